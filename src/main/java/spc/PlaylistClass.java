package spc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * The rows of the playlist table in priority order, and the text and file helpers used around
 * them. A row holds the priority, the name and the nine schedule fields of the playlist's info
 * line, in the order of MainGUI's table columns.
 */
public class PlaylistClass {
    private static final boolean DEBUG = true;
    private static final String SEP = File.separator;
    private static final int MAXELEMENTS = 20;
    private static final int INFOFIELDS = 9;
    private static final String ERRORLOG = System.getProperty("user.dir") + SEP + "Error.log";

    private static List<String[]> m_Rows = new ArrayList<String[]>();

    public static int GetMaxElementCount() {
        return MAXELEMENTS;
    }

    public static int GetElementCount() {
        return m_Rows.size();
    }

    public static String GetElementName(int nIdx) {
        return m_Rows.get(nIdx)[1];
    }

    /**
     * @return the index of the row named sName, or -1
     */
    public static int FindMatch(String sName) {
        for (int i = 0; i < m_Rows.size(); i++) {
            if (m_Rows.get(i)[1].equals(sName)) return i;
        }
        return -1;
    }

    /**
     * @return -2 when the table is full, -1 when the name is taken, 0 when the row was inserted
     */
    public static int InsertRow(int nIdx, String sName, String sInfoLine) {
        if (m_Rows.size() >= MAXELEMENTS) return -2;
        if (FindMatch(sName) >= 0) return -1;
        if (nIdx < 0 || nIdx > m_Rows.size()) nIdx = m_Rows.size();
        m_Rows.add(nIdx, MakeRow(sName, sInfoLine));
        Renumber();
        if (DEBUG) System.out.printf("InsertRow(): %s at %d\n", sName, nIdx);
        return 0;
    }

    public static void UpdateRow(String sName, String sInfoLine, int nIdx) {
        m_Rows.set(nIdx, MakeRow(sName, sInfoLine));
        Renumber();
    }

    public static void RemoveRow(int nIdx) {
        m_Rows.remove(nIdx);
        Renumber();
    }

    /**
     * @return 0 when the row moved, -1 at the top edge
     */
    public static int SwapRowUp(int nIdx) {
        if (nIdx < 1 || nIdx >= m_Rows.size()) return -1;
        m_Rows.add(nIdx - 1, m_Rows.remove(nIdx));
        Renumber();
        return 0;
    }

    /**
     * @return 0 when the row moved, -1 at the bottom edge
     */
    public static int SwapRowDown(int nIdx) {
        if (nIdx < 0 || nIdx >= m_Rows.size() - 1) return -1;
        m_Rows.add(nIdx + 1, m_Rows.remove(nIdx));
        Renumber();
        return 0;
    }

    /**
     * @return the name and the nine schedule fields of row nIdx, without its priority
     */
    public static String[] GetRow(int nIdx) {
        String[] sRow = m_Rows.get(nIdx);
        String[] sRet = new String[sRow.length - 1];
        System.arraycopy(sRow, 1, sRet, 0, sRet.length);
        return sRet;
    }

    public static String[][] GetCurrentInfoData() {
        String[][] sData = new String[m_Rows.size()][];
        for (int i = 0; i < sData.length; i++) {
            sData[i] = m_Rows.get(i).clone();
        }
        return sData;
    }

    public static void printDoubleStringArray(String[][] sData) {
        for (int i = 0; i < sData.length; i++) {
            System.out.printf("[%d]: %s\n", i, String.join(" | ", sData[i]));
        }
    }

    /**
     * Fills fields[k] with the k-th comma-separated value after the header tag of the info line,
     * padding removed and empty values kept.
     */
    public static void ParseInfoLine(String[] fields, String sInfoLine) {
        String[] sTokens = sInfoLine.trim().split(",", -1);
        for (int i = 1; i < sTokens.length && i <= fields.length; i++) {
            fields[i - 1] = sTokens[i].trim();
        }
    }

    private static String[] MakeRow(String sName, String sInfoLine) {
        String[] sRow = new String[INFOFIELDS + 2];
        String[] fields = new String[INFOFIELDS];
        Arrays.fill(fields, "");
        ParseInfoLine(fields, sInfoLine);
        sRow[1] = sName;
        System.arraycopy(fields, 0, sRow, 2, INFOFIELDS);
        return sRow;
    }

    private static void Renumber() {
        for (int i = 0; i < m_Rows.size(); i++) {
            m_Rows.get(i)[0] = Integer.toString(i + 1);
        }
    }

    /**
     * @return the part of s before the first sDelim, or s when it has none
     */
    public static String GetFirstToken(String s, String sDelim) {
        int nPos = s.indexOf(sDelim);
        return nPos < 0 ? s : s.substring(0, nPos);
    }

    /**
     * @return the part of s after the last sDelim, or s when it has none
     */
    public static String GetLastToken(String s, String sDelim) {
        int nPos = s.lastIndexOf(sDelim);
        return nPos < 0 ? s : s.substring(nPos + sDelim.length());
    }

    /**
     * Splits a record line such as "#/music/a.mp3*000000004284" at each sDelim.
     */
    public static String[] GetInfoLineTokens(String sLine, String sDelim) {
        return sLine.split(Pattern.quote(sDelim), -1);
    }

    public static String GetFileNameFromPath(String sPath) {
        return GetLastToken(sPath, SEP);
    }

    /**
     * Copies sSrc to sDst, or into sDst under its own name when sDst is a directory.
     */
    public static void copy(String sSrc, String sDst) throws Exception {
        File fDst = new File(sDst);
        if (fDst.isDirectory()) fDst = new File(fDst, new File(sSrc).getName());
        Files.copy(new File(sSrc).toPath(), fDst.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Writes each playlist of the table from its working file sSrcDir/NAME.M3U to sDstDir/NAME.M3U
     * in the device format, and copies its music files beside it under names the device takes.
     * A track whose file is missing or cannot be copied is left out and logged to Error.log.
     *
     * @return the number of bytes copied, or -1 when anything was left out
     */
    public static long ParseM3UAndCopyFiles(String sSrcDir, String sDstDir, JButton LogButton, JTextField Log) throws Exception {
        long nCopied = 0;
        boolean bErrors = false;
        BufferedWriter bwLog = new BufferedWriter(new FileWriter(ERRORLOG));

        for (int i = 0; i < m_Rows.size(); i++) {
            String sList = GetElementName(i) + ".M3U";
            Log.setText("Generating " + sList + " ...");
            BufferedReader br;
            try {
                br = new BufferedReader(new FileReader(sSrcDir + SEP + sList));
            } catch (Exception e) {
                bwLog.write(sList + ": " + e.toString());
                bwLog.newLine();
                bErrors = true;
                continue;
            }
            BufferedWriter bw = new BufferedWriter(new FileWriter(sDstDir + SEP + sList));
            String sLine = br.readLine(); // the info line
            bw.write(sLine);
            bw.newLine();

            while (null != (sLine = br.readLine())) {
                if (!sLine.startsWith("#") || sLine.startsWith("#TOTALSIZE")) continue;
                String sFile = GetFirstToken(sLine.substring(1), "*");
                String sName = GetFirstToken(br.readLine(), "*");
                String sDstName = sFile;
                if (!sFile.contains("://")) {
                    try {
                        sDstName = GetFileNameFromPath(sFile);
                        if (!PlaylistImportClass.is8by3compatibleFile(sDstName)) {
                            String sExt = sDstName.contains(".") ? sDstName.substring(sDstName.lastIndexOf('.')) : "";
                            sDstName = ConfigUtilityClass.ComputeMD5return8Chars(sFile) + sExt;
                        }
                        copy(sFile, sDstDir + SEP + sDstName);
                        nCopied += new File(sFile).length();
                    } catch (Exception e) {
                        bwLog.write(sList + ": " + sFile + ": " + e.toString());
                        bwLog.newLine();
                        bErrors = true;
                        continue;
                    }
                }
                if (DEBUG) System.out.printf("ParseM3UAndCopyFiles(): %s -> %s\n", sFile, sDstName);
                bw.write("#./" + sName);
                bw.newLine();
                bw.write(sDstName);
                bw.newLine();
            }
            br.close();
            bw.close();
        }
        bwLog.close();
        return bErrors ? -1 : nCopied;
    }
}
