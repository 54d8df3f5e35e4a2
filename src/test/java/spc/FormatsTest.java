/*
 * Calls the static format code directly, with no window. It checks the working format that
 * CreateTMPPlaylist writes: a header, then pairs of "#path*size" and "name*name" lines, and a
 * closing "#TOTALSIZE*n". It also checks the device format that ParseM3UAndCopyFiles writes from
 * it and that reads back the same. Other tests cover the 8.3 name test and the plain-text token
 * helpers those rest on.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

/** The working-playlist and device formats, 8.3 names and the text helpers they rest on. */
public class FormatsTest extends GuiTestBase {
    /**
     * The header line, used as given; ParseInfoLine takes the values after its first comma.
     */
    static final String HEAD = "#BARIX-4,,,MO,,,-1,50,0,0";

    @Test
    public void workingPlaylistGivesMissingFilesAnEmptySize() throws Exception {
        File dir = folder.newFolder("in");
        write(new File(dir, "a.mp3"), "123");
        // Files.write adds a newline, so "123" is 4 bytes. The blank line is skipped, the leading
        // spaces are trimmed, and relative names resolve in the playlist's folder. The missing
        // file gets an empty size and adds nothing to the total.
        File m3u = write(new File(dir, "in.m3u"), "a.mp3", "", "  gone.mp3");
        File tmp = folder.newFolder("tmp");
        long nTotal = PlaylistImportClass.CreateTMPPlaylist(tmp.getPath(), m3u.getPath(), "IN.M3U", HEAD, new JTextField());
        assertEquals(4, nTotal);
        assertEquals(List.of(HEAD, "#" + dir + "/a.mp3*000000000004", "a.mp3*a.mp3", "#" + dir + "/gone.mp3*",
                "gone.mp3*gone.mp3", "#TOTALSIZE*4"), read(new File(tmp, "IN.M3U")));
    }

    @Test
    public void deviceFormatReadsBackIntoTheWorkingFormat() throws Exception {
        File music = folder.newFolder("music");
        File a = write(new File(music, "Some long name.mp3"), "abc");
        File src = folder.newFolder("src");
        File dst = folder.newFolder("dst");
        // A source already in the working format; the URL line has no size.
        write(new File(src, "P.M3U"), HEAD, "#" + a + "*000000000004", "Some long name*Some long name",
                "#http://x.example/live*", "live*live", "#TOTALSIZE*4");
        // Only playlists in the table are generated, so P is added; an index of -1 appends it.
        PlaylistClass.InsertRow(-1, "P", HEAD);
        long nBytes = PlaylistClass.ParseM3UAndCopyFiles(src.getPath(), dst.getPath(), new JButton(), new JTextField());
        // Only the local file's 4 bytes ("abc" plus newline) count, and an empty Error.log means
        // that no track was left out.
        assertEquals(4, nBytes);
        assertEquals(0, new File(CWD, "Error.log").length());
        // "Some long name.mp3" fails the 8.3 test, so its copy is named by the digest of its path
        // plus ".mp3"; the URL stays as it is.
        String sName = ConfigUtilityClass.ComputeMD5return8Chars(a.getPath()) + ".mp3";
        assertEquals(List.of(HEAD, "#./Some long name", sName, "#./live", "http://x.example/live"), read(new File(dst, "P.M3U")));
        assertEquals(HEAD, PlaylistImportClass.isBarix4Playlist(new File(dst, "P.M3U").getPath()).trim());

        File back = folder.newFolder("back");
        // Reading the device file back gives the working format again: the copied name resolves in
        // dst, the "#./" text becomes the display name, and the URL gets an empty size.
        PlaylistImportClass.CreateTMPPlaylist(back.getPath(), new File(dst, "P.M3U").getPath(), "P.M3U", HEAD, new JTextField());
        assertEquals(List.of(HEAD, "#" + dst + "/" + sName + "*000000000004", "Some long name*Some long name",
                "#http://x.example/live*", "live*live", "#TOTALSIZE*4"), read(new File(back, "P.M3U")));
    }

    @Test
    public void missingPlaylistOrTrackMakesTheResultNegative() throws Exception {
        File src = folder.newFolder("src");
        File dst = folder.newFolder("dst");
        // P lists a missing track and Q has no working file at all; both count as errors, which
        // gives -1.
        write(new File(src, "P.M3U"), HEAD, "#/no/such.mp3*", "such.mp3*such.mp3", "#TOTALSIZE*-1");
        PlaylistClass.InsertRow(-1, "P", HEAD);
        PlaylistClass.InsertRow(-1, "Q", HEAD);
        assertEquals(-1, PlaylistClass.ParseM3UAndCopyFiles(src.getPath(), dst.getPath(), new JButton(), new JTextField()));
        List<String> log = read(new File(CWD, "Error.log"));
        // The log has one line each, in table order: P's names the track, and Q's the playlist
        // that could not be opened.
        assertEquals(2, log.size());
        assertTrue(log.get(0).startsWith("P.M3U: /no/such.mp3"));
        assertTrue(log.get(1).startsWith("Q.M3U"));
        // P's only track was left out, so its device file keeps just the header.
        assertEquals(List.of(HEAD), read(new File(dst, "P.M3U")));
    }

    @Test
    public void eightDotThreeNames() {
        // A name passes with a base of up to eight characters and an optional one-dot extension of
        // up to three; a leading dot, a trailing dot or a second dot fails.
        for (String s : new String[] {"SONG0001.MP3", "a.b", "README", "12345678"}) {
            assertTrue(s, PlaylistImportClass.is8by3compatibleFile(s));
        }
        for (String s : new String[] {"SONG00001.MP3", "song.mpeg", "123456789", "a.b.c", ".mp3", "song."}) {
            assertFalse(s, PlaylistImportClass.is8by3compatibleFile(s));
        }
    }

    @Test
    public void tokensSplitOnPlainTextDelimiters() {
        // Delimiters are matched as plain text, so "*" splits literally; GetLastToken takes what
        // follows the last "=".
        assertEquals("a", PlaylistClass.GetFirstToken("a*b*c", "*"));
        assertEquals("c", PlaylistClass.GetLastToken("PLAYLIST=x=c", "="));
        assertEquals("none", PlaylistClass.GetLastToken("none", "#"));
        assertEquals("none", PlaylistClass.GetFirstToken("none", "#"));
        assertEquals("s.mp3", PlaylistClass.GetFileNameFromPath("/m/s.mp3"));
        assertEquals(List.of("#/m/a.mp3", "000000004284"), List.of(PlaylistClass.GetInfoLineTokens("#/m/a.mp3*000000004284", "*")));
        // The ten slots are one more than the header's nine values, so the last stays "". The
        // padding is trimmed first, and empty values between commas are kept.
        String[] fields = {"", "", "", "", "", "", "", "", "", ""};
        PlaylistClass.ParseInfoLine(fields, pad("#BARIX-4,0501,,SU,,,-1,40,0,1"));
        assertEquals(List.of("0501", "", "SU", "", "", "-1", "40", "0", "1", ""), List.of(fields));
    }
}
