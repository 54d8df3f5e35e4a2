package spc;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Drives MainGUI as a user does, in the test run's working directory (target/test-run). Modal
 * dialogs are opened with invokeLater and answered from the test thread.
 */
public abstract class GuiTestBase {
    protected static final File CWD = new File(System.getProperty("user.dir"));
    protected static final File TMP = new File(MainGUI.TMPDIR);
    protected static final File OUT = new File(CWD, "output/player");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected MainGUI gui;
    protected Integer exitStatus;

    @Before
    public void cleanState() throws Exception {
        for (String s : new String[] {"RUNLOCK", "CONFIG", "Error.log", "tmp", "output"}) {
            delete(new File(CWD, s));
        }
        while (PlaylistClass.GetElementCount() > 0) PlaylistClass.RemoveRow(0);
    }

    @After
    public void closeWindows() {
        System.setSecurityManager(null);
        edt(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    /** Makes System.exit throw instead of ending the test VM, and remembers its status. */
    protected void trapExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
    }

    protected void start() {
        edt(() -> {
            gui = new MainGUI();
            gui.setVisible(true);
        });
    }

    /** Closes the window as a user does; the program's exit is trapped. */
    protected void close() {
        trapExit();
        later(() -> gui.dispatchEvent(new WindowEvent(gui, WindowEvent.WINDOW_CLOSING)));
        System.setSecurityManager(null);
    }

    /** Closes the program and starts it again, with the empty playlist table of a new process. */
    protected void restart() {
        close();
        edt(() -> gui.dispose());
        while (PlaylistClass.GetElementCount() > 0) PlaylistClass.RemoveRow(0);
        start();
    }

    @SuppressWarnings("unchecked")
    protected <T> T get(String name) {
        try {
            Field f = MainGUI.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(gui);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected JTable table() {
        return get("table");
    }

    protected String text(String name) {
        return ((javax.swing.text.JTextComponent) get(name)).getText();
    }

    protected static void edt(Runnable r) {
        try {
            if (SwingUtilities.isEventDispatchThread()) r.run();
            else SwingUtilities.invokeAndWait(r);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs r on the event thread and returns when it has ended or waits in a modal dialog. */
    protected static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
        edt(() -> { });
    }

    protected void click(String button) {
        AbstractButton b = get(button);
        later(b::doClick);
    }

    protected void tab(int nIdx) {
        later(() -> ((javax.swing.JTabbedPane) get("PlaylistTabs")).setSelectedIndex(nIdx));
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            final boolean[] ok = {false};
            edt(() -> ok[0] = condition.getAsBoolean());
            if (ok[0]) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The first component of the type under c that passes the test, or null. */
    static <T extends Component> T find(Container c, Class<T> type, Predicate<T> test) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && test.test(type.cast(k))) return type.cast(k);
            if (k instanceof Container) {
                T t = find((Container) k, type, test);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits for a message or confirm dialog, answers it with option and returns its text. */
    protected static String answer(int option) {
        final JOptionPane[] pane = {null};
        waitFor("a message dialog", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) pane[0] = find((JDialog) w, JOptionPane.class, p -> true);
                if (pane[0] != null) return true;
            }
            return false;
        });
        String sMessage = pane[0].getMessage().toString();
        later(() -> pane[0].setValue(option));
        return sMessage;
    }

    protected static String answer() {
        return answer(JOptionPane.OK_OPTION);
    }

    /** Picks files in a file chooser that a click has opened, as a user does. */
    protected void choose(String chooser, File... files) {
        JFileChooser fc = get(chooser);
        waitFor(chooser, fc::isShowing);
        later(() -> {
            if (files.length == 1 && files[0].isDirectory()) fc.setSelectedFile(files[0]);
            else fc.setSelectedFiles(files);
            fc.approveSelection();
        });
    }

    /** The text of a plain window (not a dialog) that shows a text area, such as Help. */
    protected static String shownText() {
        final String[] s = {null};
        waitFor("a text window", () -> {
            for (Window w : Window.getWindows()) {
                if (!(w instanceof MainGUI) && !(w instanceof JDialog) && w.isShowing()) {
                    JTextArea a = find((Container) w, JTextArea.class, t -> true);
                    if (a != null) s[0] = a.getText();
                }
            }
            return s[0] != null;
        });
        return s[0];
    }

    protected static File write(File f, String... lines) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), List.of(lines));
        return f;
    }

    protected static List<String> read(File f) throws Exception {
        return Files.readAllLines(f.toPath());
    }

    /** Creates a playlist through the editor with the name given and its default schedule. */
    protected void create(String... names) {
        click("CreateListButton1");
        waitEditor();
        waitFor("the info line", () -> !text("InfoLineText").isEmpty());
        for (String sName : names) {
            edt(() -> ((javax.swing.JTextField) get("PlaylistNameTextField")).setText(sName));
            click("PlaylistAddButton");
        }
        click("PlaylistCancelButton");
    }

    /** Waits until no window titled sTitle shows, such as a progress dialog. */
    protected static void waitGone(String sTitle) {
        waitFor(sTitle + " to close", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && sTitle.equals(((JDialog) w).getTitle())) return false;
            }
            return true;
        });
    }

    /** Waits until an import has written f whole and its dialogs are gone. */
    protected void waitImported(File f) {
        waitFor("the import of " + f, () -> {
            try {
                return f.exists() && String.join("\n", read(f)).contains("#TOTALSIZE")
                        && !((JDialog) get("PlaylistGenerator")).isShowing();
            } catch (Exception e) {
                return false;
            }
        });
        edt(() -> { });
    }

    protected void select(int nRow) {
        edt(() -> table().setRowSelectionInterval(nRow, nRow));
    }

    protected Object cell(int nRow, int nCol) {
        return table().getModel().getValueAt(nRow, nCol);
    }

    protected static String pad(String s) {
        return String.format("%-98s", s);
    }

    protected static final String DEFAULT = pad("#BARIX-4,,,,,,-1,50,0,0");

    /** The editor recomputes its info line when its window is activated. */
    protected void waitInfo(String sInfo) {
        waitFor(sInfo, () -> text("InfoLineText").equals(sInfo));
    }

    protected void waitEditor() {
        waitFor("the editor", () -> ((JDialog) get("PlaylistGenerator")).isShowing());
    }

    /** Opens "Import existing" and picks the files; the filter index picks .m3u (0) or .cfg (1). */
    protected void importFiles(int nFilter, File... files) {
        click("ImportM3UButton");
        JFileChooser fc = get("M3UfileChooser");
        waitFor("the chooser", fc::isShowing);
        edt(() -> fc.setFileFilter(fc.getChoosableFileFilters()[nFilter]));
        choose("M3UfileChooser", files);
    }

    protected void toggle(String box) {
        edt(() -> ((AbstractButton) get(box)).doClick());
    }

    protected void spin(String spinner, Object value) {
        edt(() -> ((javax.swing.JSpinner) get(spinner)).setValue(value));
    }

    protected void waitSaved() {
        waitFor("the save", () -> "List saved.".equals(text("StatusBar")));
        waitGone("Saving...");
    }
}
