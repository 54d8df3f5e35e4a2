/*
 * Checks the application's life cycle through its window. Start clears TMP, creates OUT and
 * RUNLOCK and loads CONFIG, while a second start with RUNLOCK present shows a terminate dialog
 * whose OK exits with status 0. Close empties TMP and removes RUNLOCK, and both the version button
 * and the logo open the info dialog.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.Test;

/** Start, second start refused, close, version. */
public class StartCloseTest extends GuiTestBase {

    @Test
    public void startPreparesTheWorkingDirectoryAndLoadsConfig() throws Exception {
        // A leftover file in TMP must be gone after start, and CONFIG in CWD supplies the two
        // server fields.
        write(new File(TMP, "old.M3U"), "left over");
        write(new File(CWD, "CONFIG"), "#--- MEDIA SERVER", "MUSIC_SERVER=media.local", "NTP_SERVER=ntp.local");
        start();
        JTabbedPane tabs = get("PlaylistTabs");
        assertEquals(4, tabs.getTabCount());
        assertEquals("1st Step: Playlists", tabs.getTitleAt(0));
        assertEquals("4th Step: Run Generation", tabs.getTitleAt(3));
        assertEquals("Playlist tab selected.", text("StatusBar"));
        assertTrue(new File(MainGUI.RUNLOCK).exists());
        assertEquals(0, TMP.list().length);
        assertTrue(OUT.isDirectory());
        assertEquals("media.local", text("MUSIC_SERVER"));
        assertEquals("ntp.local", text("NTP_SERVER"));
    }

    @Test
    public void secondStartShowsTerminateDialogWhoseOkEndsTheProgram() throws Exception {
        // An existing RUNLOCK marks another running instance.
        write(new File(MainGUI.RUNLOCK), "");
        MainGUI.main(new String[0]);
        // One-element array so the polling lambda can store the dialog it finds.
        final JDialog[] dialog = {null};
        waitFor("the terminate dialog", () -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()
                        && find((JDialog) w, JTextArea.class, a -> a.getText().contains("Another application is running")) != null) {
                    dialog[0] = (JDialog) w;
                }
            }
            return dialog[0] != null;
        });
        assertTrue(find(dialog[0], JTextArea.class, a -> true).getText().contains(MainGUI.RUNLOCK));
        // Set before OK is clicked so the exit it triggers is recorded in exitStatus for the
        // assert.
        trapExit();
        later(() -> find(dialog[0], JButton.class, b -> "OK".equals(b.getText())).doClick());
        waitFor("exit", () -> exitStatus != null);
        assertEquals(0, (int) exitStatus);
        // Hides the dialog so it does not linger into later tests.
        later(() -> dialog[0].setVisible(false));
    }

    @Test
    public void closingEmptiesTmpAndDeletesRunlock() throws Exception {
        start();
        // Written after start so close, not start, must remove it.
        write(new File(TMP, "work.M3U"), "x");
        close();
        assertEquals(0, TMP.list().length);
        assertFalse(new File(MainGUI.RUNLOCK).exists());
        assertEquals(0, (int) exitStatus);
    }

    @Test
    public void versionButtonAndLogoShowNameAndVersion() {
        start();
        click("VersionButton");
        JDialog info = get("InfoDialog");
        waitFor("the info dialog", info::isShowing);
        assertTrue(text("InfoDialogTextArea").contains("Store & Play Configurator"));
        assertTrue(text("InfoDialogTextArea").contains("1.0.0"));
        click("InfoOkButton");
        // Cleared so the later check proves the logo click filled the text again.
        edt(() -> ((javax.swing.JTextArea) get("InfoDialogTextArea")).setText(""));
        JLabel logo = get("LogLabel");
        // A synthetic single click on the logo label.
        later(() -> logo.dispatchEvent(new MouseEvent(logo, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        waitFor("the info dialog", info::isShowing);
        assertTrue(text("InfoDialogTextArea").contains("1.0.0"));
    }
}
