/*
 * Drives the tracks tab: playlistB creates A and B, overwrites B.M3U with two tracks and shows B.
 * The tests then add tracks by text or file chooser, replace, reorder and cut entries, save the
 * rewritten file, and play and stop a tone. Helpers read the list model and change the list and
 * text area on the event dispatch thread.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.junit.Test;

/** The "2nd Step: Tracks" tab. */
public class TracksTest extends GuiTestBase {
    /**
     * Set by playlistB to the two track files written into B.M3U.
     */
    File x, y;

    /** Playlists A (empty) and B (tracks x and y), with the Tracks tab showing B. */
    void playlistB() throws Exception {
        File dir = folder.newFolder("music");
        x = write(new File(dir, "x.mp3"), "xxxx");
        y = write(new File(dir, "y.mp3"), "yyyyyyyy");
        start();
        create("A", "B");
        // Written after create, replacing B's file with two tracks whose sizes 5 and 9 sum to
        // TOTALSIZE 14.
        write(new File(TMP, "B.M3U"), DEFAULT, "#" + x + "*000000000005", "x.mp3*x.mp3",
                "#" + y + "*000000000009", "y.mp3*y.mp3", "#TOTALSIZE*14");
        tab(1);
        // Index 1 is B, so the list shows x and y.
        later(() -> ((JComboBox<?>) get("ListNameComboBox")).setSelectedIndex(1));
    }

    List<Object> entries() {
        // Snapshot of the list model as a fixed-size list for assertEquals.
        return Arrays.asList(((DefaultListModel<?>) get("listModel")).toArray());
    }

    void selectEntries(int... nIdx) {
        edt(() -> ((JList<?>) get("list")).setSelectedIndices(nIdx));
    }

    void setArea(String s) {
        edt(() -> ((JTextArea) get("MP3ImportTextArea")).setText(s));
    }

    void waitDialog(boolean bShowing) {
        waitFor("the MP3 dialog", () -> ((JDialog) get("MP3ImportDialog")).isShowing() == bShowing);
    }

    @Test
    public void tabListsTracksOfTheChosenPlaylist() throws Exception {
        playlistB();
        JComboBox<?> combo = get("ListNameComboBox");
        assertEquals(2, combo.getItemCount());
        assertEquals("B", combo.getSelectedItem());
        assertEquals(List.of(x.getPath(), y.getPath()), entries());
        later(() -> combo.setSelectedIndex(0));
        // Switching to A, which has no tracks, empties the list.
        assertEquals(List.of(), entries());
    }

    @Test
    public void addTracksByTextAndByBrowsing() throws Exception {
        playlistB();
        click("AddMP3Button");
        waitDialog(true);
        setArea("song.mp3\n/data/b.mp3");
        click("AddButton");
        // New entries are appended; the relative song.mp3 is resolved against CWD and the absolute
        // path is kept.
        assertEquals(List.of(x.getPath(), y.getPath(), CWD + File.separator + "song.mp3", "/data/b.mp3"), entries());
        click("ClearTextButton");
        assertEquals("", ((JTextArea) get("MP3ImportTextArea")).getText());
        File z = write(new File(folder.getRoot(), "Z.MP3"), "z");
        JFileChooser fc = get("mp3fileChooser");
        // The filter accepts an upper-case .MP3 name and rejects a .txt file.
        assertTrue(fc.getFileFilter().accept(z));
        assertFalse(fc.getFileFilter().accept(new File(folder.getRoot(), "notes.txt")));
        click("BrowseButton");
        choose("mp3fileChooser", z);
        // Index 4 because four entries were already listed.
        assertEquals(z.getPath(), entries().get(4));
        click("AddMP3Button");
        waitDialog(true);
        click("MP3ImportCloseButton");
        waitDialog(false);
    }

    @Test
    public void editRowAndDoubleClickReplaceAnEntry() throws Exception {
        playlistB();
        selectEntries(1);
        click("ListEditEntryButton");
        waitDialog(true);
        // Editing reuses the import dialog, labels its button Replace and preloads the selected
        // path.
        assertEquals("Replace", ((AbstractButton) get("AddButton")).getText());
        assertEquals(y.getPath(), ((JTextArea) get("MP3ImportTextArea")).getText());
        setArea("/data/new.mp3");
        click("AddButton");
        waitDialog(false);
        assertEquals(List.of(x.getPath(), "/data/new.mp3"), entries());

        JList<?> list = get("list");
        selectEntries(0);
        // A synthetic double click (click count 2) on entry 0 opens the same replace dialog.
        later(() -> list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        waitDialog(true);
        setArea("/data/first.mp3");
        click("AddButton");
        waitDialog(false);
        assertEquals(List.of("/data/first.mp3", "/data/new.mp3"), entries());
    }

    @Test
    public void upDownAndCutRearrangeTheList() throws Exception {
        playlistB();
        click("AddMP3Button");
        waitDialog(true);
        setArea("/m/c.mp3");
        click("AddButton");
        click("MP3ImportCloseButton");
        // Trace: a,b,c; c up gives a,c,b; a down gives c,a,b; cutting indices 0 and 2 leaves a.
        String a = x.getPath(), b = y.getPath(), c = "/m/c.mp3";
        selectEntries(2);
        click("ListUpButton2");
        assertEquals(List.of(a, c, b), entries());
        selectEntries(0);
        click("ListDownButton2");
        assertEquals(List.of(c, a, b), entries());
        selectEntries(0, 2);
        click("MP3CutButton");
        assertEquals(List.of(a), entries());
    }

    @Test
    public void saveRewritesThePlaylistAndLeavingAChangedListAsks() throws Exception {
        playlistB();
        File b = new File(TMP, "B.M3U");
        selectEntries(0);
        click("MP3CutButton");
        click("SaveSongsButton");
        waitSaved();
        // After cutting x the saved file keeps only y, so TOTALSIZE is 9.
        assertEquals(List.of(DEFAULT, "#" + y + "*000000000009", "y.mp3*y.mp3", "#TOTALSIZE*9"), read(b));

        click("AddMP3Button");
        waitDialog(true);
        setArea(x.getPath());
        click("AddButton");
        click("MP3ImportCloseButton");
        tab(0);
        // Leaving the tab with an unsaved change asks to save; YES writes x after y and TOTALSIZE
        // returns to 14.
        assertEquals("Save B.M3U ?", answer(JOptionPane.YES_OPTION));
        waitSaved();
        assertEquals(List.of(DEFAULT, "#" + y + "*000000000009", "y.mp3*y.mp3",
                "#" + x + "*000000000005", "x.mp3*x.mp3", "#TOTALSIZE*14"), read(b));
    }

    @Test
    public void playAndStopGoThroughTheAudioDevice() throws Exception {
        playlistB();
        File tone = new File(folder.getRoot(), "tone.mp3");
        Files.copy(getClass().getResourceAsStream("/tone.mp3"), tone.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Playback is detected by this file growing; it is deleted first so any growth comes only
        // from this test.
        File audio = new File(CWD, "target/audio-out.raw");
        audio.getParentFile().mkdirs();
        audio.delete();
        click("SongsAdvancedCheckBox");
        assertTrue(((javax.swing.JPanel) get("PlaybackPanel")).isVisible());
        click("PlayMP3Button");
        // Play with no entry selected only warns.
        assertEquals("Select a song first!", answer());
        click("AddMP3Button");
        waitDialog(true);
        setArea(tone.getPath());
        click("AddButton");
        click("MP3ImportCloseButton");
        // The tone is entry 2, after x and y.
        selectEntries(2);
        click("PlayMP3Button");
        waitFor("sound", () -> audio.length() > 0);
        click("StopMP3Button");
        // After Stop, 300 ms lets pending output settle, then the length must not change over 500
        // ms.
        Thread.sleep(300);
        long nStopped = audio.length();
        Thread.sleep(500);
        assertEquals(nStopped, audio.length());
        assertEquals("Playback stopped.", text("StatusBar"));
        // Emptied again so the second Play must produce fresh output.
        audio.delete();
        click("PlayMP3Button");
        waitFor("sound again", () -> audio.length() > 0);
        click("StopMP3Button");
    }
}
