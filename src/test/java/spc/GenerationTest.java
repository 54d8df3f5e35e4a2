/*
 * Imports two playlists through the editor, runs generation into a chosen folder, and checks the
 * device files and the error log. It then removes the missing track and generates again without
 * errors. A restart follows, and the generated player.cfg is imported, to check that the table
 * rows and track paths come back. Each step waits on the status bar or a dialog closing, since
 * generation and import run off the test thread.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.Test;

/** "4th Step: Run Generation", and importing what it wrote. */
public class GenerationTest extends GuiTestBase {
    /**
     * A full header line, and a stream URL that is listed but never copied.
     */
    static final String MORNING = "#BARIX-4,01-03-27,31-03-27,MOTU,07:00:00,09:00:00,2,60,1,0";
    static final String URL = "http://radio.example/stream";

    /** sInfo, when given, is the info line the editor shows once it has read the file's header. */
    void importPlaylist(File m3u, String sInfo) {
        // The working copy is written to TMP with an upper-case ".M3U" ending, and waitImported
        // waits for it to be complete.
        importFiles(0, m3u);
        waitEditor();
        if (sInfo != null) waitInfo(sInfo);
        click("PlaylistApplyButton");
        waitImported(new File(TMP, m3u.getName().replace(".m3u", ".M3U")));
    }

    void generate() {
        // Waits for the status text first, then for the progress dialog to close.
        click("RunGenerateButton");
        waitFor("the generation", () -> text("StatusBar").startsWith("Generation"));
        waitGone("Progress");
    }

    @Test
    public void runGenerationWritesDeviceFilesAndLogsMissingTracks() throws Exception {
        File music = folder.newFolder("music");
        File lng = write(new File(music, "A long track name.mp3"), "long");
        write(new File(music, "SONG1.MP3"), "short");
        File out = folder.newFolder("out");
        // An old file that the clean-up option must remove from the output folder.
        write(new File(out, "junk.txt"), "old");
        start();
        // Morning lists one existing long-named track and "gone.mp3", which does not exist; the
        // editor shows its header padded to 98 characters.
        importPlaylist(write(new File(music, "Morning.m3u"), MORNING, "#./Long one", lng.getName(), "#./Gone", "gone.mp3"), pad(MORNING));
        // Evening has no header, so there is no info line to wait for; the header it gets is read
        // back from TMP below.
        importPlaylist(write(new File(music, "Evening.m3u"), "SONG1.MP3", URL), null);
        // Rows captured before generation, to compare after the re-import.
        String[][] rows = PlaylistClass.GetCurrentInfoData();

        tab(3);
        click("OutputBrowseButton");
        choose("fileChooser", out);
        assertEquals(out.getPath(), text("OutputDirField"));
        click("CleanUpCheckBox");
        generate();
        assertTrue(text("StatusBar").startsWith("Generation process ended with errors!"));
        String sLong = ConfigUtilityClass.ComputeMD5return8Chars(lng.getPath()) + ".mp3";
        // Only the settings, two playlists and the two copies remain. junk.txt is cleaned away,
        // SONG1.MP3 keeps its 8.3 name, the long name is replaced by its digest, and the missing
        // track and the URL are not copied.
        assertEquals(new TreeSet<>(List.of("player.cfg", "Morning.M3U", "Evening.M3U", sLong, "SONG1.MP3")),
                new TreeSet<>(Arrays.asList(out.list())));
        assertEquals(List.of(pad(MORNING), "#./Long one", sLong), read(new File(out, "Morning.M3U")));
        // Tracks without a "#./" line get their file name as display name, and the URL gets its
        // last path part.
        assertEquals(List.of(read(new File(TMP, "Evening.M3U")).get(0),
                "#./SONG1.MP3", "SONG1.MP3", "#./stream", URL), read(new File(out, "Evening.M3U")));
        assertTrue(((AbstractButton) get("ShowLogButton")).isVisible());
        click("ShowLogButton");
        String sLog = shownText();
        // The log names the playlist and the full path of the missing track.
        assertTrue(sLog, sLog.contains("Morning.M3U") && sLog.contains(new File(music, "gone.mp3").getPath()));

        tab(1);
        // Cuts Morning's second track, the missing one, and saves, so the next run has nothing to
        // log.
        edt(() -> ((JList<?>) get("list")).setSelectedIndex(1));
        click("MP3CutButton");
        click("SaveSongsButton");
        waitSaved();
        tab(3);
        generate();
        // A clean run reports "Generation Done." and hides the log button.
        assertEquals("Generation Done.", text("StatusBar"));
        assertFalse(((AbstractButton) get("ShowLogButton")).isVisible());

        restart();
        // Filter 1 picks .cfg, and importing player.cfg reads both device playlists back; the
        // rows, priorities included, must deep-equal those from before generation.
        importFiles(1, new File(out, "player.cfg"));
        waitImported(new File(TMP, "Morning.M3U"));
        waitImported(new File(TMP, "Evening.M3U"));
        String[][] back = PlaylistClass.GetCurrentInfoData();
        assertTrue(Arrays.deepEquals(rows, back));
        tab(1);
        // Evening's tracks now point to the copy in the output folder, with the URL unchanged.
        later(() -> ((JComboBox<?>) get("ListNameComboBox")).setSelectedIndex(1));
        assertEquals(List.of(new File(out, "SONG1.MP3").getPath(), URL),
                Arrays.asList(((DefaultListModel<?>) get("listModel")).toArray()));
    }
}
