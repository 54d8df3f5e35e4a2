package spc;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class MainGUI extends JFrame {

    public static final String SEP = File.separator;
    public static final String TMPDIR = System.getProperty("user.dir") + SEP + "tmp";
    public static final String CONFIGFILE = MainGUI.TMPDIR + MainGUI.SEP + "player.cfg";

    /**
     * The index order here must match the VALS slots filled in SaveConfig: 0 server, 1 protocol, 2
     * port, 3 username, 4 password, 5 dir, 6 update.
     */
    public static final String[] FIELDS = {"SERVER", "PROTOCOL", "PORT", "USERNAME", "PASSWORD", "DIR", "UPDATE"};
    /**
     * Shared and overwritten block by block during SaveConfig. After a save it holds the values of
     * the last block written.
     */
    public static final String[] VALS = {"", "", "", "", "", "", ""};

    private static final String[] columnNames = {"Priority", "Name", "Start date", "End date", "Weekdays", "Start time",
            "End time", "Repeat", "Volume", "Interrupt", "Shuffle"};
    private int nLastTableIdx = -1;
    private boolean m_bImportEntry = false;

    /**
     * Applies key=value lines from sFile to the form fields. A missing file is ignored without any
     * warning.
     */
    public final void LoadConfigFromFile(String sFile) {
        File f = new File(sFile);
        boolean bParamFound = false;
        if (f.exists()) {
            try {
                // Read
                FileInputStream fin = new FileInputStream(sFile);
                BufferedReader br = new BufferedReader(new InputStreamReader(fin));  // Delimiter is the equal sign
                // The first line of the file is read and dropped, so it is never applied as a
                // setting. On an empty file readLine returns null, the tokenizer throws, and the
                // catch below ends the load with no settings applied.
                StringTokenizer st1 = new StringTokenizer(br.readLine(), "=");
                System.out.println(st1.countTokens());

                String sLine = "";
                // Reused for every line, so it holds at most a key and one value. A line with two
                // or more '=' signs overruns the array, and the catch below ends the whole load at
                // that line.
                String sTokens[] = {"", ""};
                int nIdx = -1;
                int i;
                // Both checkboxes are cleared first, so they end up selected only if the file has
                // a BARIMON_SERVER or UPDATE_DAILY_* key. NO_DELETE and QUICK_PLAY are not reset
                // here.
                BARIMONEnable.setSelected(false);
                UpdateTimeEnable.setSelected(false);

                while ((sLine = br.readLine()) != null) {                                   // Read line-by-line and parse individual tokens
                    sLine = sLine.trim();

                    if (sLine.isEmpty() == true || sLine.charAt(0) == '#') {
                        continue;
                    }
                    StringTokenizer st = new StringTokenizer(sLine, "=");
                    // pull out some tokens
                    if (st.countTokens() > 1) {
                        // Only lines with both a key and a value count toward avoiding the "no
                        // valid parameters" warning.
                        bParamFound = true;  // At least one key=value pair was found
                    } else {
                        // Clears the value left from the previous line, so "KEY=" or a bare "KEY"
                        // is applied as an empty value.
                        sTokens[1] = "";
                    }                             // we don't have data after =
                    i = 0;
                    while (st.hasMoreTokens()) {
                        sTokens[i] = st.nextToken();
                        i++;
                    }
                    nIdx++;
                    // Password values are masked in the console output
                    boolean bSecret = sTokens[0].contains("PASSWORD");
                    // The raw line is masked too, because it contains the password value.
                    System.out.println("INIT[" + nIdx + "]:" + sTokens[0] + "=" + (bSecret ? "***" : sTokens[1]) + "(" + (bSecret ? "***" : sLine) + ")");
                    // matches() compares the whole key. Only the full line is trimmed, so
                    // "MUSIC_SERVER = x" does not match, and a space after '=' stays in the value.
                    if (sTokens[0].matches("MUSIC_SERVER")) {
                        MUSIC_SERVER.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("MUSIC_PROTOCOL")) {
                        // The protocol key is compared case-insensitively. "ftp" selects entry 0,
                        // and any other value selects entry 1.
                        if (sTokens[1].toLowerCase().matches("ftp")) {
                            MUSIC_PROTOCOL.setSelectedIndex(0);
                        } else {
                            MUSIC_PROTOCOL.setSelectedIndex(1);
                        }
                    }
                    if (sTokens[0].matches("MUSIC_PORT")) {
                        // A non-numeric value makes parseInt throw. Loading stops there, and keys
                        // later in the file are not applied.
                        MUSIC_PORTSpinner.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("MUSIC_USERNAME")) {
                        MUSIC_USERNAME.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("MUSIC_PASSWORD")) {
                        MUSIC_PASSWORD.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("MUSIC_DIR")) {
                        MUSIC_DIR.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("MUSIC_UPDATE")) {
                        MUSIC_UPDATESpinner.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("CONFIG_SERVER")) {
                        CONFIG_SERVER.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("CONFIG_PROTOCOL")) {
                        if (sTokens[1].toLowerCase().matches("ftp")) {
                            CONFIG_PROTOCOL.setSelectedIndex(0);
                        } else {
                            CONFIG_PROTOCOL.setSelectedIndex(1);
                        }
                    }
                    if (sTokens[0].matches("CONFIG_PORT")) {
                        CONFIG_PORTSpinner.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("CONFIG_USERNAME")) {
                        CONFIG_USERNAME.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("CONFIG_PASSWORD")) {
                        CONFIG_PASSWORD.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("CONFIG_DIR")) {
                        CONFIG_DIR.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("CONFIG_UPDATE")) {
                        CONFIG_UPDATESpinner.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("UPDATE_DAILY_TIME")) {
                        Date dDate = FormatTime(sTokens[1], "HH:mm");
                        UPDATE_DAILY_TIME.setValue(dDate);
                        UpdateTimeEnable.setSelected(true);
                    }
                    if (sTokens[0].matches("UPDATE_DAILY_DURATION")) {
                        Date dDate = FormatTime(sTokens[1], "HH:mm");
                        UPDATE_DAILY_DURATION.setValue(dDate);
                        UpdateTimeEnable.setSelected(true);
                    }
                    if (sTokens[0].matches("NTP_SERVER")) {
                        NTP_SERVER.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("LOCALTIME")) {
                        // Any '+' in the value causes the first character to be dropped. For
                        // example, "+2" becomes 2 and "-3" is parsed as is. SaveConfig writes
                        // positive offsets with this '+'.
                        if (sTokens[1].contains("+") == true) {
                            sTokens[1] = sTokens[1].substring(1);
                        }       // Remove the first char, which is +
                        LOCALTIME.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("BARIMON_SERVER")) {
                        BARIMON_SERVER.setText(sTokens[1]);
                        System.out.printf("===================================== BARIMON ===================\n");
                        BARIMONEnable.setSelected(true);    // We have BARIMON SERVER in the config - enable it then
                    }   // BARIMON
                    if (sTokens[0].matches("BARIMON_PORT")) {
                        BARIMON_PORT.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("BARIMON_INTERVAL")) {
                        BARIMON_INTERVAL.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("NO_DELETE")) {
                        // Any value containing the digit 0 clears the box, so "10" also reads as
                        // off. Any other value, including empty, sets it.
                        if (sTokens[1].contains("0")) {
                            NO_DELETE.setSelected(false);
                        } else {
                            NO_DELETE.setSelected(true);
                        }
                    }
                    if (sTokens[0].matches("QUICK_PLAY")) {
                        if (sTokens[1].contains("0")) {
                            QUICK_PLAY.setSelected(false);
                        } else {
                            QUICK_PLAY.setSelected(true);
                        }
                    }
                }		// While not end
                br.close();

            } catch (Exception e) {
                System.out.println(e.toString());
            }

            // Also shown when the read fails before any key=value line is reached.
            if (bParamFound == false) {
                Warn(sFile + " contains no valid parameters!");
            }
        }	// Reading existing config file
    }           // LoadConfigFromFile

    /**
     * Rewrites the whole config file in a fixed order: media server, configuration server, update
     * policy, NTP and BARIMON, playlists, delete options, control options.
     */
    public void SaveConfig() {
        String NAMES[] = {"", "", "", "", "", "", ""};
        int i;

        // Updating music server parameters
        for (i = 0; i < NAMES.length; i++) {
            // Produces MUSIC_SERVER through MUSIC_UPDATE, the same keys the loader matches.
            NAMES[i] = "MUSIC_" + FIELDS[i];
        }
        VALS[0] = MUSIC_SERVER.getText();
        Object obj = MUSIC_PROTOCOL.getSelectedItem();
        VALS[1] = obj.toString();
        obj = MUSIC_PORTSpinner.getValue();
        VALS[2] = obj.toString();
        VALS[3] = MUSIC_USERNAME.getText();
        VALS[4] = MUSIC_PASSWORD.getText();
        VALS[5] = MUSIC_DIR.getText();
        obj = MUSIC_UPDATESpinner.getValue();
        VALS[6] = obj.toString();
        if (UpdateTimeEnable.isSelected() == true) {
            // With the daily update time enabled, the key is written with a leading '#'. The
            // loader skips such lines, so the periodic update value is kept in the file but not
            // applied.
            NAMES[6] = "#" + NAMES[6];
        }  // If UPDATE TIME is active comment the simple update and config server

        // Every later write appends, so the old file is removed first to keep blocks from piling
        // up across saves.
        try {
            // Each block has its own try, so a failure is only shown in the status bar and the
            // remaining blocks are still written.
            if (ConfigUtilityClass.FileExists(CONFIGFILE)) {
                ConfigUtilityClass.DeleteFile(CONFIGFILE);
            }
        } catch (Exception ex) {
            StatusBar.setText("Exception1:" + ex.toString());
        }

        try {
            ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#---------------------- MEDIA SERVER ---------------------------", StatusBar);
            ConfigUtilityClass.AppendConfigBlock(CONFIGFILE, NAMES, VALS, StatusBar);
        } catch (Exception ex) {
            StatusBar.setText("Exception2:" + ex.toString());
        }

        for (i = 0; i < NAMES.length; i++) {
            NAMES[i] = "CONFIG_" + FIELDS[i];
        }
        VALS[0] = CONFIG_SERVER.getText();
        obj = CONFIG_PROTOCOL.getSelectedItem();
        VALS[1] = obj.toString();
        obj = CONFIG_PORTSpinner.getValue();
        VALS[2] = obj.toString();
        VALS[3] = CONFIG_USERNAME.getText();
        VALS[4] = CONFIG_PASSWORD.getText();
        VALS[5] = CONFIG_DIR.getText();
        obj = CONFIG_UPDATESpinner.getValue();
        VALS[6] = obj.toString();
        if (UpdateTimeEnable.isSelected() == true) {
            NAMES[6] = "#" + NAMES[6];
        }  // If UPDATE TIME is active comment the simple update and config server

        try {
            ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- CONFIGURATION SERVER -------------------", StatusBar);
            ConfigUtilityClass.AppendConfigBlock(CONFIGFILE, NAMES, VALS, StatusBar);
        } catch (Exception ex) {
            StatusBar.setText("Exception3:" + ex.toString());
        }

        // Slots 0 and 1 are reused for NTP. The update policy lines below are appended before this
        // block is written.
        NAMES[0] = "NTP_SERVER";
        VALS[0] = NTP_SERVER.getText();
        NAMES[1] = "LOCALTIME";
        obj = LOCALTIME.getValue();
        // Positive offsets get a '+' prefix, so 2 is written as "+2". Zero and negative values are
        // written unchanged.
        if (Integer.parseInt(obj.toString()) > 0) {
            VALS[1] = "+" + obj.toString();
        } else {
            VALS[1] = obj.toString();
        }

        try {
            if (UpdateTimeEnable.isSelected() == true)
            {  ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------- UPDATE POLICY -------------------", StatusBar);
               obj = UPDATE_DAILY_TIME.getValue(); // Get date from the UPDATE_DAILY_TIME
               // The spinner value is passed as Date.toString() text. It is reduced to "HH:mm",
               // the same pattern the loader uses when reading it back.
               String sDate=ExtractTime(obj.toString(),"EEE MMM d HH:mm:ss z yyyy", "HH:mm");
               System.out.printf("Date[%s]\n",sDate);
               ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "UPDATE_DAILY_TIME="+sDate, StatusBar);
               obj = UPDATE_DAILY_DURATION.getValue(); // Get date from the UPDATE_DAILY_DURATION
               sDate=ExtractTime(obj.toString(),"EEE MMM d HH:mm:ss z yyyy", "HH:mm");
               ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "UPDATE_DAILY_DURATION="+sDate, StatusBar);
            } //  UpdateTimeEnable.isSelected()==true
        } catch (Exception ex) {
            StatusBar.setText("Exception4:" + ex.toString());
        }

        VALS[2] = BARIMON_SERVER.getText();
        obj = BARIMON_PORT.getValue();
        VALS[3] = obj.toString();
        obj = BARIMON_INTERVAL.getValue();
        VALS[4] = obj.toString();
        // The BARIMON keys are always written. When disabled they are commented out, so the values
        // survive in the file while the loader leaves BARIMONEnable cleared.
        if (BARIMONEnable.isSelected() == true) {
            NAMES[2] = "BARIMON_SERVER";
            NAMES[3] = "BARIMON_PORT";
            NAMES[4] = "BARIMON_INTERVAL";
        } else {
            NAMES[2] = "#BARIMON_SERVER";
            NAMES[3] = "#BARIMON_PORT";
            NAMES[4] = "#BARIMON_INTERVAL";
        }
        // Without clearing these, slots 5 and 6 would still hold CONFIG_DIR and CONFIG_UPDATE with
        // their values, and would be written a second time in this block.
        VALS[5] = VALS[6] = "";
        NAMES[5] = NAMES[6] = "";

        try {
            ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- NTP & BARIMON SERVERS -----", StatusBar);
            ConfigUtilityClass.AppendConfigBlock(CONFIGFILE, NAMES, VALS, StatusBar);
        } catch (Exception ex) {
            StatusBar.setText("Exception5:" + ex.toString());
        }

        String[][] sInfo = PlaylistClass.GetCurrentInfoData();
        if (sInfo == null) {
            System.out.printf("SaveConfig(): sInfo  is null\n");
        } else {
            try {
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- PLAYLISTS -------------------", StatusBar);
                for (i = 0; i < sInfo.length; i++) {
                    // One line per table row, named from column 1 plus ".M3U". The loader above
                    // has no PLAYLIST branch.
                    ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "PLAYLIST=" + sInfo[i][1] + ".M3U", StatusBar);
                }
            } catch (Exception ex) {
                StatusBar.setText("Exception6:" + ex.toString());
            }
        }

        // NO_DELETE is written only when checked. The loader never clears NO_DELETE when the key
        // is absent, so after an unchecked save the checkbox keeps whatever state it had before
        // the reload.
        if (NO_DELETE.isSelected() == true) {
            try {
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- DELETE Options -------------------", StatusBar);
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "NO_DELETE=1", StatusBar);
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#DEL_BEGIN=", StatusBar);
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#DEL_END=", StatusBar);
            } catch (Exception ex) {
                StatusBar.setText("Exception7:" + ex.toString());
            }
        }

        try
        {   ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- CONTROL Options -------------------", StatusBar);
            // QUICK_PLAY is always written, as 1 or 0, so the loader always sees a value for it.
            if (QUICK_PLAY.isSelected() == true) {
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "QUICK_PLAY=1", StatusBar);
            } else {
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "QUICK_PLAY=0", StatusBar);
            }
        }
        catch (Exception ex) {
            StatusBar.setText("Exception9:" + ex.toString());
        }
    }

    private void InputBrowseButtonActionPerformed(ActionEvent evt) {
        fileChooser.setDialogTitle("Choose Input directory");
        int returnVal = fileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            InputDirField.setText(file.getAbsolutePath());
            SetINPUTDIR(file.getAbsolutePath());
        } else {
            System.out.println("File access cancelled by user.");
        }
    }//GEN-LAST:event_InputBrowseButtonActionPerformed

    private void OutputBrowseButtonActionPerformed(ActionEvent evt) {
        fileChooser.setDialogTitle("Choose Output directory");
        int returnVal = fileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            OutputDirField.setText(file.getAbsolutePath());
            SetOUTPUTDIR(file.getAbsolutePath());
        } else {
            System.out.println("File access cancelled by user.");
        }
    
        RunGenerateButton.setEnabled(true);

    }//GEN-LAST:event_OutputBrowseButtonActionPerformed

    private void fileChooserActionPerformed(ActionEvent evt) {
    }//GEN-LAST:event_fileChooserActionPerformed

    private void PlaylistCancelButtonActionPerformed(ActionEvent evt) {
        PlaylistGenerator.setVisible(false);
        PlaylistApplyButton.setText("Apply");
        m_bImportEntry = false;
    }//GEN-LAST:event_PlaylistCancelButtonActionPerformed

    private void PlaylistAddButtonActionPerformed(ActionEvent evt) {
        String tmp = PlaylistNameTextField.getText();
        // A return of -2 means the list is full. A return of 0 means the row was inserted. Any
        // other value is reported as an existing file.
        int nRet = PlaylistClass.InsertRow(nLastTableIdx, PlaylistNameTextField.getText(), InfoLineText.getText());
        if (-2 == nRet) {
            Warn("You have already " + PlaylistClass.GetMaxElementCount() + " music lists. To add new delete old one(s)!");
        } else {
            if (0 == nRet) {
                try {
                    System.out.println(TMPDIR + SEP + PlaylistNameTextField.getText() + ".M3U");
                    ConfigUtilityClass.WriteFileLine(TMPDIR + SEP + PlaylistNameTextField.getText() + ".M3U", InfoLineText.getText());
                } catch (Exception e) {
                    StatusBar.setText("Exception:" + e.toString());
                }; // Write the playlist in the M3U file

                String[][] TableData = PlaylistClass.GetCurrentInfoData();
                // Printing out new data before reloading it to the jTable
                System.out.printf("Printing data for jTable.\n");
                PlaylistClass.printDoubleStringArray(TableData);
                UpdatePlaylistTable(columnNames, TableData);

                tmp = PlaylistNameTextField.getText();     // Get the file name and use it to generate the new name
                int nCnt = PlaylistClass.GetElementCount();                    // How many entries we have
                // Derives the next suggested name from the entry count. For example, "List1" with
                // a count of 2 gives "List2", and "List9" with a count of 10 gives "Lis10". A name
                // shorter than two characters is replaced by the count itself.
                if (tmp.length() < 2) {
                    tmp = Integer.toString(nCnt);
                }            // If the name is too small - replace it completely with nCnt
                else if (nCnt <= 9) {
                    tmp = tmp.substring(0, tmp.length() - 1) + Integer.toString(nCnt);
                }      // If element count is at most 9 we replace the last character
                else {
                    tmp = tmp.substring(0, tmp.length() - 2) + Integer.toString(nCnt);
                }   // In all the other cases we replace the last TWO characters
                System.out.printf("%s %s\n", tmp, Integer.toString(nCnt));
                PlaylistNameTextField.setText(tmp);
            } else {
                Warn("File " + PlaylistNameTextField.getText() + ".M3U" + " already exists!");
                StatusBar.setText("File already exists!");
            }
        }

    }//GEN-LAST:event_PlaylistAddButtonActionPerformed

    private void WEDBoxActionPerformed(ActionEvent evt) {
        RecomputeInfoLine();
    }//GEN-LAST:event_WEDBoxActionPerformed

    private void MONBoxActionPerformed(ActionEvent evt) {
        RecomputeInfoLine();
    }//GEN-LAST:event_MONBoxActionPerformed

    private void DATE1IgnoreCheckBoxActionPerformed(ActionEvent evt) {

        if (DATE1IgnoreCheckBox.isSelected() == true) {
            DATE1Spinner.setVisible(false);
        } else {
            DATE1Spinner.setVisible(true);
        }
        RecomputeInfoLine();
    }//GEN-LAST:event_DATE1IgnoreCheckBoxActionPerformed

    private void DATE2IgnoreCheckBoxActionPerformed(ActionEvent evt) {
        if (DATE2IgnoreCheckBox.isSelected() == true) {
            DATE2Spinner.setVisible(false);
        } else {
            DATE2Spinner.setVisible(true);
        }
        RecomputeInfoLine();
    }//GEN-LAST:event_DATE2IgnoreCheckBoxActionPerformed

    private void DATE1SpinnerStateChanged(ChangeEvent evt) {
        // Make sure START DATE is before DATE END
        Object obj = DATE1Spinner.getValue();
        String strDateS = obj.toString();
        obj = DATE2Spinner.getValue();
        String strDateE = obj.toString();
        Date date1 = null, date2 = null;
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");

        try {
            //parse using the Source Pattern
            date1 = sdfSource.parse(strDateS);
            date2 = sdfSource.parse(strDateE);
        } catch (ParseException pe) {
            StatusBar.setText("Parse Exception : " + pe);
        }
        // The order check runs only when both dates are in use and both parsed. A parse failure
        // leaves a date null and skips the check.
        if ((DATE1IgnoreCheckBox.isSelected() == false) && (DATE2IgnoreCheckBox.isSelected() == false)
                && date1 != null && date2 != null) {
            if (date2.before(date1)) {
                StatusBar.setText("Start date should be set erlier than Stop date!");
            } else {
                StatusBar.setText("OK");
            }
        }
        RecomputeInfoLine();
    }//GEN-LAST:event_DATE1SpinnerStateChanged

    // Variables declaration - do not modify
    private JCheckBox BARIMONEnable;
    private JSpinner BARIMON_INTERVAL;
    private JSpinner BARIMON_PORT;
    private JTextField BARIMON_SERVER;
    private JTextField CONFIG_DIR;
    private JTextField CONFIG_PASSWORD;
    private JSpinner CONFIG_PORTSpinner;
    private JComboBox CONFIG_PROTOCOL;
    private JTextField CONFIG_SERVER;
    private JSpinner CONFIG_UPDATESpinner;
    private JTextField CONFIG_USERNAME;
    private JCheckBox DATE1IgnoreCheckBox;
    private JSpinner DATE1Spinner;
    private JCheckBox DATE2IgnoreCheckBox;
    private JSpinner DATE2Spinner;
    private JTextField InfoLineText;
    private JTextField InputDirField;
    private JSpinner LOCALTIME;
    private JTextField MUSIC_DIR;
    private JTextField MUSIC_PASSWORD;
    private JSpinner MUSIC_PORTSpinner;
    private JComboBox MUSIC_PROTOCOL;
    private JTextField MUSIC_SERVER;
    private JSpinner MUSIC_UPDATESpinner;
    private JTextField MUSIC_USERNAME;
    private JCheckBox NO_DELETE;
    private JTextField NTP_SERVER;
    private JTextField OutputDirField;
    private JButton PlaylistApplyButton;
    private JDialog PlaylistGenerator;
    private JTextField PlaylistNameTextField;
    private JCheckBox QUICK_PLAY;
    private JButton RunGenerateButton;
    private JTextField StatusBar;
    private JSpinner UPDATE_DAILY_DURATION;
    private JSpinner UPDATE_DAILY_TIME;
    private JCheckBox UpdateTimeEnable;
    private JFileChooser fileChooser;
    // End of variables declaration
}
