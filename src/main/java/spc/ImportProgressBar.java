package spc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

/**
 * Modal "Importing..." dialog content. It runs PlaylistImportClass.CreateTMPPlaylist on a
 * SwingWorker and hides the dialog when the work finishes.
 */
public class ImportProgressBar extends JPanel implements PropertyChangeListener {

    private JProgressBar progressBar;
    private Task task;
    private String m_sTmpDir;
    private String m_sImportFile;
    private String m_sOutputFile;
    private String m_sInfoLine;
    private JTextField m_Log;
    /**
     * Static, so propertyChange hides only the most recently created dialog.
     */
    private static JDialog frame = null;

    class Task extends SwingWorker<Void, Void> {

        @Override
        public Void doInBackground() {
            // Progress already starts at 0, so this fires no change event. The only event is the
            // jump to 100 below.
            setProgress(0);
            try {
                PlaylistImportClass.CreateTMPPlaylist(m_sTmpDir, m_sImportFile, m_sOutputFile, m_sInfoLine, m_Log);
                m_Log.setText("Generation Done.");
            } catch (Exception e) {
                System.out.println("Exception: " + e.toString());
                m_Log.setText("Exception: " + e.toString());
            }
            // Reached whether or not the import threw, so the dialog always closes.
            setProgress(100);

            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            Toolkit.getDefaultToolkit().beep();
            // setCursor here is the enclosing panel's; it resets the wait cursor set in the
            // constructor.
            setCursor(null); //turn off the wait cursor
        }
    }

    public ImportProgressBar(String sTmpDir, String sImpFile, String sOut, String sInfo, JTextField Log) {
        super(new BorderLayout());
        m_sTmpDir = sTmpDir;
        m_sImportFile = sImpFile;
        m_sOutputFile = sOut;
        m_sInfoLine = sInfo;
        m_Log = Log;
        //Create the UI.
        progressBar = new JProgressBar();
        // A new JProgressBar is determinate, so this makes it indeterminate: it animates instead
        // of showing the 0..100 value.
        progressBar.setIndeterminate(!progressBar.isIndeterminate());
        JPanel panel = new JPanel();
        panel.add(progressBar);
        add(panel, BorderLayout.PAGE_START);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        //Instances of javax.swing.SwingWorker are not reusuable, so
        //we create new instances as needed.
        task = new Task();
        task.addPropertyChangeListener(this);
        // The work starts before the dialog is shown; execute returns at once.
        task.execute();
    }

    /**
     * Invoked when task's progress property changes.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if ("progress" == evt.getPropertyName()) {
            int progress = (Integer) evt.getNewValue();
            progressBar.setValue(progress);
            // Hiding the modal dialog is what lets the blocked setVisible(true) in
            // createAndShowGUI return. It is not shown again, so it is disposed of.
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
    public static void createAndShowGUI(String sTmpDir, String sImpFile, String sOutFile, String sInfo, JDialog Parent, JTextField Log) {
        //Create and set up the window.
        frame = new JDialog();
        // The user cannot close the dialog; only propertyChange hides it.
        frame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.setTitle("Importing...");
        frame.setModal(true); //disables the parent GUI while this is active
        frame.setResizable(false);

        //Create and set up the content pane.
        JComponent newContentPane = new ImportProgressBar(sTmpDir, sImpFile, sOutFile, sInfo, Log);
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);

        //Display the window.
        frame.pack();
        frame.setAlwaysOnTop(true);
        frame.setModal(true); //disables the parent GUI while this is active
        frame.setLocationRelativeTo(Parent);
        frame.setVisible(true);
    }
}
