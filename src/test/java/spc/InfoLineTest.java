/*
 * Round-trips each sample playlist header: it is imported from a one-line .m3u file, must appear
 * in the editor's info line as given by pad, is applied into TMP, then reopened through Edit on
 * the matching table row, where the info line must read the same.
 */
package spc;

import java.io.File;

import org.junit.Test;

/** The info line read from a playlist header into the editor, and back from the table row. */
public class InfoLineTest extends GuiTestBase {

    @Test
    public void headersSurviveImportAndEdit() throws Exception {
        // Full values, empty fields and a -1 count.
        String[] heads = {
            "#BARIX-4,05-01-27,31-12-27,MOTUWETHFRSASU,08:00:00,20:30:00,5,100,1,1",
            "#BARIX-4,0501,3112,SU,,,-1,0,0,0",
            "#BARIX-4,,,WE,12:00:00,,1,25,1,0",
        };
        start();
        for (int i = 0; i < heads.length; i++) {
            File m3u = write(new File(folder.getRoot(), "L" + i + ".m3u"), heads[i]);
            importFiles(0, m3u);
            waitEditor();
            waitInfo(pad(heads[i]));
            click("PlaylistApplyButton");
            waitImported(new File(TMP, "L" + i + ".M3U"));
            select(PlaylistClass.FindMatch("L" + i));
            click("EditListButton1");
            waitEditor();
            waitInfo(pad(heads[i]));
            click("PlaylistCancelButton");
        }
    }
}
