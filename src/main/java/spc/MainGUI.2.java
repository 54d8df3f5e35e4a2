package spc;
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
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Main window of the Store & Play Configurator. It has four tabs meant to be worked through in
 * order (playlists, tracks, config, run generation) and several dialogs: playlist editor, warning,
 * terminate, info and MP3 import. All of them are built in initComponents. Everything here is
 * Swing, so it must be created and touched on the event dispatch thread.
 */
public class MainGUI extends  JFrame  {

    private JButton AddButton;
    private JButton AddMP3Button;
    private JCheckBox BARIMONEnable;
    private JSpinner BARIMON_INTERVAL;
    private JPanel BARIMON_PARAMETERSPanel;
    private JSpinner BARIMON_PORT;
    private JTextField BARIMON_SERVER;
    private JPanel BarimonServerPanel;
    private JLabel BarixLabel;
    private JButton BrowseButton;
    private JPanel CONFIGPLAYLISTPanel;
    private JTextField CONFIG_DIR;
    private JTextField CONFIG_PASSWORD;
    private JSpinner CONFIG_PORTSpinner;
    private JComboBox CONFIG_PROTOCOL;
    private JTextField CONFIG_SERVER;
    private JSpinner CONFIG_UPDATESpinner;
    private JTextField CONFIG_USERNAME;
    private JCheckBox CleanUpCheckBox;
    private JButton ClearTextButton;
    private ButtonGroup ConfigButtonGroup;
    private JTextArea ConfigPlaylists;
    private JButton ConfigSaveButton;
    private JScrollPane ConfigScrollPane;
    private JPanel ConfigServerPanel;
    private JPanel ConfigSettingsPanel;
    private JPanel ControlPanel;
    private JButton CreateListButton1;
    private JCheckBox DATE1IgnoreCheckBox;
    private JSpinner DATE1Spinner;
    private JCheckBox DATE2IgnoreCheckBox;
    private JSpinner DATE2Spinner;
    private JPanel DeletePanel;
    private JButton EditListButton1;
    private JCheckBox FRIBox;
    private JPanel HomeSettingsPanel;
    private JScrollPane HomejScrollPane;
    private JButton ImportM3UButton;
    private JDialog InfoDialog;
    private JPanel InfoDialogPanel;
    private JTextArea InfoDialogTextArea;
    private JLabel InfoLineLabel;
    private JTextField InfoLineText;
    private JToggleButton InfoOkButton;
    private JButton InputBrowseButton;
    private JTextField InputDirField;
    private JLabel InputDirLabel;
    private JCheckBox IntBox;
    private JSpinner LOCALTIME;
    private JLabel LabeBARIMON_INTERVAL;
    private JLabel LabelBARIMONMin;
    private JLabel LabelBARIMON_PORT;
    private JLabel LabelBARIMON_SERVER;
    private JLabel LabelCONFIG_DIR;
    private JLabel LabelCONFIG_PASSWORD;
    private JLabel LabelCONFIG_PORT;
    private JLabel LabelCONFIG_PROTOCOL;
    private JLabel LabelCONFIG_SERVER;
    private JLabel LabelCONFIG_UPDATE;
    private JLabel LabelCONFIG_USERNAME;
    private JLabel LabelConfigSeverSeconds;
    private JLabel LabelLOCALTIME;
    private JLabel LabelMUSIC_DIR;
    private JLabel LabelMUSIC_PASSWORD;
    private JLabel LabelMUSIC_PORT;
    private JLabel LabelMUSIC_PROTOCOL;
    private JLabel LabelMUSIC_SERVER;
    private JLabel LabelMUSIC_UPDATE;
    private JLabel LabelMUSIC_USERNAME;
    private JLabel LabelMediaServerSeconds;
    private JLabel LabelNO_DELETE;
    private JLabel LabelNTP_SERVER;
    private JLabel LabelQUICK_PLAY;
    private JLabel LabelUPDATE_DAILY_DURATION;
    private JButton ListDeleteButton;
    private JButton ListDownButton1;
    private JButton ListDownButton2;
    private JButton ListEditEntryButton;
    private JComboBox ListNameComboBox;
    private JButton ListUpButton1;
    private JButton ListUpButton2;
    private JCheckBox LockClearCheckBox;
    private JLabel LogLabel;
    private JCheckBox LoopBox;
    private JFileChooser M3UfileChooser;
    private JCheckBox MONBox;
    private JButton MP3CutButton;
    private JButton MP3ImportCloseButton;
    private JDialog MP3ImportDialog;
    private JTextArea MP3ImportTextArea;
    private JTextField MUSIC_DIR;
    private JTextField MUSIC_PASSWORD;
    private JSpinner MUSIC_PORTSpinner;
    private JComboBox MUSIC_PROTOCOL;
    private JTextField MUSIC_SERVER;
    private JSpinner MUSIC_UPDATESpinner;
    private JTextField MUSIC_USERNAME;
    private JPanel MainPanel;
    private JPanel MediaConfigPanel;
    private JPanel MediaServerPanel;
    private JLabel NAMEEXTLabel;
    private JCheckBox NO_DELETE;
    private JPanel NTPServerPanel;
    private JTextField NTP_SERVER;
    private JLabel NameLabel;
    private JButton OutputBrowseButton;
    private JTextField OutputDirField;
    private JLabel OutputDirLabel;
    private JButton PlayMP3Button;
    private JPanel PlayTableScrollPanel;
    private JPanel PlaybackPanel;

    // Creates the child components, wires their listeners and lays out every panel, dialog and the frame.
    private void initComponents() {
        ConfigButtonGroup = new ButtonGroup();
        fileChooser = new JFileChooser();
        // A JDialog built without an owner gets a shared hidden frame as its owner. Positioning,
        // iconifying and stacking are therefore not tied to this frame.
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
        LabeBARIMON_INTERVAL = new JLabel();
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
        LabelConfigSeverSeconds = new JLabel();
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
        jButton1 = new JButton();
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

        // With no filter set and DIRECTORIES_ONLY, the chooser can return only directories, never
        // files.
        fileChooser.setFileFilter(null);
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // JFileChooser fires this listener both on approve and on cancel, with the commands
        // JFileChooser.APPROVE_SELECTION and CANCEL_SELECTION. The handler has to check the
        // command before using the selection.
        fileChooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fileChooserActionPerformed(evt);
            }
        });

        // The dialog is modal, so setVisible(true) blocks the caller until it is hidden.
        // windowActivated runs each time the dialog regains focus, for example after a dialog
        // opened over it closes, not only when it is first shown.
        PlaylistGenerator.setModal(true);
        PlaylistGenerator.setResizable(false);
        PlaylistGenerator.addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent evt) {
                PlaylistGeneratorWindowActivated(evt);
            }
        });

        PlaylistPanel.setBackground(new Color(255, 255, 255));

        // Style 1 is Font.BOLD and 0 (used on the weekday boxes) is Font.PLAIN. If "Lucida Grande"
        // is not installed, Java substitutes its default Dialog font.
        WeekdaysLabel.setFont(new Font("Lucida Grande", 1, 13));
        WeekdaysLabel.setText("Weekdays:");

        InfoLineLabel.setText("Info line");

        PlaylistVolumeLabel.setText("Volume");

        PlaylistCountLabel.setText("Repeat counter");

        IntBox.setText("Interrupt");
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

        // Volume runs 0 to 100 in steps of 5 and starts at 50, so one arrow press gives 55. At a
        // bound, the model returns null for the next value and the arrow stops. A typed value
        // outside the range is rejected by the editor's formatter and reverts.
        VolSpinner.setModel(new SpinnerNumberModel(50, 0, 100, 5));
        // A spinner ChangeListener fires on every value change, including setValue from code, not
        // only on user input.
        VolSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                VolSpinnerStateChanged(evt);
            }
        });

        PlaylistNameLabel.setFont(new Font("Lucida Grande", 1, 13));
        PlaylistNameLabel.setText("NAME");

        // The default name is shown next to the fixed ".M3U" label that NAMEEXTLabel carries.
        PlaylistNameTextField.setText("Playlist00");
        // A text field ActionListener fires only on Enter. Typing without pressing Enter never
        // reaches PlaylistNameTextFieldActionPerformed.
        PlaylistNameTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PlaylistNameTextFieldActionPerformed(evt);
            }
        });

        // The repeat count runs from 1 to 99 and starts at 1, so zero cannot be chosen.
        RepeatCntSpinner.setModel(new SpinnerNumberModel(1, 1, 99, 1));
        RepeatCntSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                RepeatCntSpinnerStateChanged(evt);
            }
        });

        VolUnit.setText("%");

        PlaylistDATE1Label.setText("START DATE");

        // The no-argument model starts at the current date and time when the window is built and
        // has no bounds. The models themselves never check that the end date follows the start
        // date.
        DATE1Spinner.setModel(new SpinnerDateModel());
        DATE1Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                DATE1SpinnerStateChanged(evt);
            }
        });

        // setSelected fires no ActionEvent, so DATE1IgnoreCheckBoxActionPerformed does not run for
        // this initial state. The same is true of every check box here: their action handlers see
        // only user clicks and doClick, never state set from code.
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
        // setName sets the component name returned by getName, here "AddNewPlaylist". It is
        // independent of the visible "Add" text; CancelPlaylist and CreatePlaylist work the same
        // way.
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

        LoopBox.setSelected(true);
        LoopBox.setText("Loop");
        LoopBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                LoopBoxActionPerformed(evt);
            }
        });

        PlaylistStopLabel1.setText("START TIME");

        // 25200000 ms is 7 × 3,600,000 ms, which is 7 hours after the Date epoch. The time of day
        // shown depends on the default time zone: it reads 07:00 only under UTC. The 5 is
        // Calendar.DAY_OF_MONTH, the model's step field until the editor moves it. The two nulls
        // leave the value unbounded.
        TIME1Spinner.setModel(new SpinnerDateModel(new Date(25200000L), null, null, 5));
        TIME1Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                TIME1SpinnerStateChanged(evt);
            }
        });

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

        // This starts at the same instant as TIME1Spinner, so start and end time are equal until
        // one is changed.
        TIME2Spinner.setModel(new SpinnerDateModel(new Date(25200000L), null, null, 5));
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

        // This is org.jdesktop.layout.GroupLayout, not javax.swing.GroupLayout. Groups take
        // add(...), and LEADING, BASELINE and LayoutStyle.RELATED come from this library, so the
        // two cannot be mixed in one container. add with three ints is a gap given as minimum,
        // preferred and maximum, so add(18, 18, 18) is a fixed 18-pixel gap. Every component has
        // to appear in both the horizontal and the vertical group.
        GroupLayout PlaylistPanelLayout = new GroupLayout(PlaylistPanel);
        PlaylistPanel.setLayout(PlaylistPanelLayout);
        // The parallel group flagged false is not resizable. The name field and the date and time
        // spinners keep their preferred widths even though the dialog could give more.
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
        // The name row and the date/time block sit in the same parallel group. The fixed 40-pixel
        // gap at the top of the date block keeps it below the name row.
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
        // The panel stretches vertically with the dialog. Horizontally it stays at its preferred
        // width, and the dialog is not resizable anyway.
        PlaylistGeneratorLayout.setVerticalGroup(
            PlaylistGeneratorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlaylistPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The accept-all filter is removed, so the chooser offers only MyMp3FileFilter.
        // Multi-selection is on, so a handler must read getSelectedFiles to get every chosen file,
        // not getSelectedFile.
        mp3fileChooser.setAcceptAllFileFilterUsed(false);
        mp3fileChooser.setFileFilter(new MyMp3FileFilter());
        mp3fileChooser.setMultiSelectionEnabled(true);

        // WarningDialog is never made modal, unlike the playlist, terminate and info dialogs, so
        // setVisible(true) on it returns at once.
        WarningDialog.setResizable(false);

        WarningPanel.setBackground(new Color(255, 204, 204));

        WarningLabel.setFont(new Font("Lucida Grande", 1, 18));
        // getResource returns null when /spc/warn1.png is not on the classpath, and ImageIcon(URL)
        // then throws, so the whole frame fails to build. The same holds for the icons loaded from
        // /spc/ further down.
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

        // With JDialog's default HIDE_ON_CLOSE, the dialog hides once TerminateDialogWindowClosing
        // returns; nothing here changes that operation. Being modal, it blocks whoever showed it
        // until then.
        TerminateDialog.setModal(true);
        TerminateDialog.setResizable(false);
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
        // As in the info dialog, wrapping breaks at characters. The enclosing scroll pane is fixed
        // at 463×100, so rows and columns affect only the text area's preferred size inside it.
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
        // The box starts disabled, and nothing in this method enables it.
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

        InfoDialog.setModal(true);
        InfoDialog.setResizable(false);

        InfoDialogPanel.setBackground(new Color(255, 255, 255));

        BarixLabel.setIcon(new ImageIcon(getClass().getResource("/spc/barix.png")));

        // InfoOkButton is a JToggleButton, so each press also flips its selected state. The action
        // handler runs on every press.
        InfoOkButton.setText("OK");
        InfoOkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InfoOkButtonActionPerformed(evt);
            }
        });

        // Line wrap is on but word wrap is not, so long text breaks at any character in the
        // 223-pixel-wide scroll pane.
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
        // The info panel is fixed at 224 pixels tall, whatever its contents need.
        InfoDialogLayout.setVerticalGroup(
            InfoDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(InfoDialogPanel, GroupLayout.PREFERRED_SIZE, 224, GroupLayout.PREFERRED_SIZE)
        );

        // As with the MP3 chooser, only MyM3UFileFilter is offered, and multi-selection calls for
        // getSelectedFiles.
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

        // The MP3 import dialog is neither modal nor fixed in size. Its text area grows with it
        // from a preferred height of 318, and the text area stays editable, unlike the other text
        // areas here.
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

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // The windowClosing listener runs first. JFrame then applies EXIT_ON_CLOSE and exits the
        // VM. So formWindowClosing cannot veto the close on its own, and work it hands to another
        // thread may be cut off by the exit.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        TitlePanel.setBackground(new Color(255, 255, 255));

        TitlebarPanel.setBackground(new Color(102, 102, 102));

        GroupLayout TitlebarPanelLayout = new GroupLayout(TitlebarPanel);
        TitlebarPanel.setLayout(TitlebarPanelLayout);
        // TitlebarPanel has no children. A gap with minimum 0, preferred 1133 and no maximum makes
        // it a coloured bar 18 pixels tall that stretches with the frame.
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
        // Like the title bar, this is a childless strip, here 10 pixels tall.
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
        // A JLabel has no action events, so this mouse listener is the only way the logo reacts.
        // mouseClicked needs a press and release without pointer movement, and there is no
        // keyboard equivalent.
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
        // The two parallel branches share the same area, so the Version and title row is drawn
        // over the logo and the grey strips. At the frame's 1137-pixel width (1133 for the strips
        // plus 2 + 2), the logo column gets 1137 − 2 − 987 − 2 = 146 pixels. The Version button
        // starts at x = 143.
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
        // The vertical groups overlap in the same way: the Version and title row and the strip,
        // logo and underline stack take the same height.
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

        // This listener is registered before any tab exists. The first addTab below selects index
        // 0 of an empty pane and fires stateChanged, so PlaylistTabsStateChanged already runs
        // inside initComponents. Every field is constructed at the top of this method, so that
        // call finds no null component. But text, models and layouts set after the first addTab,
        // such as NTP_SERVER's text and MUSIC_PROTOCOL's model, are still at their defaults at
        // that moment.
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

        GroupLayout TablePanelLayout = new GroupLayout(TablePanel);
        TablePanel.setLayout(TablePanelLayout);
        // TablePanel has no children here. The 1142×903 preferred gap alone sets the scrollable
        // area of the Playlists tab.
        TablePanelLayout.setHorizontalGroup(
            TablePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 1142, Short.MAX_VALUE)
        );
        TablePanelLayout.setVerticalGroup(
            TablePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 903, Short.MAX_VALUE)
        );

        GroupLayout PlayTableScrollPanelLayout = new GroupLayout(PlayTableScrollPanel);
        PlayTableScrollPanel.setLayout(PlayTableScrollPanelLayout);
        PlayTableScrollPanelLayout.setHorizontalGroup(
            PlayTableScrollPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(TablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(TableControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The control row keeps its preferred height, and TablePanel takes all the height left
        // below it.
        PlayTableScrollPanelLayout.setVerticalGroup(
            PlayTableScrollPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(PlayTableScrollPanelLayout.createSequentialGroup()
                .add(TableControlPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(TablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        PlaytableScrollPane.setViewportView(PlayTableScrollPanel);

        // Tab indices follow the order of the addTab calls: 0 Playlists, 1 Tracks, 2 Config, 3 Run
        // Generation. Reordering these calls changes what getSelectedIndex returns for each tab.
        PlaylistTabs.addTab("1st Step: Playlists", PlaytableScrollPane);

        SongsfilePanel.setBorder(BorderFactory.createTitledBorder("PLAYLISTS"));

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

        GroupLayout SongListPanelLayout = new GroupLayout(SongListPanel);
        SongListPanel.setLayout(SongListPanelLayout);
        // SongListPanel likewise has no children here. Its 1352×862 preferred gap sets the
        // scrollable area of the Tracks tab.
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
        // The control row keeps its preferred height, and SongListPanel takes the rest.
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
        // ConfigSaveButton has two handlers. A mouse click runs ConfigSaveButtonActionPerformed on
        // release and then ConfigSaveButtonSaveButtonClicked on the click event that follows.
        // Keyboard activation runs only the action handler. A press and release where the pointer
        // moves can also run the action handler alone.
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
        // A TitledBorder built on a null border uses the look and feel's default border under the
        // title.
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

        // The port starts at 80 with a minimum of 1; the model sets no maximum.
        BARIMON_PORT.setModel(new SpinnerNumberModel(80, 1, null, 1));

        LabelBARIMONMin.setText("[min]");

        // The interval is in minutes, per the "[min]" label, so the default of 60 is one hour. The
        // minimum is 1 and there is no maximum.
        BARIMON_INTERVAL.setModel(new SpinnerNumberModel(60, 1, null, 1));

        LabeBARIMON_INTERVAL.setText("BARIMON_INTERVAL");

        GroupLayout BARIMON_PARAMETERSPanelLayout = new GroupLayout(BARIMON_PARAMETERSPanel);
        BARIMON_PARAMETERSPanel.setLayout(BARIMON_PARAMETERSPanelLayout);
        BARIMON_PARAMETERSPanelLayout.setHorizontalGroup(
            BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(BARIMON_PARAMETERSPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(BARIMON_PARAMETERSPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(LabeBARIMON_INTERVAL)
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
                    .add(LabeBARIMON_INTERVAL)
                    .add(BARIMON_INTERVAL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(LabelBARIMONMin)))
        );

        // Enable starts selected. Nothing in this method enables or disables
        // BARIMON_PARAMETERSPanel to match it.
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

        // QUICK_PLAY starts selected and gets no listener here, so changing it calls no handler.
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

        // DefaultComboBoxModel selects its first entry, "FTP". The combo's ActionListener fires on
        // any selection change, including setSelectedItem or setSelectedIndex from code.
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

        // 21 is the standard FTP port, which matches "FTP" as the initially selected protocol.
        // Nothing in this method ties the port to the protocol choice.
        MUSIC_PORTSpinner.setModel(new SpinnerNumberModel(21, 1, null, 1));

        // MUSIC_UPDATE allows 0 as its minimum, whereas CONFIG_UPDATE starts at a minimum of 1.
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

        LabelConfigSeverSeconds.setText("[s]");

        LabelCONFIG_SERVER.setText("CONFIG_SERVER");

        CONFIG_SERVER.setText("demo.example");

        // The default of 21 matches "FTP", the first and initially selected entry of
        // CONFIG_PROTOCOL. The minimum is 1 and the model sets no maximum.
        CONFIG_PORTSpinner.setModel(new SpinnerNumberModel(21, 1, null, 1));

        // The value is in seconds, per the "[s]" label, so 3600 s is one hour. The minimum is 1.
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
                                .add(LabelConfigSeverSeconds)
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
                    .add(LabelConfigSeverSeconds)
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

        // The no-argument model starts at the current time when the window is built and has no
        // bounds.
        UPDATE_DAILY_TIME.setModel(new SpinnerDateModel());

        // The duration is held as a Date at a fixed instant and steps by Calendar.DAY_OF_MONTH
        // (the 5), like the time spinners. What it displays depends on the default time zone.
        UPDATE_DAILY_DURATION.setModel(new SpinnerDateModel(new Date(1293879600000L), null, null, 5));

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

        // linkSize gives both server boxes the larger of their two preferred widths, so they stay
        // equally wide side by side.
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

        // This is the same link for height, so the shorter server box is stretched to match the
        // taller one.
        MediaConfigPanelLayout.linkSize(new Component[] {ConfigServerPanel, MediaServerPanel}, GroupLayout.VERTICAL);

        CONFIGPLAYLISTPanel.setBackground(new Color(255, 255, 255));
        CONFIGPLAYLISTPanel.setBorder(BorderFactory.createTitledBorder(null, "Playlists", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", 1, 14)));
        // A fixed preferred size replaces what CONFIGPLAYLISTPanelLayout would compute.
        // jScrollPane3 therefore scrolls over 150×723 whatever the panel holds.
        CONFIGPLAYLISTPanel.setPreferredSize(new Dimension(150, 723));

        ConfigPlaylists.setColumns(20);
        ConfigPlaylists.setEditable(false);
        ConfigPlaylists.setRows(5);
        // The text area reports a fixed preferred size that does not grow with its lines, and the
        // vertical group pins it at exactly 639 pixels tall.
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

        jButton1.setText("Help");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        GroupLayout ConfigSettingsPanelLayout = new GroupLayout(ConfigSettingsPanel);
        ConfigSettingsPanel.setLayout(ConfigSettingsPanelLayout);
        // The Save and Help buttons are placed by fixed gaps (649 pixels after Save, 695 pixels
        // before Help), not aligned to the panels below.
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
                                    .add(jButton1))))))
                .add(16, 16, 16)
                .add(jScrollPane3, GroupLayout.PREFERRED_SIZE, 261, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // DeletePanel is fixed at its preferred width in the group. Linking it to NTPServerPanel
        // makes that preferred width the larger of the two.
        ConfigSettingsPanelLayout.linkSize(new Component[] {DeletePanel, NTPServerPanel}, GroupLayout.HORIZONTAL);

        // jScrollPane3 has a minimum and preferred height of 0 and an unbounded maximum. Its
        // height comes only from what the left-hand column needs, less the 20-pixel gap above it.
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
                            .add(jButton1))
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

        // The user cannot type into OutputDirField. InputDirField, in contrast, stays editable.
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
        // The action command and the accessible name repeat the label text, so getActionCommand
        // returns "See Error.log".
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
        // The tabs prefer a height of 421 and grow without limit, with a container gap kept below
        // them.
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

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, StatusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(TitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(MainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The title and status panels keep their preferred heights, and MainPanel takes all extra
        // height when the frame grows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(TitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(MainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(StatusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        // pack sizes the frame from the preferred sizes set above, so it has to come after every
        // setLayout and group call. The frame is not made visible here.
        pack();
    }

}
