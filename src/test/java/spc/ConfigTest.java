/*
 * Drives the settings tab as a user would, saves the settings, then restarts or reloads a file to
 * check that each setting comes back. The first test works through the controls, checks that the
 * three written copies agree, and checks the settings after a restart. The second saves disabled
 * options and a negative offset, then loads them from a kept copy. The rest cover a failed copy, a
 * file with no parameters and the help text. Field lookups go by reflection on the MainGUI made in
 * start(), so start() must run before any of them.
 */
package spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.Test;

/** The "3rd Step: Config" tab, and settings saved and loaded back. */
public class ConfigTest extends GuiTestBase {

    /**
     * Runs on the event thread; get() looks up the field by its declared name, so a renamed field
     * fails as a RuntimeException.
     */
    void type(String field, String s) {
        edt(() -> ((JTextField) get(field)).setText(s));
    }

    /**
     * setSelectedItem reaches the combo's listeners as a user choice does, which is how the port
     * spinners below change.
     */
    void pick(String combo, String sItem) {
        edt(() -> ((JComboBox<?>) get(combo)).setSelectedItem(sItem));
    }

    /**
     * Reads state on the test thread; callers read only after click(), edt() or later() has
     * returned.
     */
    boolean selected(String box) {
        return ((AbstractButton) get(box)).isSelected();
    }

    Object value(String spinner) {
        return ((JSpinner) get(spinner)).getValue();
    }

    /**
     * Reports the component's own visible flag, not whether its parents show.
     */
    boolean visible(String component) {
        return ((JComponent) get(component)).isVisible();
    }

    @Test
    public void previewAndSaveWritesSettingsThatTheNextStartLoads() throws Exception {
        // create("A") gives the table one row, which is why PLAYLIST=A.M3U is expected in the
        // saved lines.
        start();
        create("A");
        tab(2);
        assertTrue(visible("ConfigSettingsPanel"));
        // Picking HTTP for music sets its port spinner to 80.
        pick("MUSIC_PROTOCOL", "HTTP");
        assertEquals(80, value("MUSIC_PORTSpinner"));
        // Going through HTTP to FTP shows that the port follows the latest pick: 21 for FTP.
        pick("CONFIG_PROTOCOL", "HTTP");
        pick("CONFIG_PROTOCOL", "FTP");
        assertEquals(21, value("CONFIG_PORTSpinner"));
        type("MUSIC_SERVER", "media.local");
        type("CONFIG_SERVER", "cfg.local");
        // Turning on the daily time swaps the update-interval spinner for the time spinner, and
        // the interval is then saved commented out as "#MUSIC_UPDATE=0".
        toggle("UpdateTimeEnable");
        assertTrue(visible("UPDATE_DAILY_TIME"));
        assertFalse(visible("MUSIC_UPDATESpinner"));
        // Only the hours and minutes of these parsed dates matter; they are saved as 03:30 and
        // 01:15.
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        spin("UPDATE_DAILY_TIME", hm.parse("03:30"));
        spin("UPDATE_DAILY_DURATION", hm.parse("01:15"));
        type("NTP_SERVER", "ntp.local");
        // A positive offset is written with its sign: LOCALTIME=+2.
        spin("LOCALTIME", 2);
        // The monitor option starts enabled here, so the first toggle hides its panel and the
        // second shows it again.
        toggle("BARIMONEnable");
        assertFalse(visible("BARIMON_PARAMETERSPanel"));
        toggle("BARIMONEnable");
        assertTrue(visible("BARIMON_PARAMETERSPanel"));
        type("BARIMON_SERVER", "mon.local");
        // Each toggle flips its default, which gives the saved lines NO_DELETE=1 and QUICK_PLAY=0.
        toggle("NO_DELETE");
        toggle("QUICK_PLAY");
        // Saving opens a text window with the written settings; shownText() waits for it.
        click("ConfigSaveButton");
        assertTrue(shownText().contains("MUSIC_SERVER=media.local"));
        // The same lines go to CONFIGFILE, output/player/player.cfg and sCONFIG; comparing whole
        // lists checks their order too.
        List<String> saved = read(new File(MainGUI.CONFIGFILE));
        assertEquals(saved, read(new File(OUT, "player.cfg")));
        assertEquals(saved, read(new File(MainGUI.sCONFIG)));
        // containsAll ignores order and extra lines; the saved list is the failure message.
        assertTrue(saved.toString(), saved.containsAll(List.of("MUSIC_PROTOCOL=HTTP", "MUSIC_PORT=80", "#MUSIC_UPDATE=0",
                "CONFIG_SERVER=cfg.local", "CONFIG_PORT=21", "UPDATE_DAILY_TIME=03:30", "UPDATE_DAILY_DURATION=01:15",
                "NTP_SERVER=ntp.local", "LOCALTIME=+2", "BARIMON_SERVER=mon.local", "PLAYLIST=A.M3U",
                "NO_DELETE=1", "QUICK_PLAY=0")));

        // restart() empties the table and builds a new MainGUI, so these values can come only from
        // the saved file.
        restart();
        assertEquals("media.local", text("MUSIC_SERVER"));
        assertEquals("HTTP", ((JComboBox<?>) get("MUSIC_PROTOCOL")).getSelectedItem());
        assertEquals(80, value("MUSIC_PORTSpinner"));
        assertTrue(selected("UpdateTimeEnable"));
        // hm.format turns the spinner's Date back into "03:30".
        assertEquals("03:30", hm.format(value("UPDATE_DAILY_TIME")));
        assertEquals(2, value("LOCALTIME"));
        assertTrue(selected("BARIMONEnable"));
        assertEquals("mon.local", text("BARIMON_SERVER"));
        assertTrue(selected("NO_DELETE"));
        assertFalse(selected("QUICK_PLAY"));
    }

    @Test
    public void disabledOptionsAndNegativeOffsetSurviveSaveAndLoad() throws Exception {
        start();
        // With the daily time left off, an interval of 600 is saved uncommented.
        spin("MUSIC_UPDATESpinner", 600);
        spin("LOCALTIME", -3);
        toggle("BARIMONEnable");
        type("BARIMON_SERVER", "mon.local");
        // The '=' inside the value must survive save and load as part of the password.
        type("CONFIG_PASSWORD", "se=cret");
        edt(gui::SaveConfig);
        List<String> saved = read(new File(MainGUI.CONFIGFILE));
        // The disabled monitor server is kept, but commented out; the daily time and NO_DELETE,
        // left untouched, write no line at all.
        assertTrue(saved.toString(), saved.containsAll(List.of("MUSIC_UPDATE=600", "LOCALTIME=-3", "#BARIMON_SERVER=mon.local",
                "CONFIG_PASSWORD=se=cret", "QUICK_PLAY=1")));
        assertFalse(String.join("\n", saved).contains("UPDATE_DAILY"));
        assertFalse(String.join("\n", saved).contains("NO_DELETE"));
        // A copy kept outside the working directory, loaded by path after the restart.
        File kept = write(new File(folder.getRoot(), "kept.cfg"), saved.toArray(new String[0]));

        restart();
        // later() returns once loading has ended or is waiting in a modal dialog.
        later(() -> gui.LoadConfigFromFile(kept.getPath()));
        assertEquals(600, value("MUSIC_UPDATESpinner"));
        assertEquals(-3, value("LOCALTIME"));
        // A commented-out monitor line loads as disabled, and the absence of daily lines leaves
        // the daily time off.
        assertFalse(selected("BARIMONEnable"));
        assertFalse(selected("UpdateTimeEnable"));
        assertEquals("se=cret", text("CONFIG_PASSWORD"));
        assertTrue(selected("QUICK_PLAY"));
    }

    @Test
    public void saveWhoseCopyFailsShowsTheError() throws Exception {
        start();
        // With the output directory gone, saving its copy fails; the settings window still opens,
        // and the status bar shows the exception.
        delete(new File(CWD, "output"));
        click("ConfigSaveButton");
        shownText();
        assertTrue(text("StatusBar"), text("StatusBar").startsWith("Exception:"));
    }

    @Test
    public void settingsFileWithoutParametersWarns() throws Exception {
        start();
        // A file of comment lines only brings up a warning, whose text answer() returns after
        // dismissing it.
        File cfg = write(new File(folder.getRoot(), "empty.cfg"), "# nothing", "# here");
        later(() -> gui.LoadConfigFromFile(cfg.getPath()));
        assertEquals(cfg.getPath() + " contains no valid parameters!", answer());
    }

    @Test
    public void helpShowsConfigHelp() throws Exception {
        // Help is read from the working directory, so the file from the project base directory is
        // copied there before start(); the shown text must match its whole content.
        File help = new File(System.getProperty("basedir"), MainGUI.CONFIGFILEHELP);
        Files.copy(help.toPath(), new File(CWD, MainGUI.CONFIGFILEHELP).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        start();
        create("A");
        tab(2);
        click("ConfigHelpButton");
        assertEquals(Files.readString(help.toPath()), shownText());
    }
}
