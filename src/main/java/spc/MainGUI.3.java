package spc;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * The main window of the playlist tool. It holds the Swing widgets and moves playlist scheduling
 * between the editor fields and the "#BARIX-4" info line.
 */
public class MainGUI extends JFrame {

	public static final String SEP = File.separator;
	private static stripedJTableClass table;
	private static JTableHeader tableheader;
	private JList list;
	private DefaultListModel listModel;
	private boolean m_bImportEntry = false;
	private boolean m_bShortdate1 = false;
	private boolean m_bShortdate2 = false;
	private javax.swing.JCheckBox BARIMONEnable;
	private javax.swing.JPanel BARIMON_PARAMETERSPanel;
	private javax.swing.JSpinner CONFIG_UPDATESpinner;
	private javax.swing.JCheckBox DATE1IgnoreCheckBox;
	private javax.swing.JSpinner DATE1Spinner;
	private javax.swing.JCheckBox DATE2IgnoreCheckBox;
	private javax.swing.JSpinner DATE2Spinner;
	private javax.swing.JCheckBox FRIBox;
	private javax.swing.JDialog InfoDialog;
	private javax.swing.JTextArea InfoDialogTextArea;
	private javax.swing.JTextField InfoLineText;
	private javax.swing.JCheckBox IntBox;
	private javax.swing.JLabel LabelCONFIG_UPDATE;
	private javax.swing.JLabel LabelConfigSeverSeconds;
	private javax.swing.JLabel LabelMUSIC_UPDATE;
	private javax.swing.JLabel LabelMediaServerSeconds;
	private javax.swing.JLabel LabelUPDATE_DAILY_DURATION;
	private javax.swing.JCheckBox LockClearCheckBox;
	private javax.swing.JCheckBox LoopBox;
	private javax.swing.JCheckBox MONBox;
	private javax.swing.JSpinner MUSIC_UPDATESpinner;
	private javax.swing.JButton PlaylistAddButton;
	private javax.swing.JButton PlaylistApplyButton;
	private javax.swing.JDialog PlaylistGenerator;
	private javax.swing.JTextField PlaylistNameTextField;
	private javax.swing.JSpinner RepeatCntSpinner;
	private javax.swing.JCheckBox SATBox;
	private javax.swing.JCheckBox SUNBox;
	private javax.swing.JCheckBox ShuffBox;
	private javax.swing.JTextField StatusBar;
	private javax.swing.JCheckBox THUBox;
	private javax.swing.JCheckBox TIME1IgnoreCheckBox;
	private javax.swing.JSpinner TIME1Spinner;
	private javax.swing.JCheckBox TIME2IgnoreCheckBox;
	private javax.swing.JSpinner TIME2Spinner;
	private javax.swing.JCheckBox TUEBox;
	private javax.swing.JPanel TablePanel;
	private javax.swing.JDialog TerminateDialog;
	private javax.swing.JTextArea TerminateTextArea;
	private javax.swing.JSpinner UPDATE_DAILY_DURATION;
	private javax.swing.JSpinner UPDATE_DAILY_TIME;
	private javax.swing.JCheckBox UpdateTimeEnable;
	private javax.swing.JSpinner VolSpinner;
	private javax.swing.JCheckBox WEDBox;

	public static void ReloadM3UdataInList(String filename, DefaultListModel listModel) throws Exception {
		File file = new File(filename);
		FileReader fr = new FileReader(file);
		BufferedReader br = new BufferedReader(fr);

		// The FileReader is opened before this clear, so a missing file throws and the old list
		// contents stay.
		listModel.removeAllElements(); // clear the list

		// read through the file line by line, skipping the header line,
		// and add the names from the info lines to the list
		String fields[] = new String[0];
		// The first line is the header and is discarded.
		String sLine = br.readLine();
		String sSongName = "";
		while ((sLine = br.readLine()) != null) {
			System.out.printf("SLine=%s\n", sLine);
			if (sLine.isEmpty() || '#' != sLine.charAt(0))
				continue;
			// Found an info line for the next song name, '*' as a delimiter
			fields = PlaylistClass.GetInfoLineTokens(sLine, "*");
			// The line after an info line belongs to the same entry and is consumed here, so it is
			// never tested as an info line. An info line at the end of the file adds nothing.
			sLine = br.readLine();
			if (sLine == null) {
				break;
			}
			sSongName = PlaylistClass.GetLastToken(sLine, "*");
			// matches requires the whole token to equal "#TOTALSIZE", so that entry is left out.
			// Other names lose their leading '#'.
			if (!fields[0].matches("#TOTALSIZE"))
				listModel.addElement(fields[0].substring(1));
		}
		br.close(); // close the file.
	}

	private void LoadListAndDisplayOnPanel(String[] sListData, JPanel panel) {
		panel.setLayout(new BorderLayout());
		listModel = new DefaultListModel<String>();
		for (int i = 0; i < sListData.length; i++) {
			listModel.addElement(sListData[i]);
		}
		list = new JList<String>(listModel);
		list.addMouseListener(new ActionJList(list));
		panel.add(new JScrollPane(list), BorderLayout.CENTER);
	}

	private void Info(String sText) {
		InfoDialogTextArea.setText(sText);
		InfoDialog.pack();
		InfoDialog.toFront();
		InfoDialog.setVisible(true);
	}

	private void Warn(String sText) {
		JOptionPane.showMessageDialog(MainGUI.this, sText);
	}

	/**
	 * The lock box is ticked before the dialog appears, so it is already set when the dialog
	 * shows.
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
	 * Returns null when sTime does not match sFormat. The error goes only to standard output.
	 */
	private Date FormatTime(String sTime, String sFormat)
	{
		SimpleDateFormat sdfDestination;
		Date date = null;
		try {
			sdfDestination = new SimpleDateFormat(sFormat);
			date = sdfDestination.parse(sTime);			

		} catch (ParseException pe) {
			System.out.println("Parse Exception : " + pe);
		}
		return date;
	}
	
	private String ExtractTime(String sDate, String sInFormat, String sOutFormat)
	{
		String strDate="";
		try {
			SimpleDateFormat sdfSource = new SimpleDateFormat(sInFormat);
			Date date = sdfSource.parse(sDate);
			SimpleDateFormat sdfDestination = new SimpleDateFormat(sOutFormat);
			strDate = sdfDestination.format(date);

		} catch (ParseException pe) {
			StatusBar.setText("Parse Exception : " + pe);
		}
		return strDate;
		
	}

	private Date FormatDate(String sInfo)
	{
		Date date=null;
		// Tries dd-MM-yy first, then ddMM. A ddMM date gets the year 1970. Returns null when
		// neither pattern matches.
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

	
	private void ReloadConfigTab() {
		if (BARIMONEnable.isSelected()) {
			BARIMON_PARAMETERSPanel.setVisible(true);
		} else {
			BARIMON_PARAMETERSPanel.setVisible(false);
		}
		// With the daily update time enabled, the daily time and duration controls replace the
		// periodic seconds spinners. The two sets are never shown together.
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

	/**
	 * The defaults ignore both dates and both times, hide their spinners, and choose endless
	 * looping.
	 */
	private void DefaultPlaylistGenerator() {
		DATE1IgnoreCheckBox.setSelected(true);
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

	public void LoadPlaylistGeneratorFields(String[] sInfo) {
		for (int i = 0; i < sInfo.length; i++)
			System.out.println("Fields[" + i + "]=" + sInfo[i]);
		// Exactly ten fields are expected: the name at index 0 followed by the nine schedule
		// fields in the order RecomputeInfoLine writes them. Any other count only sets the status
		// bar and leaves the editor unchanged.
		if (10 == sInfo.length) {
			if (0 == sInfo[1].length()) {
				DATE1IgnoreCheckBox.setSelected(true);
				DATE1Spinner.setVisible(false);
			} else {
				DATE1IgnoreCheckBox.setSelected(false);
				DATE1Spinner.setVisible(true);
				// A value longer than four characters is taken as dd-MM-yy, otherwise as ddMM. The
				// choice is remembered so RecomputeInfoLine writes the date back the same way.
				if (sInfo[1].length() > 4) {
					m_bShortdate1 = false;
					System.out.println("Date1 format is dd-mm-yy, size is "+sInfo[1].length());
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
			
			// Day codes are found as substrings anywhere in the field, so "MOFR" selects Monday
			// and Friday and clears the rest.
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
			
			// A negative repeat count means endless looping, and RecomputeInfoLine writes -1 for
			// it. parseInt throws NumberFormatException on an empty or non-numeric field, here and
			// for the volume and IntBox fields.
			if (Integer.parseInt(sInfo[6]) < 0) {
				LoopBox.setSelected(true);
				RepeatCntSpinner.setVisible(false);
			} else {
				LoopBox.setSelected(false);
				RepeatCntSpinner.setVisible(true);
				RepeatCntSpinner.setValue(Integer.parseInt(sInfo[6]));
			}
			
			VolSpinner.setValue(Integer.parseInt(sInfo[7]));
			if (0 == Integer.parseInt(sInfo[8]))
				IntBox.setSelected(false);
			else
				IntBox.setSelected(true);

			// Only a field containing "0" turns shuffle off, so an empty field turns it on.
			if (sInfo[9].contains("0"))
				ShuffBox.setSelected(false);
			else
				ShuffBox.setSelected(true);

		} else {
			StatusBar.setText("Incompatible schedulinng found in a Barix playlist");
		}

	}

	private void UpdatePlaylistGenerator(boolean bEdit, int nIdx, String sName) {
		if (bEdit) {
			PlaylistAddButton.setVisible(false);
			PlaylistApplyButton.setVisible(true);
			// A table row is loaded only when no file name is given. A name together with
			// m_bImportEntry takes the import path below instead.
			if (nIdx >= 0 && sName.isEmpty()) {
				String sInfo[] = PlaylistClass.GetRow(nIdx);
				PlaylistNameTextField.setText(sInfo[0]);
				LoadPlaylistGeneratorFields(sInfo);
			}
			if (!sName.isEmpty() && m_bImportEntry) {
				System.out.println("Import mode detected!");
				PlaylistApplyButton.setText("Import");
				try {
					String sInfoLine = PlaylistImportClass.isBarix4Playlist(sName);
					sName = PlaylistClass.GetLastToken(sName, SEP);
					String sName1 = "";
					// Without a ".m3u" ending, the name field is left empty.
					if(sName.toLowerCase().endsWith(".m3u"))
						sName1 = sName.substring(0, sName.length()-4);
					PlaylistNameTextField.setText(sName1);
					if (!sInfoLine.isEmpty()) {
						// When an info line is found, the last four characters are removed from
						// the name whatever they are.
						PlaylistNameTextField.setText(sName.substring(0, sName.length() - 4));
						System.out.println("Info Line:" + sInfoLine);
						String fields[] = { "", "", "", "", "", "", "", "", "", "" };
						PlaylistClass.ParseInfoLine(fields, sInfoLine);
						// shift the parsed fields one place to the right
						for (int i = 0; i < fields.length - 1; i++)
							fields[fields.length - i - 1] = fields[fields.length - i - 2];
						LoadPlaylistGeneratorFields(fields);
					}
				} catch (Exception ex) {
					StatusBar.setText(ex.toString());
				}
			}
		} else {
			PlaylistAddButton.setVisible(true);
			PlaylistApplyButton.setVisible(false);
		}
		PlaylistGenerator.pack();
		PlaylistGenerator.setVisible(true);
	}

	private void UpdatePlaylistTable(String[] header, String[][] data) {
		// The old header and table are removed before new ones are added, so the panel holds only
		// one table.
		TablePanel.remove(tableheader);
		TablePanel.remove(table);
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
		TablePanel.updateUI();
	}

	private void RecomputeInfoLine() {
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
			// Date.toString has a fixed layout such as "Mon Jan 05 14:30:00 CET 2015", so
			// characters 11 to 19 are the time "14:30:00" however long the zone name is.
			TIME1 = TIME1 + strDate.substring(11,19);
		}
		if (!DATE1IgnoreCheckBox.isSelected()) {
			obj = DATE1Spinner.getValue();
			strDate = obj.toString();
			try {
				// This pattern reads back the Date.toString text of the spinner value. Only the
				// day, month and year reach the output.
				SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
				date = sdfSource.parse(strDate);
				SimpleDateFormat sdfDestination = new SimpleDateFormat("dd-MM-yy");
				// The short flag set when the fields were loaded keeps the date in the form it was
				// read, e.g. "0501" rather than "05-01-15".
				if(m_bShortdate1)
				{
					System.out.println("Short date1 format detected");
					sdfDestination = new SimpleDateFormat("ddMM");	
				}
				strDate = sdfDestination.format(date);
				System.out.println("Date is "+strDate);
				DATE1 = DATE1 + strDate;
			} catch (ParseException pe) {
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
				SimpleDateFormat sdfSource = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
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
		// The field order here must match the indexes read back in LoadPlaylistGeneratorFields:
		// dates at 1 and 2, days at 3, times at 4 and 5, then repeat, volume, IntBox and ShuffBox.
		// Each field starts with a comma and stays empty when ignored, e.g.
		// "#BARIX-4,,,MOFR,08:00:00,,-1,50,0,1".
		InfoLine = InfoLine + DATE1 + DATE2 + DOTW + TIME1 + TIME2 + RPT + VOL + INT + SHUF;
		// pad the info line with spaces to a fixed width of 98 characters
		int nPad = 98 - InfoLine.length();
		for(int i = 0; i<nPad;i++)
			InfoLine =InfoLine + " ";
		InfoLineText.setText(InfoLine);
		System.out.printf("[%s]\n", InfoLine);
	}

}
