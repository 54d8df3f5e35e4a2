/*
 * Drives the playlist tab through its buttons and checks the editor's info line, the table rows
 * and the .M3U files in TMP after create, edit, rename, import, reorder and delete. It also covers
 * a rename whose file write is refused and dates entered under a German default locale.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Test;

/** The "1st Step: Playlists" tab. */
public class PlaylistsTest extends GuiTestBase {

    @Test
    public void createWritesInfoLineRowAndFileThenSuggestsNextName() throws Exception {
        start();
        click("CreateListButton1");
        waitEditor();
        waitInfo(DEFAULT);
        toggle("DATE1IgnoreCheckBox");
        spin("DATE1Spinner", new SimpleDateFormat("dd-MM-yy").parse("05-01-27"));
        toggle("MONBox");
        toggle("FRIBox");
        toggle("TIME1IgnoreCheckBox");
        spin("TIME1Spinner", new SimpleDateFormat("HH:mm:ss").parse("08:00:00"));
        toggle("LoopBox");
        spin("RepeatCntSpinner", 3);
        spin("VolSpinner", 70);
        toggle("IntBox");
        toggle("ShuffBox");
        // DATE2 and TIME2 are left untouched, so their fields stay empty; MON and FRI give MOFR,
        // and the trailing 1,1 follow IntBox and ShuffBox.
        String sInfo = pad("#BARIX-4,05-01-27,,MOFR,08:00:00,,3,70,1,1");
        assertEquals(sInfo, text("InfoLineText"));
        click("PlaylistAddButton");
        assertEquals(List.of(sInfo), read(new File(TMP, "Playlist00.M3U")));
        // Columns are priority, name, then the info-line fields in order without the #BARIX-4 tag.
        String[] row = {"1", "Playlist00", "05-01-27", "", "MOFR", "08:00:00", "", "3", "70", "1", "1"};
        for (int i = 0; i < row.length; i++) assertEquals(row[i], cell(0, i));
        // After Playlist00 is added, the name field offers the next number.
        assertEquals("Playlist01", text("PlaylistNameTextField"));
    }

    @Test
    public void datesAreReadUnderAnotherLocale() throws Exception {
        // Locale.setDefault is JVM-wide, so the old value is restored in finally to keep later
        // tests on the usual locale.
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            start();
            click("CreateListButton1");
            waitEditor();
            toggle("DATE1IgnoreCheckBox");
            toggle("DATE2IgnoreCheckBox");
            spin("DATE1Spinner", new SimpleDateFormat("dd-MM-yy").parse("05-01-27"));
            spin("DATE2Spinner", new SimpleDateFormat("dd-MM-yy").parse("31-01-27"));
            // Under GERMANY the status stays OK and the info line still holds numeric dd-MM-yy
            // dates.
            assertEquals("OK", text("StatusBar"));
            assertEquals(pad("#BARIX-4,05-01-27,31-01-27,,,,-1,50,0,0"), text("InfoLineText"));
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    public void editAppliesScheduleAndRenames() throws Exception {
        start();
        create("A", "B");
        select(0);
        click("EditListButton1");
        waitEditor();
        assertEquals("A", text("PlaylistNameTextField"));
        spin("VolSpinner", 80);
        click("PlaylistApplyButton");
        // Line one of A.M3U is the header, rewritten with the new volume; column 8 of the row
        // holds the volume.
        assertEquals(pad("#BARIX-4,,,,,,-1,80,0,0"), read(new File(TMP, "A.M3U")).get(0));
        assertEquals("80", cell(0, 8));

        select(1);
        click("EditListButton1");
        waitEditor();
        // Swing components are changed on the event dispatch thread.
        edt(() -> ((JTextField) get("PlaylistNameTextField")).setText("Evening"));
        click("PlaylistApplyButton");
        // Renaming moves B.M3U to Evening.M3U instead of adding a playlist, so the count stays at
        // two.
        assertFalse(new File(TMP, "B.M3U").exists());
        assertTrue(new File(TMP, "Evening.M3U").exists());
        assertEquals("Evening", cell(1, 1));
        assertEquals(2, PlaylistClass.GetElementCount());
    }

    @Test
    public void renameThatFailsKeepsTheRow() {
        start();
        create("A");
        select(0);
        click("EditListButton1");
        waitEditor();
        edt(() -> ((JTextField) get("PlaylistNameTextField")).setText("Evening"));
        String sFile = new File(TMP, "A.M3U").getPath();
        // The empty checkPermission allows everything else, including removing this manager later;
        // only writes to A.M3U's path are refused, so renaming it fails.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkWrite(String file) {
                if (file.equals(sFile)) throw new SecurityException("read-only " + file);
            }
        });
        click("PlaylistApplyButton");
        // Removed before the asserts so later file work and cleanup are not blocked.
        System.setSecurityManager(null);
        // The status text doubles as the failure message; the row and the file must keep the old
        // name.
        assertTrue(text("StatusBar"), text("StatusBar").startsWith("Exception"));
        assertEquals("A", cell(0, 1));
        assertTrue(new File(sFile).exists());
    }

    @Test
    public void importPlainAndDeviceFormatPlaylists() throws Exception {
        File dir = folder.newFolder("music");
        File one = write(new File(dir, "one.mp3"), "12345");
        File two = write(new File(folder.newFolder("other"), "two.mp3"), "1234567");
        start();
        // One relative entry, one comment line and one absolute path in another folder.
        importFiles(0, write(new File(dir, "mix.m3u"), "one.mp3", "# comment", two.getPath()));
        waitEditor();
        assertEquals("Import", ((AbstractButton) get("PlaylistApplyButton")).getText());
        assertEquals("mix", text("PlaylistNameTextField"));
        waitInfo(DEFAULT);
        click("PlaylistApplyButton");
        File tmp = new File(TMP, "mix.M3U");
        waitImported(tmp);
        // A DEFAULT header is added, the comment is dropped, the relative entry is resolved
        // against mix.m3u's folder, and each track gets a #path*size line with a 12-digit size
        // plus a name*name line; sizes 6 and 8 give TOTALSIZE 14.
        assertEquals(List.of(DEFAULT, "#" + one.getPath() + "*000000000006", "one.mp3*one.mp3",
                "#" + two.getPath() + "*000000000008", "two.mp3*two.mp3", "#TOTALSIZE*14"), read(tmp));
        assertEquals("mix", cell(0, 1));

        String sHead = "#BARIX-4,01-02-27,,SA,,,-1,40,0,1";
        // A #./ line before a track supplies its display name, so one.mp3 is listed as Song A.
        importFiles(0, write(new File(dir, "dev.m3u"), sHead, "#./Song A", "one.mp3"));
        waitEditor();
        assertEquals("dev", text("PlaylistNameTextField"));
        waitInfo(pad(sHead));
        click("PlaylistApplyButton");
        File dev = new File(TMP, "dev.M3U");
        waitImported(dev);
        assertEquals(List.of(pad(sHead), "#" + one.getPath() + "*000000000006", "Song A*Song A", "#TOTALSIZE*6"), read(dev));
        // Row 1 columns 2, 4, 8 and 10 carry the header's start date, days, volume and last flag.
        assertEquals("01-02-27", cell(1, 2));
        assertEquals("SA", cell(1, 4));
        assertEquals("40", cell(1, 8));
        assertEquals("1", cell(1, 10));
    }

    @Test
    public void importSettingsFileLoadsConfigAndItsDevicePlaylists() throws Exception {
        File dir = folder.newFolder("player");
        write(new File(dir, "A.M3U"), "#BARIX-4,,,MO,,,-1,60,0,0", "#./Track", "t.mp3");
        write(new File(dir, "B.M3U"), "t.mp3");
        File cfg = write(new File(dir, "player.cfg"), "#--- MEDIA SERVER", "NTP_SERVER=time.local",
                "PLAYLIST=A.M3U", "PLAYLIST=B.M3U");
        start();
        importFiles(1, cfg);
        // B.M3U has no #BARIX-4 header, and the warning about it is answered before waiting for A.
        String sWarning = answer();
        assertTrue(sWarning, sWarning.startsWith("Playlist B.M3U extracted from player.cfg"));
        waitImported(new File(TMP, "A.M3U"));
        assertEquals("A", cell(0, 1));
        assertEquals("MO", cell(0, 4));
        // The NTP_SERVER value from the cfg lands in its settings field.
        assertEquals("time.local", text("NTP_SERVER"));
    }

    @Test
    public void upAndDownMoveRowsAndPriorities() {
        start();
        create("A", "B", "C");
        select(2);
        // Trace: A,B,C with C selected; Up gives A,C,B with C at priority 2, and Down, with C
        // still selected, returns A,B,C with priority 3.
        click("ListUpButton1");
        assertEquals("C", cell(1, 1));
        assertEquals("B", cell(2, 1));
        assertEquals("2", cell(1, 0));
        click("ListDownButton1");
        assertEquals("B", cell(1, 1));
        assertEquals("C", cell(2, 1));
        assertEquals("3", cell(2, 0));
    }

    @Test
    public void deleteRemovesRowAndFile() {
        start();
        create("A", "B");
        select(0);
        click("ListDeleteButton");
        // The surviving row is renumbered to priority 1 and only A.M3U is deleted.
        assertEquals(1, table().getRowCount());
        assertEquals("B", cell(0, 1));
        assertEquals("1", cell(0, 0));
        assertFalse(new File(TMP, "A.M3U").exists());
        assertTrue(new File(TMP, "B.M3U").exists());
    }
}
