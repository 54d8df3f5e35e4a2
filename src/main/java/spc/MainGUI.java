/*
 * Swing wizard that builds schedule-tagged .M3U playlists and a player configuration file across
 * four tabs: playlists, tracks, config and generation. Playlist rows in PlaylistClass pair with
 * files in TMPDIR whose header is the info line RecomputeInfoLine composes from the generator
 * dialog; the tracks tab loads one file into listModel and SaveSongList writes it back.
 * LoadConfigFromFile maps key=value lines onto widgets, and SaveConfig rebuilds CONFIGFILE from
 * them before it is copied to OUTPUTDIR and sCONFIG. A RUNLOCK file blocks a second instance, and
 * modal dialogs block their openers, so state set before opening one is read by that dialog's
 * handlers.
 */
package spc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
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
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * The main frame owns every panel, dialog and handler of the configurator. Its fields hold the
 * widgets built by initComponents plus a small set of flags that carry state between handlers and
 * the modal dialogs they open.
 */
public class MainGUI extends javax.swing.JFrame {
    /**
     * Mouse listener that LoadListAndDisplayOnPanel installs on the track list. A double click
     * opens MP3ImportDialog in replace mode for the first selected entry, the same setup that
     * ListEditEntryButtonActionPerformed performs from its button.
     */
    class ActionJList extends MouseAdapter {

    	/**
    	 * The list whose selection this listener reads; it is the same JList held in the outer
    	 * list field.
    	 */
    	protected JList list;

		public ActionJList(JList lst) {
			list = lst;
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			// Only a click count of exactly 2 reacts, so a triple click, which reports 3, does
			// nothing.
			if(e.getClickCount() == 2) {

				// With several entries selected, only the lowest index, nIdx[0], is opened for
				// replacement.
				int[] nIdx = list.getSelectedIndices();

				if(nIdx.length > 0){
					// A non-negative index puts AddButtonActionPerformed into replace mode: it
					// removes this entry and inserts the edited lines in its place.
					m_SongIndexTochange = nIdx[0];
					// The dialog is shared with the Add MP3 path, so its label and buttons are
					// switched to replace mode here; AddMP3ButtonActionPerformed switches them
					// back to add mode.
					AddButton.setText("Replace");
					BrowseButton.setVisible(false);
					ClearTextButton.setVisible(false);
					Object obj = listModel.getElementAt(nIdx[0]);
					// The entry text is copied into the editor so the user changes it rather than
					// retyping it.
					MP3ImportTextArea.setText(obj.toString());
					// Being modal, the setVisible(true) call below blocks this listener until
					// Replace or Close hides the dialog.
					MP3ImportDialog.setModal(true);
					MP3ImportDialog.pack();
					MP3ImportDialog.setVisible(true);

					System.out.printf("Double clicked on %s\n", obj.toString());
				}
			}
		}
    }

    // Declare the global variables/constants
    private static String sVersion = "1.0.0";
    /**
     * Shown in the text that VersionButtonActionPerformed and LogLabelMouseClicked put in the info
     * dialog.
     */
    private static String sAPPNAME = "Store & Play Configurator";
    private static final boolean DEBUG = true;
    public static final String COPYRIGHT = "\u00A9";
    /**
     * Platform separator used to build every path in this class and to split file names off paths
     * with GetLastToken.
     */
    public static final String SEP = File.separator;
    /**
     * The presence of this file in the working directory marks a running instance. CreateRunLock
     * checks and writes it; it is deleted on window closing, or by the terminate dialog when Term
     * ticked its checkbox.
     */
    public static final String RUNLOCK = System.getProperty("user.dir") + SEP + "RUNLOCK";
    /**
     * Configuration file loaded by the constructor. The save and generate handlers copy CONFIGFILE
     * onto this path, so the next start loads the settings that were saved.
     */
    public static final String sCONFIG = System.getProperty("user.dir")+SEP+"CONFIG";
    /**
     * Changed only through SetINPUTDIR from the input Browse button; the generate tab hides those
     * controls.
     */
    private String INPUTDIR = System.getProperty("user.dir");
    /**
     * Destination for the generated output and for a copy of CONFIGFILE. The constructor creates
     * it, and the output Browse button replaces it with the chosen directory.
     */
    private String OUTPUTDIR = System.getProperty("user.dir") + SEP+"output"+SEP+"player";
    /**
     * Working directory for the playlist .M3U files: each playlist row has a file here named after
     * it, and CleanDir is run on this directory at startup and on exit.
     */
    public static final String TMPDIR = System.getProperty("user.dir") + SEP+"tmp";
    /**
     * SaveConfig deletes and rebuilds this file on each call, appending one section after another.
     */
    public static final String CONFIGFILE = TMPDIR+SEP+"player.cfg";
    /**
     * A relative name, so FileReader resolves it against the working directory when the Help
     * button opens it.
     */
    public static final String CONFIGFILEHELP = "CONFIGHELP.txt";
    /**
     * Key suffixes for the two server blocks in SaveConfig, which prefixes them with MUSIC_ or
     * CONFIG_; index i pairs with VALS[i].
     */
    public static final String FIELDS[] = new String [] {"SERVER", "PROTOCOL", "PORT","USERNAME","PASSWORD","DIR","UPDATE"};
    /**
     * Shared value buffer that SaveConfig overwrites for each block it writes; its seven slots
     * line up with FIELDS and with SaveConfig's NAMES array.
     */
    public static final String VALS [] = new String [] {"", "", "","","","",""} ;

	private static final String newline = "\n";
    /**
     * Table headings. Rows from PlaylistClass.GetCurrentInfoData follow the same column order, so
     * column 1 is the playlist name that the tab, save and generate code read with [i][1].
     */
    private static final String[] columnNames = { "Priority", "Name", "Start date", "End date", "Weekdays", "Start time", "End time", "Repeat", "Volume", "Interrupt", "Shuffle"};

	/**
	 * Empty row data, so the table built in the constructor starts with headings and no rows.
	 */
	private static final String[][] RowText = {};

    /**
     * Empty starting content for the track list.
     */
    String[] sDefaultList = {};
	/**
	 * Replaced by a new instance on every UpdatePlaylistTable call, so handlers must read row
	 * counts and selections from this field each time rather than keep a reference.
	 */
	private static stripedJTableClass table;
	/**
	 * Insert position passed to PlaylistClass.InsertRow. Handlers set it to the selected row just
	 * before opening the modal generator and reset it to -1 afterwards, so it holds that row only
	 * while the dialog's Add or Import handler runs.
	 */
	private int nLastTableIdx = -1;
    /**
     * The header is added to TablePanel by hand because the table is not inside a JScrollPane,
     * which is what normally displays a JTable header.
     */
    private static javax.swing.table.JTableHeader tableheader;
	private JList list;
	/**
	 * Entries of the .M3U now loaded on the tracks tab; ReloadM3UdataInList fills it, the edit
	 * handlers change it, and SaveSongList writes it back.
	 */
	private DefaultListModel listModel;
    /**
     * Current player. Play closes it and builds a new one, Stop only closes it; the constructor
     * sets an empty one so close has an object on the first call.
     */
    MP3 mp3;

    /**
     * Set by any edit of the track list and cleared after a save or a save prompt; tab switches
     * and list switches ask to save while it is set.
     */
    private boolean m_bPlaylistChanged=false;
    /**
     * True while an .M3U import is open in the generator. It sends
     * PlaylistApplyButtonActionPerformed down the import path and makes UpdatePlaylistGenerator
     * label the Apply button Import.
     */
    private boolean m_bImportEntry=false;
    /**
     * Mirror of CleanUpCheckBox; when set, RunGenerateButtonActionPerformed runs CleanDir on
     * OUTPUTDIR before generating.
     */
    private boolean m_bCleanUpOutput=false;
    /**
     * Set when the loaded start date had four characters or fewer, so RecomputeInfoLine writes it
     * back as ddMM instead of dd-MM-yy; the Apply handler clears both short-date flags.
     */
    private boolean m_bShortdate1=false;
    private boolean m_bShortdate2=false;
    /**
     * Combo index of the list held in listModel. Save prompts name and save this list, not the one
     * just chosen, because the combo already shows the new choice when they run.
     */
    private int m_nLastSelectedSongListIdx=-1;
    /**
     * Full path of the .M3U chosen for import, read back by the Apply handler when the user
     * presses Import.
     */
    private String sCurrentImportFile="";
    /**
     * Index of the track entry being replaced, or -1 for add mode; AddButtonActionPerformed
     * removes that entry and inserts the new lines starting at it.
     */
    private int m_SongIndexTochange = -1;
    /**
     * Insert position for new tracks, taken from the list selection by
     * BrowseButtonActionPerformed; -1 means append.
     */
    private int m_addMP3idx = -1;

    // Variables declaration - do not modify
    private javax.swing.JButton AddButton;
    private javax.swing.JButton AddMP3Button;
    /**
     * Shows or hides BARIMON_PARAMETERSPanel, and decides whether SaveConfig writes the three
     * BARIMON keys plainly or as '#' comment lines.
     */
    private javax.swing.JCheckBox BARIMONEnable;
    private javax.swing.JSpinner BARIMON_INTERVAL;
    private javax.swing.JPanel BARIMON_PARAMETERSPanel;
    private javax.swing.JSpinner BARIMON_PORT;
    private javax.swing.JTextField BARIMON_SERVER;
    private javax.swing.JPanel BarimonServerPanel;
    private javax.swing.JLabel BarixLabel;
    private javax.swing.JButton BrowseButton;
    private javax.swing.JPanel CONFIGPLAYLISTPanel;
    private javax.swing.JTextField CONFIG_DIR;
    private javax.swing.JTextField CONFIG_PASSWORD;
    private javax.swing.JSpinner CONFIG_PORTSpinner;
    /**
     * Item 0 is FTP and item 1 is HTTP; LoadConfigFromFile selects by these indices.
     */
    private javax.swing.JComboBox CONFIG_PROTOCOL;
    private javax.swing.JTextField CONFIG_SERVER;
    private javax.swing.JSpinner CONFIG_UPDATESpinner;
    private javax.swing.JTextField CONFIG_USERNAME;
    private javax.swing.JCheckBox CleanUpCheckBox;
    private javax.swing.JButton ClearTextButton;
    private javax.swing.ButtonGroup ConfigButtonGroup;
    /**
     * Read-only listing of playlist names on the config tab, rewritten when the tab is entered and
     * appended to by the generate handler.
     */
    private javax.swing.JTextArea ConfigPlaylists;
    private javax.swing.JButton ConfigSaveButton;
    private javax.swing.JScrollPane ConfigScrollPane;
    private javax.swing.JPanel ConfigServerPanel;
    private javax.swing.JPanel ConfigSettingsPanel;
    private javax.swing.JPanel ControlPanel;
    private javax.swing.JButton CreateListButton1;
    private javax.swing.JCheckBox DATE1IgnoreCheckBox;
    /**
     * Visible only while its Ignore box is clear. Its editor pattern switches between dd-MM-yy and
     * ddMM to match the date that was loaded.
     */
    private javax.swing.JSpinner DATE1Spinner;
    private javax.swing.JCheckBox DATE2IgnoreCheckBox;
    private javax.swing.JSpinner DATE2Spinner;
    private javax.swing.JPanel DeletePanel;
    private javax.swing.JButton EditListButton1;
    private javax.swing.JCheckBox FRIBox;
    private javax.swing.JPanel HomeSettingsPanel;
    private javax.swing.JScrollPane HomejScrollPane;
    private javax.swing.JButton ImportM3UButton;
    private javax.swing.JDialog InfoDialog;
    private javax.swing.JPanel InfoDialogPanel;
    private javax.swing.JTextArea InfoDialogTextArea;
    private javax.swing.JLabel InfoLineLabel;
    /**
     * Holds the composed schedule line. It is not editable, so it changes only through
     * RecomputeInfoLine, and its text is what Add and Apply store.
     */
    private javax.swing.JTextField InfoLineText;
    private javax.swing.JToggleButton InfoOkButton;
    private javax.swing.JButton InputBrowseButton;
    private javax.swing.JTextField InputDirField;
    private javax.swing.JLabel InputDirLabel;
    private javax.swing.JCheckBox IntBox;
    /**
     * Whole-hour time zone offset. The spinner keeps its default number model, so any integer is
     * accepted, including negative ones.
     */
    private javax.swing.JSpinner LOCALTIME;
    private javax.swing.JLabel LabelBARIMON_INTERVAL;
    private javax.swing.JLabel LabelBARIMONMin;
    private javax.swing.JLabel LabelBARIMON_PORT;
    private javax.swing.JLabel LabelBARIMON_SERVER;
    private javax.swing.JLabel LabelCONFIG_DIR;
    private javax.swing.JLabel LabelCONFIG_PASSWORD;
    private javax.swing.JLabel LabelCONFIG_PORT;
    private javax.swing.JLabel LabelCONFIG_PROTOCOL;
    private javax.swing.JLabel LabelCONFIG_SERVER;
    private javax.swing.JLabel LabelCONFIG_UPDATE;
    private javax.swing.JLabel LabelCONFIG_USERNAME;
    private javax.swing.JLabel LabelConfigServerSeconds;
    private javax.swing.JLabel LabelLOCALTIME;
    private javax.swing.JLabel LabelMUSIC_DIR;
    private javax.swing.JLabel LabelMUSIC_PASSWORD;
    private javax.swing.JLabel LabelMUSIC_PORT;
    private javax.swing.JLabel LabelMUSIC_PROTOCOL;
    private javax.swing.JLabel LabelMUSIC_SERVER;
    private javax.swing.JLabel LabelMUSIC_UPDATE;
    private javax.swing.JLabel LabelMUSIC_USERNAME;
    private javax.swing.JLabel LabelMediaServerSeconds;
    private javax.swing.JLabel LabelNO_DELETE;
    private javax.swing.JLabel LabelNTP_SERVER;
    private javax.swing.JLabel LabelQUICK_PLAY;
    private javax.swing.JLabel LabelUPDATE_DAILY_DURATION;
    private javax.swing.JButton ListDeleteButton;
    private javax.swing.JButton ListDownButton1;
    private javax.swing.JButton ListDownButton2;
    private javax.swing.JButton ListEditEntryButton;
    /**
     * Playlist names on the tracks tab; a selection saves the previous list if needed and loads
     * the chosen file into listModel.
     */
    private javax.swing.JComboBox ListNameComboBox;
    private javax.swing.JButton ListUpButton1;
    private javax.swing.JButton ListUpButton2;
    /**
     * Disabled so the user cannot change it. Term ticks it, and TerminateButtonActionPerformed
     * deletes RUNLOCK only when it is ticked.
     */
    private javax.swing.JCheckBox LockClearCheckBox;
    private javax.swing.JLabel LogLabel;
    private javax.swing.JCheckBox LoopBox;
    private javax.swing.JFileChooser M3UfileChooser;
    private javax.swing.JCheckBox MONBox;
    private javax.swing.JButton MP3CutButton;
    private javax.swing.JButton MP3ImportCloseButton;
    /**
     * Shared by add mode (Add MP3) and replace mode (double click or Edit row); the AddButton
     * label and the visibility of Browse and Clear tell the two apart.
     */
    private javax.swing.JDialog MP3ImportDialog;
    /**
     * One track path per line; replace mode preloads it with the entry being changed.
     */
    private javax.swing.JTextArea MP3ImportTextArea;
    private javax.swing.JTextField MUSIC_DIR;
    private javax.swing.JTextField MUSIC_PASSWORD;
    private javax.swing.JSpinner MUSIC_PORTSpinner;
    private javax.swing.JComboBox MUSIC_PROTOCOL;
    private javax.swing.JTextField MUSIC_SERVER;
    private javax.swing.JSpinner MUSIC_UPDATESpinner;
    private javax.swing.JTextField MUSIC_USERNAME;
    private javax.swing.JPanel MainPanel;
    private javax.swing.JPanel MediaConfigPanel;
    private javax.swing.JPanel MediaServerPanel;
    private javax.swing.JLabel NAMEEXTLabel;
    private javax.swing.JCheckBox NO_DELETE;
    private javax.swing.JPanel NTPServerPanel;
    private javax.swing.JTextField NTP_SERVER;
    private javax.swing.JLabel NameLabel;
    private javax.swing.JButton OutputBrowseButton;
    private javax.swing.JTextField OutputDirField;
    private javax.swing.JLabel OutputDirLabel;
    private javax.swing.JButton PlayMP3Button;
    private javax.swing.JPanel PlayTableScrollPanel;
    private javax.swing.JPanel PlaybackPanel;
    private javax.swing.JButton PlaylistAddButton;
    private javax.swing.JButton PlaylistApplyButton;
    private javax.swing.JButton PlaylistCancelButton;
    private javax.swing.JLabel PlaylistCountLabel;
    private javax.swing.JLabel PlaylistDATE1Label;
    private javax.swing.JLabel PlaylistDATE2Label;
    /**
     * Modal dialog for a playlist's schedule; callers block in setVisible(true) until Add,
     * Apply/Import or Cancel hides it.
     */
    private javax.swing.JDialog PlaylistGenerator;
    private javax.swing.JLabel PlaylistNameLabel;
    private javax.swing.JTextField PlaylistNameTextField;
    private javax.swing.JPanel PlaylistPanel;
    private javax.swing.JLabel PlaylistStopLabel1;
    private javax.swing.JLabel PlaylistStopLabel2;
    /**
     * Tab indices 0 to 3 follow the addTab order in initComponents and select the cases in
     * PlaylistTabsStateChanged.
     */
    private javax.swing.JTabbedPane PlaylistTabs;
    private javax.swing.JLabel PlaylistVolumeLabel;
    private javax.swing.JScrollPane PlaytableScrollPane;
    private javax.swing.JCheckBox QUICK_PLAY;
    /**
     * Hidden while Loop is ticked; its count reaches the info line only when Loop is cleared.
     */
    private javax.swing.JSpinner RepeatCntSpinner;
    /**
     * Disabled at startup and while generation starts; many handlers enable it again after a
     * change.
     */
    private javax.swing.JButton RunGenerateButton;
    private javax.swing.JCheckBox SATBox;
    private javax.swing.JCheckBox SUNBox;
    private javax.swing.JButton SaveSongsButton;
    private javax.swing.JButton ShowLogButton;
    private javax.swing.JCheckBox ShuffBox;
    private javax.swing.JPanel SongListPanel;
    private javax.swing.JCheckBox SongsAdvancedCheckBox;
    private javax.swing.JPanel SongsControlPanel;
    private javax.swing.JScrollPane SongsScrollPane;
    private javax.swing.JPanel SongsTableScrollPanel;
    private javax.swing.JPanel SongsfilePanel;
    /**
     * Status and error text from the handlers; it is also passed to helper classes so they can
     * report into it.
     */
    private javax.swing.JTextField StatusBar;
    private javax.swing.JPanel StatusPanel;
    private javax.swing.JButton StopMP3Button;
    private javax.swing.JCheckBox THUBox;
    private javax.swing.JCheckBox TIME1IgnoreCheckBox;
    /**
     * Shown with an HH:mm:ss editor; RecomputeInfoLine takes the clock time from the Date.toString
     * text of its value.
     */
    private javax.swing.JSpinner TIME1Spinner;
    private javax.swing.JCheckBox TIME2IgnoreCheckBox;
    private javax.swing.JSpinner TIME2Spinner;
    private javax.swing.JCheckBox TUEBox;
    private javax.swing.JPanel TableControlPanel;
    private javax.swing.JPanel TablePanel;
    private javax.swing.JButton TerminateButton;
    /**
     * Modal fatal-error dialog opened by Term; both its OK button and its close action end the
     * program.
     */
    private javax.swing.JDialog TerminateDialog;
    private javax.swing.JLabel TerminateLog;
    private javax.swing.JPanel TerminatePanel;
    private javax.swing.JTextArea TerminateTextArea;
    private javax.swing.JLabel TerminateWarnIcon;
    private javax.swing.JPanel TitlePanel;
    private javax.swing.JPanel TitlebarPanel;
    private javax.swing.JSpinner UPDATE_DAILY_DURATION;
    /**
     * Only the HH:mm part of its value is saved; the date part is dropped by ExtractTime.
     */
    private javax.swing.JSpinner UPDATE_DAILY_TIME;
    private javax.swing.JPanel UnderlinePanel;
    /**
     * When ticked, the periodic MUSIC_UPDATE and CONFIG_UPDATE settings give way to
     * UPDATE_DAILY_TIME and UPDATE_DAILY_DURATION, both on screen and in SaveConfig.
     */
    private javax.swing.JCheckBox UpdateTimeEnable;
    private javax.swing.JButton VersionButton;
    private javax.swing.JSpinner VolSpinner;
    private javax.swing.JLabel VolUnit;
    private javax.swing.JCheckBox WEDBox;
    private javax.swing.JButton WarningButton;
    private javax.swing.JDialog WarningDialog;
    private javax.swing.JLabel WarningLabel;
    private javax.swing.JPanel WarningPanel;
    private javax.swing.JLabel WeekdaysLabel;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JFileChooser fileChooser;
    private javax.swing.JButton ConfigHelpButton;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JFileChooser mp3fileChooser;
    // End of variables declaration

    public static String GetVer() {
        return(sVersion);
    }

    private void SetOUTPUTDIR(String sInput){
        OUTPUTDIR = sInput;
    }

    private void SetINPUTDIR(String sInput){
        INPUTDIR = sInput;
    }

    /**
     * Enforces a single instance. If RUNLOCK exists, Term shows a fatal dialog without clearing
     * the lock, since the file belongs to another instance or an unclean exit; otherwise an empty
     * RUNLOCK is written. A failed write only reaches the status bar, and startup continues
     * without a lock.
     */
    private void CreateRunLock(){
        if (ConfigUtilityClass.FileExists(RUNLOCK)) {
            Term (false, " Another application is running or did not have a clean exit!\n\n Please close all active applications and if still existing delete file:\n" + RUNLOCK + "\n Make sure that you start only one application instance!");
        } else {
            try {
                // An empty line is enough, because only the file's existence is ever checked.
                ConfigUtilityClass.WriteFileLine(RUNLOCK, "");
            }
            catch (Exception e) {
                StatusBar.setText("Exception:"+ e.toString());
            }
        }
    }


    /**
     * Creates new form MainGUI
     */
    public MainGUI() {
        // The look and feel is set before initComponents so the components are created with it; a
        // failure only prints and keeps the default.
        try {
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            System.out.println("Error setting native LAF: " + e);
        }
        // Must run before CreateRunLock and before any Term call, since Term uses TerminateDialog
        // and the widgets created here.
        initComponents();
        CreateRunLock();

        // Playback controls start hidden and appear through the Advanced checkbox on the tracks
        // tab.
        PlaybackPanel.setVisible(false);
        // Both fields start with the default directories, which lie under the working directory.
        InputDirField.setText(INPUTDIR);
        OutputDirField.setText(OUTPUTDIR);
        // Generation stays disabled until a later action enables it; the output Browse button, the
        // tab handlers and the list edits do so.
        RunGenerateButton.setEnabled(false);
        // ShowLogButton starts hidden; it is handed to ProgressBarClass when generation runs.
        ShowLogButton.setVisible(false);
        // Added on top of the M3U filter set in initComponents, so the import chooser offers both
        // filters.
        M3UfileChooser.addChoosableFileFilter(new MyConfigFileFilter());
        try {
            // A negative CleanDir result means TMPDIR could not be prepared. Term then ends the
            // program and clears RUNLOCK, which this instance has just created.
            if (0> ConfigUtilityClass.CleanDir(TMPDIR,true)) {
                Term(true, "Cannot create:\n" + TMPDIR + "\nCheck your permissions and restart!");
            }
            // Exceptions from either call land in the status bar, and startup continues.
            ConfigUtilityClass.CreateDir(OUTPUTDIR);
        } catch (Exception e){
            StatusBar.setText("Exception"+ e.toString());
        }

        // Loading sets BARIMONEnable and UpdateTimeEnable from the keys found, so it must come
        // before ReloadConfigTab, which shows or hides panels from those checkboxes. A missing
        // file keeps the initComponents defaults.
        LoadConfigFromFile(sCONFIG);
        ReloadConfigTab();

        ImportM3UButton.setVisible(true);

        // Shows only hour and minute, matching the HH:mm text that LoadConfigFromFile parses and
        // SaveConfig writes.
        UPDATE_DAILY_TIME.setEditor(new JSpinner.DateEditor(UPDATE_DAILY_TIME, "HH:mm"));
        UPDATE_DAILY_DURATION.setEditor(new JSpinner.DateEditor(UPDATE_DAILY_DURATION, "HH:mm"));
        // Puts the generator's date and time spinners into their default formats and into the
        // hidden, ignored state.
        DefaultPlaylistGenerator();

        // Apply appears only in edit mode; UpdatePlaylistGenerator toggles it against the Add
        // button.
        PlaylistApplyButton.setVisible(false);
        //Create a row table model to include the data above
        //The first parameter defines the data for each row in the table
        //The second parameter will provide the column headers.
        TablePanel.setLayout(new BorderLayout());
        // BorderLayout replaces the GroupLayout that initComponents gave these panels, so the
        // table and the list can fill them.
        SongListPanel.setLayout(new BorderLayout());
		// The eleven column names here are the same headings UpdatePlaylistTable reuses each time
		// it rebuilds the table.
		table = new stripedJTableClass(RowText, columnNames);
        //Set the header and pass it to the adjoining panel
		tableheader = table.getTableHeader();

		// Header at the top and table in the center; UpdatePlaylistTable removes and re-adds both
		// in the same places.
		TablePanel.add(tableheader, BorderLayout.PAGE_START);
		TablePanel.add(table, BorderLayout.CENTER);

        //Internal list
		LoadListAndDisplayOnPanel(sDefaultList, SongListPanel);
        mp3 = new MP3("");

    }



    // Creates the child components, wires their listeners and lays out every panel, dialog and the frame.
    private void initComponents() {
        // All widgets are created first and configured afterwards, so any listener wired below may
        // refer to a widget that is configured later in this method.
        ConfigButtonGroup = new ButtonGroup();
        fileChooser = new JFileChooser();
        PlaylistGenerator = new JDialog();
        PlaylistPanel = new JPanel();
        WeekdaysLabel = new JLabel();
        InfoLineLabel = new JLabel();
        PlaylistVolumeLabel = new JLabel();
        PlaylistCountLabel = new JLabel();
        IntBox = new JCheckBox();
        ShuffBox = new JCheckBox();
        InfoLineText = new JTextField();
        VolSpinner = new JSpinner();
        PlaylistNameLabel = new JLabel();
        PlaylistNameTextField = new JTextField();
        RepeatCntSpinner = new JSpinner();
        VolUnit = new JLabel();
        PlaylistDATE1Label = new JLabel();
        DATE1Spinner = new JSpinner();
        DATE1IgnoreCheckBox = new JCheckBox();
        PlaylistDATE2Label = new JLabel();
        DATE2Spinner = new JSpinner();
        DATE2IgnoreCheckBox = new JCheckBox();
        PlaylistAddButton = new JButton();
        PlaylistCancelButton = new JButton();
        MONBox = new JCheckBox();
        TUEBox = new JCheckBox();
        WEDBox = new JCheckBox();
        THUBox = new JCheckBox();
        FRIBox = new JCheckBox();
        SATBox = new JCheckBox();
        SUNBox = new JCheckBox();
        LoopBox = new JCheckBox();
        PlaylistStopLabel1 = new JLabel();
        TIME1Spinner = new JSpinner();
        TIME1IgnoreCheckBox = new JCheckBox();
        TIME2IgnoreCheckBox = new JCheckBox();
        TIME2Spinner = new JSpinner();
        PlaylistStopLabel2 = new JLabel();
        NAMEEXTLabel = new JLabel();
        PlaylistApplyButton = new JButton();
        mp3fileChooser = new JFileChooser();
        WarningDialog = new JDialog();
        WarningPanel = new JPanel();
        WarningLabel = new JLabel();
        WarningButton = new JButton();
        TerminateDialog = new JDialog();
        TerminatePanel = new JPanel();
        TerminateWarnIcon = new JLabel();
        TerminateLog = new JLabel();
        jScrollPane1 = new JScrollPane();
        TerminateTextArea = new JTextArea();
        TerminateButton = new JButton();
        LockClearCheckBox = new JCheckBox();
        InfoDialog = new JDialog();
        InfoDialogPanel = new JPanel();
        BarixLabel = new JLabel();
        InfoOkButton = new JToggleButton();
        jScrollPane2 = new JScrollPane();
        InfoDialogTextArea = new JTextArea();
        M3UfileChooser = new JFileChooser();
        buttonGroup1 = new ButtonGroup();
        MP3ImportDialog = new JDialog();
        jScrollPane4 = new JScrollPane();
        MP3ImportTextArea = new JTextArea();
        AddButton = new JButton();
        BrowseButton = new JButton();
        ClearTextButton = new JButton();
        MP3ImportCloseButton = new JButton();
        TitlePanel = new JPanel();
        TitlebarPanel = new JPanel();
        UnderlinePanel = new JPanel();
        NameLabel = new JLabel();
        LogLabel = new JLabel();
        VersionButton = new JButton();
        MainPanel = new JPanel();
        PlaylistTabs = new JTabbedPane();
        PlaytableScrollPane = new JScrollPane();
        PlayTableScrollPanel = new JPanel();
        TableControlPanel = new JPanel();
        ImportM3UButton = new JButton();
        EditListButton1 = new JButton();
        CreateListButton1 = new JButton();
        ListUpButton1 = new JButton();
        ListDownButton1 = new JButton();
        ListDeleteButton = new JButton();
        TablePanel = new JPanel();
        SongsScrollPane = new JScrollPane();
        SongsTableScrollPanel = new JPanel();
        SongsControlPanel = new JPanel();
        SongsfilePanel = new JPanel();
        ListNameComboBox = new JComboBox<>();
        SaveSongsButton = new JButton();
        AddMP3Button = new JButton();
        PlaybackPanel = new JPanel();
        PlayMP3Button = new JButton();
        StopMP3Button = new JButton();
        jPanel4 = new JPanel();
        MP3CutButton = new JButton();
        ListUpButton2 = new JButton();
        ListDownButton2 = new JButton();
        ListEditEntryButton = new JButton();
        SongsAdvancedCheckBox = new JCheckBox();
        SongListPanel = new JPanel();
        ConfigScrollPane = new JScrollPane();
        ConfigSettingsPanel = new JPanel();
        ConfigSaveButton = new JButton();
        NTPServerPanel = new JPanel();
        LabelNTP_SERVER = new JLabel();
        NTP_SERVER = new JTextField();
        LabelLOCALTIME = new JLabel();
        LOCALTIME = new JSpinner();
        jLabel7 = new JLabel();
        BarimonServerPanel = new JPanel();
        BARIMON_PARAMETERSPanel = new JPanel();
        BARIMON_SERVER = new JTextField();
        LabelBARIMON_SERVER = new JLabel();
        LabelBARIMON_PORT = new JLabel();
        BARIMON_PORT = new JSpinner();
        LabelBARIMONMin = new JLabel();
        BARIMON_INTERVAL = new JSpinner();
        LabelBARIMON_INTERVAL = new JLabel();
        BARIMONEnable = new JCheckBox();
        ControlPanel = new JPanel();
        LabelQUICK_PLAY = new JLabel();
        QUICK_PLAY = new JCheckBox();
        DeletePanel = new JPanel();
        LabelNO_DELETE = new JLabel();
        NO_DELETE = new JCheckBox();
        MediaConfigPanel = new JPanel();
        MediaServerPanel = new JPanel();
        LabelMUSIC_PROTOCOL = new JLabel();
        MUSIC_PROTOCOL = new JComboBox<>();
        LabelMUSIC_PORT = new JLabel();
        LabelMUSIC_USERNAME = new JLabel();
        MUSIC_USERNAME = new JTextField();
        LabelMUSIC_PASSWORD = new JLabel();
        MUSIC_PASSWORD = new JTextField();
        LabelMUSIC_DIR = new JLabel();
        MUSIC_DIR = new JTextField();
        LabelMUSIC_UPDATE = new JLabel();
        LabelMediaServerSeconds = new JLabel();
        LabelMUSIC_SERVER = new JLabel();
        MUSIC_SERVER = new JTextField();
        MUSIC_PORTSpinner = new JSpinner();
        MUSIC_UPDATESpinner = new JSpinner();
        ConfigServerPanel = new JPanel();
        LabelCONFIG_PROTOCOL = new JLabel();
        CONFIG_PROTOCOL = new JComboBox<>();
        LabelCONFIG_PORT = new JLabel();
        LabelCONFIG_USERNAME = new JLabel();
        CONFIG_USERNAME = new JTextField();
        LabelCONFIG_PASSWORD = new JLabel();
        CONFIG_PASSWORD = new JTextField();
        LabelCONFIG_DIR = new JLabel();
        CONFIG_DIR = new JTextField();
        LabelCONFIG_UPDATE = new JLabel();
        LabelConfigServerSeconds = new JLabel();
        LabelCONFIG_SERVER = new JLabel();
        CONFIG_SERVER = new JTextField();
        CONFIG_PORTSpinner = new JSpinner();
        CONFIG_UPDATESpinner = new JSpinner();
        UpdateTimeEnable = new JCheckBox();
        LabelUPDATE_DAILY_DURATION = new JLabel();
        UPDATE_DAILY_TIME = new JSpinner();
        UPDATE_DAILY_DURATION = new JSpinner();
        jScrollPane3 = new JScrollPane();
        CONFIGPLAYLISTPanel = new JPanel();
        ConfigPlaylists = new JTextArea();
        ConfigHelpButton = new JButton();
        HomejScrollPane = new JScrollPane();
        HomeSettingsPanel = new JPanel();
        jLabel1 = new JLabel();
        InputDirLabel = new JLabel();
        InputDirField = new JTextField();
        InputBrowseButton = new JButton();
        OutputDirLabel = new JLabel();
        OutputDirField = new JTextField();
        OutputBrowseButton = new JButton();
        RunGenerateButton = new JButton();
        CleanUpCheckBox = new JCheckBox();
        ShowLogButton = new JButton();
        StatusPanel = new JPanel();
        StatusBar = new JTextField();

        // fileChooser serves both directory Browse buttons; each handler sets its own dialog
        // title.
        fileChooser.setFileFilter(null);
        // Only directories can be chosen, since the Browse handlers store the selection as
        // INPUTDIR or OUTPUTDIR.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fileChooserActionPerformed(evt);
            }
        });

        // Modal, so the code that opens it in UpdatePlaylistGenerator waits until the dialog is
        // hidden.
        PlaylistGenerator.setModal(true);
        PlaylistGenerator.setResizable(false);
        // Each activation recomputes the info line. This matters after
        // LoadPlaylistGeneratorFields, because setSelected on a checkbox fires no action event and
        // so does not recompute on its own.
        PlaylistGenerator.addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent evt) {
                PlaylistGeneratorWindowActivated(evt);
            }
        });

        PlaylistPanel.setBackground(new Color(255, 255, 255));

        WeekdaysLabel.setFont(new Font("Lucida Grande", 1, 13));
        WeekdaysLabel.setText("Weekdays:");

        InfoLineLabel.setText("Info line");

        PlaylistVolumeLabel.setText("Volume");

        PlaylistCountLabel.setText("Repeat counter");

        IntBox.setText("Interrupt");
        // This and the other control listeners below forward to handlers that end with
        // RecomputeInfoLine, so a user change on any generator control refreshes the shown line.
        IntBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                IntBoxActionPerformed(evt);
            }
        });

        ShuffBox.setText("Shuffle");
        ShuffBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ShuffBoxActionPerformed(evt);
            }
        });

        InfoLineText.setEditable(false);

        // Volume starts at 50 and steps by 5 between 0 and 100; RecomputeInfoLine writes the
        // number as it stands.
        VolSpinner.setModel(new SpinnerNumberModel(50, 0, 100, 5));
        VolSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                VolSpinnerStateChanged(evt);
            }
        });

        PlaylistNameLabel.setFont(new Font("Lucida Grande", 1, 13));
        PlaylistNameLabel.setText("NAME");

        // Starting name; after each successful Add, the Add handler rewrites its last digits with
        // the new element count.
        PlaylistNameTextField.setText("Playlist00");
        PlaylistNameTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PlaylistNameTextFieldActionPerformed(evt);
            }
        });

        // Repeat count from 1 to 99; it is written only when Loop is cleared, since Loop writes
        // -1.
        RepeatCntSpinner.setModel(new SpinnerNumberModel(1, 1, 99, 1));
        RepeatCntSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                RepeatCntSpinnerStateChanged(evt);
            }
        });

        VolUnit.setText("%");

        PlaylistDATE1Label.setText("START DATE");

        // The default SpinnerDateModel starts at the current time; DefaultPlaylistGenerator and
        // LoadPlaylistGeneratorFields set its editor pattern.
        DATE1Spinner.setModel(new SpinnerDateModel());
        DATE1Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                DATE1SpinnerStateChanged(evt);
            }
        });

        // The start date is ignored by default, which leaves its field empty in the info line.
        DATE1IgnoreCheckBox.setSelected(true);
        DATE1IgnoreCheckBox.setText("Ignore");
        DATE1IgnoreCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DATE1IgnoreCheckBoxActionPerformed(evt);
            }
        });

        PlaylistDATE2Label.setText("END DATE");

        DATE2Spinner.setModel(new SpinnerDateModel());
        DATE2Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                DATE2SpinnerStateChanged(evt);
            }
        });

        DATE2IgnoreCheckBox.setSelected(true);
        DATE2IgnoreCheckBox.setText("Ignore");
        DATE2IgnoreCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DATE2IgnoreCheckBoxActionPerformed(evt);
            }
        });

        PlaylistAddButton.setText("Add");
        PlaylistAddButton.setName("AddNewPlaylist");
        PlaylistAddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PlaylistAddButtonActionPerformed(evt);
            }
        });

        PlaylistCancelButton.setText("Cancel");
        PlaylistCancelButton.setName("CancelPlaylist");
        PlaylistCancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PlaylistCancelButtonActionPerformed(evt);
            }
        });

        MONBox.setFont(new Font("Lucida Grande", 0, 12));
        MONBox.setText("MON");
        MONBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                MONBoxActionPerformed(evt);
            }
        });

        TUEBox.setFont(new Font("Lucida Grande", 0, 12));
        TUEBox.setText("TUE");
        TUEBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TUEBoxActionPerformed(evt);
            }
        });

        WEDBox.setFont(new Font("Lucida Grande", 0, 12));
        WEDBox.setText("WED");
        WEDBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                WEDBoxActionPerformed(evt);
            }
        });

        THUBox.setFont(new Font("Lucida Grande", 0, 12));
        THUBox.setText("THU");
        THUBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                THUBoxActionPerformed(evt);
            }
        });

        FRIBox.setFont(new Font("Lucida Grande", 0, 12));
        FRIBox.setText("FRI");
        FRIBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                FRIBoxActionPerformed(evt);
            }
        });

        SATBox.setText("SAT");
        SATBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SATBoxActionPerformed(evt);
            }
        });

        SUNBox.setFont(new Font("Lucida Grande", 0, 12));
        SUNBox.setText("SUN");
        SUNBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SUNBoxActionPerformed(evt);
            }
        });

        // Loop is on by default, so a new playlist's repeat field is written as -1.
        LoopBox.setSelected(true);
        LoopBox.setText("Loop");
        LoopBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                LoopBoxActionPerformed(evt);
            }
        });

        PlaylistStopLabel1.setText("START TIME");

        // 25200000 ms is 7 × 3,600,000 ms, which is 7 hours after the Date epoch. The time of day
        // shown depends on the default time zone: it reads 07:00 only under UTC.
        // Calendar.DAY_OF_MONTH is the model's step field until the editor moves it. The two nulls
        // leave the value unbounded.
        TIME1Spinner.setModel(new SpinnerDateModel(new Date(25200000L), null, null, Calendar.DAY_OF_MONTH));
        TIME1Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                TIME1SpinnerStateChanged(evt);
            }
        });

        // Both times start ignored, leaving their fields empty in the info line.
        TIME1IgnoreCheckBox.setSelected(true);
        TIME1IgnoreCheckBox.setText("Ignore");
        TIME1IgnoreCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TIME1IgnoreCheckBoxActionPerformed(evt);
            }
        });

        TIME2IgnoreCheckBox.setSelected(true);
        TIME2IgnoreCheckBox.setText("Ignore");
        TIME2IgnoreCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TIME2IgnoreCheckBoxActionPerformed(evt);
            }
        });

        TIME2Spinner.setModel(new SpinnerDateModel(new Date(25200000L), null, null, Calendar.DAY_OF_MONTH));
        TIME2Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                TIME2SpinnerStateChanged(evt);
            }
        });

        PlaylistStopLabel2.setText("END TIME");

        NAMEEXTLabel.setText(".M3U");

        PlaylistApplyButton.setText("Apply");
        PlaylistApplyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PlaylistApplyButtonActionPerformed(evt);
            }
        });

        GroupLayout PlaylistPanelLayout = new GroupLayout(PlaylistPanel);
        PlaylistPanel.setLayout(PlaylistPanelLayout);
        PlaylistPanelLayout.setHorizontalGroup(
            PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaylistPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(3, 3, 3)
                        .add(WeekdaysLabel)
                        .add(18, 18, 18)
                        .add(MONBox)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(TUEBox)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(WEDBox)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(THUBox)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(FRIBox)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(SATBox)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(SUNBox))
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(PlaylistAddButton)
                        .add(4, 4, 4)
                        .add(PlaylistCancelButton)
                        .add(5, 5, 5)
                        .add(PlaylistApplyButton))
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(PlaylistCountLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(RepeatCntSpinner, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(LoopBox))
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(IntBox)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(ShuffBox))
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(PlaylistVolumeLabel)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(VolSpinner, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(VolUnit, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE))
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(InfoLineLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(InfoLineText, GroupLayout.PREFERRED_SIZE, 670, GroupLayout.PREFERRED_SIZE))
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(3, 3, 3)
                        .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.TRAILING, false)
                            .add(GroupLayout.LEADING, PlaylistPanelLayout.createSequentialGroup()
                                .add(PlaylistNameLabel)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(PlaylistNameTextField)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(NAMEEXTLabel))
                            .add(GroupLayout.LEADING, PlaylistPanelLayout.createSequentialGroup()
                                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(PlaylistDATE1Label)
                                    .add(PlaylistDATE2Label)
                                    .add(PlaylistStopLabel1)
                                    .add(PlaylistStopLabel2))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(TIME2Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .add(TIME1Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .add(DATE2Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .add(DATE1Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                        .add(18, 18, 18)
                        .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(DATE1IgnoreCheckBox)
                            .add(DATE2IgnoreCheckBox)
                            .add(TIME1IgnoreCheckBox)
                            .add(TIME2IgnoreCheckBox))))
                .addContainerGap(23, Short.MAX_VALUE))
        );
        PlaylistPanelLayout.setVerticalGroup(
            PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaylistPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(PlaylistAddButton)
                    .add(PlaylistCancelButton)
                    .add(PlaylistApplyButton))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(PlaylistPanelLayout.createSequentialGroup()
                        .add(40, 40, 40)
                        .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                                .add(PlaylistDATE1Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(DATE1Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(DATE1IgnoreCheckBox))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                                .add(PlaylistDATE2Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(DATE2Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(DATE2IgnoreCheckBox))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                                .add(PlaylistStopLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(TIME1Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(TIME1IgnoreCheckBox))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                                .add(PlaylistStopLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(TIME2Spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(TIME2IgnoreCheckBox))
                        .add(18, 18, 18)
                        .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                .add(WeekdaysLabel)
                                .add(MONBox))
                            .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                .add(SATBox)
                                .add(SUNBox))
                            .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                .add(TUEBox)
                                .add(WEDBox)
                                .add(THUBox))
                            .add(FRIBox)))
                    .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                        .add(PlaylistNameLabel)
                        .add(PlaylistNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(NAMEEXTLabel)))
                .add(18, 18, 18)
                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(PlaylistCountLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(RepeatCntSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(LoopBox))
                .add(18, 18, 18)
                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(IntBox)
                    .add(ShuffBox))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(VolUnit, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE)
                    .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(PlaylistVolumeLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(VolSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .add(18, 18, 18)
                .add(PlaylistPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(InfoLineText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(InfoLineLabel))
                .addContainerGap(41, Short.MAX_VALUE))
        );

        GroupLayout PlaylistGeneratorLayout = new GroupLayout(PlaylistGenerator.getContentPane());
        PlaylistGenerator.getContentPane().setLayout(PlaylistGeneratorLayout);
        PlaylistGeneratorLayout.setHorizontalGroup(
            PlaylistGeneratorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaylistPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        PlaylistGeneratorLayout.setVerticalGroup(
            PlaylistGeneratorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaylistPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Only files the MP3 filter accepts can be picked, several at once, for
        // BrowseButtonActionPerformed.
        mp3fileChooser.setAcceptAllFileFilterUsed(false);
        mp3fileChooser.setFileFilter(new MyMp3FileFilter());
        mp3fileChooser.setMultiSelectionEnabled(true);

        WarningDialog.setResizable(false);

        WarningPanel.setBackground(new Color(255, 204, 204));

        WarningLabel.setFont(new Font("Lucida Grande", 1, 18));
        // getResource returns null when the image is missing from the classpath, and the ImageIcon
        // constructor then fails, so these images must ship with the classes.
        WarningLabel.setIcon(new ImageIcon(getClass().getResource("/spc/warn1.png")));

        WarningButton.setText("OK");
        WarningButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                WarningButtonActionPerformed(evt);
            }
        });

        GroupLayout WarningPanelLayout = new GroupLayout(WarningPanel);
        WarningPanel.setLayout(WarningPanelLayout);
        WarningPanelLayout.setHorizontalGroup(
            WarningPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(WarningPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(WarningPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(WarningLabel)
                    .add(WarningButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        WarningPanelLayout.setVerticalGroup(
            WarningPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(WarningPanelLayout.createSequentialGroup()
                .add(11, 11, 11)
                .add(WarningLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(WarningButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout WarningDialogLayout = new GroupLayout(WarningDialog.getContentPane());
        WarningDialog.getContentPane().setLayout(WarningDialogLayout);
        WarningDialogLayout.setHorizontalGroup(
            WarningDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(WarningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        WarningDialogLayout.setVerticalGroup(
            WarningDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(WarningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Modal, so Term blocks until the user answers it.
        TerminateDialog.setModal(true);
        TerminateDialog.setResizable(false);
        // Closing the dialog from its window frame exits at once, skipping the RUNLOCK deletion
        // that the OK button performs when the checkbox is ticked.
        TerminateDialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                TerminateDialogWindowClosing(evt);
            }
        });

        TerminatePanel.setBackground(new Color(255, 255, 255));

        TerminateWarnIcon.setIcon(new ImageIcon(getClass().getResource("/spc/warn1.png")));

        TerminateLog.setIcon(new ImageIcon(getClass().getResource("/spc/barix.png")));

        TerminateTextArea.setBackground(new Color(255, 204, 204));
        TerminateTextArea.setColumns(20);
        TerminateTextArea.setEditable(false);
        TerminateTextArea.setLineWrap(true);
        TerminateTextArea.setRows(5);
        jScrollPane1.setViewportView(TerminateTextArea);

        TerminateButton.setText("OK");
        TerminateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TerminateButtonActionPerformed(evt);
            }
        });

        LockClearCheckBox.setText("Clear Run Lock");
        // Disabled so only Term decides whether the lock is cleared.
        LockClearCheckBox.setEnabled(false);

        GroupLayout TerminatePanelLayout = new GroupLayout(TerminatePanel);
        TerminatePanel.setLayout(TerminatePanelLayout);
        TerminatePanelLayout.setHorizontalGroup(
            TerminatePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TerminatePanelLayout.createSequentialGroup()
                .add(TerminatePanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(TerminatePanelLayout.createSequentialGroup()
                        .add(LockClearCheckBox)
                        .add(88, 88, 88)
                        .add(TerminateButton))
                    .add(TerminatePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(TerminatePanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 463, GroupLayout.PREFERRED_SIZE)
                            .add(TerminatePanelLayout.createSequentialGroup()
                                .add(TerminateLog)
                                .addPreferredGap(LayoutStyle.RELATED, 245, Short.MAX_VALUE)
                                .add(TerminateWarnIcon)))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        TerminatePanelLayout.setVerticalGroup(
            TerminatePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TerminatePanelLayout.createSequentialGroup()
                .add(TerminatePanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(TerminatePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(TerminateLog))
                    .add(TerminateWarnIcon))
                .add(7, 7, 7)
                .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(TerminatePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(LockClearCheckBox)
                    .add(TerminateButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout TerminateDialogLayout = new GroupLayout(TerminateDialog.getContentPane());
        TerminateDialog.getContentPane().setLayout(TerminateDialogLayout);
        TerminateDialogLayout.setHorizontalGroup(
            TerminateDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TerminatePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        TerminateDialogLayout.setVerticalGroup(
            TerminateDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TerminatePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Modal, so Info blocks until OK hides it.
        InfoDialog.setModal(true);
        InfoDialog.setResizable(false);

        InfoDialogPanel.setBackground(new Color(255, 255, 255));

        BarixLabel.setIcon(new ImageIcon(getClass().getResource("/spc/barix.png")));

        InfoOkButton.setText("OK");
        InfoOkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InfoOkButtonActionPerformed(evt);
            }
        });

        InfoDialogTextArea.setColumns(20);
        InfoDialogTextArea.setEditable(false);
        InfoDialogTextArea.setLineWrap(true);
        InfoDialogTextArea.setRows(5);
        InfoDialogTextArea.setBorder(null);
        jScrollPane2.setViewportView(InfoDialogTextArea);

        GroupLayout InfoDialogPanelLayout = new GroupLayout(InfoDialogPanel);
        InfoDialogPanel.setLayout(InfoDialogPanelLayout);
        InfoDialogPanelLayout.setHorizontalGroup(
            InfoDialogPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(InfoDialogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(InfoDialogPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(jScrollPane2, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE)
                    .add(InfoOkButton)
                    .add(BarixLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        InfoDialogPanelLayout.setVerticalGroup(
            InfoDialogPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(InfoDialogPanelLayout.createSequentialGroup()
                .add(20, 20, 20)
                .add(BarixLabel)
                .add(18, 18, 18)
                .add(jScrollPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(20, 20, 20)
                .add(InfoOkButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout InfoDialogLayout = new GroupLayout(InfoDialog.getContentPane());
        InfoDialog.getContentPane().setLayout(InfoDialogLayout);
        InfoDialogLayout.setHorizontalGroup(
            InfoDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(InfoDialogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        InfoDialogLayout.setVerticalGroup(
            InfoDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(InfoDialogPanel, GroupLayout.PREFERRED_SIZE, 224, GroupLayout.PREFERRED_SIZE)
        );

        // Import chooser: the M3U filter here plus the filter the constructor adds, with several
        // files allowed in one pass.
        M3UfileChooser.setAcceptAllFileFilterUsed(false);
        M3UfileChooser.setFileFilter(new MyM3UFileFilter());
        M3UfileChooser.setMultiSelectionEnabled(true);

        MP3ImportTextArea.setColumns(20);
        MP3ImportTextArea.setRows(5);
        jScrollPane4.setViewportView(MP3ImportTextArea);

        AddButton.setText("Add Text");
        AddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AddButtonActionPerformed(evt);
            }
        });

        BrowseButton.setText("Browse Disk");
        BrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BrowseButtonActionPerformed(evt);
            }
        });

        ClearTextButton.setText("Clear Text");
        ClearTextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ClearTextButtonActionPerformed(evt);
            }
        });

        MP3ImportCloseButton.setText("Close");
        MP3ImportCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                MP3ImportCloseButtonActionPerformed(evt);
            }
        });

        GroupLayout MP3ImportDialogLayout = new GroupLayout(MP3ImportDialog.getContentPane());
        MP3ImportDialog.getContentPane().setLayout(MP3ImportDialogLayout);
        MP3ImportDialogLayout.setHorizontalGroup(
            MP3ImportDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, MP3ImportDialogLayout.createSequentialGroup()
                .addContainerGap()
                .add(MP3ImportDialogLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, jScrollPane4, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, MP3ImportDialogLayout.createSequentialGroup()
                        .add(AddButton)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ClearTextButton)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(MP3ImportCloseButton)
                        .add(27, 27, 27)
                        .add(BrowseButton)))
                .addContainerGap())
        );
        MP3ImportDialogLayout.setVerticalGroup(
            MP3ImportDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, MP3ImportDialogLayout.createSequentialGroup()
                .addContainerGap()
                .add(jScrollPane4, GroupLayout.DEFAULT_SIZE, 318, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(MP3ImportDialogLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(AddButton)
                    .add(ClearTextButton)
                    .add(MP3ImportCloseButton)
                    .add(BrowseButton))
                .addContainerGap())
        );

        // EXIT_ON_CLOSE ends the program after the windowClosing listener below has run its
        // cleanup, because listeners are notified before the default close operation acts.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        TitlePanel.setBackground(new Color(255, 255, 255));

        TitlebarPanel.setBackground(new Color(102, 102, 102));

        GroupLayout TitlebarPanelLayout = new GroupLayout(TitlebarPanel);
        TitlebarPanel.setLayout(TitlebarPanelLayout);
        TitlebarPanelLayout.setHorizontalGroup(
            TitlebarPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 1133, Short.MAX_VALUE)
        );
        TitlebarPanelLayout.setVerticalGroup(
            TitlebarPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 18, Short.MAX_VALUE)
        );

        UnderlinePanel.setBackground(new Color(153, 153, 153));

        GroupLayout UnderlinePanelLayout = new GroupLayout(UnderlinePanel);
        UnderlinePanel.setLayout(UnderlinePanelLayout);
        UnderlinePanelLayout.setHorizontalGroup(
            UnderlinePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 1133, Short.MAX_VALUE)
        );
        UnderlinePanelLayout.setVerticalGroup(
            UnderlinePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 10, Short.MAX_VALUE)
        );

        NameLabel.setFont(new Font("Lucida Grande", 0, 24));
        NameLabel.setText("  Store & Play Configurator");

        LogLabel.setIcon(new ImageIcon(getClass().getResource("/spc/barix.png")));
        LogLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                LogLabelMouseClicked(evt);
            }
        });

        VersionButton.setText("Version");
        VersionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                VersionButtonActionPerformed(evt);
            }
        });

        GroupLayout TitlePanelLayout = new GroupLayout(TitlePanel);
        TitlePanel.setLayout(TitlePanelLayout);
        TitlePanelLayout.setHorizontalGroup(
            TitlePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TitlePanelLayout.createSequentialGroup()
                .add(143, 143, 143)
                .add(VersionButton)
                .addPreferredGap(LayoutStyle.RELATED, 582, Short.MAX_VALUE)
                .add(NameLabel)
                .add(8, 8, 8))
            .add(TitlePanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(TitlePanelLayout.createSequentialGroup()
                    .add(2, 2, 2)
                    .add(TitlePanelLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(TitlePanelLayout.createSequentialGroup()
                            .add(LogLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(987, 987, 987))
                        .add(UnderlinePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(TitlebarPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .add(2, 2, 2)))
        );
        TitlePanelLayout.setVerticalGroup(
            TitlePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TitlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(TitlePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(VersionButton)
                    .add(NameLabel, GroupLayout.DEFAULT_SIZE, 51, Short.MAX_VALUE))
                .addContainerGap())
            .add(TitlePanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(TitlePanelLayout.createSequentialGroup()
                    .add(1, 1, 1)
                    .add(TitlebarPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(LogLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(UnderlinePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(1, 1, 1)))
        );

        MainPanel.setBackground(new Color(204, 204, 204));

        // Each tab switch runs PlaylistTabsStateChanged, which prompts to save unsaved track edits
        // and refreshes the tab being entered.
        PlaylistTabs.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                PlaylistTabsStateChanged(evt);
            }
        });

        ImportM3UButton.setText("Import existing");
        ImportM3UButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ImportM3UButtonActionPerformed(evt);
            }
        });

        EditListButton1.setText("Edit");
        EditListButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                EditListButton1ActionPerformed(evt);
            }
        });

        CreateListButton1.setText("Create");
        CreateListButton1.setName("CreatePlaylist");
        CreateListButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CreateListButton1ActionPerformed(evt);
            }
        });

        ListUpButton1.setText("Up");
        ListUpButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ListUpButton1ActionPerformed(evt);
            }
        });

        ListDownButton1.setText("Down");
        ListDownButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ListDownButton1ActionPerformed(evt);
            }
        });

        ListDeleteButton.setText("Delete");
        ListDeleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ListDeleteButtonActionPerformed(evt);
            }
        });

        GroupLayout TableControlPanelLayout = new GroupLayout(TableControlPanel);
        TableControlPanel.setLayout(TableControlPanelLayout);
        TableControlPanelLayout.setHorizontalGroup(
            TableControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TableControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(CreateListButton1)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(ImportM3UButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(EditListButton1)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(ListDeleteButton)
                .add(121, 121, 121)
                .add(ListUpButton1)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(ListDownButton1)
                .addContainerGap(459, Short.MAX_VALUE))
        );
        TableControlPanelLayout.setVerticalGroup(
            TableControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TableControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(TableControlPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(ListDeleteButton)
                    .add(EditListButton1)
                    .add(ImportM3UButton)
                    .add(CreateListButton1)
                    .add(ListUpButton1)
                    .add(ListDownButton1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // This layout is replaced by BorderLayout in the constructor before the table is added.
        GroupLayout TablePanelLayout = new GroupLayout(TablePanel);
        TablePanel.setLayout(TablePanelLayout);
        TablePanelLayout.setHorizontalGroup(
            TablePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 1142, Short.MAX_VALUE)
        );
        TablePanelLayout.setVerticalGroup(
            TablePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 903, Short.MAX_VALUE)
        );

        // Control buttons on top, with the table below taking all remaining height.
        GroupLayout PlayTableScrollPanelLayout = new GroupLayout(PlayTableScrollPanel);
        PlayTableScrollPanel.setLayout(PlayTableScrollPanelLayout);
        PlayTableScrollPanelLayout.setHorizontalGroup(
            PlayTableScrollPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(TableControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        PlayTableScrollPanelLayout.setVerticalGroup(
            PlayTableScrollPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlayTableScrollPanelLayout.createSequentialGroup()
                .add(TableControlPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(TablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        PlaytableScrollPane.setViewportView(PlayTableScrollPanel);

        // Tab 0 in PlaylistTabsStateChanged; the next three addTab calls give indices 1, 2 and 3.
        PlaylistTabs.addTab("1st Step: Playlists", PlaytableScrollPane);

        SongsfilePanel.setBorder(BorderFactory.createTitledBorder("PLAYLISTS"));

        // The action listener fires on user choices and also when code adds, removes or selects
        // items, as PlaylistTabsStateChanged does while refilling the combo.
        ListNameComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ListNameComboBoxActionPerformed(evt);
            }
        });

        SaveSongsButton.setText("Save");
        SaveSongsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SaveSongsButtonActionPerformed(evt);
            }
        });

        AddMP3Button.setText("Add MP3");
        AddMP3Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AddMP3ButtonActionPerformed(evt);
            }
        });

        GroupLayout SongsfilePanelLayout = new GroupLayout(SongsfilePanel);
        SongsfilePanel.setLayout(SongsfilePanelLayout);
        SongsfilePanelLayout.setHorizontalGroup(
            SongsfilePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(SongsfilePanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(ListNameComboBox, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(AddMP3Button)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(SaveSongsButton)
                .add(116, 116, 116))
        );
        SongsfilePanelLayout.setVerticalGroup(
            SongsfilePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(SongsfilePanelLayout.createSequentialGroup()
                .add(SongsfilePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(ListNameComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(SaveSongsButton)
                    .add(AddMP3Button))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        PlaybackPanel.setBorder(BorderFactory.createTitledBorder("PLAYBACK"));

        PlayMP3Button.setText("Play");
        PlayMP3Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PlayMP3ButtonActionPerformed(evt);
            }
        });

        StopMP3Button.setText("Stop");
        StopMP3Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                StopMP3ButtonActionPerformed(evt);
            }
        });

        GroupLayout PlaybackPanelLayout = new GroupLayout(PlaybackPanel);
        PlaybackPanel.setLayout(PlaybackPanelLayout);
        PlaybackPanelLayout.setHorizontalGroup(
            PlaybackPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaybackPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(PlayMP3Button)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(StopMP3Button)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        PlaybackPanelLayout.setVerticalGroup(
            PlaybackPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaybackPanelLayout.createSequentialGroup()
                .add(PlaybackPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(PlayMP3Button)
                    .add(StopMP3Button))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel4.setBorder(BorderFactory.createTitledBorder("LIST EDIT"));

        MP3CutButton.setText("Cut");
        MP3CutButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                MP3CutButtonActionPerformed(evt);
            }
        });

        ListUpButton2.setText("Up");
        ListUpButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ListUpButton2ActionPerformed(evt);
            }
        });

        ListDownButton2.setText("Down");
        ListDownButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ListDownButton2ActionPerformed(evt);
            }
        });

        ListEditEntryButton.setText(" Edit row");
        ListEditEntryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ListEditEntryButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .add(ListEditEntryButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(ListUpButton2)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(ListDownButton2)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(MP3CutButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .add(jPanel4Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(ListUpButton2)
                    .add(ListEditEntryButton)
                    .add(ListDownButton2)
                    .add(MP3CutButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        SongsAdvancedCheckBox.setText("Advanced");
        SongsAdvancedCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SongsAdvancedCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout SongsControlPanelLayout = new GroupLayout(SongsControlPanel);
        SongsControlPanel.setLayout(SongsControlPanelLayout);
        SongsControlPanelLayout.setHorizontalGroup(
            SongsControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(SongsControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(SongsfilePanel, GroupLayout.PREFERRED_SIZE, 370, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(SongsAdvancedCheckBox)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(PlaybackPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(253, Short.MAX_VALUE))
        );
        SongsControlPanelLayout.setVerticalGroup(
            SongsControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(SongsControlPanelLayout.createSequentialGroup()
                .add(SongsControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(SongsControlPanelLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(SongsControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(SongsfilePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(PlaybackPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .add(SongsControlPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(SongsAdvancedCheckBox)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Replaced by BorderLayout in the constructor and again in LoadListAndDisplayOnPanel
        // before the list is added.
        GroupLayout SongListPanelLayout = new GroupLayout(SongListPanel);
        SongListPanel.setLayout(SongListPanelLayout);
        SongListPanelLayout.setHorizontalGroup(
            SongListPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 1352, Short.MAX_VALUE)
        );
        SongListPanelLayout.setVerticalGroup(
            SongListPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 862, Short.MAX_VALUE)
        );

        GroupLayout SongsTableScrollPanelLayout = new GroupLayout(SongsTableScrollPanel);
        SongsTableScrollPanel.setLayout(SongsTableScrollPanelLayout);
        SongsTableScrollPanelLayout.setHorizontalGroup(
            SongsTableScrollPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(SongListPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(SongsControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        SongsTableScrollPanelLayout.setVerticalGroup(
            SongsTableScrollPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(SongsTableScrollPanelLayout.createSequentialGroup()
                .add(SongsControlPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(SongListPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        SongsScrollPane.setViewportView(SongsTableScrollPanel);

        PlaylistTabs.addTab("2nd Step: Tracks", SongsScrollPane);

        ConfigSettingsPanel.setBackground(new Color(255, 255, 255));

        ConfigSaveButton.setText("Peview & Save");
        // ConfigSaveButton has a mouse listener whose handler is empty, alongside the action
        // listener that does the work.
        ConfigSaveButton.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                ConfigSaveButtonSaveButtonClicked(evt);
            }
        });
        ConfigSaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ConfigSaveButtonActionPerformed(evt);
            }
        });

        NTPServerPanel.setBackground(new Color(255, 255, 255));
        NTPServerPanel.setBorder(BorderFactory.createTitledBorder(null, "NTP Server", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));

        LabelNTP_SERVER.setText("NTP_SERVER");

        NTP_SERVER.setText("ntp.example");

        LabelLOCALTIME.setText("LOCALTIME");

        jLabel7.setText("[hour]");

        GroupLayout NTPServerPanelLayout = new GroupLayout(NTPServerPanel);
        NTPServerPanel.setLayout(NTPServerPanelLayout);
        NTPServerPanelLayout.setHorizontalGroup(
            NTPServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(NTPServerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(NTPServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(LabelNTP_SERVER)
                    .add(LabelLOCALTIME))
                .add(63, 63, 63)
                .add(NTPServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(NTPServerPanelLayout.createSequentialGroup()
                        .add(LOCALTIME, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jLabel7))
                    .add(NTP_SERVER, GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE))
                .addContainerGap())
        );
        NTPServerPanelLayout.setVerticalGroup(
            NTPServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(NTPServerPanelLayout.createSequentialGroup()
                .add(NTPServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelNTP_SERVER)
                    .add(NTP_SERVER, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(48, 48, 48)
                .add(NTPServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelLOCALTIME)
                    .add(LOCALTIME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel7))
                .addContainerGap(37, Short.MAX_VALUE))
        );

        BarimonServerPanel.setBackground(new Color(255, 255, 255));
        BarimonServerPanel.setBorder(BorderFactory.createTitledBorder(null, "BARIMON Server", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));

        BARIMON_PARAMETERSPanel.setBackground(new Color(255, 255, 255));

        BARIMON_SERVER.setText("monitor.example");

        LabelBARIMON_SERVER.setText("BARIMON_SERVER");

        LabelBARIMON_PORT.setText("BARIMON_PORT");

        // Port defaults to 80 with a minimum of 1 and no maximum; the interval below defaults to
        // 60 minutes with a minimum of 1.
        BARIMON_PORT.setModel(new SpinnerNumberModel(80, 1, null, 1));

        LabelBARIMONMin.setText("[min]");

        BARIMON_INTERVAL.setModel(new SpinnerNumberModel(60, 1, null, 1));

        LabelBARIMON_INTERVAL.setText("BARIMON_INTERVAL");

        GroupLayout BARIMON_PARAMETERSPanelLayout = new GroupLayout(BARIMON_PARAMETERSPanel);
        BARIMON_PARAMETERSPanel.setLayout(BARIMON_PARAMETERSPanelLayout);
        BARIMON_PARAMETERSPanelLayout.setHorizontalGroup(
            BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(BARIMON_PARAMETERSPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(LabelBARIMON_INTERVAL)
                    .add(LabelBARIMON_SERVER)
                    .add(LabelBARIMON_PORT))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(BARIMON_PARAMETERSPanelLayout.createSequentialGroup()
                        .add(BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(BARIMON_PORT, GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
                            .add(BARIMON_INTERVAL, GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(LabelBARIMONMin)
                        .add(42, 42, 42))
                    .add(BARIMON_PARAMETERSPanelLayout.createSequentialGroup()
                        .add(BARIMON_SERVER, GroupLayout.DEFAULT_SIZE, 157, Short.MAX_VALUE)
                        .addContainerGap())))
        );
        BARIMON_PARAMETERSPanelLayout.setVerticalGroup(
            BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(BARIMON_PARAMETERSPanelLayout.createSequentialGroup()
                .addContainerGap(26, Short.MAX_VALUE)
                .add(BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelBARIMON_SERVER)
                    .add(BARIMON_SERVER, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelBARIMON_PORT)
                    .add(BARIMON_PORT, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelBARIMON_INTERVAL)
                    .add(BARIMON_INTERVAL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelBARIMONMin)))
        );

        // Ticked by default, but LoadConfigFromFile clears it and ticks it again only when a
        // BARIMON_SERVER key is read.
        BARIMONEnable.setSelected(true);
        BARIMONEnable.setText("Enable");
        BARIMONEnable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BARIMONEnableActionPerformed(evt);
            }
        });

        GroupLayout BarimonServerPanelLayout = new GroupLayout(BarimonServerPanel);
        BarimonServerPanel.setLayout(BarimonServerPanelLayout);
        BarimonServerPanelLayout.setHorizontalGroup(
            BarimonServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(BarimonServerPanelLayout.createSequentialGroup()
                .add(BarimonServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(BARIMON_PARAMETERSPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(BarimonServerPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(BARIMONEnable)))
                .addContainerGap(8, Short.MAX_VALUE))
        );
        BarimonServerPanelLayout.setVerticalGroup(
            BarimonServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(BarimonServerPanelLayout.createSequentialGroup()
                .add(BARIMONEnable)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(BARIMON_PARAMETERSPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        ControlPanel.setBackground(new Color(255, 255, 255));
        ControlPanel.setBorder(BorderFactory.createTitledBorder(null, "CONTROL", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));

        LabelQUICK_PLAY.setText("QUICK_PLAY");

        // Starts ticked; SaveConfig writes QUICK_PLAY=1 or QUICK_PLAY=0 from it.
        QUICK_PLAY.setSelected(true);

        GroupLayout ControlPanelLayout = new GroupLayout(ControlPanel);
        ControlPanel.setLayout(ControlPanelLayout);
        ControlPanelLayout.setHorizontalGroup(
            ControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ControlPanelLayout.createSequentialGroup()
                .add(20, 20, 20)
                .add(LabelQUICK_PLAY)
                .add(17, 17, 17)
                .add(QUICK_PLAY)
                .add(199, 199, 199))
        );
        ControlPanelLayout.setVerticalGroup(
            ControlPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ControlPanelLayout.createSequentialGroup()
                .add(ControlPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelQUICK_PLAY)
                    .add(QUICK_PLAY))
                .addContainerGap(9, Short.MAX_VALUE))
        );

        DeletePanel.setBackground(new Color(255, 255, 255));
        DeletePanel.setBorder(BorderFactory.createTitledBorder(null, "DELETE", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));

        LabelNO_DELETE.setText("NO_DELETE");

        NO_DELETE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NO_DELETEActionPerformed(evt);
            }
        });

        GroupLayout DeletePanelLayout = new GroupLayout(DeletePanel);
        DeletePanel.setLayout(DeletePanelLayout);
        DeletePanelLayout.setHorizontalGroup(
            DeletePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(DeletePanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(LabelNO_DELETE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(NO_DELETE)
                .addContainerGap(244, Short.MAX_VALUE))
        );
        DeletePanelLayout.setVerticalGroup(
            DeletePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(DeletePanelLayout.createSequentialGroup()
                .add(DeletePanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelNO_DELETE)
                    .add(NO_DELETE))
                .addContainerGap())
        );

        MediaConfigPanel.setBackground(new Color(204, 204, 204));
        MediaConfigPanel.setBorder(BorderFactory.createEtchedBorder());

        MediaServerPanel.setBackground(new Color(255, 255, 255));
        MediaServerPanel.setBorder(BorderFactory.createTitledBorder(null, "Content Server", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));

        LabelMUSIC_PROTOCOL.setText("MUSIC_PROTOCOL");
        LabelMUSIC_PROTOCOL.setToolTipText("");

        // Index 0 is FTP and 1 is HTTP. A selection runs MUSIC_PROTOCOLActionPerformed, which
        // overwrites the port with 21 or 80.
        MUSIC_PROTOCOL.setModel(new DefaultComboBoxModel<>(new String[] { "FTP", "HTTP" }));
        MUSIC_PROTOCOL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                MUSIC_PROTOCOLActionPerformed(evt);
            }
        });

        LabelMUSIC_PORT.setText("MUSIC_PORT");
        LabelMUSIC_PORT.setToolTipText("");

        LabelMUSIC_USERNAME.setText("MUSIC_USERNAME");

        MUSIC_USERNAME.setText("music");

        LabelMUSIC_PASSWORD.setText("MUSIC_PASSWORD");
        LabelMUSIC_PASSWORD.setToolTipText("");

        MUSIC_PASSWORD.setText("changeme");

        LabelMUSIC_DIR.setText("MUSIC_DIR");
        LabelMUSIC_DIR.setToolTipText("");

        MUSIC_DIR.setText("music");

        LabelMUSIC_UPDATE.setText("MUSIC_UPDATE");
        LabelMUSIC_UPDATE.setToolTipText("");

        LabelMediaServerSeconds.setText("[s]");

        LabelMUSIC_SERVER.setText("MUSIC_SERVER");
        LabelMUSIC_SERVER.setToolTipText("");

        MUSIC_SERVER.setText("demo.example");
        MUSIC_SERVER.setToolTipText("");

        // Port defaults to 21 with minimum 1 and no maximum; the update interval below defaults to
        // 0 seconds with minimum 0.
        MUSIC_PORTSpinner.setModel(new SpinnerNumberModel(21, 1, null, 1));

        MUSIC_UPDATESpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));

        GroupLayout MediaServerPanelLayout = new GroupLayout(MediaServerPanel);
        MediaServerPanel.setLayout(MediaServerPanelLayout);
        MediaServerPanelLayout.setHorizontalGroup(
            MediaServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(MediaServerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(MediaServerPanelLayout.createSequentialGroup()
                        .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(LabelMUSIC_PROTOCOL)
                            .add(LabelMUSIC_PORT))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(MUSIC_PORTSpinner)
                            .add(MUSIC_PROTOCOL, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .add(47, 47, 47))
                    .add(MediaServerPanelLayout.createSequentialGroup()
                        .add(LabelMUSIC_SERVER)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(MUSIC_SERVER, GroupLayout.DEFAULT_SIZE, 196, Short.MAX_VALUE))
                    .add(MediaServerPanelLayout.createSequentialGroup()
                        .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(LabelMUSIC_USERNAME)
                            .add(LabelMUSIC_PASSWORD)
                            .add(LabelMUSIC_DIR)
                            .add(LabelMUSIC_UPDATE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(MediaServerPanelLayout.createSequentialGroup()
                                .add(MUSIC_UPDATESpinner, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(LabelMediaServerSeconds))
                            .add(MUSIC_USERNAME, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE)
                            .add(MUSIC_PASSWORD, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE)
                            .add(MUSIC_DIR, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE))))
                .addContainerGap())
        );
        MediaServerPanelLayout.setVerticalGroup(
            MediaServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(MediaServerPanelLayout.createSequentialGroup()
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(MUSIC_SERVER, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelMUSIC_SERVER))
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(MUSIC_PROTOCOL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelMUSIC_PROTOCOL))
                .add(18, 18, 18)
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(MUSIC_PORTSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelMUSIC_PORT))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(MUSIC_USERNAME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelMUSIC_USERNAME))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelMUSIC_PASSWORD)
                    .add(MUSIC_PASSWORD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelMUSIC_DIR)
                    .add(MUSIC_DIR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(MediaServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelMUSIC_UPDATE)
                    .add(MUSIC_UPDATESpinner, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .add(LabelMediaServerSeconds))
                .add(80, 80, 80))
        );

        ConfigServerPanel.setBackground(new Color(255, 255, 255));
        ConfigServerPanel.setBorder(BorderFactory.createTitledBorder(null, "Config Server", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));

        LabelCONFIG_PROTOCOL.setText("CONFIG_PROTOCOL");

        // Same FTP/HTTP items in the same index order as MUSIC_PROTOCOL, which LoadConfigFromFile
        // relies on.
        CONFIG_PROTOCOL.setModel(new DefaultComboBoxModel<>(new String[] { "FTP", "HTTP" }));
        CONFIG_PROTOCOL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CONFIG_PROTOCOLActionPerformed(evt);
            }
        });

        LabelCONFIG_PORT.setText("CONFIG_PORT");

        LabelCONFIG_USERNAME.setText("CONFIG_USERNAME");

        CONFIG_USERNAME.setText("config");

        LabelCONFIG_PASSWORD.setText("CONFIG_PASSWORD");

        CONFIG_PASSWORD.setText("changeme");

        LabelCONFIG_DIR.setText("CONFIG_DIR");

        CONFIG_DIR.setText("config");

        LabelCONFIG_UPDATE.setText("CONFIG_UPDATE");

        LabelConfigServerSeconds.setText("[s]");

        LabelCONFIG_SERVER.setText("CONFIG_SERVER");

        CONFIG_SERVER.setText("demo.example");

        // Defaults are port 21 and an update interval of 3600 seconds, both at least 1.
        CONFIG_PORTSpinner.setModel(new SpinnerNumberModel(21, 1, null, 1));

        CONFIG_UPDATESpinner.setModel(new SpinnerNumberModel(3600, 1, null, 1));

        GroupLayout ConfigServerPanelLayout = new GroupLayout(ConfigServerPanel);
        ConfigServerPanel.setLayout(ConfigServerPanelLayout);
        ConfigServerPanelLayout.setHorizontalGroup(
            ConfigServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ConfigServerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(ConfigServerPanelLayout.createSequentialGroup()
                        .add(LabelCONFIG_PROTOCOL)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(CONFIG_PROTOCOL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(ConfigServerPanelLayout.createSequentialGroup()
                        .add(LabelCONFIG_SERVER)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(CONFIG_SERVER, GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE))
                    .add(ConfigServerPanelLayout.createSequentialGroup()
                        .add(LabelCONFIG_PORT)
                        .add(50, 50, 50)
                        .add(CONFIG_PORTSpinner, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, ConfigServerPanelLayout.createSequentialGroup()
                        .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(LabelCONFIG_USERNAME)
                            .add(LabelCONFIG_PASSWORD)
                            .add(LabelCONFIG_DIR)
                            .add(LabelCONFIG_UPDATE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(CONFIG_PASSWORD, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                            .add(CONFIG_DIR, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                            .add(ConfigServerPanelLayout.createSequentialGroup()
                                .add(CONFIG_UPDATESpinner, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(LabelConfigServerSeconds)
                                .add(47, 47, 47))
                            .add(CONFIG_USERNAME, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE))))
                .addContainerGap())
        );
        ConfigServerPanelLayout.setVerticalGroup(
            ConfigServerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, ConfigServerPanelLayout.createSequentialGroup()
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelCONFIG_SERVER)
                    .add(CONFIG_SERVER, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelCONFIG_PROTOCOL)
                    .add(CONFIG_PROTOCOL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(22, 22, 22)
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelCONFIG_PORT)
                    .add(CONFIG_PORTSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelCONFIG_USERNAME)
                    .add(CONFIG_USERNAME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelCONFIG_PASSWORD)
                    .add(CONFIG_PASSWORD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelCONFIG_DIR)
                    .add(CONFIG_DIR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(ConfigServerPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(LabelConfigServerSeconds)
                    .add(CONFIG_UPDATESpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelCONFIG_UPDATE))
                .addContainerGap())
        );

        UpdateTimeEnable.setText("UPDATE_DAILY_TIME");
        UpdateTimeEnable.setToolTipText("");
        UpdateTimeEnable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                UpdateTimeEnableActionPerformed(evt);
            }
        });

        LabelUPDATE_DAILY_DURATION.setText("UPDATE_DAILY_DURATION");
        LabelUPDATE_DAILY_DURATION.setToolTipText("");

        // The default model starts at the current time; the constructor installs an HH:mm editor.
        UPDATE_DAILY_TIME.setModel(new SpinnerDateModel());

        // The duration is held as a Date at a fixed instant and steps by Calendar.DAY_OF_MONTH,
        // like the time spinners. What it displays depends on the default time zone.
        UPDATE_DAILY_DURATION.setModel(new SpinnerDateModel(new Date(1293879600000L), null, null, Calendar.DAY_OF_MONTH));

        GroupLayout MediaConfigPanelLayout = new GroupLayout(MediaConfigPanel);
        MediaConfigPanel.setLayout(MediaConfigPanelLayout);
        MediaConfigPanelLayout.setHorizontalGroup(
            MediaConfigPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(MediaConfigPanelLayout.createSequentialGroup()
                .add(17, 17, 17)
                .add(MediaConfigPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(MediaConfigPanelLayout.createSequentialGroup()
                        .add(3, 3, 3)
                        .add(MediaServerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(ConfigServerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(MediaConfigPanelLayout.createSequentialGroup()
                        .add(UpdateTimeEnable)
                        .add(16, 16, 16)
                        .add(UPDATE_DAILY_TIME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(LabelUPDATE_DAILY_DURATION)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(UPDATE_DAILY_DURATION, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Linked sizes keep the media and configuration server panels equally wide; a matching
        // vertical link follows the vertical group.
        MediaConfigPanelLayout.linkSize(new Component[] {ConfigServerPanel, MediaServerPanel}, GroupLayout.HORIZONTAL);

        MediaConfigPanelLayout.setVerticalGroup(
            MediaConfigPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(MediaConfigPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(MediaConfigPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(UpdateTimeEnable)
                    .add(UPDATE_DAILY_TIME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelUPDATE_DAILY_DURATION)
                    .add(UPDATE_DAILY_DURATION, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(MediaConfigPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(ConfigServerPanel, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(MediaServerPanel, GroupLayout.DEFAULT_SIZE, 298, Short.MAX_VALUE))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        MediaConfigPanelLayout.linkSize(new Component[] {ConfigServerPanel, MediaServerPanel}, GroupLayout.VERTICAL);

        CONFIGPLAYLISTPanel.setBackground(new Color(255, 255, 255));
        CONFIGPLAYLISTPanel.setBorder(BorderFactory.createTitledBorder(null, "Playlists", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));
        CONFIGPLAYLISTPanel.setPreferredSize(new Dimension(150, 723));

        ConfigPlaylists.setColumns(20);
        ConfigPlaylists.setEditable(false);
        ConfigPlaylists.setRows(5);
        ConfigPlaylists.setPreferredSize(new Dimension(240, 40));

        GroupLayout CONFIGPLAYLISTPanelLayout = new GroupLayout(CONFIGPLAYLISTPanel);
        CONFIGPLAYLISTPanel.setLayout(CONFIGPLAYLISTPanelLayout);
        CONFIGPLAYLISTPanelLayout.setHorizontalGroup(
            CONFIGPLAYLISTPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ConfigPlaylists, GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
        );
        CONFIGPLAYLISTPanelLayout.setVerticalGroup(
            CONFIGPLAYLISTPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(CONFIGPLAYLISTPanelLayout.createSequentialGroup()
                .add(ConfigPlaylists, GroupLayout.PREFERRED_SIZE, 639, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(55, Short.MAX_VALUE))
        );

        jScrollPane3.setViewportView(CONFIGPLAYLISTPanel);

        ConfigHelpButton.setText("Help");
        ConfigHelpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ConfigHelpButtonActionPerformed(evt);
            }
        });

        GroupLayout ConfigSettingsPanelLayout = new GroupLayout(ConfigSettingsPanel);
        ConfigSettingsPanel.setLayout(ConfigSettingsPanelLayout);
        ConfigSettingsPanelLayout.setHorizontalGroup(
            ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ConfigSettingsPanelLayout.createSequentialGroup()
                .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(ConfigSettingsPanelLayout.createSequentialGroup()
                        .add(20, 20, 20)
                        .add(ConfigSaveButton)
                        .add(649, 649, 649))
                    .add(ConfigSettingsPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(ConfigSettingsPanelLayout.createSequentialGroup()
                                .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(NTPServerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(DeletePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .add(18, 18, 18)
                                .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(ControlPanel, GroupLayout.PREFERRED_SIZE, 354, GroupLayout.PREFERRED_SIZE)
                                    .add(BarimonServerPanel, GroupLayout.PREFERRED_SIZE, 354, GroupLayout.PREFERRED_SIZE))
                                .add(18, 18, 18))
                            .add(GroupLayout.LEADING, ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.TRAILING, false)
                                .add(GroupLayout.LEADING, MediaConfigPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(GroupLayout.LEADING, ConfigSettingsPanelLayout.createSequentialGroup()
                                    .add(695, 695, 695)
                                    .add(ConfigHelpButton))))))
                .add(16, 16, 16)
                .add(jScrollPane3, GroupLayout.PREFERRED_SIZE, 261, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        ConfigSettingsPanelLayout.linkSize(new Component[] {DeletePanel, NTPServerPanel}, GroupLayout.HORIZONTAL);

        ConfigSettingsPanelLayout.setVerticalGroup(
            ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ConfigSettingsPanelLayout.createSequentialGroup()
                .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(ConfigSettingsPanelLayout.createSequentialGroup()
                        .add(20, 20, 20)
                        .add(jScrollPane3, 0, 0, Short.MAX_VALUE))
                    .add(GroupLayout.LEADING, ConfigSettingsPanelLayout.createSequentialGroup()
                        .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(ConfigSaveButton)
                            .add(ConfigHelpButton))
                        .add(11, 11, 11)
                        .add(MediaConfigPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(NTPServerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(BarimonServerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(ConfigSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(GroupLayout.TRAILING, DeletePanel, 0, 61, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, ControlPanel, GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE))))
                .addContainerGap(22, Short.MAX_VALUE))
        );

        ConfigScrollPane.setViewportView(ConfigSettingsPanel);

        PlaylistTabs.addTab("3rd Step: Config", ConfigScrollPane);

        HomeSettingsPanel.setBackground(new Color(255, 255, 255));

        jLabel1.setFont(new Font("Lucida Grande", 1, 18));
        jLabel1.setText("General parameters:");

        InputDirLabel.setText("Input directory");

        InputBrowseButton.setText("Browse");
        InputBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InputBrowseButtonActionPerformed(evt);
            }
        });

        OutputDirLabel.setText("Output directory");

        // Not editable, so OUTPUTDIR changes only through OutputBrowseButton.
        OutputDirField.setEditable(false);

        OutputBrowseButton.setText("Browse");
        OutputBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OutputBrowseButtonActionPerformed(evt);
            }
        });

        RunGenerateButton.setText("Run generation");
        RunGenerateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RunGenerateButtonActionPerformed(evt);
            }
        });

        CleanUpCheckBox.setText("Erase Old Content ");
        CleanUpCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CleanUpCheckBoxActionPerformed(evt);
            }
        });

        ShowLogButton.setText("See Error.log");
        ShowLogButton.setActionCommand("See Error.log");
        ShowLogButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ShowLogButtonActionPerformed(evt);
            }
        });

        GroupLayout HomeSettingsPanelLayout = new GroupLayout(HomeSettingsPanel);
        HomeSettingsPanel.setLayout(HomeSettingsPanelLayout);
        HomeSettingsPanelLayout.setHorizontalGroup(
            HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(HomeSettingsPanelLayout.createSequentialGroup()
                .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(HomeSettingsPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(HomeSettingsPanelLayout.createSequentialGroup()
                                .add(24, 24, 24)
                                .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(InputDirLabel)
                                    .add(OutputDirLabel))
                                .add(18, 18, 18)
                                .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(GroupLayout.TRAILING, OutputDirField)
                                    .add(GroupLayout.TRAILING, InputDirField, GroupLayout.PREFERRED_SIZE, 465, GroupLayout.PREFERRED_SIZE)))
                            .add(jLabel1))
                        .add(18, 18, 18)
                        .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(InputBrowseButton)
                            .add(OutputBrowseButton)))
                    .add(HomeSettingsPanelLayout.createSequentialGroup()
                        .add(435, 435, 435)
                        .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(ShowLogButton)
                            .add(HomeSettingsPanelLayout.createSequentialGroup()
                                .add(RunGenerateButton)
                                .add(18, 18, 18)
                                .add(CleanUpCheckBox)))))
                .addContainerGap(399, Short.MAX_VALUE))
        );
        HomeSettingsPanelLayout.setVerticalGroup(
            HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(HomeSettingsPanelLayout.createSequentialGroup()
                .add(24, 24, 24)
                .add(jLabel1)
                .add(14, 14, 14)
                .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(InputBrowseButton)
                    .add(HomeSettingsPanelLayout.createSequentialGroup()
                        .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(InputDirLabel)
                            .add(InputDirField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(OutputDirLabel)
                            .add(OutputDirField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(OutputBrowseButton))))
                .add(18, 18, 18)
                .add(HomeSettingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(HomeSettingsPanelLayout.createSequentialGroup()
                        .add(RunGenerateButton)
                        .add(18, 18, 18)
                        .add(ShowLogButton))
                    .add(CleanUpCheckBox))
                .addContainerGap(740, Short.MAX_VALUE))
        );
        ShowLogButton.getAccessibleContext().setAccessibleName("See Error.log");

        HomejScrollPane.setViewportView(HomeSettingsPanel);

        PlaylistTabs.addTab("4th Step: Run Generation", HomejScrollPane);

        GroupLayout MainPanelLayout = new GroupLayout(MainPanel);
        MainPanel.setLayout(MainPanelLayout);
        MainPanelLayout.setHorizontalGroup(
            MainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaylistTabs, GroupLayout.DEFAULT_SIZE, 1137, Short.MAX_VALUE)
        );
        MainPanelLayout.setVerticalGroup(
            MainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, MainPanelLayout.createSequentialGroup()
                .add(PlaylistTabs, GroupLayout.DEFAULT_SIZE, 421, Short.MAX_VALUE)
                .addContainerGap())
        );

        StatusPanel.setBackground(new Color(255, 255, 255));
        StatusPanel.setBorder(BorderFactory.createTitledBorder("STATUS"));

        StatusBar.setEditable(false);

        GroupLayout StatusPanelLayout = new GroupLayout(StatusPanel);
        StatusPanel.setLayout(StatusPanelLayout);
        StatusPanelLayout.setHorizontalGroup(
            StatusPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(StatusBar, GroupLayout.DEFAULT_SIZE, 1125, Short.MAX_VALUE)
        );
        StatusPanelLayout.setVerticalGroup(
            StatusPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(StatusBar, GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE)
        );

        // The frame stacks title, tabs and status vertically; only the tab panel grows with the
        // window height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, StatusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(TitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(MainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(TitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(MainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(StatusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        // pack sizes the frame from the preferred sizes the layouts above compute.
        pack();
    }

	/**
	 * Fills listModel with the entries of an .M3U file. The first line, the schedule header, is
	 * skipped. Each later line starting with '#' is split on '*' by GetInfoLineTokens, the next
	 * line is read as its track line, and the first token minus its leading character is added
	 * unless it is exactly #TOTALSIZE. Exceptions reach the caller, which reports them.
	 */
	public static void ReloadM3UdataInList(String filename, DefaultListModel listModel) throws Exception {
		File file = new File(filename);
		// The reader is opened before the list is cleared, so a missing file throws here and the
		// previous entries stay on screen.
		FileReader fr = new FileReader(file);
		BufferedReader br = new BufferedReader(fr);

		listModel.removeAllElements(); // clear the list

		// read through the file line by line, skipping the header line,
		// and add the names from the info lines to the list
		String fields[] = new String[0];
		// This read discards the header line; for an empty file it returns null, and the loop's
		// own read returns null again and ends at once.
		String sLine = br.readLine();
		String sSongName = "";
		while ((sLine = br.readLine()) != null) {
			System.out.printf("SLine=%s\n", sLine);
			// isEmpty is tested first so charAt(0) is never reached on an empty line; lines not
			// starting with '#' are track lines already consumed or stray text.
			if (sLine.isEmpty() || '#' != sLine.charAt(0))
				continue;
			// Found an info line for the next song name, '*' as a delimiter
			fields = PlaylistClass.GetInfoLineTokens(sLine, "*");
			// The line after an info line is taken as its track line whether or not it starts with
			// '#'; at end of file the loop stops without adding the pending entry.
			sLine = br.readLine();
			if (sLine == null) {
				break;
			}
			sSongName = PlaylistClass.GetLastToken(sLine, "*");
			// matches needs the whole token to equal #TOTALSIZE; a token such as "#Song A" becomes
			// the entry "Song A".
			if (!fields[0].matches("#TOTALSIZE"))
				listModel.addElement(fields[0].substring(1));
		}
		br.close(); // close the file.
	}

	/**
	 * Creates the track list and its model from sListData, wires the double-click replace
	 * listener, and puts the list in a scroll pane at the center of panel. Every track handler
	 * works on the list and listModel created here.
	 */
	private void LoadListAndDisplayOnPanel(String[] sListData, JPanel panel) {
		panel.setLayout(new BorderLayout());
		listModel = new DefaultListModel<String>();
		for (int i = 0; i < sListData.length; i++) {
			listModel.addElement(sListData[i]);
		}
		list = new JList<String>(listModel);
		// A double click on an entry opens it for replacement through ActionJList.
		list.addMouseListener(new ActionJList(list));
		panel.add(new JScrollPane(list), BorderLayout.CENTER);
	}

	/**
	 * Shows sText in the modal InfoDialog; pack resizes the dialog to the text, and the call
	 * returns when OK hides it.
	 */
	private void Info(String sText) {
		InfoDialogTextArea.setText(sText);
		InfoDialog.pack();
		InfoDialog.toFront();
		InfoDialog.setVisible(true);
	}

	/**
	 * Plain message box centered on the main frame; it is modal, so the calling handler waits for
	 * OK.
	 */
	private void Warn(String sText) {
		JOptionPane.showMessageDialog(MainGUI.this, sText);
	}

	/**
	 * Fatal error path: shows sText in the modal TerminateDialog, whose OK and close actions both
	 * call System.exit. With bClearLock set, the checkbox is ticked so OK deletes RUNLOCK before
	 * exiting; CreateRunLock is the caller that passes false, because there the lock belongs to
	 * another instance.
	 */
	private void Term(boolean bClearLock, String sText) {
		if (bClearLock)
			LockClearCheckBox.setSelected(true);
		TerminateTextArea.setText(sText);
		TerminateDialog.pack();
		TerminateDialog.toFront();
		TerminateDialog.setVisible(true);
	}

	/**
	 * Parses sTime with sFormat into a Date; fields the pattern lacks keep SimpleDateFormat's
	 * defaults, so "07:30" with HH:mm gives 07:30 on 1 January 1970 in the default zone. Returns
	 * null after printing the error when parsing fails.
	 */
	private Date FormatTime(String sTime, String sFormat)
	{
		SimpleDateFormat sdfDestination;
		Date date = null;
		try {
			sdfDestination = new SimpleDateFormat(sFormat);
			// Parsing is lenient by default, so out-of-range values roll over: "25:70" with HH:mm
			// gives 02:10 on 2 January 1970.
			date = sdfDestination.parse(sTime);			

		} catch (ParseException pe) {
			System.out.println("Parse Exception : " + pe);
		}
		return date;
	}
	
	/**
	 * Reformats date text from sInFormat to sOutFormat, returning an empty string and a status
	 * message on a parse error. SaveConfig feeds it a spinner value's Date.toString text: under a
	 * UTC default zone, "Thu Jan 01 07:30:00 UTC 1970" with "EEE MMM d HH:mm:ss z yyyy" and
	 * "HH:mm" gives "07:30".
	 */
	private String ExtractTime(String sDate, String sInFormat, String sOutFormat)
	{
		String strDate="";
		try {
			// sDate is Date.toString text, which is English in every locale.
			SimpleDateFormat sdfSource = new SimpleDateFormat(sInFormat, Locale.US);
			Date date = sdfSource.parse(sDate);
			// The output pattern uses the default zone, the same zone Date.toString wrote, so the
			// wall-clock time survives the round trip.
			SimpleDateFormat sdfDestination = new SimpleDateFormat(sOutFormat);
			strDate = sdfDestination.format(date);

		} catch (ParseException pe) {
			StatusBar.setText("Parse Exception : " + pe);
		}
		return strDate;
		
	}

	/**
	 * Parses a schedule date in either form the info line uses, dd-MM-yy first and then ddMM.
	 * "25-03-14" parses on the first try. "2503" fails it, since the day field then takes all four
	 * digits and no '-' follows, and parses as 25 March with the year left at 1970. Returns null
	 * when both fail.
	 */
	private Date FormatDate(String sInfo)
	{
		Date date=null;
		// Leniency applies here too: "32-01-14" becomes 1 February 2014; a two-digit year is
		// placed by SimpleDateFormat's century rule.
		SimpleDateFormat sdfDestination = new SimpleDateFormat("dd-MM-yy");
		try {
			date = sdfDestination.parse(sInfo);

		} catch (ParseException pe1) {
			try
			{
				sdfDestination = new SimpleDateFormat("ddMM");
				date = sdfDestination.parse(sInfo);		
			} catch (ParseException pe2) {
				System.out.println("Parse Exception : " + pe2);
			}
		}
		return date;
	}

	
	/**
	 * Syncs visibility with two checkboxes: the BARIMON parameters follow BARIMONEnable, and
	 * UpdateTimeEnable swaps the periodic update spinners of both servers for the daily time and
	 * duration controls. It is called after code sets those checkboxes, because setSelected does
	 * not run their action listeners.
	 */
	private void ReloadConfigTab() {
		if (BARIMONEnable.isSelected()) {
			BARIMON_PARAMETERSPanel.setVisible(true);
		} else {
			BARIMON_PARAMETERSPanel.setVisible(false);
		}
		if (UpdateTimeEnable.isSelected()) {
			MUSIC_UPDATESpinner.setVisible(false);
			LabelMUSIC_UPDATE.setVisible(false);
			LabelMediaServerSeconds.setVisible(false);
			CONFIG_UPDATESpinner.setVisible(false);
			LabelCONFIG_UPDATE.setVisible(false);
			LabelConfigServerSeconds.setVisible(false);
			UPDATE_DAILY_TIME.setVisible(true);
			LabelUPDATE_DAILY_DURATION.setVisible(true);
			UPDATE_DAILY_DURATION.setVisible(true);			
		} else {
			MUSIC_UPDATESpinner.setVisible(true);
			LabelMUSIC_UPDATE.setVisible(true);
			LabelMediaServerSeconds.setVisible(true);
			CONFIG_UPDATESpinner.setVisible(true);
			LabelCONFIG_UPDATE.setVisible(true);
			LabelConfigServerSeconds.setVisible(true);
			UPDATE_DAILY_TIME.setVisible(false);
			LabelUPDATE_DAILY_DURATION.setVisible(false);
			UPDATE_DAILY_DURATION.setVisible(false);			
		}
	}

	/**
	 * Resets the generator's date and time controls to ignored and hidden, with long-date and
	 * second-precision editors, and turns Loop on with the repeat spinner hidden. Only the
	 * constructor calls it, so later openings keep whatever the last use left.
	 */
	private void DefaultPlaylistGenerator() {
		DATE1IgnoreCheckBox.setSelected(true);
		// dd-MM-yy matches the long date form; LoadPlaylistGeneratorFields switches to ddMM when a
		// short date is loaded.
		DATE1Spinner.setEditor(new JSpinner.DateEditor(DATE1Spinner, "dd-MM-yy"));
		DATE1Spinner.setVisible(false);
		DATE2IgnoreCheckBox.setSelected(true);
		DATE2Spinner.setEditor(new JSpinner.DateEditor(DATE2Spinner, "dd-MM-yy"));
		DATE2Spinner.setVisible(false);
		TIME1IgnoreCheckBox.setSelected(true);
		TIME1Spinner.setEditor(new JSpinner.DateEditor(TIME1Spinner, "HH:mm:ss"));
		TIME1Spinner.setVisible(false);
		TIME2IgnoreCheckBox.setSelected(true);
		TIME2Spinner.setEditor(new JSpinner.DateEditor(TIME2Spinner, "HH:mm:ss"));
		TIME2Spinner.setVisible(false);
		LoopBox.setSelected(true);
		RepeatCntSpinner.setVisible(false);
	}

	/**
	 * Fills the generator controls from one split schedule row. Exactly ten fields are expected: 0
	 * name (not read here), 1 start date, 2 end date, 3 weekday codes, 4 start time, 5 end time, 6
	 * repeat, 7 volume, 8 interrupt, 9 shuffle, the order RecomputeInfoLine writes. Any other
	 * length only sets a status message. A non-numeric repeat, volume or interrupt throws
	 * NumberFormatException to the caller.
	 */
	public void LoadPlaylistGeneratorFields(String[] sInfo) {
		for (int i = 0; i < sInfo.length; i++)
			System.out.println("Fields[" + i + "]=" + sInfo[i]);
		if (10 == sInfo.length) {
			// Empty means no start date: Ignore is ticked and the spinner hidden, so
			// RecomputeInfoLine writes an empty field.
			if (0 == sInfo[1].length()) {
				DATE1IgnoreCheckBox.setSelected(true);
				DATE1Spinner.setVisible(false);
			} else {
				DATE1IgnoreCheckBox.setSelected(false);
				DATE1Spinner.setVisible(true);
				// Length picks the format: "25-03-14" has 8 characters and keeps dd-MM-yy, while
				// "2503" has 4 and switches to ddMM, with m_bShortdate1 making RecomputeInfoLine
				// write it back in the same short form.
				if (sInfo[1].length() > 4) {
					m_bShortdate1 = false;
					System.out.println("Date1 format is dd-mm-yy, size is "+sInfo[1].length());
					// The editor is replaced before setValue so the value is displayed in the
					// matching pattern.
					DATE1Spinner.setEditor(new JSpinner.DateEditor(DATE1Spinner, "dd-MM-yy"));
					DATE1Spinner.setValue(FormatDate(sInfo[1]));
				}
				else {
					m_bShortdate1 = true;
					System.out.println("Date1 format is ddmm, size is "+sInfo[1].length());
					DATE1Spinner.setEditor(new JSpinner.DateEditor(DATE1Spinner, "ddMM"));
					DATE1Spinner.setValue(FormatDate(sInfo[1]));
				}	
			}
			
			// Same rules as the start date, recorded in m_bShortdate2.
			if (0 == sInfo[2].length()) {
				DATE2IgnoreCheckBox.setSelected(true);
				DATE2Spinner.setVisible(false);
			} else {
				DATE2IgnoreCheckBox.setSelected(false);
				DATE2Spinner.setVisible(true);
				if (sInfo[2].length() > 4) {
					m_bShortdate2 = false;
					System.out.println("Date2 format is dd-mm-yy, size is "+sInfo[2].length());
					DATE2Spinner.setEditor(new JSpinner.DateEditor(DATE2Spinner, "dd-MM-yy"));
					DATE2Spinner.setValue(FormatDate(sInfo[2]));
				}
				else {
					m_bShortdate2 = true;
					System.out.println("Date2 format is ddmm, size is "+sInfo[2].length());
					DATE2Spinner.setEditor(new JSpinner.DateEditor(DATE2Spinner, "ddMM"));
					DATE2Spinner.setValue(FormatDate(sInfo[2]));
				}					
			}
			
			// Each day is found by its two-letter code anywhere in the field, so "MOWEFR" ticks
			// Monday, Wednesday and Friday and clears the other four.
			if (sInfo[3].lastIndexOf("MO") < 0) {
				MONBox.setSelected(false);
			} else
			{
				System.out.printf("Monday found in %s!\n", sInfo[3]);
				MONBox.setSelected(true);
			}
			if (sInfo[3].lastIndexOf("TU") < 0) {
				TUEBox.setSelected(false);
			} else
			{
				System.out.printf("Tuesday found in %s!\n", sInfo[3]);
				TUEBox.setSelected(true);
			}
			if (sInfo[3].lastIndexOf("WE") < 0) {
				WEDBox.setSelected(false);
			} else
			{
				System.out.printf("Wednesday found in %s!\n", sInfo[3]);
				WEDBox.setSelected(true);
			}
			if (sInfo[3].lastIndexOf("TH") < 0) {
				THUBox.setSelected(false);
			} else
			{
				System.out.printf("Thursday found in %s!\n", sInfo[3]);
				THUBox.setSelected(true);
			}
			if (sInfo[3].lastIndexOf("FR") < 0) {
				FRIBox.setSelected(false);
			} else
			{
				System.out.printf("Friday found in %s!\n", sInfo[3]);
				FRIBox.setSelected(true);
			}
			if (sInfo[3].lastIndexOf("SA") < 0) {
				SATBox.setSelected(false);
			} else
			{
				System.out.printf("Saturday found in %s!\n", sInfo[3]);
				SATBox.setSelected(true);
			}
			if (sInfo[3].lastIndexOf("SU") < 0) {
				SUNBox.setSelected(false);
			} else
			{
				System.out.printf("Sunday found in %s!\n", sInfo[3]);
				SUNBox.setSelected(true);
			}			
			
			if (0 == sInfo[4].length()) {
				TIME1IgnoreCheckBox.setSelected(true);
				TIME1Spinner.setVisible(false);
			} else {
				TIME1IgnoreCheckBox.setSelected(false);
				TIME1Spinner.setVisible(true);
				// An unparsable time makes FormatTime return null, and SpinnerDateModel.setValue
				// rejects null with IllegalArgumentException.
				TIME1Spinner.setValue(FormatTime(sInfo[4], "HH:mm:ss"));
			}
			if (0 == sInfo[5].length()) {
				TIME2IgnoreCheckBox.setSelected(true);
				TIME2Spinner.setVisible(false);
			} else {
				TIME2IgnoreCheckBox.setSelected(false);
				TIME2Spinner.setVisible(true);
				TIME2Spinner.setValue(FormatTime(sInfo[5], "HH:mm:ss"));
			}
			
			// A negative count means loop forever: "-1" ticks Loop and hides the spinner, while
			// "3" clears Loop and shows 3.
			if (Integer.parseInt(sInfo[6]) < 0) {
				LoopBox.setSelected(true);
				RepeatCntSpinner.setVisible(false);
			} else {
				LoopBox.setSelected(false);
				RepeatCntSpinner.setVisible(true);
				RepeatCntSpinner.setValue(Integer.parseInt(sInfo[6]));
			}
			
			VolSpinner.setValue(Integer.parseInt(sInfo[7]));
			// Interrupt is off only for the value 0; any other number turns it on.
			if (0 == Integer.parseInt(sInfo[8]))
				IntBox.setSelected(false);
			else
				IntBox.setSelected(true);

			// Shuffle is cleared when the field contains a 0 anywhere, so "0" and "10" both turn
			// it off and "1" turns it on.
			if (sInfo[9].contains("0"))
				ShuffBox.setSelected(false);
			else
				ShuffBox.setSelected(true);

		} else {
			StatusBar.setText("Incompatible schedulinng found in a Barix playlist");
		}

	}

	/**
	 * Prepares and opens the modal generator. bEdit false shows Add for a new playlist and keeps
	 * the fields from the previous use. bEdit true shows Apply; with a row index and no name it
	 * loads that PlaylistClass row, and with a name while m_bImportEntry is set it prepares an
	 * import of that .M3U path. The call returns once the dialog is hidden.
	 */
	private void UpdatePlaylistGenerator(boolean bEdit, int nIdx, String sName) {
		if (bEdit) {
			PlaylistAddButton.setVisible(false);
			PlaylistApplyButton.setVisible(true);
			if (nIdx >= 0 && sName.isEmpty()) {
				// GetRow returns the split row with the name first, the layout
				// LoadPlaylistGeneratorFields expects.
				String sInfo[] = PlaylistClass.GetRow(nIdx);
				PlaylistNameTextField.setText(sInfo[0]);
				LoadPlaylistGeneratorFields(sInfo);
			}
			if (!sName.isEmpty() && m_bImportEntry) {
				System.out.println("Import mode detected!");
				// The Apply button doubles as Import; Cancel and Apply set its label back to
				// Apply.
				PlaylistApplyButton.setText("Import");
				try {
					// An empty result means the file has no schedule header; the dialog then opens
					// with only the name filled in.
					String sInfoLine = PlaylistImportClass.isBarix4Playlist(sName);
					// Keeps only the file name: on a system using '/', "/data/set/Morning.m3u"
					// becomes "Morning.m3u", which the check below cuts to "Morning".
					sName = PlaylistClass.GetLastToken(sName, SEP);
					String sName1 = "";
					// The check ignores case, so .M3U and .m3u both lose their four-character
					// extension; with any other extension the name field is set empty.
					if(sName.toLowerCase().endsWith(".m3u"))
						sName1 = sName.substring(0, sName.length()-4);
					PlaylistNameTextField.setText(sName1);
					if (!sInfoLine.isEmpty()) {
						// With a header present the name is set again, cutting the last four
						// characters whatever they are.
						PlaylistNameTextField.setText(sName.substring(0, sName.length() - 4));
						System.out.println("Info Line:" + sInfoLine);
						String fields[] = { "", "", "", "", "", "", "", "", "", "" };
						PlaylistClass.ParseInfoLine(fields, sInfoLine);
						// shift the parsed fields one place to the right
						for (int i = 0; i < fields.length - 1; i++)
							fields[fields.length - i - 1] = fields[fields.length - i - 2];
						// After the shift, index 1 holds what ParseInfoLine put at 0. Copying ran
						// from the top down, fields[9] = fields[8] first and fields[1] = fields[0]
						// last, so no value was overwritten before it moved, and index 0 keeps a
						// value LoadPlaylistGeneratorFields does not use.
						LoadPlaylistGeneratorFields(fields);
					}
				} catch (Exception ex) {
					// A failure here still opens the dialog below, with whatever fields were set
					// before it.
					StatusBar.setText(ex.toString());
				}
			}
		} else {
			PlaylistAddButton.setVisible(true);
			PlaylistApplyButton.setVisible(false);
		}
		// pack, then a blocking setVisible(true): the handlers that read nLastTableIdx and
		// m_bImportEntry run before this call returns.
		PlaylistGenerator.pack();
		PlaylistGenerator.setVisible(true);
	}

	/**
	 * Rebuilds the playlist table from data instead of updating the old model: the old header and
	 * table are removed, a new read-only model and striped table are created and formatted, and
	 * both are added back. The static table and tableheader fields then point to the new instances
	 * and the old selection is gone, which is why the Up and Down handlers reselect the moved row.
	 */
	private void UpdatePlaylistTable(String[] header, String[][] data) {
		TablePanel.remove(tableheader);
		TablePanel.remove(table);
		// isCellEditable returning false makes every cell read-only; changes go through the
		// generator dialog instead.
		TableModel model = new DefaultTableModel(data, header) {
			@Override
			public boolean isCellEditable(int rowIndex, int mColIndex) {
				return false;
			}
		};

		table = new stripedJTableClass(model);
		stripedJTableClass.FormatTable(table);

		tableheader = table.getTableHeader();
		TablePanel.add(tableheader, BorderLayout.PAGE_START);
		TablePanel.add(table, BorderLayout.CENTER);
		// updateUI resets the panel's UI delegate, which revalidates and repaints it so the
		// replaced children appear.
		TablePanel.updateUI();
	}

	/**
	 * Builds the schedule info line from the generator controls and shows it in InfoLineText.
	 * Every field starts as a comma so ignored parts keep their place: with all defaults the
	 * prefix is followed by ",,,,,,-1,50,0,0". Fields are computed in one order but joined as
	 * date1, date2, weekdays, time1, time2, repeat, volume, interrupt, shuffle, the order
	 * LoadPlaylistGeneratorFields reads back; the result is padded to 98 characters.
	 */
	private void RecomputeInfoLine() {
		// Fixed 8-character prefix that each composed line starts with.
		String InfoLine = "#BARIX-4";
		String DATE1 = ",";
		String DATE2 = ",";
		String DOTW = ",";
		String TIME1 = ",";
		String TIME2 = ",";
		String RPT = ",";
		String VOL = ",";
		String INT = ",";
		String SHUF = ",";
		Object obj = null;
		String strDate="";
		Date date = null;
		
		if (!TIME1IgnoreCheckBox.isSelected()) {
			obj = TIME1Spinner.getValue();
			strDate = obj.toString();
			// Date.toString text has the form "EEE MMM dd HH:mm:ss zzz yyyy", so characters 11 to
			// 18 are the clock time: "Thu Jan 01 07:00:00 UTC 1970" yields "07:00:00".
			TIME1 = TIME1 + strDate.substring(11,19);
		}
		if (!DATE1IgnoreCheckBox.isSelected()) {
			obj = DATE1Spinner.getValue();
			strDate = obj.toString();
			try {
				// This pattern reads back the Date.toString text of the spinner value, which is
				// English with a 24-hour time in every locale. Only the day, month and year reach
				// the output.
				SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
				date = sdfSource.parse(strDate);
				SimpleDateFormat sdfDestination = new SimpleDateFormat("dd-MM-yy");
				// A date loaded in short form goes back out as ddMM, so 25 March becomes "2503";
				// otherwise the long form gives "25-03-14".
				if(m_bShortdate1)
				{
					System.out.println("Short date1 format detected");
					sdfDestination = new SimpleDateFormat("ddMM");	
				}
				strDate = sdfDestination.format(date);
				System.out.println("Date is "+strDate);
				DATE1 = DATE1 + strDate;
			} catch (ParseException pe) {
				// On a parse error the field stays a bare comma, the same as an ignored date.
				System.out.println("Parse Exception : " + pe);
			}
		}
		if (!TIME2IgnoreCheckBox.isSelected()) {
			obj = TIME2Spinner.getValue();
			strDate = obj.toString();
			TIME2 = TIME2 + strDate.substring(11,19);
		}
		if (!DATE2IgnoreCheckBox.isSelected()) {
			obj = DATE2Spinner.getValue();
			strDate = obj.toString();
			try {
				SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
				date = sdfSource.parse(strDate);
				SimpleDateFormat sdfDestination = new SimpleDateFormat("dd-MM-yy");
				if(m_bShortdate2)
				{
					System.out.println("Short date2 format detected");
					sdfDestination = new SimpleDateFormat("ddMM");	
				}
				strDate = sdfDestination.format(date);
				DATE2 = DATE2 + strDate;
			} catch (ParseException pe) {
				System.out.println("Parse Exception : " + pe);
			}
		}

		// Loop writes -1, the value LoadPlaylistGeneratorFields reads as endless; otherwise the
		// spinner count is written, such as ",3".
		if (LoopBox.isSelected()) {
			RPT = RPT + "-1";
		} else {
			obj = RepeatCntSpinner.getValue();
			strDate = obj.toString();
			RPT = RPT + strDate;
		}
		obj = VolSpinner.getValue();
		strDate = obj.toString();
		VOL = VOL + strDate;
		if(IntBox.isSelected())
		{
			INT = INT + "1";
		}
		else
		{
			INT = INT + "0";
		}
		if(ShuffBox.isSelected())
		{
			SHUF = SHUF + "1";
		}
		else
		{
			SHUF = SHUF + "0";
		}
		// Days are appended in Monday-to-Sunday order with no separator, so Monday and Friday give
		// ",MOFR"; no day ticked leaves a bare comma.
		if(MONBox.isSelected())
		{
			DOTW = DOTW + "MO";			
		}
		if(TUEBox.isSelected())
		{
			DOTW = DOTW + "TU";			
		}
		if(WEDBox.isSelected())
		{
			DOTW = DOTW + "WE";			
		}
		if(THUBox.isSelected())
		{
			DOTW = DOTW + "TH";			
		}
		if(FRIBox.isSelected())
		{
			DOTW = DOTW + "FR";			
		}
		if(SATBox.isSelected())
		{
			DOTW = DOTW + "SA";			
		}
		if(SUNBox.isSelected())
		{
			DOTW = DOTW + "SU";			
		}
		// The all-defaults line joins to 23 characters, so 75 spaces follow; a line of 98
		// characters or more gets none, since nPad is then not positive.
		InfoLine = InfoLine + DATE1 + DATE2 + DOTW + TIME1 + TIME2 + RPT + VOL + INT + SHUF;
		// pad the info line with spaces to a fixed width of 98 characters
		int nPad = 98 - InfoLine.length();
		for(int i = 0; i<nPad;i++)
			InfoLine =InfoLine + " ";
		InfoLineText.setText(InfoLine);
		System.out.printf("[%s]\n", InfoLine);
	}

    /**
     * Applies key=value settings from sFile to the config widgets; a missing file changes nothing.
     * Once the first line is read, both enable checkboxes are cleared and ticked again only by the
     * keys that imply them, so a file without BARIMON_SERVER or the daily update keys turns those
     * features off. Blank and '#' lines are skipped and unknown keys ignored. Callers run
     * ReloadConfigTab afterwards to match the panels.
     */
    public final void LoadConfigFromFile(String sFile) {
        File f = new File(sFile);
        boolean bParamFound = false;
        if (f.exists()) {
            // Read
            try (FileInputStream fin = new FileInputStream(sFile);
                 BufferedReader br = new BufferedReader(new InputStreamReader(fin))) {  // Delimiter is the equal sign
                // The first line is read and only its token count printed, so its contents are
                // never applied as a setting. For an empty file the null line makes the tokenizer
                // throw, and the only warning shown is the no-valid-parameters one below.
                StringTokenizer st1 = new StringTokenizer(br.readLine(), "=");
                System.out.println(st1.countTokens());

                String sLine = "";
                // Reused for every line, so it holds a key and one value. The value is the rest of
                // the line after the key's '=', so it may hold '=' signs itself.
                String sTokens[] = {"", ""};
                int nIdx = -1;
                int i;
                BARIMONEnable.setSelected(false);
                UpdateTimeEnable.setSelected(false);

                while ((sLine = br.readLine()) != null) {                                   // Read line-by-line and parse individual tokens
                    // trim lets indented comment lines and lines of spaces be skipped as well.
                    sLine = sLine.trim();

                    if (sLine.isEmpty() == true || sLine.charAt(0) == '#') {
                        continue;
                    }
                    StringTokenizer st = new StringTokenizer(sLine, "=");
                    // pull out some tokens
                    if (st.countTokens() > 1) {
                        bParamFound = true;  // At least one key=value pair was found
                    } else {
                        // A key with nothing after '=', such as "MUSIC_DIR=", gets an empty value
                        // instead of the value the previous line left in the reused array.
                        sTokens[1] = "";
                    }                             // we don't have data after =
                    i = 0;
                    while (st.hasMoreTokens()) {
                        // With no delimiters the second token is "=" and the rest of the line.
                        sTokens[i] = (i == 0) ? st.nextToken() : st.nextToken("").substring(1);
                        i++;
                    }
                    // nIdx only numbers the lines in the console output.
                    nIdx++;
                    // Password values are masked in the console output
                    boolean bSecret = sTokens[0].contains("PASSWORD");
                    System.out.println("INIT[" + nIdx + "]:" + sTokens[0] + "=" + (bSecret ? "***" : sTokens[1]) + "(" + (bSecret ? "***" : sLine) + ")");
                    // matches compares the whole key as a regular expression; these keys hold no
                    // special characters, so it acts as an exact, case-sensitive match and
                    // "MUSIC_PORTX" matches nothing.
                    if (sTokens[0].matches("MUSIC_SERVER")) {
                        MUSIC_SERVER.setText(sTokens[1]);
                    }
                    if (sTokens[0].matches("MUSIC_PROTOCOL")) {
                        // Only "ftp" in any case selects FTP; any other value, empty included,
                        // selects HTTP. setSelectedIndex fires MUSIC_PROTOCOLActionPerformed,
                        // which resets the port to 21 or 80, so a MUSIC_PORT line placed before
                        // this key is overwritten.
                        if (sTokens[1].toLowerCase().matches("ftp")) {
                            MUSIC_PROTOCOL.setSelectedIndex(0);
                        } else {
                            MUSIC_PROTOCOL.setSelectedIndex(1);
                        }
                    }
                    if (sTokens[0].matches("MUSIC_PORT")) {
                        // A non-numeric value makes parseInt throw. Loading stops there with a
                        // warning, and keys later in the file are not applied.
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
                        // Same protocol rule as for the media server;
                        // CONFIG_PROTOCOLActionPerformed resets CONFIG_PORTSpinner, so CONFIG_PORT
                        // must come after this key to keep its value.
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
                        // Text that is not HH:mm gives a null Date, which SpinnerDateModel refuses
                        // with IllegalArgumentException; the catch below reports it, and the rest
                        // of the file is not read.
                        Date dDate = FormatTime(sTokens[1], "HH:mm");
                        UPDATE_DAILY_TIME.setValue(dDate);
                        // Either daily key alone turns daily update mode on.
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
                        // "+2" becomes "2" before parseInt, while "-3" is kept as is; SaveConfig
                        // writes the '+' back for positive values.
                        if (sTokens[1].contains("+") == true) {
                            sTokens[1] = sTokens[1].substring(1);
                        }       // Remove the first char, which is +
                        LOCALTIME.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("BARIMON_SERVER")) {
                        BARIMON_SERVER.setText(sTokens[1]);
                        System.out.printf("===================================== BARIMON ===================\n");
                        // Only this key ticks the section; a port or interval key without it
                        // leaves BARIMON off.
                        BARIMONEnable.setSelected(true);    // We have BARIMON SERVER in the config - enable it then
                    }   // BARIMON
                    if (sTokens[0].matches("BARIMON_PORT")) {
                        BARIMON_PORT.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("BARIMON_INTERVAL")) {
                        BARIMON_INTERVAL.setValue(Integer.parseInt(sTokens[1]));
                    }
                    if (sTokens[0].matches("NO_DELETE")) {
                        // Any value containing a 0 clears the box, so "0" and "10" clear it and
                        // "1" ticks it; without this key the box keeps its previous state.
                        if (sTokens[1].contains("0")) {
                            NO_DELETE.setSelected(false);
                        } else {
                            NO_DELETE.setSelected(true);
                        }
                    }
                    if (sTokens[0].matches("QUICK_PLAY")) {
                        // Same contains-0 rule as NO_DELETE.
                        if (sTokens[1].contains("0")) {
                            QUICK_PLAY.setSelected(false);
                        } else {
                            QUICK_PLAY.setSelected(true);
                        }
                    }
                }		// While not end

            } catch (Exception e) {
                System.out.println(e.toString());
                // The keys read before the failing line stay applied.
                if (bParamFound) Warn(sFile + ": " + e.toString());
            }

            // bParamFound is set by the first line that has both a key and a value, so a file of
            // comments or bare keys gets this warning.
            if (bParamFound == false) {
                Warn(sFile + " contains no valid parameters!");
            }
        }	// Reading existing config file
    }           // LoadConfigFromFile

    /**
     * Rewrites CONFIGFILE from the config widgets in fixed sections: media server, configuration
     * server, optional daily update policy, NTP and monitor servers, playlist names, optional
     * delete options, control options. Each section is appended separately and its exception only
     * reported in the status bar, so a failure in one does not stop the later ones. The shared
     * VALS and local NAMES arrays are refilled for each block.
     */
    public void SaveConfig() {
        String NAMES[] = {"", "", "", "", "", "", ""};
        int i;

        // Updating music server parameters
        for (i = 0; i < NAMES.length; i++) {
            // With FIELDS this gives MUSIC_SERVER, MUSIC_PROTOCOL, MUSIC_PORT and so on, in the
            // same order as the VALS slots filled below.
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
            // With daily updates on, the key becomes "#MUSIC_UPDATE" and is written as a comment
            // line, which LoadConfigFromFile skips.
            NAMES[6] = "#" + NAMES[6];
        }  // If UPDATE TIME is active comment the simple update and config server

        try {
            if (ConfigUtilityClass.FileExists(CONFIGFILE)) {
                // The old file is deleted first because every later write appends to it.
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

        NAMES[0] = "NTP_SERVER";
        VALS[0] = NTP_SERVER.getText();
        NAMES[1] = "LOCALTIME";
        obj = LOCALTIME.getValue();
        // LOCALTIME gets an explicit '+' when positive: 2 gives "+2", 0 gives "0" and -3 gives
        // "-3"; LoadConfigFromFile strips the '+' when reading.
        if (Integer.parseInt(obj.toString()) > 0) {
            VALS[1] = "+" + obj.toString();
        } else {
            VALS[1] = obj.toString();
        }

        try {
            // This section lands between the configuration server block and the NTP block, because
            // the NTP names and values prepared above are only written after it.
            if (UpdateTimeEnable.isSelected() == true)
            {  ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------- UPDATE POLICY -------------------", StatusBar);
               obj = UPDATE_DAILY_TIME.getValue(); // Get date from the UPDATE_DAILY_TIME
               // The spinner's Date.toString text is cut to HH:mm, such as "07:30", the form
               // LoadConfigFromFile parses back.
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
        // Disabled monitor settings are still written, as '#' comment lines that keep their
        // values.
        if (BARIMONEnable.isSelected() == true) {
            NAMES[2] = "BARIMON_SERVER";
            NAMES[3] = "BARIMON_PORT";
            NAMES[4] = "BARIMON_INTERVAL";
        } else {
            NAMES[2] = "#BARIMON_SERVER";
            NAMES[3] = "#BARIMON_PORT";
            NAMES[4] = "#BARIMON_INTERVAL";
        }
        // Slots 5 and 6 still hold CONFIG_DIR and CONFIG_UPDATE from the previous block, so they
        // are blanked to keep them out of this one.
        VALS[5] = VALS[6] = "";
        NAMES[5] = NAMES[6] = "";

        try {
            ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- NTP & BARIMON SERVERS -----", StatusBar);
            ConfigUtilityClass.AppendConfigBlock(CONFIGFILE, NAMES, VALS, StatusBar);
        } catch (Exception ex) {
            StatusBar.setText("Exception5:" + ex.toString());
        }

        // Each row's column 1, the playlist name, is written in table order; a null result writes
        // no playlist section at all.
        String[][] sInfo = PlaylistClass.GetCurrentInfoData();
        if (sInfo == null) {
            System.out.printf("SaveConfig(): sInfo  is null\n");
        } else {
            try {
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- PLAYLISTS -------------------", StatusBar);
                for (i = 0; i < sInfo.length; i++) {
                    // A row named Morning gives the line "PLAYLIST=Morning.M3U".
                    ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "PLAYLIST=" + sInfo[i][1] + ".M3U", StatusBar);
                }
            } catch (Exception ex) {
                StatusBar.setText("Exception6:" + ex.toString());
            }
        }

        // The delete section appears only when NO_DELETE is ticked; otherwise no NO_DELETE key is
        // written, and a later load leaves the box as it was.
        if (NO_DELETE.isSelected() == true) {
            try {
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- DELETE Options -------------------", StatusBar);
                // The two range keys are written as comment lines with empty values.
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "NO_DELETE=1", StatusBar);
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#DEL_BEGIN=", StatusBar);
                ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#DEL_END=", StatusBar);
            } catch (Exception ex) {
                StatusBar.setText("Exception7:" + ex.toString());
            }
        }

        try
        {   ConfigUtilityClass.AppendConfigLine(CONFIGFILE, "#--------------------- CONTROL Options -------------------", StatusBar);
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

    /**
     * Stores the chosen directory in both the text field and INPUTDIR; cancelling leaves both
     * unchanged.
     */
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

    /**
     * Stores the chosen directory as OUTPUTDIR and shows it; generation is enabled afterwards even
     * when the chooser was cancelled.
     */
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

    /**
     * Hides the generator without changing any playlist, and undoes the import label and flag so
     * the next opening starts in normal mode.
     */
    private void PlaylistCancelButtonActionPerformed(ActionEvent evt) {
        PlaylistGenerator.setVisible(false);
        PlaylistApplyButton.setText("Apply");
        m_bImportEntry = false;
    }//GEN-LAST:event_PlaylistCancelButtonActionPerformed

    /**
     * Adds a new playlist row from the name field and the current info line. InsertRow returns -2
     * when the list limit is reached and 0 on success; any other value is treated as a duplicate
     * name. On success a one-line .M3U is written to TMPDIR, the table rebuilt, and the name field
     * advanced for the next playlist; the dialog stays open for more.
     */
    private void PlaylistAddButtonActionPerformed(ActionEvent evt) {
        String tmp = PlaylistNameTextField.getText();
        // nLastTableIdx is still the row selected when Create was pressed, because the Create
        // handler is blocked in the modal dialog while this runs.
        int nRet = PlaylistClass.InsertRow(nLastTableIdx, PlaylistNameTextField.getText(), InfoLineText.getText());
        if (-2 == nRet) {
            // At the limit nothing is inserted or written; only the warning appears.
            Warn("You have already " + PlaylistClass.GetMaxElementCount() + " music lists. To add new delete old one(s)!");
        } else {
            if (0 == nRet) {
                try {
                    System.out.println(TMPDIR + SEP + PlaylistNameTextField.getText() + ".M3U");
                    // The new file holds the info line as its only line; tracks are added later on
                    // the tracks tab.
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
                // Derives the next default name from the new element count: "Playlist00" with
                // count 1 becomes "Playlist01", with count 10 the last two characters are replaced
                // to give "Playlist10", and a one-character name is replaced by the count alone.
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
                // Any other InsertRow result is shown as a duplicate name; the dialog stays open
                // so the name can be changed.
                Warn("File " + PlaylistNameTextField.getText() + ".M3U" + " already exists!");
                StatusBar.setText("File already exists!");
            }
        }

    }//GEN-LAST:event_PlaylistAddButtonActionPerformed

    /**
     * Each weekday box only recomputes the info line, which reads all seven boxes itself.
     */
    private void WEDBoxActionPerformed(ActionEvent evt) {
        RecomputeInfoLine();
    }//GEN-LAST:event_WEDBoxActionPerformed

    private void MONBoxActionPerformed(ActionEvent evt) {
        RecomputeInfoLine();
    }//GEN-LAST:event_MONBoxActionPerformed

    /**
     * Ticking Ignore hides the spinner and empties the date field of the info line; clearing it
     * shows the spinner with its current value.
     */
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

    /**
     * Checks the start date against the end date and refreshes the info line. The comparison runs
     * only when neither date is ignored and both parsed; a start after the end sets a status
     * warning but keeps the value.
     */
    private void DATE1SpinnerStateChanged(ChangeEvent evt) {
        // Make sure START DATE is before DATE END
        Object obj = DATE1Spinner.getValue();
        String strDateS = obj.toString();
        obj = DATE2Spinner.getValue();
        String strDateE = obj.toString();
        Date date1 = null, date2 = null;
        // Spinner values are read back through their Date.toString text, which is English and
        // carries a zone name; Locale.US lets this pattern parse it whatever the default locale.
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);

        try {
            //parse using the Source Pattern
            date1 = sdfSource.parse(strDateS);
            date2 = sdfSource.parse(strDateE);
        } catch (ParseException pe) {
            StatusBar.setText("Parse Exception : " + pe);
        }
        if ((DATE1IgnoreCheckBox.isSelected() == false) && (DATE2IgnoreCheckBox.isSelected() == false)
                && date1 != null && date2 != null) {
            // before compares full instants, so equal dates count as OK.
            if (date2.before(date1)) {
                StatusBar.setText("Start date should be set erlier than Stop date!");
            } else {
                StatusBar.setText("OK");
            }
        }
        RecomputeInfoLine();
    }//GEN-LAST:event_DATE1SpinnerStateChanged

    /**
     * Mirror of the start-date check, run when the end date changes, with its own warning text.
     */
    private void DATE2SpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        // Implements sanity check of 'From' and 'To' date
        Object obj = DATE2Spinner.getValue();
        String strDateE = obj.toString();
        obj = DATE1Spinner.getValue();
        String strDateS = obj.toString();
        Date date1 = null, date2 = null;
        // spinner default date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        // parse the string
        try {
            date1 = sdfSource.parse(strDateS);
            date2 = sdfSource.parse(strDateE);
        } catch (ParseException pe) {
            StatusBar.setText("Parse Exception : " + pe);
        }
        // The order check runs only when neither date is ignored and both parsed. Otherwise the
        // status line keeps its previous text.
        if (!DATE1IgnoreCheckBox.isSelected() && !DATE2IgnoreCheckBox.isSelected()
                && date1 != null && date2 != null) {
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

    /**
     * Loop and the repeat count are exclusive: the spinner is shown only with Loop cleared, and
     * RecomputeInfoLine writes -1 for Loop or the count otherwise.
     */
    private void LoopBoxActionPerformed(java.awt.event.ActionEvent evt) {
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

    /**
     * Checks the start time against the end time when neither is ignored, then refreshes the info
     * line. The comparison uses the whole Date, so the day part of each spinner value counts as
     * well as the clock time.
     */
    private void TIME1SpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        Object obj = TIME1Spinner.getValue();
        String strTimeS = obj.toString();
        obj = TIME2Spinner.getValue();
        String strTimeE = obj.toString();
        Date date1 = null, date2 = null;
        // spinner default date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        // parse the string
        try {
            date1 = sdfSource.parse(strTimeS);
            date2 = sdfSource.parse(strTimeE);
        } catch (ParseException pe) {
            StatusBar.setText("Parse Exception : " + pe);
        }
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

    /**
     * Same hide-and-recompute pattern as the date Ignore boxes.
     */
    private void TIME1IgnoreCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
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

    /**
     * Same check as TIME1SpinnerStateChanged, started from the end time. The local names are
     * crossed: strTimeS holds TIME2's text and is parsed into date2, so date1 is TIME1 here too
     * and the test runs in the same direction.
     */
    private void TIME2SpinnerStateChanged(javax.swing.event.ChangeEvent evt) {
        Object obj = TIME2Spinner.getValue();
        String strTimeS = obj.toString();
        obj = TIME1Spinner.getValue();
        String strTimeE = obj.toString();
        Date date1 = null, date2 = null;
        // spinner default date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        // parse the string
        try {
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

    /**
     * Runs before EXIT_ON_CLOSE ends the program: TMPDIR is cleaned and RUNLOCK deleted so the
     * next start finds no lock. If cleaning fails, Term opens, and its OK ends the program after
     * deleting the lock itself.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {

        /* Here we clean up everything. Avoid otherwise
           to have forgotten files in TMPDIR          */
        System.out.printf("Cleaning on exiting...\n");
        try {
            if (0 > ConfigUtilityClass.CleanDir(TMPDIR, false)) {
                Term(true, " Cannot clean:\n" + TMPDIR + "\n Check persmissions and restart!");
            }
            ConfigUtilityClass.DeleteFile(RUNLOCK);
        } catch (Exception e) {
            StatusBar.setText("Exception:" + e.toString());
        }
    }

    /**
     * Writes CONFIGFILE through SaveConfig, copies it to OUTPUTDIR and to sCONFIG, then opens a
     * read-only window with the file's text so the user can review what was saved.
     */
    private void ConfigSaveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            SaveConfig();
            // A failure in the first copy skips the second copy and the success message; the
            // preview below still opens.
            PlaylistClass.copy(CONFIGFILE, OUTPUTDIR);
            PlaylistClass.copy(CONFIGFILE, sCONFIG);
            StatusBar.setText(CONFIGFILE + " save done.");
        } catch (Exception ex) {
            StatusBar.setText("Exception:" + ex.toString());
        }

        /* Let's display the changes and save status */
        JFrame frame = new JFrame();
        // A new window is created on each click, and closing it disposes of it.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JTextArea textArea = new JTextArea(40, 40);
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setEditable(false);
        frame.add(scrollPane, BorderLayout.NORTH);
        FileReader reader = null;

        try {
            reader = new FileReader(CONFIGFILE);
            // read loads the whole file into the text area; the second argument is only stored as
            // the document's description.
            textArea.read(reader, CONFIGFILE);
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

        /* Show the window with the saved configuration */
        frame.setResizable(false);
        frame.pack();
        frame.setVisible(true);
    }

    private void ConfigSaveButtonSaveButtonClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Runs on each tab switch. Unsaved track edits trigger a prompt to save the list in listModel;
     * the tab being entered is refreshed from PlaylistClass, or its content hidden with a warning
     * while the playlist table is empty. The generator dialog is hidden on every switch.
     */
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
                    // The prompt names the list at m_nLastSelectedSongListIdx, the one in
                    // listModel, and saving writes listModel to that file; any answer, Cancel
                    // included, clears the changed flag.
                    int option = JOptionPane.showConfirmDialog(null, "Save " + ListNameComboBox.getItemAt(m_nLastSelectedSongListIdx) + ".M3U ?");
                    if (option == JOptionPane.YES_OPTION) {
                        SaveSongList(m_nLastSelectedSongListIdx);
                    }
                    m_bPlaylistChanged = false;
                }
                StatusBar.setText("Playlist tab selected.");
                break;

            case (1): // Songs tab
                // The row selected on the playlist tab decides which list the tracks tab opens.
                nIdx1 = table.getSelectedRow();
                System.out.printf("Songs tab selected. Playlist selection is %d\n", nIdx1);
                // Clearing and refilling the combo fires ListNameComboBoxActionPerformed: the
                // first addItem selects its item and loads that file, and setSelectedIndex below
                // then switches to the row chosen on the playlist tab.
                ListNameComboBox.removeAllItems();
                StatusBar.setText("Songs tab selected.");
                // With no playlists the track controls are hidden and a warning replaces them; the
                // combo stays empty.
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
                    // A selected table row is mirrored into the combo; with none, index 0 is
                    // recorded, matching the first item the combo selected while being filled.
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
                    // Only column 1, the name, is listed, one per line, after the text was cleared
                    // above.
                    for (int i = 0; i < PlaylistClass.GetElementCount(); i++) {
                        ConfigPlaylists.append(sInfo[i][1]);
                        ConfigPlaylists.append("\n");
                    } // End placing data
                    // Panels are synced to the checkboxes each time this tab is entered.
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
                    // Leaving unsaved track edits for this tab also enables generation.
                    RunGenerateButton.setEnabled(true);
                }
                StatusBar.setText("Generate tab selected.");
                if (0 == table.getRowCount()) {
                    HomeSettingsPanel.setVisible(false);
                    Warn("Create playlist first!");
                } else {
                    // On this tab only the output directory can be chosen; the input controls are
                    // hidden.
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
        // Inserts a row for an imported playlist named sLocalM3U and hands the source path and the
        // target name plus .M3U to ImportProgressBar. Returns 0 on success, -2 at the list limit,
        // -3 when starting the progress bar throws, and -1 for a duplicate name; the table is
        // rebuilt only on success.
        int nRet = -1;
        System.out.printf("Importing file:%s\n with sInfo=%s", sLocalM3U, sScheduleInfo);
        nRet = PlaylistClass.InsertRow(nLastTableIdx,
                sLocalM3U,
                sScheduleInfo);
        if (-2 == nRet) {
            Warn("You have already " + PlaylistClass.GetMaxElementCount() + " music lists. To add new delete old one(s)!");
        } else if (0 == nRet) {
            try {
                // The target name follows the naming of every other playlist file: row name plus
                // .M3U inside TMPDIR.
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

    /**
     * Confirms the generator in edit or import mode. Import inserts the chosen file as a new row.
     * An edit keeping an existing name only rewrites that file's header; an edit with a new name
     * rewrites the header of the selected row's file and renames it. The row data is updated only
     * when its file step did not fail, and the short-date flags are cleared for the next opening.
     */
    private void PlaylistApplyButtonActionPerformed(java.awt.event.ActionEvent evt) {

        String Input = PlaylistNameTextField.getText();
        int nRet = 0, nIdx = -1;
        if (m_bImportEntry) {
            /* Add the imported file as a new list under the given name */

            ImportFileToPlaylistTable(sCurrentImportFile, PlaylistNameTextField.getText(), InfoLineText.getText(), PlaylistGenerator, StatusBar);
            // The import flag is cleared after the insert, so the next Apply is an ordinary edit.
            m_bImportEntry = false;
        } else {
            /* Editing previously imported/generated list */
            System.out.println("Editing file:" + Input);
            // FindMatch finding the typed name means the name did not change, and the index it
            // returns is the row to update.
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
                    StatusBar.setText("Applied changes to " + filename + ".");
                } catch (Exception e) {
                    StatusBar.setText("Exception: " + e.toString());
                    nRet = -1;
                }
            } else {
                // A name not found is a rename of the row selected on the table, whose old name
                // PlaylistClass still holds.
                nIdx = table.getSelectedRow();
                // Hide the playlist window
                PlaylistGenerator.setVisible(false);
                /* Get the complete path of the file */
                String filename = TMPDIR + SEP + PlaylistClass.GetElementName(nIdx) + ".M3U";
                String newfile = TMPDIR + SEP + PlaylistNameTextField.getText() + ".M3U";
                System.out.println("Old file is " + filename + "new is " + newfile);
                try {
                    // The header is rewritten before the rename, so it is written to the file
                    // under its old path.
                    if (ConfigUtilityClass.FileExists(filename)) { // The file may not exist
                        ConfigUtilityClass.ModifyHeaderLine(filename, InfoLineText.getText());
                    }
                    nRet = ConfigUtilityClass.RenameFile(filename, newfile);
                    if (nRet < 0) {
                        System.out.println("Rename returned: " + nRet);
                        // A failed rename is fatal: Term shows the dialog whose OK removes RUNLOCK
                        // and ends the program.
                        Term(true, " Renaming Playlist file failed!\n After pressing OK the application will close.\n Check that you have permission to modify files in:\n\n" + TMPDIR);
                    }
                    StatusBar.setText("Renamed " + filename + " to " + newfile + ".");
                } catch (Exception e) {
                    StatusBar.setText("Exception" + e.toString());
                    nRet = -1;
                }
            }
            /* Update the entry in PlaylistClass and refresh the table, unless its file failed */
            System.out.printf("To update Idex = %d\n", nIdx);
            // nRet is negative only after a failed header rewrite or rename, and then the row and
            // table keep their old data.
            if (nRet >= 0) {
                PlaylistClass.UpdateRow(PlaylistNameTextField.getText(), InfoLineText.getText(), nIdx);
                UpdatePlaylistTable(columnNames, PlaylistClass.GetCurrentInfoData());
            }
        }

        PlaylistGenerator.setVisible(false);
        PlaylistApplyButton.setText("Apply");
        // The short-date flags belong to the row just handled, so they are cleared here; the next
        // row starts in the long form unless its own date is short.
        m_bShortdate1 = false;
        m_bShortdate2 = false;

    }

    private void PlaylistGeneratorWindowActivated(java.awt.event.WindowEvent evt) {
        RecomputeInfoLine();
    }

    /**
     * Picks the default port for the chosen protocol, 21 for FTP and 80 for anything else. It also
     * runs when LoadConfigFromFile selects a protocol, which is why the port key must follow the
     * protocol key.
     */
    private void MUSIC_PROTOCOLActionPerformed(java.awt.event.ActionEvent evt) {
        Object obj = MUSIC_PROTOCOL.getSelectedItem();
        String sTmp = obj.toString();
        if (sTmp.matches("FTP")) {
            MUSIC_PORTSpinner.setValue(21);
        } else {
            MUSIC_PORTSpinner.setValue(80);
        }
    }

    /**
     * Same default-port rule for the configuration server.
     */
    private void CONFIG_PROTOCOLActionPerformed(java.awt.event.ActionEvent evt) {
        Object obj = CONFIG_PROTOCOL.getSelectedItem();
        String sTmp = obj.toString();
        if (sTmp.matches("FTP")) {
            CONFIG_PORTSpinner.setValue(21);
        } else {
            CONFIG_PORTSpinner.setValue(80);
        }
    }

    /**
     * Same visibility switch as the second half of ReloadConfigTab, run when the user clicks the
     * box.
     */
    private void UpdateTimeEnableActionPerformed(java.awt.event.ActionEvent evt) {
        if (UpdateTimeEnable.isSelected()) {
            MUSIC_UPDATESpinner.setVisible(false);
            LabelMUSIC_UPDATE.setVisible(false);
            LabelMediaServerSeconds.setVisible(false);
            CONFIG_UPDATESpinner.setVisible(false);
            LabelCONFIG_UPDATE.setVisible(false);
            LabelConfigServerSeconds.setVisible(false);

            UPDATE_DAILY_TIME.setVisible(true);
            LabelUPDATE_DAILY_DURATION.setVisible(true);
            UPDATE_DAILY_DURATION.setVisible(true);
        } else {
            MUSIC_UPDATESpinner.setVisible(true);
            LabelMUSIC_UPDATE.setVisible(true);
            LabelMediaServerSeconds.setVisible(true);
            CONFIG_UPDATESpinner.setVisible(true);
            LabelCONFIG_UPDATE.setVisible(true);
            LabelConfigServerSeconds.setVisible(true);

            UPDATE_DAILY_TIME.setVisible(false);
            LabelUPDATE_DAILY_DURATION.setVisible(false);
            UPDATE_DAILY_DURATION.setVisible(false);

        }
    }

    private void NO_DELETEActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Opens the shared MP3ImportDialog in add mode: the button reads Add Text again and Browse and
     * Clear are shown, undoing the replace-mode setup. The modal dialog blocks here until Close or
     * Browse hides it.
     */
    private void AddMP3ButtonActionPerformed(java.awt.event.ActionEvent evt) {

        StatusBar.setText("");
        MP3ImportDialog.setTitle("Adding MP3 files");
        MP3ImportDialog.setModal(true);
        AddButton.setText("Add Text");
        BrowseButton.setVisible(true);
        ClearTextButton.setVisible(true);
        MP3ImportDialog.pack();
        MP3ImportDialog.setVisible(true);

    }

    /**
     * Plays the selected track: the previous player is closed, then a new one is built from the
     * part of the entry text that GetFirstToken returns for the '#' delimiter.
     */
    private void PlayMP3ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx = list.getSelectedIndex();
        System.out.printf("nIdx=%d\n", nIdx);
        if (nIdx < 0) {
            Warn("Select a song first!");
        } else {
            // Closing first stops any track still playing before the new one starts.
            mp3.close();
            Object obj = listModel.getElementAt(nIdx);

            mp3 = new MP3((PlaylistClass.GetFirstToken(obj.toString(),"#")));
            mp3.play();
            StatusBar.setText("Last played: " + obj.toString());
        }
    }

    /**
     * Moves each selected track up one place, handling indices from lowest to highest so a
     * selected block moves together: in A,B,C with B and C selected, A is moved below B and then
     * below C, giving B,C,A. An entry at index 0 stays put.
     */
    private void ListUpButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx[] = list.getSelectedIndices();
        if (nIdx.length > 0) {
            for (int i : nIdx) {
                if (i > 0) {
                    Object tmp = listModel.get(i - 1);
                    listModel.remove(i - 1);
                    listModel.add(i, tmp);
                }
            }
            // Any move marks the list changed, so the next tab or list switch offers to save.
            m_bPlaylistChanged = true;
        } else {
            Warn("Make selection first!");
        }
    }

    /**
     * Moves each selected track down one place. The indices are reversed so the highest is handled
     * first: in A,B,C,D with B and C selected, D moves above C and then above B, giving A,D,B,C.
     * The last entry cannot move down.
     */
    private void ListDownButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx[] = list.getSelectedIndices();
        if (nIdx.length > 0) {
            int[] nIdxR = new int[nIdx.length];
            for (int i = 0; i < nIdx.length; i++) {
                nIdxR[nIdx.length - i - 1] = nIdx[i];
            }
            for (int i : nIdxR) {
                if (i < listModel.size() - 1) {
                    Object tmp = listModel.get(i + 1);
                    listModel.remove(i + 1);
                    listModel.add(i, tmp);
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
     * Deletes every selected track. Indices come in ascending order and each removal shifts later
     * entries left, so the n-th removal subtracts n: selections 1 and 3 remove index 1 and then
     * index 2.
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


   

    /**
     * Closes the current player; the object stays in mp3 until the next Play replaces it.
     */
    private void StopMP3ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        mp3.close();
        StatusBar.setText("Playback stopped.");
    }

    /**
     * Writes listModel to the .M3U in TMPDIR named by combo item nIdx, through
     * SaveProgressBarClass. Callers must pass the index of the list that listModel holds, or
     * another file receives its tracks.
     */
    private void SaveSongList(int nIdx) {
        String filename = TMPDIR + SEP + ListNameComboBox.getItemAt(nIdx) + ".M3U";
        SaveProgressBarClass.createAndShowGUI(filename, listModel, PlaylistTabs, StatusBar);
    }
    
    /**
     * Saves the list shown on the tracks tab and clears the changed flag, so no save prompt
     * follows.
     */
    private void SaveSongsButtonActionPerformed(java.awt.event.ActionEvent evt) {
        SaveSongList(ListNameComboBox.getSelectedIndex());
        RunGenerateButton.setEnabled(true);
        m_bPlaylistChanged = false;
    }

    /**
     * Runs generation: optional cleaning of OUTPUTDIR, a fresh SaveConfig with copies to OUTPUTDIR
     * and sCONFIG, then ProgressBarClass on the event queue. The button is disabled first, and
     * later edits, saves and tab switches enable it again.
     */
    private void RunGenerateButtonActionPerformed(java.awt.event.ActionEvent evt) {
        RunGenerateButton.setEnabled(false);
        //clean output?
        if (m_bCleanUpOutput) {
            try {
                // A negative CleanDir result is fatal: Term opens, and its OK removes RUNLOCK and
                // exits.
                if (0 > ConfigUtilityClass.CleanDir(OUTPUTDIR, false)) {
                    Term(true, " Cannot clean:\n" + OUTPUTDIR + "\n Check permissions and restart!");
                }
            } catch (Exception e) {
                StatusBar.setText("Exception: " + e.toString());
            }
        }
        String[][] sInfo = PlaylistClass.GetCurrentInfoData();
        // Names are appended to the config tab's text rather than replacing it.
        for (int i = 0; i < PlaylistClass.GetElementCount(); i++) {
            ConfigPlaylists.append(sInfo[i][1]);
            ConfigPlaylists.append("\n");
        }
        SaveConfig();
        try {
            // Copy failures are reported but do not keep the progress window from starting.
            PlaylistClass.copy(CONFIGFILE, OUTPUTDIR);
            PlaylistClass.copy(CONFIGFILE, sCONFIG);
        } catch (Exception e) {
            StatusBar.setText("Exception:" + e.toString());
        }
        // invokeLater lets this handler return before the progress window is built.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ProgressBarClass.createAndShowGUI(TMPDIR, OUTPUTDIR, ShowLogButton, PlaylistTabs, StatusBar);
            }

        });

    }

    /**
     * Runs whenever the combo selection changes, also from code. Unsaved edits of the previous
     * list are offered for saving first, using the stored index because the combo already shows
     * the new choice; then the chosen file is loaded into listModel and its index stored.
     */
    private void ListNameComboBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (m_bPlaylistChanged) {
            int nIdx = m_nLastSelectedSongListIdx;
            int option = JOptionPane.showConfirmDialog(null,
                    "Save " + ListNameComboBox.getItemAt(nIdx) + ".M3U ?");
            // OK_OPTION and YES_OPTION share the value 0, so answering Yes saves.
            if (option == JOptionPane.OK_OPTION) {
                SaveSongList(nIdx);
            }
            m_bPlaylistChanged = false;
        }
        //Get the selected object
        Object obj = ListNameComboBox.getSelectedItem();
        // A null selection, as after removeAllItems, loads nothing, and the stored index becomes
        // -1.
        if (null != obj) {
            String filename = TMPDIR + SEP + ListNameComboBox.getSelectedItem() + ".M3U";
            System.out.printf("%s was selected!\n", TMPDIR + SEP + ListNameComboBox.getSelectedItem() + ".M3U");
            StatusBar.setText(ListNameComboBox.getSelectedItem() + ".M3U" + " selected.\n");
            try {
                ReloadM3UdataInList(filename, listModel);
            } catch (Exception e) {
                // The stack trace goes to the logger, a short message to the status bar, and the
                // list keeps whatever was read before the failure.
                Logger.getLogger(MainGUI.class.getName()).log(Level.SEVERE, null, e);
                StatusBar.setText("Exception on ReloadM3UdataInList(): " + e.toString());
            }
        }
        m_nLastSelectedSongListIdx = ListNameComboBox.getSelectedIndex();
    }

    /**
     * Deletes RUNLOCK only when Term ticked the checkbox, then exits; a failed delete is written
     * to the status bar just before the exit.
     */
    private void TerminateButtonActionPerformed(java.awt.event.ActionEvent evt) {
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

    /**
     * Opens a new window with the text of CONFIGFILEHELP; if the file cannot be read the window
     * still opens, empty, and the error goes to the status bar.
     */
    private void ConfigHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        JFrame frame = new JFrame();
        JTextArea textArea = new JTextArea(40, 40);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setEditable(false);
        frame.add(scrollPane, BorderLayout.NORTH);
        FileReader reader = null;
        try {
            reader = new FileReader(CONFIGFILEHELP);
            textArea.read(reader, CONFIGFILEHELP);
            // The reader is closed here and again in finally; closing a FileReader a second time
            // has no effect.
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

    /**
     * Shows the PLAYBACK panel only while Advanced is ticked.
     */
    private void SongsAdvancedCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (SongsAdvancedCheckBox.isSelected()) {
            PlaybackPanel.setVisible(true);
        } else {
            PlaybackPanel.setVisible(false);
        }
        StatusBar.setText("Advanced options selected.");
    }

    /**
     * Shows the application name and the version from GetVer in the modal info dialog.
     */
    private void VersionButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Info(" " + sAPPNAME + "\n Version" + MainGUI.GetVer() + "\n Northwind " + COPYRIGHT + " 2011-2014\n" + " All Rights reserved.\n");
        System.out.printf("Ver=%s\n", MainGUI.GetVer());
    }

    /**
     * Deletes the selected playlist rows and their .M3U files. Rows come back ascending and each
     * removal moves later rows up, so i - nDelCnt is the current position: selections 0 and 2
     * delete row 0 and then row 1. A failed file delete is reported and the row is still removed.
     */
    private void ListDeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (0 == table.getRowCount()) {
            Warn("Table is empty!");
        } else {
            int[] nIdx = table.getSelectedRows();
            if (nIdx.length > 0) {
                System.out.printf("Delete selected Row count %d starting at Index = %d\n", nIdx.length, nIdx[0]);
                int nDelCnt = 0;
                for (int i : nIdx) {
                    try {
                        // The name is read before RemoveRow, because after removal this index
                        // points at the next row.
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

    /**
     * Moves the selected playlist row down when SwapRowDown returns 0, then reselects it at its
     * new index, since UpdatePlaylistTable builds a table with no selection.
     */
    private void ListDownButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx = table.getSelectedRow();
        System.out.printf("Down selected with Index = %d\n", nIdx);
        if (nIdx >= 0 && 0 == PlaylistClass.SwapRowDown(nIdx)) {
            UpdatePlaylistTable(columnNames, PlaylistClass.GetCurrentInfoData());
            ListSelectionModel selModel = table.getSelectionModel();
            selModel.setSelectionInterval(nIdx + 1, nIdx + 1);
        }
        RunGenerateButton.setEnabled(true);
    }

    /**
     * Same for moving up; row 0 is never passed on, because the index must be above 0.
     */
    private void ListUpButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx = table.getSelectedRow();
        System.out.printf("Up selected with Index = %d\n", nIdx);
        if (nIdx > 0 && 0 == PlaylistClass.SwapRowUp(nIdx)) {
            UpdatePlaylistTable(columnNames, PlaylistClass.GetCurrentInfoData());
            ListSelectionModel selModel = table.getSelectionModel();
            selModel.setSelectionInterval(nIdx - 1, nIdx - 1);
        }
        RunGenerateButton.setEnabled(true);
    }

    /**
     * Opens the generator for a new playlist. The insert position is set before the blocking call
     * and reset after it, bracketing every Add done in the dialog.
     */
    private void CreateListButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        nLastTableIdx = table.getSelectedRow();
        UpdatePlaylistGenerator(false, -1, "");
        // Generation is enabled even when the dialog was cancelled.
        RunGenerateButton.setEnabled(true);
        nLastTableIdx = -1;
    }

    /**
     * Opens the generator on the selected row, loading its fields through GetRow; an empty table
     * or no selection gives a warning instead.
     */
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

    /**
     * Imports the chosen files one at a time. A .cfg file loads its settings, then imports each
     * playlist it lists from the same directory when that playlist has a schedule header; the loop
     * then stops, so files selected after the first .cfg are not handled. Any other file opens the
     * generator in import mode, blocking until the user imports or cancels.
     */
    private void ImportM3UButtonActionPerformed(java.awt.event.ActionEvent evt) {
        //clean up 1st
        StatusBar.setText("");
        M3UfileChooser.setDialogTitle("Choose .cfg/.m3u files");
        int returnVal = M3UfileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] file = M3UfileChooser.getSelectedFiles();
            for (int i = 0; i < file.length; i++) {
                try {
                    // The test is a case-insensitive contains on the whole path.
                    if (file[i].toString().toLowerCase().contains(".cfg")) {
                        LoadConfigFromFile(file[i].toString());
                        // LoadConfigFromFile changed the enable checkboxes, so the panels are
                        // synced here.
                        ReloadConfigTab();
                        String sName = PlaylistClass.GetLastToken(file[i].toString(), SEP);
                        String sPath = file[i].toString();
                        // Cuts the file name off the path to keep its directory with the trailing
                        // separator: "/data/set/player.cfg" gives "/data/set/".
                        sPath = sPath.substring(0, sPath.length() - sName.length());
                        System.out.printf("IMPORT PATH=%s\n CONFIG FILE is %s\n", sPath, file[i].toString());
                        List<String> ls = ConfigUtilityClass.GetPlaylists(file[i].toString());
                        Iterator<String> it = ls.iterator();
                        String sInfo = "";
                        while (it.hasNext()) {
                            sName = it.next();
                            try {
                                sInfo = PlaylistImportClass.isBarix4Playlist(sPath + sName);
                            } catch (Exception e) {
                                StatusBar.setText(e.toString());
                                Logger.getLogger(MainGUI.class.getName()).log(Level.SEVERE, null, e);
                                // A playlist that cannot be checked is skipped, and the remaining
                                // ones are still tried.
                                continue;
                            }
                            String sName1 = sName;
                            if (sName.toLowerCase().endsWith(".m3u")) {
                                sName1 = sName.substring(0, sName.length() - 4);
                            }
                            System.out.printf("IMPORT sINFO from %s=[%s]\n", sName, sInfo);
                            // An empty result means no schedule header, so that playlist is left
                            // for the single-file .M3U import.
                            if (sInfo.isEmpty()) {
                                Warn("Playlist " + sName + " extracted from "
                                        + PlaylistClass.GetLastToken(file[i].toString(), SEP) + " is not a Northwind playlist!\n"
                                        + "Try the .M3U import to use that playlist.");
                            } else {
                                ImportFileToPlaylistTable(sPath + sName, sName1, sInfo, PlaylistGenerator, StatusBar);
                            }
                        }
                        break;
                    } else {
                        // Import state is set before the blocking dialog opens, because the Apply
                        // handler reads m_bImportEntry and sCurrentImportFile while the dialog is
                        // showing.
                        m_bImportEntry = true;
                        nLastTableIdx = table.getSelectedRow();
                        sCurrentImportFile = file[i].toString();
                        // Passing the full path as the name puts UpdatePlaylistGenerator on its
                        // import branch.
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

    /**
     * Clicking the logo shows the same info text as the Version button.
     */
    private void LogLabelMouseClicked(java.awt.event.MouseEvent evt) {
        Info(" " + sAPPNAME + "\n Version" + MainGUI.GetVer() + "\n Northwind " + COPYRIGHT + " 2011-2014\n" + " All Rights reserved.\n");
        System.out.printf("Ver=%s\n", MainGUI.GetVer());
    }

    /**
     * Copies the box into m_bCleanUpOutput, which is read when generation starts.
     */
    private void CleanUpCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (CleanUpCheckBox.isSelected()) {
            m_bCleanUpOutput = true;
        } else {
            m_bCleanUpOutput = false;
        }
        RunGenerateButton.setEnabled(true);
    }

    /**
     * Adds MP3 files picked from disk, after hiding the import dialog. With a track selected, the
     * files go in before it in chooser order, the index advancing after each insert: with the
     * selection at 2, three files land at 2, 3 and 4. Without a selection they are appended.
     */
    private void BrowseButtonActionPerformed(java.awt.event.ActionEvent evt) {

        m_addMP3idx = list.getSelectedIndex();
        MP3ImportDialog.setVisible(false);
        mp3fileChooser.setDialogTitle("Choose mp3 files");
        int returnVal = mp3fileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] file = mp3fileChooser.getSelectedFiles();

            String sName = "";
            for (int i = 0; i < file.length; i++) {
                if (m_addMP3idx >= 0) {
                    listModel.insertElementAt(file[i].toString(), m_addMP3idx++);
                } else {
                    listModel.addElement(file[i].toString());
                }
            }
            // Reset only after an approved choice; on cancel the index stays set, and a later Add
            // Text inserts at it.
            m_addMP3idx = -1;
            m_bPlaylistChanged = true;
        } else {
            System.out.println("File access cancelled by user.");
        }

    }

    /**
     * Applies the dialog text, one entry per line. In replace mode the target entry is removed and
     * the lines inserted from its index, then the dialog closes. In add mode names without a path
     * separator get the working directory prepended, so "a.mp3" becomes user.dir + SEP + "a.mp3",
     * and lines are inserted at m_addMP3idx or appended; the dialog stays open.
     */
    private void AddButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (m_SongIndexTochange >= 0) {
            // The removal comes before the loop, so the first new line takes the old entry's
            // index: replacing index 3 with two lines puts them at 3 and 4.
            listModel.removeElementAt(m_SongIndexTochange);
        }
        if (MP3ImportTextArea.getLineCount() > 0) {
            // Text is split on newlines, so pasting several paths adds one entry per line.
            for (String line : MP3ImportTextArea.getText().split("\\n")) {
                if (m_SongIndexTochange >= 0) {
                    listModel.insertElementAt(line, m_SongIndexTochange);
                    m_SongIndexTochange++;
                } else {
                    if (!line.contains(SEP)) {
                        line = (System.getProperty("user.dir") + SEP + line);
                    }
                    if (m_addMP3idx >= 0) {
                        listModel.insertElementAt(line, m_addMP3idx++);
                    } else {
                        listModel.addElement(line);
                    }
                }
            }
            // Only replace mode closes the dialog and returns to add mode; add mode stays open for
            // more text.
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

    /**
     * Same rule as the first branch of ReloadConfigTab, run on a user click.
     */
    private void BARIMONEnableActionPerformed(java.awt.event.ActionEvent evt) {
        if (BARIMONEnable.isSelected()) {
            BARIMON_PARAMETERSPanel.setVisible(true);
        } else {
            BARIMON_PARAMETERSPanel.setVisible(false);
        }
    }

    /**
     * Shows Error.log in a new window; on a read error the handler returns before showing anything
     * and reports the error in the status bar.
     */
    private void ShowLogButtonActionPerformed(java.awt.event.ActionEvent evt) {
        JFrame frame = new JFrame();
        JTextArea textArea = new JTextArea(40, 40);
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setEditable(false);
        frame.add(scrollPane, BorderLayout.CENTER);
        FileReader reader = null;
        try {
            // A relative path, so the log is looked up in the working directory.
            reader = new FileReader("Error.log");
            textArea.read(reader, "Error.log");
        } catch (IOException e) {
            System.err.println("Load oops");
            StatusBar.setText("Exception:" + e.toString());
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

    /**
     * Button form of the double-click replace: the first selected track opens in MP3ImportDialog
     * in replace mode, or a status message asks for a selection.
     */
    private void ListEditEntryButtonActionPerformed(java.awt.event.ActionEvent evt) {
        int nIdx[] = list.getSelectedIndices();
        if (nIdx.length > 0) {
            m_SongIndexTochange = nIdx[0];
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

        // The frame is built on the event dispatch thread, where Swing components are meant to be
        // created and changed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MainGUI().setVisible(true);
            }
        });
    }

}
