/*
 * Runs the main methods of two classes outside the GUI flow. ConfigUtilityClass.main's printed
 * line is captured by swapping System.out, once with its input file missing and once with it
 * present. The striped-table demo is found among the open windows by title, and two row
 * backgrounds are compared.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

/** The main methods of ConfigUtilityClass and stripedJTableClass. */
public class EntryPointsTest extends GuiTestBase {

    /**
     * The old stream is restored in finally, so a throwing main leaves no capture behind for later
     * tests.
     */
    String runConfigUtilityMain() {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            ConfigUtilityClass.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        return buf.toString().trim();
    }

    @Test
    public void configUtilityMainPrintsMd5PrefixOrTheException() throws Exception {
        // main reads this file from the working directory; while it is absent, main prints the
        // exception and GetCRC32 returns -1.
        File f = new File(CWD, "1. All The Lovers");
        f.delete();
        assertTrue(runConfigUtilityMain().startsWith("java.io.FileNotFoundException"));
        assertEquals(-1, ConfigUtilityClass.GetCRC32(f));
        write(f, "hello");
        // md5sum of "hello\n" is b1946ac92492d2347c6235b4d2611184
        assertEquals("b1946ac9", runConfigUtilityMain());
        f.delete();
    }

    @Test
    public void stripedTableDemoShowsGreyOddRows() {
        // The demo window is built on the event thread, then found by its title prefix.
        later(() -> stripedJTableClass.main(new String[0]));
        final JFrame[] demo = {null};
        waitFor("the demo window", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JFrame && w.isShowing() && ((JFrame) w).getTitle().startsWith("a JTable")) demo[0] = (JFrame) w;
            }
            return demo[0] != null;
        });
        JTable t = (JTable) ((JScrollPane) demo[0].getContentPane().getComponent(0)).getViewport().getView();
        edt(() -> {
            // Odd row 1 gets light grey and even row 2 does not.
            assertEquals(Color.LIGHT_GRAY, t.prepareRenderer(t.getCellRenderer(1, 0), 1, 0).getBackground());
            assertNotEquals(Color.LIGHT_GRAY, t.prepareRenderer(t.getCellRenderer(2, 0), 2, 0).getBackground());
        });
    }
}
