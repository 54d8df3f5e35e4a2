package spc;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JSpinner;

public class MainGUI extends javax.swing.JFrame {
    /**
     * Turns a double click on the song list into an edit. It opens the import dialog in Replace
     * mode for the first selected entry.
     */
    class ActionJList extends MouseAdapter {

    	protected JList list;

		public ActionJList(JList lst) {
			list = lst;
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			// Only a click count of exactly 2 counts. Single clicks and triple clicks do nothing
			// here.
			if(e.getClickCount() == 2) {

				int[] nIdx = list.getSelectedIndices();

				// With nothing selected, the double click is ignored and m_SongIndexTochange keeps
				// its old value.
				if(nIdx.length > 0){
					// Only the first selected index is used when several entries are selected.
					m_SongIndexTochange = nIdx[0];
					AddButton.setText("Replace");
					// In Replace mode, Browse and Clear are hidden, so only the text of the chosen
					// entry is edited.
					BrowseButton.setVisible(false);
					ClearTextButton.setVisible(false);
					Object obj = listModel.getElementAt(nIdx[0]);
					MP3ImportTextArea.setText(obj.toString());
					// The dialog is made modal before it is shown, so setVisible below blocks
					// until it closes and the printf runs only afterwards.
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
    private static String sAPPNAME = "Store & Play Configurator";
    private static final boolean DEBUG = true;
    public static final String COPYRIGHT = "\u00A9";
    public static final String SEP = File.separator;
    /**
     * All these paths are based on user.dir, the working directory at launch. For example, with
     * /home/u as user.dir, OUTPUTDIR is /home/u/output/player on Unix; on Windows, SEP makes it a
     * backslash path.
     */
    public static final String RUNLOCK = System.getProperty("user.dir") + SEP + "RUNLOCK";
    public static final String sCONFIG = System.getProperty("user.dir")+SEP+"CONFIG";
    /**
     * INPUTDIR and OUTPUTDIR can be changed by their setters. They are copied into the dir fields
     * only once, in the constructor.
     */
    private String INPUTDIR = System.getProperty("user.dir");
    private String OUTPUTDIR = System.getProperty("user.dir") + SEP+"output"+SEP+"player";
    public static final String TMPDIR = System.getProperty("user.dir") + SEP+"tmp";
    /**
     * The config file lives inside TMPDIR, which is passed to CleanDir at startup.
     */
    public static final String CONFIGFILE = TMPDIR+SEP+"player.cfg";
    public static final String CONFIGFILEHELP = "CONFIGHELP.txt";
    public static final String FIELDS[] = new String [] {"SERVER", "PROTOCOL", "PORT","USERNAME","PASSWORD","DIR","UPDATE"};
    /**
     * VALS holds one empty string for each of the seven names in FIELDS.
     */
    public static final String VALS [] = new String [] {"", "", "","","","",""} ;

	private static final String newline = "\n";
    private static final String[] columnNames = { "Priority", "Name", "Start date", "End date", "Weekdays", "Start time", "End time", "Repeat", "Volume", "Interrupt", "Shuffle"};

	private static final String[][] RowText = {};

    String[] sDefaultList = {};
	/**
	 * The table and its header are static, so each new MainGUI replaces the ones built by any
	 * earlier instance.
	 */
	private static stripedJTableClass table;
	/**
	 * -1 marks that no table row has been handled yet.
	 */
	private int nLastTableIdx = -1;
    private static javax.swing.table.JTableHeader tableheader;
	private JList list;
	private DefaultListModel listModel;
    MP3 mp3;

    private boolean m_bPlaylistChanged=false;
    private boolean m_bImportEntry=false;
    private boolean m_bCleanUpOutput=false;
    private boolean m_bShortdate1=false;
    private boolean m_bShortdate2=false;
    private int m_nLastSelectedSongListIdx=-1;
    private String sCurrentImportFile="";
    /**
     * -1 means no entry has been chosen. A double click on the song list sets it to that entry's
     * index.
     */
    private int m_SongIndexTochange = -1;
    private int m_addMP3idx = -1;

    // Variables declaration - do not modify
    private javax.swing.JButton AddButton;
    private javax.swing.JButton AddMP3Button;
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
    private javax.swing.JComboBox CONFIG_PROTOCOL;
    private javax.swing.JTextField CONFIG_SERVER;
    private javax.swing.JSpinner CONFIG_UPDATESpinner;
    private javax.swing.JTextField CONFIG_USERNAME;
    private javax.swing.JCheckBox CleanUpCheckBox;
    private javax.swing.JButton ClearTextButton;
    private javax.swing.ButtonGroup ConfigButtonGroup;
    private javax.swing.JTextArea ConfigPlaylists;
    private javax.swing.JButton ConfigSaveButton;
    private javax.swing.JScrollPane ConfigScrollPane;
    private javax.swing.JPanel ConfigServerPanel;
    private javax.swing.JPanel ConfigSettingsPanel;
    private javax.swing.JPanel ControlPanel;
    private javax.swing.JButton CreateListButton1;
    private javax.swing.JCheckBox DATE1IgnoreCheckBox;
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
    private javax.swing.JTextField InfoLineText;
    private javax.swing.JToggleButton InfoOkButton;
    private javax.swing.JButton InputBrowseButton;
    private javax.swing.JTextField InputDirField;
    private javax.swing.JLabel InputDirLabel;
    private javax.swing.JCheckBox IntBox;
    private javax.swing.JSpinner LOCALTIME;
    private javax.swing.JLabel LabeBARIMON_INTERVAL;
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
    private javax.swing.JLabel LabelConfigSeverSeconds;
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
    private javax.swing.JComboBox ListNameComboBox;
    private javax.swing.JButton ListUpButton1;
    private javax.swing.JButton ListUpButton2;
    private javax.swing.JCheckBox LockClearCheckBox;
    private javax.swing.JLabel LogLabel;
    private javax.swing.JCheckBox LoopBox;
    private javax.swing.JFileChooser M3UfileChooser;
    private javax.swing.JCheckBox MONBox;
    private javax.swing.JButton MP3CutButton;
    private javax.swing.JButton MP3ImportCloseButton;
    private javax.swing.JDialog MP3ImportDialog;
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
    private javax.swing.JDialog PlaylistGenerator;
    private javax.swing.JLabel PlaylistNameLabel;
    private javax.swing.JTextField PlaylistNameTextField;
    private javax.swing.JPanel PlaylistPanel;
    private javax.swing.JLabel PlaylistStopLabel1;
    private javax.swing.JLabel PlaylistStopLabel2;
    private javax.swing.JTabbedPane PlaylistTabs;
    private javax.swing.JLabel PlaylistVolumeLabel;
    private javax.swing.JScrollPane PlaytableScrollPane;
    private javax.swing.JCheckBox QUICK_PLAY;
    private javax.swing.JSpinner RepeatCntSpinner;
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
    private javax.swing.JTextField StatusBar;
    private javax.swing.JPanel StatusPanel;
    private javax.swing.JButton StopMP3Button;
    private javax.swing.JCheckBox THUBox;
    private javax.swing.JCheckBox TIME1IgnoreCheckBox;
    private javax.swing.JSpinner TIME1Spinner;
    private javax.swing.JCheckBox TIME2IgnoreCheckBox;
    private javax.swing.JSpinner TIME2Spinner;
    private javax.swing.JCheckBox TUEBox;
    private javax.swing.JPanel TableControlPanel;
    private javax.swing.JPanel TablePanel;
    private javax.swing.JButton TerminateButton;
    private javax.swing.JDialog TerminateDialog;
    private javax.swing.JLabel TerminateLog;
    private javax.swing.JPanel TerminatePanel;
    private javax.swing.JTextArea TerminateTextArea;
    private javax.swing.JLabel TerminateWarnIcon;
    private javax.swing.JPanel TitlePanel;
    private javax.swing.JPanel TitlebarPanel;
    private javax.swing.JSpinner UPDATE_DAILY_DURATION;
    private javax.swing.JSpinner UPDATE_DAILY_TIME;
    private javax.swing.JPanel UnderlinePanel;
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
    private javax.swing.JButton jButton1;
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

    /**
     * Only the field is set here. OutputDirField is not updated, so the caller must change the
     * text shown.
     */
    private void SetOUTPUTDIR(String sInput){
        OUTPUTDIR = sInput;
    }

    private void SetINPUTDIR(String sInput){
        INPUTDIR = sInput;
    }

    private void CreateRunLock(){
        // If the lock file is already there, Term is called instead of writing a new lock. The
        // file is created empty, so only its presence counts.
        if (ConfigUtilityClass.FileExists(RUNLOCK)) {
            Term (false, " Another application is running or did not have a clean exit!\n\n Please close all active applications and if still existing delete file:\n" + RUNLOCK + "\n Make sure that you start only one application instance!");
        } else {
            try {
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
        try {
            // The look and feel is set before initComponents so that every component is created
            // with the system look; if this fails, the default look stays and startup goes on.
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            System.out.println("Error setting native LAF: " + e);
        }
        initComponents();
        // Runs only after initComponents, because a failed lock write reports through StatusBar,
        // which is null until then.
        CreateRunLock();

        PlaybackPanel.setVisible(false);
        InputDirField.setText(INPUTDIR);
        OutputDirField.setText(OUTPUTDIR);
        RunGenerateButton.setEnabled(false);
        ShowLogButton.setVisible(false);
        M3UfileChooser.addChoosableFileFilter(new MyConfigFileFilter());
        try {
            // A negative result from CleanDir means the directory could not be prepared, and
            // startup ends through Term.
            if (0> ConfigUtilityClass.CleanDir(TMPDIR,true)) {
                Term(true, "Cannot create:\n" + TMPDIR + "\nCheck your permissions and restart!");
            }
            ConfigUtilityClass.CreateDir(OUTPUTDIR);
        } catch (Exception e){
            StatusBar.setText("Exception"+ e.toString());
        }

        // The config must be loaded before ReloadConfigTab, so the tab shows the values from the
        // file.
        LoadConfigFromFile(sCONFIG);
        ReloadConfigTab();

        ImportM3UButton.setVisible(true);

        // A DateEditor needs a spinner whose model is a SpinnerDateModel, or it throws
        // IllegalArgumentException. "HH:mm" shows 24-hour hours and minutes, e.g. 07:30 or 19:05.
        UPDATE_DAILY_TIME.setEditor(new JSpinner.DateEditor(UPDATE_DAILY_TIME, "HH:mm"));
        // The duration is edited as a time of day too, so it shows the same way, e.g. 01:30.
        UPDATE_DAILY_DURATION.setEditor(new JSpinner.DateEditor(UPDATE_DAILY_DURATION, "HH:mm"));
        DefaultPlaylistGenerator();

        PlaylistApplyButton.setVisible(false);
        //Create a row table model to include the data above
        //The first parameter defines the data for each row in the table
        //The second parameter will provide the column headers.
        TablePanel.setLayout(new BorderLayout());
        // Both panels get BorderLayout before anything is added, so the PAGE_START and CENTER
        // constraints below apply.
        SongListPanel.setLayout(new BorderLayout());
		// RowText is empty, so the table starts with no rows and with the eleven columns named in
		// columnNames.
		table = new stripedJTableClass(RowText, columnNames);
        //Set the header and pass it to the adjoining panel
		tableheader = table.getTableHeader();

		// Without a JScrollPane, a JTable does not show its own header, so the header is added to
		// the panel by hand above the table.
		TablePanel.add(tableheader, BorderLayout.PAGE_START);
		TablePanel.add(table, BorderLayout.CENTER);

        //Internal list
		LoadListAndDisplayOnPanel(sDefaultList, SongListPanel);
        mp3 = new MP3("");

    }


}
