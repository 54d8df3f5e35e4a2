package spc;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import javax.swing.JTextField;

/**
 * Static file helpers for config and playlist files. Several methods report I/O errors by printing
 * them or writing them to a log field and then return normally, so callers cannot count on an
 * exception to signal failure.
 */
public class ConfigUtilityClass {
    private static final boolean DEBUG = true;

    public static void main(String args[]) {
        Test();
    }

    public static void Test() {
        try {
            // Prints the 8-char MD5 prefix of the file at this relative path, or the exception if
            // it cannot be read.
            System.out.printf("%s\n", ConfigUtilityClass.ComputeMD5return8Chars("1. All The Lovers"));
        } catch (Exception e) {
            System.out.printf("%s\n", e.toString());
        }
    }

    /**
     * @param myfile
     * @return CRC32 checksum of the file, or -1 if it cannot be read
     */
    public static long GetCRC32(File myfile) {
        CheckedInputStream check = null;

        // Compute CRC32 checksum
        try (FileInputStream file = new FileInputStream(myfile)) {
            check =
                    new CheckedInputStream(file, new CRC32());
            BufferedInputStream in = new BufferedInputStream(check);
            // Bytes are read only to feed the CRC32, so the checksum covers exactly the bytes read
            // before EOF.
            while (in.read() != -1) {
                // Read file in completely
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            return -1;
        }
        return check.getChecksum().getValue(); //Get a long value....
    }

    /**
     * @param sFile
     * @return the first 8 hex chars of the file's MD5 sum
     * @throws Exception
     */
    public static String ComputeMD5return8Chars(String sFile) throws Exception {
        MessageDigest mD5 = MessageDigest.getInstance("MD5");
        try (InputStream fis = new FileInputStream(sFile)) {
            byte[] buff = new byte[1024];
            int nSize = 0;
            // A read may return fewer bytes than the buffer holds, so only nSize bytes are hashed. The
            // loop ends only on -1.
            do {
                nSize = fis.read(buff);
                if (nSize > 0) {
                    mD5.update(buff, 0, nSize);
                }
            } while (nSize != -1);
        }
        // Signum 1 keeps the digest positive, and the format pads it to all 32 hex digits, so a
        // digest starting 0x0a gives "0a...".
        String sSum = String.format("%032x", new BigInteger(1, mD5.digest()));
        return sSum.substring(0, 8);
    }

    /**
     * @param dirName
     * @return true if success, false if not
     * @throws Exception
     */
    public static boolean CreateDir(String dirName) throws Exception {
        boolean bRet = false;

        try {
            // mkdirs also creates missing parents. It returns false when the directory already
            // exists, so false does not always mean an error.
            bRet = (new File(dirName)).mkdirs();
            if (bRet)
                if (DEBUG)
                    System.out.println("Directories: " + dirName + " created.");
        } catch (Exception e) {
            System.err.println("Error: " + e.getMessage());
        }
        return bRet;
    }

    /**
     * Deletes all files (not subdirectories) inside a directory.
     *
     * @param dirName
     * @return 0 on success, -2 if a file could not be deleted
     * @throws Exception
     */
    public static int CleanDir(String dirName, boolean bCreate) throws Exception {
        int nRet = 0;

        try {
            File directory = new File(dirName);
            if (!directory.exists()) {
                if (bCreate)
                    if (CreateDir(dirName)) nRet = 0;
                    else nRet = -1;
                else nRet = 0; //doesn't exists
            }

            // get all the files from a directory
            File[] fList = directory.listFiles();
            // Only plain files are deleted; subdirectories and their contents stay. A failed
            // delete sets -2, but the remaining files are still tried.
            for (File file : fList) {
                if (!file.isDirectory()) {
                    if (!file.delete()) {
                        nRet = -2;
                        System.out.println("Failed to delete " + file);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Error: " + e.getMessage());
        }

        return nRet;
    }

    /**
     * @param filename
     * @return size of file or -1 if file doesn't exists
     */
    public static long GetFileSize(String filename) {
        File file = new File(filename);
        if (file.exists())
            return file.length();
        return -1;
    }

    /**
     * Get the size in bytes from a file padded with zeros to the left. Maximum 12 chars
     *
     * @param filename
     * @return size string (e.g. 000000002298) or an empty string if file does not exist
     */
    public static String GetFileSizeString12(String filename) {
        File file = new File(filename);
        if (file.exists()) {
            // Left-pads by prefixing twelve zeros and keeping the last 12 chars. A length of 2298
            // gives "0000000000002298" and then "000000002298". Sizes with more than 12 digits
            // lose their leading digits.
            String s = "000000000000" + file.length();
            return s.substring(s.length() - 12);
        }
        // Callers write this into playlist records, so a missing file yields an empty size field.
        return "";
    }


    /**
     * @param filename
     * @return true if file exists
     */
    public static boolean FileExists(String filename) {
        File txtFile = new File(filename);
        if (txtFile.exists()) return true;
        return false;
    }

    /**
     * @param filename
     * @param newName
     * @return 0 if success, -1 if file does not exists, -2 if renaming failed
     * @throws Exception
     */
    public static int RenameFile(String filename, String newName) throws Exception {
        File f = new File(filename);
        if (!f.exists()) {
            if (DEBUG) System.out.println("ConfigUtilityClass.RenameFile(): File" + filename + " does not exist!");
            return -1;
        }
        // renameTo reports failure only through its return value, which is mapped to -2.
        boolean success = f.renameTo(new File(newName));
        if (success)
            return 0;
        else
            return -2;
    }

    /**
     * @param filename
     * @throws IllegalArgumentException
     */
    public static void DeleteFile(String filename) throws Exception {
        File f = new File(filename);

        // A missing path is not an error here: it is reported and the method returns normally.
        // Every other failure below throws IllegalArgumentException.
        if (!f.exists()) { //doesn't exist, return.
            System.out.printf("ConfigUtilityClass.DeleteFile(): File %s does not exist!\n", filename);
            return;
        }
        //file exists, proceed deleting;
        // Make sure the file or directory isn't write protected
        if (!f.canWrite())
            throw new IllegalArgumentException("Delete: write protected: "
                    + filename);

        // If it is a directory, make sure it is empty
        if (f.isDirectory()) {
            String[] files = f.list();
            if (files.length > 0)
                throw new IllegalArgumentException(
                        "Delete: directory not empty: " + filename);
        }

        // Attempt to delete it
        boolean success = f.delete();

        if (!success)
            throw new IllegalArgumentException("Delete: deletion failed");
    }

    /**
     * @param filename
     * @param sPar: an array of string with the parameters to add
     * @param sVal: and array of string with the values to write
     * @throws Exception
     */
    public static void AppendConfigBlock(String filename, String sPar[], String sVal[], JTextField Log) throws Exception {
        try {
            // Opened in append mode. sVal is indexed in step with sPar, so it must be at least as
            // long. Pairs with an empty parameter name are skipped; the others are written as
            // "name=value", one per line.
            try (BufferedWriter bwo = new BufferedWriter(new FileWriter(filename, true))) {
                for (int i = 0; i < sPar.length; i++) {
                    if (!sPar[i].isEmpty()) {
                        bwo.write(sPar[i] + "=" + sVal[i]);
                        bwo.newLine();
                    }
                }
            }
        } catch (IOException ioex) {
            // IOExceptions go to the log field instead of the caller.
            Log.setText(ioex.toString());
        }
    }

    public static void AppendConfigLine(String filename, String sVal, JTextField Log) throws Exception {
        try {
            // Each call opens the file, appends one line and closes it, so repeated calls reopen
            // the file every time.
            try (BufferedWriter bwo = new BufferedWriter(new FileWriter(filename, true))) {
                bwo.write(sVal);
                bwo.newLine();
            }
        } catch (IOException ioex) {
            Log.setText(ioex.toString());
        }
    }

    public static void ClearPlaylistFile(String filename) throws Exception {
        String sHead = "";
        try {
            FileReader fr = new FileReader(filename);
            BufferedReader br = new BufferedReader(fr);

            // Keeps only the first line (the header) and rewrites the file with it, dropping every
            // entry after it. An empty file gets an empty header line.
            sHead = br.readLine();
            br.close();

            try (BufferedWriter bw = new BufferedWriter(new FileWriter(filename))) {
                bw.write(sHead == null ? "" : sHead);
                bw.newLine();
            }

        } catch (IOException ioex) {
            System.out.printf(ioex.toString());
        }
    }

    public static void ModifyHeaderLine(String filename, String sNewLine) {
        try {
            File file = new File(filename);
            // Writes from offset 0 without truncating. If sNewLine is shorter than the old header,
            // the tail of the old header remains, so it must be the same length for the following
            // line break to stay in place. writeBytes keeps only the low byte of each char.
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                // set the file pointer to the start of the file
                raf.seek(0);
                //overwrite with the new one
                raf.writeBytes(sNewLine);
            }

        } catch (IOException ioex) {
            System.out.printf("IOException: %s\n", ioex.toString());
        }
    }

    public static void WriteFileLine(String filename, String sVal) throws Exception {
        try {
            // Not in append mode: the file is replaced by this single line.
            try (BufferedWriter bwo = new BufferedWriter(new FileWriter(filename))) {
                bwo.write(sVal);
                bwo.newLine();
            }
        } catch (IOException ioex) {
            System.out.println("Exception:" + ioex.toString());
        }
    }

    public static List<String> GetPlaylists(String sConfig) throws Exception {
        String sLine = "";
        List<String> ls = new ArrayList<String>();

        try (BufferedReader br = new BufferedReader(new FileReader(sConfig))) {
            while (null != (sLine = br.readLine())) {
                sLine = sLine.trim();
                // Lines are trimmed first, and blank and '#' lines are skipped. Any other line
                // containing "PLAYLIST" anywhere counts, and its value is taken after "=" by
                // PlaylistClass.GetLastToken.
                if (sLine.length() > 0)
                    if (sLine.charAt(0) != '#')
                        if (sLine.contains("PLAYLIST"))
                            ls.add(PlaylistClass.GetLastToken(sLine, "="));
            }
        }

        // Debug listing only; the list is returned unchanged.
        Iterator<String> it = ls.iterator();
        while (it.hasNext()) {
            System.out.printf("PLAYLIST=%s\n", it.next());
        }

        return ls;
    }
}
