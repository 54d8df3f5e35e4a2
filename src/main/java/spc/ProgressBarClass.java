package spc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

/**
 * Modal "Progress" dialog content that runs PlaylistClass.ParseM3UAndCopyFiles on a SwingWorker.
 * The log button is hidden while it runs and shown again only on failure.
 */
public class ProgressBarClass extends JPanel
        implements PropertyChangeListener {

    private JProgressBar progressBar;
    private Task task;
    private String m_sDirName;
    private String m_sDstDir;
    private JTextField m_Log;
    private JButton m_LogButton;

    class Task extends SwingWorker<Void, Void> {
        /*
         * Main task. Executed in background thread.
         */
        @Override
        public Void doInBackground() {
            // Progress already starts at 0, so this fires no change event. The only event is the
            // jump to 100, which closes the dialog.
            setProgress(0);
            m_LogButton.setVisible(false);

            long ret = 0;
            String sError = "Generation process ended with errors! For details, check the Error.log file inside the application folder.";
            try {
                ret = PlaylistClass.ParseM3UAndCopyFiles(m_sDirName, m_sDstDir, m_LogButton, m_Log);
            } catch (Exception e) {
                System.out.println("Exception: " + e.toString());
                // An exception is treated like a negative result, so both show an error message,
                // here the exception's, and the log button.
                sError = "Exception: " + e.toString();
                ret = -1;
            }
            setProgress(100);

            // Negative results count as failure; zero and positive results count as success.
            if (ret < 0) {
                m_Log.setText(sError);
                m_LogButton.setVisible(true);
            }
            else m_Log.setText("Generation Done.");

            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            Toolkit.getDefaultToolkit().beep();
            // setCursor is the enclosing panel's; this resets the wait cursor set in the
            // constructor.
            setCursor(null); //turn off the wait cursor
        }
    }

    public ProgressBarClass(String sDirName, String sDstDir, JButton logbutton, JTextField Log) {
        super(new BorderLayout());
        m_sDirName = sDirName;
        m_sDstDir = sDstDir;
        m_Log = Log;
        m_LogButton = logbutton;
        //Create the UI.
        progressBar = new JProgressBar();
        // A new JProgressBar is determinate, so this makes it indeterminate.
        progressBar.setIndeterminate(!progressBar.isIndeterminate());
        JPanel panel = new JPanel();
        panel.add(progressBar);
        add(panel, BorderLayout.PAGE_START);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        //Instances of javax.swing.SwingWorker are not reusuable, so
        //we create new instances as needed.
        task = new Task();
        task.addPropertyChangeListener(this);
        // The work starts before the dialog is shown.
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
     * Static, so propertyChange hides only the most recently created dialog.
     */
    private static JDialog frame = null;

    /**
     * Create the GUI and show it. As with all GUI code, this must run
     * on the event-dispatching thread.
     *
     * @wbp.parser.entryPoint
     */
    public static void createAndShowGUI(String sDirName, String sDstDir, JButton LogButton, JTabbedPane Parent, JTextField Log) {
        //Create and set up the window.
        frame = new JDialog();
        // Only propertyChange can close the dialog, not the user.
        frame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.setTitle("Progress");
        frame.setModal(true); //disables the parent GUI while this is active
        frame.setResizable(false);

        //Create and set up the content pane.
        JComponent newContentPane = new ProgressBarClass(sDirName, sDstDir, LogButton, Log);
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
