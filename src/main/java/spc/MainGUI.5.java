package spc;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

/* ==============
  Main Controller
  ===============*/
public class MainGUI extends javax.swing.JFrame {

    // Define variables needed
    public static final String SEP = File.separator;
    /* These are the files/dirs used for basic operation */
    public static final String RUNLOCK = System.getProperty("user.dir") + SEP + "RUNLOCK";
    /**
     * These paths are built from user.dir, the directory the program was started in, so the launch
     * directory decides where files are read and written.
     */
    public static final String sCONFIG = System.getProperty("user.dir") + SEP + "CONFIG";
    private String OUTPUTDIR = System.getProperty("user.dir") + SEP + "output" + SEP + "player";
    public static final String TMPDIR = System.getProperty("user.dir") + SEP + "tmp";
    /**
     * CONFIGFILE lives in TMPDIR, which is emptied when the window closes. The save button copies
     * it to OUTPUTDIR and sCONFIG so it is kept.
     */
    public static final String CONFIGFILE = TMPDIR + SEP + "player.cfg";
    private static final String[] columnNames = {"Priority", "Name", "Start date", "End date", "Weekdays", "Start time", "End time", "Repeat", "Volume", "Interrupt", "Shuffle"};
    private static stripedJTableClass table;
    /**
     * Starts at -1 and is passed to InsertRow as the position for imported rows.
     */
    private int nLastTableIdx = -1;
    private JList list;
    private DefaultListModel listModel;
    MP3 mp3;
    /**
     * Set when the song list was edited. Checked on the next tab change to offer saving it.
     */
    private boolean m_bPlaylistChanged = false;
    /**
     * When set, the next Apply adds sCurrentImportFile as a new list instead of editing an
     * existing one.
     */
    private boolean m_bImportEntry = false;
    private boolean m_bShortdate1 = false;
    private boolean m_bShortdate2 = false;
    /**
     * Index into ListNameComboBox of the list whose songs are shown. It stays -1 until the Songs
     * tab is first opened, and the save prompt and SaveSongList use it.
     */
    private int m_nLastSelectedSongListIdx = -1;
    private String sCurrentImportFile = "";

    private void DATE2SpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        // Implements sanity check of 'From' and 'To' date
        Object obj = DATE2Spinner.getValue();
        String strDateE = obj.toString();
        obj = DATE1Spinner.getValue();
        String strDateS = obj.toString();
        Date date1 = null, date2 = null;
        // spinner default date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
        // parse the string
        try {
            date1 = sdfSource.parse(strDateS);
            date2 = sdfSource.parse(strDateE);
        } catch (ParseException pe) {
            StatusBar.setText("Parse Exception : " + pe);
        }
        // The order check runs only when neither date is ignored. Otherwise the status line keeps
        // its previous text.
        if (!DATE1IgnoreCheckBox.isSelected() && !DATE2IgnoreCheckBox.isSelected()) {
            if (date2.before(date1)) {
                StatusBar.setText("Stop date should be after the Start date!");
            } else {
                StatusBar.setText("OK");
            }
        }
        RecomputeInfoLine();
    }

    private void RepeatCntSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        RecomputeInfoLine();
    }

    private void LoopBoxActionPerformed(java.awt.event.ActionEvent evt) {
        // In loop mode a repeat count has no use, so its spinner is hidden.
        if (LoopBox.isSelected()) {
            RepeatCntSpinner.setVisible(false);
        } else {
            RepeatCntSpinner.setVisible(true);
        }
        RecomputeInfoLine();
    }

    private void IntBoxActionPerformed(java.awt.event.ActionEvent evt) {
        RecomputeInfoLine();
    }

    private void ShuffBoxActionPerformed(java.awt.event.ActionEvent evt) {
        RecomputeInfoLine();
    }

    private void VolSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        RecomputeInfoLine();
    }

    private void TUEBoxActionPerformed(java.awt.event.ActionEvent evt) {
        RecomputeInfoLine();
    }

    private void THUBoxActionPerformed(java.awt.event.ActionEvent evt) {
        RecomputeInfoLine();
    }

    private void FRIBoxActionPerformed(java.awt.event.ActionEvent evt) {
        RecomputeInfoLine();
    }

    private void SATBoxActionPerformed(java.awt.event.ActionEvent evt) {
        RecomputeInfoLine();
    }

    private void SUNBoxActionPerformed(java.awt.event.ActionEvent evt) {
        RecomputeInfoLine();
    }

    private void WarningButtonActionPerformed(java.awt.event.ActionEvent evt) {
        WarningDialog.setVisible(false);
    }

    private void PlaylistNameTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
        PlaylistNameTextField.getText();
    }

    private void TIME1SpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        Object obj = TIME1Spinner.getValue();
        String strTimeS = obj.toString();
        obj = TIME2Spinner.getValue();
        String strTimeE = obj.toString();
        Date date1 = null, date2 = null;
        // spinner default date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
        // parse the string
        try {
            date1 = sdfSource.parse(strTimeS);
            date2 = sdfSource.parse(strTimeE);
        } catch (ParseException pe) {
            StatusBar.setText("Parse Exception : " + pe);
        }
        // The check is skipped when either time is ignored, the same rule as for the dates.
        if (!TIME1IgnoreCheckBox.isSelected() && !TIME2IgnoreCheckBox.isSelected()) {
            System.out.println("Time consistency check needed!|" + date1 + "|" + date2);
            if (date2.before(date1)) {
                StatusBar.setText("TIME1 should be set erlier than TIME2!");
            } else {
                StatusBar.setText("OK");
            }
        }
        RecomputeInfoLine();
    }

    private void TIME1IgnoreCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        // An ignored time hides its spinner and also disables the order check in the time
        // handlers.
        if (TIME1IgnoreCheckBox.isSelected()) {
            TIME1Spinner.setVisible(false);
        } else {
            TIME1Spinner.setVisible(true);
        }
        RecomputeInfoLine();
    }

    private void TIME2IgnoreCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (TIME2IgnoreCheckBox.isSelected()) {
            TIME2Spinner.setVisible(false);
        } else {
            TIME2Spinner.setVisible(true);
        }
        RecomputeInfoLine();
    }

    private void TIME2SpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        Object obj = TIME2Spinner.getValue();
        String strTimeS = obj.toString();
        obj = TIME1Spinner.getValue();
        String strTimeE = obj.toString();
        Date date1 = null, date2 = null;
        // spinner default date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
        // parse the string
        try {
            // Here strTimeS holds TIME2 and strTimeE holds TIME1, so date1 still ends up as the
            // TIME1 value and date2 as the TIME2 value, the same as in TIME1SpinnerStateChanged.
            date2 = sdfSource.parse(strTimeS);
            date1 = sdfSource.parse(strTimeE);
        } catch (ParseException pe) {
            StatusBar.setText("Parse Exception : " + pe);
        }
        if (!TIME1IgnoreCheckBox.isSelected() && !TIME2IgnoreCheckBox.isSelected()) {
            System.out.println("Time consistency check needed!|" + date1 + "|" + date2);
            if (date2.before(date1)) {
                StatusBar.setText("TIME2 should be set later than TIME1!");
            } else {
                StatusBar.setText("OK");
            }
        }
        RecomputeInfoLine();
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {

        /* Here we clean up everything. Avoid otherwise
           to have forgotten files in TMPDIR          */
        System.out.printf("Cleaning on exiting...\n");
        try {
            // A negative CleanDir result means TMPDIR could not be emptied. RUNLOCK is removed
            // only after cleaning, inside the same try, so an exception from CleanDir leaves
            // RUNLOCK in place.
            if (0 > ConfigUtilityClass.CleanDir(TMPDIR, false)) {
                Term(true, " Cannot clean:\n" + TMPDIR + "\n Check persmissions and restart!");
            }
            ConfigUtilityClass.DeleteFile(RUNLOCK);
        } catch (Exception e) {
            StatusBar.setText("Exception:" + e.toString());
        }
    }

    private void ConfigSaveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The two copies run only if SaveConfig does not throw. Both copy CONFIGFILE as it
            // stands after the save.
            SaveConfig();
            PlaylistClass.copy(CONFIGFILE, OUTPUTDIR);
            PlaylistClass.copy(CONFIGFILE, sCONFIG);
        } catch (Exception ex) {
            StatusBar.setText("Exception:" + ex.toString());
        }

        /* Let's display the changes and save status */
        JFrame frame = new JFrame();
        // A new window is created on each click; nothing here reuses or disposes of an earlier
        // one.
        JTextArea nameTextField = new JTextArea(40, 40);
        JScrollPane scrollPane = new JScrollPane(nameTextField);
        nameTextField.setEditable(false);
        frame.add(scrollPane, BorderLayout.NORTH);
        FileReader reader = null;

        try {
            // The window shows the text read back from CONFIGFILE, not the form fields.
            reader = new FileReader(CONFIGFILE);
            nameTextField.read(reader, CONFIGFILE);
        } catch (IOException e) {
            System.err.println("Load oops");
            StatusBar.setText("Exception:" + e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    System.err.println("Error closing reader");
                    StatusBar.setText("Exception:" + e.toString());
                }
            }
            StatusBar.setText(CONFIGFILE + " save done.");
        }

        /* Show the window with the saved configuration */
        frame.setResizable(false);
        frame.pack();
        frame.setVisible(true);
    }

    private void ConfigSaveButtonSaveButtonClicked(java.awt.event.MouseEvent evt) {
    }

    private void PlaylistTabsStateChanged(javax.swing.event.ChangeEvent evt) {
        StatusBar.setText("");
        PlaylistGenerator.setVisible(false);

        int nIdx = PlaylistTabs.getSelectedIndex();
        int nIdx1 = -1;
        String[][] sInfo;
        System.out.printf("Tab clicked Index is %d\n", nIdx);
        switch (nIdx) {
            case (0): // List tab
                if (m_bPlaylistChanged) {
                    // This save prompt appears on any tab change while m_bPlaylistChanged is set.
                    // The flag is cleared whether the user answers yes, no or cancel, so a
                    // declined save is not offered again.
                    int option = JOptionPane.showConfirmDialog(null, "Save " + ListNameComboBox.getItemAt(m_nLastSelectedSongListIdx) + ".M3U ?");
                    if (option == JOptionPane.YES_OPTION) {
                        SaveSongList(m_nLastSelectedSongListIdx);
                    }
                    m_bPlaylistChanged = false;
                }
                StatusBar.setText("Playlist tab selected.");
                break;

            case (1): // Songs tab
                nIdx1 = table.getSelectedRow();
                System.out.printf("Songs tab selected. Playlist selection is %d\n", nIdx1);
                ListNameComboBox.removeAllItems();
                StatusBar.setText("Songs tab selected.");
                // With no playlists, the song panels are hidden, since the combo box would stay
                // empty.
                if (0 == table.getRowCount()) {
                    SongsControlPanel.setVisible(false);
                    SongListPanel.setVisible(false);
                    Warn("Create playlist first!");
                } else {
                    SongsControlPanel.setVisible(true);
                    SongListPanel.setVisible(true);
                    sInfo = PlaylistClass.GetCurrentInfoData();

                    for (int i = 0; i < sInfo.length; i++) {
                        ListNameComboBox.addItem(sInfo[i][1]);
                    }
                    // The combo box is rebuilt from column 1 of the info data in table order, so a
                    // selected table row number is also the matching combo index. With no row
                    // selected, the remembered index falls back to 0. addItem into the empty combo
                    // box has already selected the first item, so the two agree.
                    if (nIdx1 >= 0) {
                        ListNameComboBox.setSelectedIndex(nIdx1);
                        m_nLastSelectedSongListIdx = nIdx1;
                    } else {
                        /* No selection was made in the Playlist tab.
                                                   Use the first record, if exists at all :-) */
                        m_nLastSelectedSongListIdx = 0;
                    }
                }// End else
                break;
            case (2): // Config tab
                if (m_bPlaylistChanged) {
                    int option = JOptionPane.showConfirmDialog(null, "Save " + ListNameComboBox.getItemAt(m_nLastSelectedSongListIdx) + ".M3U ?");
                    if (option == JOptionPane.YES_OPTION) {
                        SaveSongList(m_nLastSelectedSongListIdx);
                    }
                    m_bPlaylistChanged = false;
                }
                StatusBar.setText("Config tab selected.");
                if (0 == table.getRowCount()) {
                    ConfigSettingsPanel.setVisible(false);
                    Warn("Create playlist first!");
                } else {
                    ConfigSettingsPanel.setVisible(true);
                    RunGenerateButton.setEnabled(true);

                    /* The schedule data is available if any list is in PlaylistClass */
                    ConfigPlaylists.setText("");
                    sInfo = PlaylistClass.GetCurrentInfoData();
                    // The bound is GetElementCount, not sInfo.length. Both must agree, or the loop
                    // reads past the array.
                    for (int i = 0; i < PlaylistClass.GetElementCount(); i++) {
                        ConfigPlaylists.append(sInfo[i][1]);
                        ConfigPlaylists.append("\n");
                    } // End placing data
                    ReloadConfigTab();
                } // End else
                break;

            case (3): // Generate tab
                if (m_bPlaylistChanged) {
                    int option = JOptionPane.showConfirmDialog(null, "Save " + ListNameComboBox.getItemAt(m_nLastSelectedSongListIdx) + ".M3U ?");
                    if (option == JOptionPane.YES_OPTION) {
                        SaveSongList(m_nLastSelectedSongListIdx);
                    }
                    m_bPlaylistChanged = false;
                    // The Generate button is re-enabled here only when a save prompt was shown.
                    RunGenerateButton.setEnabled(true);
                }
                StatusBar.setText("Generate tab selected.");
                if (0 == table.getRowCount()) {
                    // Generating needs at least one playlist. Otherwise only the warning is shown.
                    HomeSettingsPanel.setVisible(false);
                    Warn("Create playlist first!");
                } else {
                    InputDirLabel.setVisible(false);
                    InputBrowseButton.setVisible(false);
                    OutputBrowseButton.setVisible(true);
                    InputDirField.setVisible(false);
                    HomeSettingsPanel.setVisible(true);
                } // End else
                break;
        } // End switch
    }

    /* Adds the imported file to the playlist table */
    private int ImportFileToPlaylistTable(String sImportM3U, String sLocalM3U, String sScheduleInfo, JDialog jd, JTextField jtf) {
        // Return codes: -2 means the list limit was reached and 0 means the row was added. Any
        // other InsertRow result is treated as a duplicate name and returned as -1. A failure
        // while importing returns -3.
        int nRet = -1;
        System.out.printf("Importing file:%s\n with sInfo=%s", sLocalM3U, sScheduleInfo);
        nRet = PlaylistClass.InsertRow(nLastTableIdx,
                sLocalM3U,
                sScheduleInfo);
        if (-2 == nRet) {
            Warn("You have already " + PlaylistClass.GetMaxElementCount() + " music lists. To add new delete old one(s)!");
        } else if (0 == nRet) {
            try {
                // The import goes under TMPDIR as the local name plus ".M3U". The table is
                // refreshed only if this returns without an exception.
                ImportProgressBar.createAndShowGUI(TMPDIR, sImportM3U, sLocalM3U + ".M3U", sScheduleInfo, jd, jtf);
                System.out.println(TMPDIR + SEP + sLocalM3U + ".M3U");
            } catch (Exception e) {
                StatusBar.setText("Exception:" + e.toString());
                return -3;
            }
            String[][] TableData = PlaylistClass.GetCurrentInfoData();
            System.out.printf("Printing data for jTable.\n");
            PlaylistClass.printDoubleStringArray(TableData);
            UpdatePlaylistTable(columnNames, TableData);
        } else {
            StatusBar.setText("File already exists!");
            Warn("File " + sLocalM3U + ".M3U" + " already exists!");
            nRet = -1;
        }
        return nRet;
    }

    private void PlaylistApplyButtonActionPerformed(java.awt.event.ActionEvent evt) {

        String Input = PlaylistNameTextField.getText();
        int nRet = 0, nIdx = -1;
        // m_bImportEntry picks the path. When it is set, the dialog was opened for an import and a
        // new list is added. Otherwise an existing entry is edited.
        if (m_bImportEntry) {
            /* Add the imported file as a new list under the given name */

            ImportFileToPlaylistTable(sCurrentImportFile, PlaylistNameTextField.getText(), InfoLineText.getText(), PlaylistGenerator, StatusBar);
            // The import result is not checked; the flag is cleared in every case.
            m_bImportEntry = false;
        } else {
            /* Editing previously imported/generated list */
            System.out.println("Editing file:" + Input);
            // A name already known to PlaylistClass means only the schedule changed, so the file
            // keeps its name.
            if ((nIdx = PlaylistClass.FindMatch(Input)) >= 0) {

                /* We have edited on an existing file, so
                            * 1)No need to change the name
                            * 2)Just modify the schedule line (first line) of the M3U
                            * 3)Modify the data for the table in PlaylistClass
                            */

                /* Get the complete path of the file */
                String filename = TMPDIR + SEP + Input + ".M3U";
                /* Change the line at the top of the list */
                try {
                    ConfigUtilityClass.ModifyHeaderLine(filename, InfoLineText.getText());
                } catch (Exception e) {
                    StatusBar.setText("Exception: " + e.toString());
                }
                StatusBar.setText("Applied changes to " + filename + ".");
            } else {
                // An unknown name means the row selected in the table is being renamed. nIdx comes
                // from that selection and is used again by UpdateRow below.
                nIdx = table.getSelectedRow();
                // Hide the playlist window
                PlaylistGenerator.setVisible(false);
                /* Get the complete path of the file */
                String filename = TMPDIR + SEP + PlaylistClass.GetElementName(nIdx) + ".M3U";
                String newfile = TMPDIR + SEP + PlaylistNameTextField.getText() + ".M3U";
                System.out.println("Old file is " + filename + "new is " + newfile);
                try {
                    // The rename is attempted even when the old file does not exist.
                    if (ConfigUtilityClass.FileExists(filename)) { // The file may not exist
                        ConfigUtilityClass.ModifyHeaderLine(filename, InfoLineText.getText());
                    }
                    nRet = ConfigUtilityClass.RenameFile(filename, newfile);
                    // A negative rename result ends the application through Term with a permission
                    // hint.
                    if (nRet < 0) {
                        System.out.println("Rename returned: " + nRet);
                        Term(true, " Renaming Playlist file failed!\n After pressing OK the application will close.\n Check that you have permission to modify files in:\n\n" + TMPDIR);
                    }
                } catch (Exception e) {
                    StatusBar.setText("Exception" + e.toString());
                }
                StatusBar.setText("Renamed " + filename + " to " + newfile + ".");
            }
            /* Update the entry in PlaylistClass and refresh the table */
            System.out.printf("To update Idex = %d\n", nIdx);
            PlaylistClass.UpdateRow(PlaylistNameTextField.getText(), InfoLineText.getText(), nIdx);
            UpdatePlaylistTable(columnNames, PlaylistClass.GetCurrentInfoData());
        }

        // Every path closes the dialog and resets the button label and both short date flags
        // before the next open.
        PlaylistGenerator.setVisible(false);
        PlaylistApplyButton.setText("Apply");
        m_bShortdate1 = false;
        m_bShortdate2 = false;

    }

    private void PlaylistGeneratorWindowActivated(java.awt.event.WindowEvent evt) {
        RecomputeInfoLine();
    }

    private void MUSIC_PROTOCOLActionPerformed(java.awt.event.ActionEvent evt) {
        Object obj = MUSIC_PROTOCOL.getSelectedItem();
        String sTmp = obj.toString();
        // matches needs the whole string to equal "FTP". Any other item, including "ftp" or
        // "SFTP", gets port 80.
        if (sTmp.matches("FTP")) {
            MUSIC_PORTSpinner.setValue(21);
        } else {
            MUSIC_PORTSpinner.setValue(80);
        }
    }

    private void CONFIG_PROTOCOLActionPerformed(java.awt.event.ActionEvent evt) {
        Object obj = CONFIG_PROTOCOL.getSelectedItem();
        String sTmp = obj.toString();
        // Same rule as for the music protocol: port 21 only for exactly "FTP", otherwise 80.
        if (sTmp.matches("FTP")) {
            CONFIG_PORTSpinner.setValue(21);
        } else {
            CONFIG_PORTSpinner.setValue(80);
        }
    }

    private void UpdateTimeEnableActionPerformed(java.awt.event.ActionEvent evt) {
        // When selected, updates happen in one daily window. The per-server interval spinners and
        // their labels are hidden, and the daily time and duration are shown. Clearing the box
        // swaps the two groups back.
        if (UpdateTimeEnable.isSelected()) {
            MUSIC_UPDATESpinner.setVisible(false);
            LabelMUSIC_UPDATE.setVisible(false);
            LabelMediaServerSeconds.setVisible(false);
            CONFIG_UPDATESpinner.setVisible(false);
            LabelCONFIG_UPDATE.setVisible(false);
            LabelConfigSeverSeconds.setVisible(false);

            UPDATE_DAILY_TIME.setVisible(true);
            LabelUPDATE_DAILY_DURATION.setVisible(true);
            UPDATE_DAILY_DURATION.setVisible(true);
        } else {
            MUSIC_UPDATESpinner.setVisible(true);
            LabelMUSIC_UPDATE.setVisible(true);
            LabelMediaServerSeconds.setVisible(true);
            CONFIG_UPDATESpinner.setVisible(true);
            LabelCONFIG_UPDATE.setVisible(true);
            LabelConfigSeverSeconds.setVisible(true);

            UPDATE_DAILY_TIME.setVisible(false);
            LabelUPDATE_DAILY_DURATION.setVisible(false);
            UPDATE_DAILY_DURATION.setVisible(false);

        }
    }

    private void NO_DELETEActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void AddMP3ButtonActionPerformed(java.awt.event.ActionEvent evt) {

        StatusBar.setText("");
        MP3ImportDialog.setTitle("Adding MP3 files");
        // The dialog is modal, so setVisible below blocks until it is closed.
        MP3ImportDialog.setModal(true);
        AddButton.setText("Add Text");
        BrowseButton.setVisible(true);
        ClearTextButton.setVisible(true);
        MP3ImportDialog.pack();
        MP3ImportDialog.setVisible(true);

    }

    private void PlayMP3ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx = list.getSelectedIndex();
        System.out.printf("nIdx=%d\n", nIdx);
        if (nIdx < 0) {
            Warn("Select a song first!");
        } else {
            // close is called without a null check, so mp3 must already hold a player on the first
            // click. The previous song is stopped before the new one starts.
            mp3.close();
            Object obj = listModel.getElementAt(nIdx);

            // Each list entry is split on "#", and only the first token is handed to MP3.
            mp3 = new MP3((PlaylistClass.GetFirstToken(obj.toString(),"#")));
            mp3.play();
            StatusBar.setText("Last played: " + obj.toString());
        }
    }

    // Variables declaration - do not modify
    private JButton AddButton;
    private JButton BrowseButton;
    private JSpinner CONFIG_PORTSpinner;
    private JComboBox CONFIG_PROTOCOL;
    private JSpinner CONFIG_UPDATESpinner;
    private JButton ClearTextButton;
    private JTextArea ConfigPlaylists;
    private JPanel ConfigSettingsPanel;
    private JCheckBox DATE1IgnoreCheckBox;
    private JSpinner DATE1Spinner;
    private JCheckBox DATE2IgnoreCheckBox;
    private JSpinner DATE2Spinner;
    private JPanel HomeSettingsPanel;
    private JTextField InfoLineText;
    private JButton InputBrowseButton;
    private JTextField InputDirField;
    private JLabel InputDirLabel;
    private JLabel LabelCONFIG_UPDATE;
    private JLabel LabelConfigSeverSeconds;
    private JLabel LabelMUSIC_UPDATE;
    private JLabel LabelMediaServerSeconds;
    private JLabel LabelUPDATE_DAILY_DURATION;
    private JComboBox ListNameComboBox;
    private JCheckBox LoopBox;
    private JDialog MP3ImportDialog;
    private JSpinner MUSIC_PORTSpinner;
    private JComboBox MUSIC_PROTOCOL;
    private JSpinner MUSIC_UPDATESpinner;
    private JButton OutputBrowseButton;
    private JButton PlaylistApplyButton;
    private JDialog PlaylistGenerator;
    private JTextField PlaylistNameTextField;
    private JTabbedPane PlaylistTabs;
    private JSpinner RepeatCntSpinner;
    private JButton RunGenerateButton;
    private JPanel SongListPanel;
    private JPanel SongsControlPanel;
    private JTextField StatusBar;
    private JCheckBox TIME1IgnoreCheckBox;
    private JSpinner TIME1Spinner;
    private JCheckBox TIME2IgnoreCheckBox;
    private JSpinner TIME2Spinner;
    private JSpinner UPDATE_DAILY_DURATION;
    private JSpinner UPDATE_DAILY_TIME;
    private JCheckBox UpdateTimeEnable;
    private JDialog WarningDialog;
    // End of variables declaration
}
