package spc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

/**
 * Modal "Saving..." dialog content. It rewrites a playlist file from the list model on a
 * SwingWorker, using the record format PlaylistImportClass produces.
 */
public class SaveProgressBarClass extends JPanel implements PropertyChangeListener {

    private JProgressBar progressBar;
    private Task task;
    private String m_sFileName;
    private DefaultListModel m_listModel;
    private JTextField m_Log;
    /**
     * Static, so propertyChange hides only the most recently created dialog.
     */
    private static JDialog frame = null;

    private static final boolean DEBUG = true;

    class Task extends SwingWorker<Void, Void> {
        /*
         * Main task. Executed in background thread.
         */
        @Override
        public Void doInBackground() {
            // Progress already starts at 0, so this fires nothing. The jump to 100 at the end is
            // the only event.
            setProgress(0);

            if (DEBUG) System.out.printf("Model size is %s\n", m_listModel.getSize());

            try {
                if (m_listModel.getSize() > 0) //has elements
                {
                    long nTotalSize = 0;
                    if (DEBUG)
                        System.out.printf("Playlist: %s with list size of %d\n", m_sFileName, m_listModel.getSize());

                    // Truncates the file to its header line before entries are appended.
                    ConfigUtilityClass.ClearPlaylistFile(m_sFileName);

                    String sFile = "";
                    String sName = "";
                    String sRecord = "";

                    for (int i = 0; i < m_listModel.size(); i++) {
                        // The file path is the element text before the first '#'.
                        sFile = PlaylistClass.GetFirstToken(m_listModel.getElementAt(i).toString(), "#");

                        sName = m_listModel.getElementAt(i).toString();

                        // URLs keep their full text as the name; local entries use the file name
                        // taken from the whole element text.
                        if (!sName.contains("://")) sName = PlaylistClass.GetFileNameFromPath(sName);

                        System.out.println(">>>>>>>:" + sFile + "<<<<<<" + sName);

                        // A missing file adds nothing to the total and gets an empty size field.
                        nTotalSize += Math.max(0, ConfigUtilityClass.GetFileSize(sFile));

                        // Each record is two appended lines, "#<path>*<12-digit size>" then
                        // "<name>*<name>". Each AppendConfigLine call reopens the file.
                        ConfigUtilityClass.AppendConfigLine(m_sFileName, "#" + sFile + "*" + ConfigUtilityClass.GetFileSizeString12(sFile), m_Log);

                        sRecord = sName + "*" + sName;
                        System.out.println("File: " + sFile + ", size:" + sRecord + "Total:" + nTotalSize);

                        ConfigUtilityClass.AppendConfigLine(m_sFileName, sRecord, m_Log);
                    }

                    // Written once after all entries. If an entry throws, the file keeps the
                    // entries written so far and has no total line.
                    ConfigUtilityClass.AppendConfigLine(m_sFileName, "#TOTALSIZE*" + nTotalSize, m_Log);

                    m_Log.setText("List saved.");
                } else {
                    // An empty model leaves only the header: no entries and no TOTALSIZE line.
                    ConfigUtilityClass.ClearPlaylistFile(m_sFileName);
                    m_Log.setText("Nothing to save!");
                }
            } catch (Exception e) {
                m_Log.setText("Exception:" + e.toString());
            }
            // Reached after an exception as well, so the dialog always closes.
            setProgress(100);
            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            Toolkit.getDefaultToolkit().beep();
            // setCursor is the enclosing panel's; it resets the wait cursor from the constructor.
            setCursor(null); //turn off the wait cursor
        }
    }

    public SaveProgressBarClass(String sFname, DefaultListModel lModel, JTextField Log) {
        super(new BorderLayout());
        m_sFileName = sFname;
        m_listModel = lModel;
        m_Log = Log;
        //Create the UI.
        progressBar = new JProgressBar();
        progressBar.setIndeterminate(!progressBar.isIndeterminate());
        JPanel panel = new JPanel();
        panel.add(progressBar);
        add(panel, BorderLayout.PAGE_START);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        //Instances of javax.swing.SwingWorker are not reusuable, so
        //we create new instances as needed.
        task = new Task();
        task.addPropertyChangeListener(this);
        task.execute();
    }

    /**
     * Invoked when task's progress property changes.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if ("progress" == evt.getPropertyName()) {
            int progress = (Integer) evt.getNewValue();
            progressBar.setValue(progress);
            // Hiding the modal dialog lets setVisible(true) in createAndShowGUI return. It is not
            // shown again, so it is disposed of.
            frame.setVisible(false);
            frame.dispose();
        }
    }

    /**
     * Create the GUI and show it. As with all GUI code, this must run
     * on the event-dispatching thread.
     *
     * @wbp.parser.entryPoint
     */

    public static void createAndShowGUI(String sFname, DefaultListModel lModel, JTabbedPane Parent, JTextField Log) {
        //Create and set up the window.
        frame = new JDialog();
        // Only propertyChange can close the dialog.
        frame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.setTitle("Saving...");
        frame.setModal(true); //disables the parent GUI while this is active
        frame.setResizable(false);

        //Create and set up the content pane.
        JComponent newContentPane = new SaveProgressBarClass(sFname, lModel, Log);
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);

        //Display the window.
        frame.pack();
        frame.setLocationRelativeTo(Parent);
        frame.setAlwaysOnTop(true);
        frame.setModal(true); //disables the parent GUI while this is active
        frame.setVisible(true);
    }
}
