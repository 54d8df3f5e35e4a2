package spc;
import java.awt.BorderLayout;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class MainGUI extends JFrame {

    private static String sAPPNAME = "Store & Play Configurator";
    public static final String SEP = File.separator;
    /**
     * These paths are fixed at class load from the working directory, so they depend on where the
     * program is started.
     */
    public static final String RUNLOCK = System.getProperty("user.dir") + SEP + "RUNLOCK";
    public static final String sCONFIG = System.getProperty("user.dir") + SEP + "CONFIG";
    private String OUTPUTDIR = System.getProperty("user.dir") + SEP + "output" + SEP + "player";
    public static final String TMPDIR = System.getProperty("user.dir") + SEP + "tmp";
    public static final String CONFIGFILE = TMPDIR + SEP + "player.cfg";

    //TABLE **************************
    private static final String[] columnNames = {"Priority", "Name", "Start date", "End date", "Weekdays", "Start time",
        "End time", "Repeat", "Volume", "Interrupt", "Shuffle"};
    private static stripedJTableClass table = null;
    private int nLastTableIdx = -1;

    //list 
    private JList list;
    private DefaultListModel listModel;
    MP3 mp3 = null;
    private boolean m_bPlaylistChanged = false;
    private boolean m_bImportEntry = false;
    private boolean m_bCleanUpOutput = false;
    private int m_nLastSelectedSongListIdx = -1;
    private String sCurrentImportFile = "";
    private int m_SongIndexTochange = -1;
    private int m_addMP3idx = -1;
    // Variables declaration - do not modify                     
    private javax.swing.JButton AddButton;
    private javax.swing.JCheckBox BARIMONEnable;
    private javax.swing.JPanel BARIMON_PARAMETERSPanel;
    private javax.swing.JButton BrowseButton;
    private javax.swing.JCheckBox CleanUpCheckBox;
    private javax.swing.JButton ClearTextButton;
    private javax.swing.JTextArea ConfigPlaylists;
    private javax.swing.JDialog InfoDialog;
    private javax.swing.JComboBox ListNameComboBox;
    private javax.swing.JCheckBox LockClearCheckBox;
    private javax.swing.JFileChooser M3UfileChooser;
    private javax.swing.JDialog MP3ImportDialog;
    private javax.swing.JTextArea MP3ImportTextArea;
    private javax.swing.JPanel PlaybackPanel;
    private javax.swing.JDialog PlaylistGenerator;
    private javax.swing.JTabbedPane PlaylistTabs;
    private javax.swing.JButton RunGenerateButton;
    private javax.swing.JButton ShowLogButton;
    private javax.swing.JCheckBox SongsAdvancedCheckBox;
    private javax.swing.JTextField StatusBar;
    private javax.swing.JFileChooser mp3fileChooser;
    // End of variables declaration                   

    private void ListUpButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Indices are ascending, and each item trades places with its upper neighbour. Going low
        // to high moves a contiguous block up intact: [a,b,c,d] with c,d selected becomes
        // [a,c,d,b].
        int nIdx[] = list.getSelectedIndices();
        if (nIdx.length > 0) {
            for (int i : nIdx) {
                if (i > 0) {
                    Object tmp = listModel.get(i - 1);
                    listModel.remove(i - 1);
                    listModel.add(i, tmp);
                }
            }
            m_bPlaylistChanged = true;
        } else {
            Warn("Make selection first!");
        }
    }

    private void ListDownButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx[] = list.getSelectedIndices();
        if (nIdx.length > 0) {
            // Processing goes from the highest index down, so a contiguous block moves down
            // intact. Going upward would swap a selected item with one just moved.
            int[] nIdxR = new int[nIdx.length];
            for (int i = 0; i < nIdx.length; i++) {
                nIdxR[nIdx.length - i - 1] = nIdx[i];
            }
            for (int i : nIdxR) {
                if (i < listModel.size() - 1) {
                    Object tmp = listModel.get(i + 1);
                    listModel.remove(i + 1);
                    listModel.add(i, tmp);
                    // After the swap, position i holds the neighbour that moved up, so it is
                    // dropped from the selection.
                    ListSelectionModel selModel = list.getSelectionModel();
                    selModel.removeSelectionInterval(i, i);
                }
            }
            m_bPlaylistChanged = true;
        } else {
            Warn("Make selection first!");
        }
    }

    /**
     * Selected indices come in ascending order, and each removal shifts later rows down by one, so
     * subtracting the number of rows already removed finds the same item. For example, selecting
     * {2,5} removes index 2 and then index 4.
     */
    private void MP3CutButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (list.getSelectedIndex() < 0) {
            StatusBar.setText("Make selection first!");
        } else {
            int[] nIdx = list.getSelectedIndices();
            int nDelCnt = 0;
            for (int i : nIdx) {
                System.out.printf("[%d:%d]", i, i - nDelCnt);
                listModel.remove(i - nDelCnt);
                nDelCnt++;
            }
            StatusBar.setText("Selection deleted.");
            RunGenerateButton.setEnabled(true);
            m_bPlaylistChanged = true;
        }
    }


   

    private void StopMP3ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        mp3.close();
        StatusBar.setText("Playback stopped.");
    }

    private void SaveSongList(int nIdx) {
        // Song lists are stored as <combo item>.M3U in TMPDIR.
        String filename = TMPDIR + SEP + ListNameComboBox.getItemAt(nIdx) + ".M3U";
        SaveProgressBarClass.createAndShowGUI(filename, listModel, PlaylistTabs, StatusBar);
    }
    
    /**
     * Clearing the flag stops the save prompt from appearing when switching to another list.
     */
    private void SaveSongsButtonActionPerformed(java.awt.event.ActionEvent evt) {
        SaveSongList(ListNameComboBox.getSelectedIndex());
        RunGenerateButton.setEnabled(true);
        m_bPlaylistChanged = false;
    }

    /**
     * The button is disabled so generation runs once per change. Other edit actions enable it
     * again.
     */
    private void RunGenerateButtonActionPerformed(java.awt.event.ActionEvent evt) {
        RunGenerateButton.setEnabled(false);
        //clean output?
        if (m_bCleanUpOutput) {
            try {
                // A negative result from CleanDir means the output folder could not be emptied,
                // and Term is called.
                if (0 > ConfigUtilityClass.CleanDir(OUTPUTDIR, false)) {
                    Term(true, " Cannot clean:\n" + OUTPUTDIR + "\n Check permissions and restart!");
                }
            } catch (Exception e) {
                StatusBar.setText("Exception: " + e.toString());
            }
        }
        String[][] sInfo = PlaylistClass.GetCurrentInfoData();
        for (int i = 0; i < PlaylistClass.GetElementCount(); i++) {
            ConfigPlaylists.append(sInfo[i][1]);
            ConfigPlaylists.append("\n");
        }
        // The config is written to CONFIGFILE before it is copied to the output and CONFIG
        // locations. Copy failures only show in the status bar and do not stop generation.
        SaveConfig();
        try {
            PlaylistClass.copy(CONFIGFILE, OUTPUTDIR);
            PlaylistClass.copy(CONFIGFILE, sCONFIG);
        } catch (Exception e) {
            StatusBar.setText("Exception:" + e.toString());
        }
        // Deferred with invokeLater so this handler returns before the progress window is built.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ProgressBarClass.createAndShowGUI(TMPDIR, OUTPUTDIR, ShowLogButton, PlaylistTabs, StatusBar);
            }

        });

    }

    /**
     * This fires after the combo box has already changed, so the save prompt uses the previously
     * selected index. listModel still holds that list's songs until ReloadM3UdataInList replaces
     * them, so saving has to happen before the reload.
     */
    private void ListNameComboBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (m_bPlaylistChanged) {
            int nIdx = m_nLastSelectedSongListIdx;
            int option = JOptionPane.showConfirmDialog(null,
                    "Save " + ListNameComboBox.getItemAt(nIdx) + ".M3U ?");
            // OK_OPTION and YES_OPTION share the value 0, so "Yes" saves. No, Cancel or closing
            // the dialog discards the changes, because the flag is cleared either way.
            if (option == JOptionPane.OK_OPTION) {
                SaveSongList(nIdx);
            }
            m_bPlaylistChanged = false;
        }
        //Get the selected object
        Object obj = ListNameComboBox.getSelectedItem();
        if (null != obj) {
            String filename = TMPDIR + SEP + ListNameComboBox.getSelectedItem() + ".M3U";
            System.out.printf("%s was selected!\n", TMPDIR + SEP + ListNameComboBox.getSelectedItem() + ".M3U");
            StatusBar.setText(ListNameComboBox.getSelectedItem() + ".M3U" + " selected.\n");
            try {
                ReloadM3UdataInList(filename, listModel);
            } catch (Exception e) {
                Logger.getLogger(MainGUI.class.getName()).log(Level.SEVERE, null, e);
                StatusBar.setText("Exception on ReloadM3UdataInList(): " + e.toString());
            }
        }
        // This index is remembered so the next switch can offer to save the list being left.
        m_nLastSelectedSongListIdx = ListNameComboBox.getSelectedIndex();
    }

    private void TerminateButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // RUNLOCK is removed only when the checkbox is ticked. The program exits even if the
        // delete fails.
        if (LockClearCheckBox.isSelected()) {
            try {
                ConfigUtilityClass.DeleteFile(RUNLOCK);
            } catch (Exception e) {
                StatusBar.setText("Exception deletig" + RUNLOCK + ": " + e.toString());
            }
        }
        System.exit(0);
    }

    private void TerminateDialogWindowClosing(java.awt.event.WindowEvent evt) {
        System.exit(0);
    }

    private void InfoOkButtonActionPerformed(java.awt.event.ActionEvent evt) {
        InfoDialog.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        JFrame frame = new JFrame();
        JTextArea nameTextField = new JTextArea(40, 40);
        nameTextField.setLineWrap(true);
        nameTextField.setWrapStyleWord(true);
        JScrollPane scrollPane = new JScrollPane(nameTextField);
        nameTextField.setEditable(false);
        frame.add(scrollPane, BorderLayout.NORTH);
        FileReader reader = null;
        try {
            // The file name is relative, so it resolves against the working directory.
            reader = new FileReader("CONFIGHELP.txt");
            nameTextField.read(reader, "CONFIGHELP.txt");
            reader.close();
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
        }
        frame.setResizable(false);
        frame.pack();
        frame.setVisible(true);
    }

    private void SongsAdvancedCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (SongsAdvancedCheckBox.isSelected()) {
            PlaybackPanel.setVisible(true);
        } else {
            PlaybackPanel.setVisible(false);
        }
        StatusBar.setText("Advanced options selected.");
    }

    private void VersionButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Info(" " + sAPPNAME + "\n Version" + MainGUI.GetVer() + "" + "\n Northwind " + "" + "\u00A9" + " 2011-2014\n" + " All Rights reserved.\n");
        System.out.printf("Ver=%s\n", MainGUI.GetVer());
    }

    private void ListDeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (0 == table.getRowCount()) {
            Warn("Table is empty!");
        } else {
            int[] nIdx = table.getSelectedRows();
            if (nIdx.length > 0) {
                System.out.printf("Delete selected Row count %d starting at Index = %d\n", nIdx.length, nIdx[0]);
                int nDelCnt = 0;
                // The same shift correction as in the song list applies here. The M3U file name is
                // read before RemoveRow, because afterwards that index names a different playlist.
                // If deleting the file fails, the row is still removed.
                for (int i : nIdx) {
                    try {
                        ConfigUtilityClass.DeleteFile(TMPDIR + SEP + PlaylistClass.GetElementName(i - nDelCnt) + ".M3U");
                    } catch (Exception ex) {
                        StatusBar.setText("Exception:" + ex.toString());
                    }
                    PlaylistClass.RemoveRow(i - nDelCnt);
                    nDelCnt++;
                }
                String[][] TableData = PlaylistClass.GetCurrentInfoData();
                UpdatePlaylistTable(columnNames, TableData);
            } else {
                Warn("Make selection first!");
            }
        }
        RunGenerateButton.setEnabled(true);
    }

    private void ListDownButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx = table.getSelectedRow();
        System.out.printf("Down selected with Index = %d\n", nIdx);
        // The table is refreshed and the selection follows the row only when SwapRowDown returns
        // 0.
        if (nIdx >= 0 && 0 == PlaylistClass.SwapRowDown(nIdx)) {
            UpdatePlaylistTable(columnNames, PlaylistClass.GetCurrentInfoData());
            ListSelectionModel selModel = table.getSelectionModel();
            selModel.setSelectionInterval(nIdx + 1, nIdx + 1);
        }
        RunGenerateButton.setEnabled(true);
    }

    private void ListUpButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx = table.getSelectedRow();
        System.out.printf("Up selected with Index = %d\n", nIdx);
        // Row 0 cannot move up. The table and selection change only when SwapRowUp returns 0.
        if (nIdx > 0 && 0 == PlaylistClass.SwapRowUp(nIdx)) {
            UpdatePlaylistTable(columnNames, PlaylistClass.GetCurrentInfoData());
            ListSelectionModel selModel = table.getSelectionModel();
            selModel.setSelectionInterval(nIdx - 1, nIdx - 1);
        }
        RunGenerateButton.setEnabled(true);
    }

    private void CreateListButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Same pattern: the selected row is kept in nLastTableIdx only during the
        // UpdatePlaylistGenerator call.
        nLastTableIdx = table.getSelectedRow();
        UpdatePlaylistGenerator(false, -1, "");
        RunGenerateButton.setEnabled(true);
        nLastTableIdx = -1;
    }

    private void EditListButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (0 == table.getRowCount()) {
            Warn("Create before Editing!");
        } else {
            int nIdx = table.getSelectedRow();
            System.out.printf("Edit selected on Row count %d with Index = %d\n", table.getRowCount(), nIdx);
            if (nIdx >= 0) {
                UpdatePlaylistGenerator(true, nIdx, "");
            } else {
                Warn("Make selection first!");
            }
        }
        RunGenerateButton.setEnabled(true);
    }

    private void ImportM3UButtonActionPerformed(java.awt.event.ActionEvent evt) {
        //clean up 1st
        StatusBar.setText("");
        M3UfileChooser.setDialogTitle("Choose .cfg/.m3u files");
        int returnVal = M3UfileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] file = M3UfileChooser.getSelectedFiles();
            for (int i = 0; i < file.length; i++) {
                try {
                    // The check is case-insensitive and matches ".cfg" anywhere in the path. Every
                    // other selected file goes through the playlist generator as an M3U import.
                    if (file[i].toString().toLowerCase().contains(".cfg")) {
                        LoadConfigFromFile(file[i].toString());
                        ReloadConfigTab();
                        // sPath is the full path with the name from GetLastToken cut off the end,
                        // so it keeps the trailing separator. Playlists named in the config are
                        // resolved against the config's own folder.
                        String sName = PlaylistClass.GetLastToken(file[i].toString(), SEP);
                        String sPath = file[i].toString();
                        sPath = sPath.substring(0, sPath.length() - sName.length());
                        System.out.printf("IMPORT PATH=%s\n CONFIG FILE is %s\n", sPath, file[i].toString());
                        List<String> ls = ConfigUtilityClass.GetPlaylists(file[i].toString());
                        Iterator it = ls.iterator();
                        String sInfo = "";
                        while (it.hasNext()) {
                            sName = (String) it.next();
                            try {
                                sInfo = PlaylistImportClass.isBarix4Playlist(sPath + sName);
                            } catch (Exception e) {
                                StatusBar.setText(e.toString());
                                Logger.getLogger(MainGUI.class.getName()).log(Level.SEVERE, null, e);
                                // A playlist that cannot be read is skipped, and the rest are
                                // still imported.
                                continue;
                            }
                            String sName1 = sName;
                            // Drops the 4-character ".m3u" suffix in any letter case to get the
                            // table name, so "Morning.M3U" becomes "Morning".
                            if (sName.toLowerCase().endsWith(".m3u")) {
                                sName1 = sName.substring(0, sName.length() - 4);
                            }
                            System.out.printf("IMPORT sINFO from %s=[%s]\n", sName, sInfo);
                            // An empty result from isBarix4Playlist means the playlist is not in
                            // the recognised format, so it is not imported.
                            if (sInfo.isEmpty()) {
                                Warn("Playlist " + sName + " extracted from "
                                        + PlaylistClass.GetLastToken(file[i].toString(), SEP) + " is not a Northwind playlist!\n"
                                        + "Try the .M3U import to use that playlist.");
                            } else {
                                ImportFileToPlaylistTable(sPath + sName, sName1, sInfo, PlaylistGenerator, StatusBar);
                            }
                        }
                        // Once a config file has been imported, no further selected files are
                        // processed.
                        break;
                    } else {
                        m_bImportEntry = true;
                        // nLastTableIdx holds the selected row only around the
                        // UpdatePlaylistGenerator call and returns to -1 afterwards.
                        nLastTableIdx = table.getSelectedRow();
                        sCurrentImportFile = file[i].toString();
                        UpdatePlaylistGenerator(true, -1, file[i].toString());
                        RunGenerateButton.setEnabled(true);
                        nLastTableIdx = -1;
                        StatusBar.setText(file[i].toString());
                    }
                } catch (Exception ex) {
                    StatusBar.setText(ex.toString());
                    Logger.getLogger(MainGUI.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } else {
            System.out.println("File access cancelled by user.");
        }
        RunGenerateButton.setEnabled(true);
    }

    private void LogLabelMouseClicked(java.awt.event.MouseEvent evt) {
        Info(" " + sAPPNAME + "\n Version" + MainGUI.GetVer() + "" + "\n Northwind " + "" + "\u00A9" + " 2011-2014\n" + " All Rights reserved.\n");
        System.out.printf("Ver=%s\n", MainGUI.GetVer());
    }

    private void CleanUpCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (CleanUpCheckBox.isSelected()) {
            m_bCleanUpOutput = true;
        } else {
            m_bCleanUpOutput = false;
        }
        RunGenerateButton.setEnabled(true);
    }

    private void BrowseButtonActionPerformed(java.awt.event.ActionEvent evt) {

        // The insert position is taken before the chooser opens. -1 (no selection) means the files
        // are appended at the end.
        m_addMP3idx = list.getSelectedIndex();
        MP3ImportDialog.setVisible(false);
        mp3fileChooser.setDialogTitle("Choose mp3 files");
        int returnVal = mp3fileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] file = mp3fileChooser.getSelectedFiles();

            String sName = "";
            for (int i = 0; i < file.length; i++) {
                if (m_addMP3idx >= 0) {
                    listModel.insertElementAt(file[i].toString(), m_addMP3idx);
                } else {
                    listModel.addElement(file[i].toString());
                }
            }
            m_addMP3idx = -1;
            m_bPlaylistChanged = true;
        } else {
            System.out.println("File access cancelled by user.");
        }

    }

    private void AddButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // In replace mode, m_SongIndexTochange is the edited entry. It is removed first, and each
        // text line is inserted at successive positions so the lines keep their order.
        if (m_SongIndexTochange >= 0) {
            listModel.removeElementAt(m_SongIndexTochange);
        }
        if (MP3ImportTextArea.getLineCount() > 0) {
            for (String line : MP3ImportTextArea.getText().split("\\n")) {
                if (m_SongIndexTochange >= 0) {
                    listModel.insertElementAt(line, m_SongIndexTochange);
                    m_SongIndexTochange++;
                } else {
                    // A line with no path separator is taken as a file in the working directory.
                    if (!line.contains(SEP)) {
                        line = (System.getProperty("user.dir") + SEP + line);
                    }
                    if (m_addMP3idx >= 0) {
                        listModel.insertElementAt(line, m_addMP3idx);
                    } else {
                        listModel.addElement(line);
                    }
                }
            }
            // Only replace mode closes the dialog and returns to add mode. Add mode leaves the
            // dialog open for more entries.
            if (m_SongIndexTochange >= 0) {
                m_SongIndexTochange = -1;
                MP3ImportDialog.setVisible(false);
            }
            m_addMP3idx = -1;
            m_bPlaylistChanged = true;
        }
    }

    private void ClearTextButtonActionPerformed(java.awt.event.ActionEvent evt) {
        MP3ImportTextArea.setText("");
    }

    private void MP3ImportCloseButtonActionPerformed(java.awt.event.ActionEvent evt) {
        MP3ImportDialog.setVisible(false);
    }

    private void BARIMONEnableActionPerformed(java.awt.event.ActionEvent evt) {
        if (BARIMONEnable.isSelected()) {
            BARIMON_PARAMETERSPanel.setVisible(true);
        } else {
            BARIMON_PARAMETERSPanel.setVisible(false);
        }
    }

    private void ShowLogButtonActionPerformed(java.awt.event.ActionEvent evt) {
        JFrame frame = new JFrame();
        JTextArea nameTextField = new JTextArea(40, 40);
        JScrollPane scrollPane = new JScrollPane(nameTextField);
        nameTextField.setEditable(false);
        frame.add(scrollPane, BorderLayout.CENTER);
        FileReader reader = null;
        try {
            reader = new FileReader("Error.log");
            nameTextField.read(reader, "Error.log");
        } catch (IOException e) {
            System.err.println("Load oops");
            StatusBar.setText("Exception:" + e.toString());
            // Returning inside catch still runs the finally block. The window is shown only when
            // the whole log was read.
            return;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    System.err.println("Error closing reader");
                    StatusBar.setText("Exception:" + e.toString());
                    return;
                }
            }
        }
        frame.setTitle("Error.log");
        frame.pack();
        frame.setVisible(true);
    }

    private void ListEditEntryButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the first selected entry is edited. The dialog is modal, so setVisible blocks until
        // it is closed, and the log line below runs afterwards.
        int nIdx[] = list.getSelectedIndices();
        if (nIdx.length > 0) {
            m_SongIndexTochange = nIdx[0];
            // Switches the shared import dialog into replace mode. AddButtonActionPerformed tells
            // the modes apart by m_SongIndexTochange being 0 or more.
            AddButton.setText("Replace");
            BrowseButton.setVisible(false);
            ClearTextButton.setVisible(false);
            Object obj = listModel.getElementAt(nIdx[0]);
            MP3ImportTextArea.setText(obj.toString());
            MP3ImportDialog.setModal(true);
            MP3ImportDialog.pack();
            MP3ImportDialog.setVisible(true);
            System.out.printf("Double clicked on %s\n", obj.toString());
        } else {
            StatusBar.setText("Make selection first!");
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // The frame is created on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MainGUI().setVisible(true);
            }
        });
    }

}
