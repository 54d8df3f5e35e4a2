/*
 * Pushes the playlist tabs into each warning and checks the dialog text that answer() returns,
 * along with the table left behind. One test fills the table to its limit with a duplicate on the
 * way; the other acts on an empty table, then on a table with no selection.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/** The warnings of the playlist and track tabs: duplicate name, full table, nothing to act on. */
public class ErrorPathsTest extends GuiTestBase {

    /**
     * The editor must already be showing, as waitEditor() ensures.
     */
    void addNamed(String sName) {
        edt(() -> ((JTextField) get("PlaylistNameTextField")).setText(sName));
        click("PlaylistAddButton");
    }

    @Test
    public void duplicateNameAndFullTableWarn() {
        start();
        click("CreateListButton1");
        waitEditor();
        addNamed("A");
        // A second "A" raises a dialog and leaves its own text in the status bar.
        addNamed("A");
        assertEquals("File A.M3U already exists!", answer());
        assertEquals("File already exists!", text("StatusBar"));
        // "A" already fills one row, so GetMaxElementCount() - 1 more names fill the table
        // exactly.
        for (int i = 1; i < PlaylistClass.GetMaxElementCount(); i++) addNamed("L" + i);
        assertEquals(PlaylistClass.GetMaxElementCount(), table().getRowCount());
        addNamed("One more");
        // One more name warns, and the count stays at the maximum, as InsertRow returns -2 once
        // full.
        assertEquals("You have already " + PlaylistClass.GetMaxElementCount()
                + " music lists. To add new delete old one(s)!", answer());
        assertEquals(PlaylistClass.GetMaxElementCount(), PlaylistClass.GetElementCount());
    }

    @Test
    public void emptyTableAndNoSelectionWarn() {
        start();
        // On an empty table, edit, delete and switching to the tracks tab each warn, and the song
        // panel stays hidden.
        click("EditListButton1");
        assertEquals("Create before Editing!", answer());
        click("ListDeleteButton");
        assertEquals("Table is empty!", answer());
        tab(1);
        assertEquals("Create playlist first!", answer());
        assertFalse(((JPanel) get("SongListPanel")).isVisible());
        tab(0);
        create("A", "B");
        click("EditListButton1");
        assertEquals("Make selection first!", answer());
        // Row 1 is last, so moving it down leaves "B" in place, and row 0 cannot move up; column 1
        // holds the name.
        select(1);
        click("ListDownButton1");
        assertEquals("B", cell(1, 1));
        select(0);
        click("ListUpButton1");
        assertEquals("A", cell(0, 1));
    }
}
