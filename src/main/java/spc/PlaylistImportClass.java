package spc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.StringTokenizer;

import javax.swing.JTextField;

public class PlaylistImportClass {
    private final static boolean DEBUG = true;
    private final static String SEP = File.separator;

    /**
     * Trim leading whitespace from s
     *
     * @param s - string to trim
     * @return the trimmed rval
     */
    public static String trimLeft(String s) {
        // Only leading whitespace is removed; trailing spaces stay part of file names.
        return s.replaceAll("^\\s+", "");
    }

    /**
     * Checks lengths only, not characters. The name may be up to 12 chars in total, with either
     * exactly one dot (at most 8 chars before it and 3 after) or no dot and at most 8 chars.
     * "SONG0001.MP3" passes. StringTokenizer skips empty tokens, so ".mp3", "song." and "a.b.c"
     * all fail the two-token test.
     */
    public static boolean is8by3compatibleFile(String sName) {
        boolean bRet = false;

        int nLen = sName.length();
        System.out.printf("is8by3compatibleFile() started with %s as argument, len is %d\n", sName, nLen);

        if (nLen <= 12) //if already too long just return
        {
            if (sName.contains("."))
                {
                    StringTokenizer st = new StringTokenizer(sName, ".");
                    System.out.printf("%s contains a .\n", sName);

                    if (st.countTokens() == 2) {
                        String sFirst = st.nextToken();
                        String sSecond = st.nextToken();

                        if (!((sFirst.length() > 8) || (sSecond.length() > 3)))
                        {
                            System.out.printf("is8by3compatibleFile(): %s is 8.3 compatible \n", sName, nLen);
                            bRet = true;
                        }
                    }
                }
            else //no extension
                {
                    if (nLen <= 8)
                        {
                            System.out.printf("is8by3compatibleFile(): %s is compatible: len is %d <= 8 \n", sName, nLen);
                            bRet = true;
                        }
                }
        }
        return bRet;
    }

    /**
     * @param sPls
     * @return the first line padded to 98 chars if it is a BARIX-4 playlist, otherwise an empty string
     * @throws Exception
     */
    public static String isBarix4Playlist(String sPls) throws Exception

    {
        String sRet = "";

        File file = new File(sPls);

        FileReader fr = new FileReader(file);
        BufferedReader br = new BufferedReader(fr);

        sRet = br.readLine(); //read first line

        // A matching first line is padded with spaces to 98 chars; longer lines are returned as
        // they are. Any other header, or none in an empty file, gives "".
        if (sRet != null && sRet.contains("BARIX-4")) {
            int nPad = 98 - sRet.length();
            for (int i = 0; i < nPad; i++)
                sRet += " "; //pad to the right

        } else sRet = "";

        br.close();
        return sRet;
    }


    /**
     * Writes a converted playlist to sTmpPath/sM3Uname and returns the summed file sizes. The
     * output is sInfoLine, then two lines per entry, "#<path>*<12-digit size>" and
     * "<name>*<name>", then "#TOTALSIZE*<sum>". A missing file adds nothing to the sum and gets
     * an empty size field.
     */
    public static long CreateTMPPlaylist(
            String sTmpPath,      //the path of the temp folder or a blank
            String sLocalM3U,     //the local nfo/m3u file to parse
            String sM3Uname,      //the new name of the m3u file
            String sInfoLine,     //the info line for barix 4
            JTextField Log        //the Log object
    )
            throws Exception {
        long nTotalSize = 0;

        if (DEBUG)
            System.out.printf("INPUT: sTmpPath=%s, sLocalPath=%s, sM3Uname=%s,sInfoLine=%s\n", sTmpPath, sLocalM3U, sM3Uname, sInfoLine);

        File fileM3U = new File(sLocalM3U);

        String sM3UnameOld = PlaylistClass.GetLastToken(sLocalM3U, SEP);

        //truncates the last part of the file name
        String sLocalPath = sLocalM3U.substring(0, sLocalM3U.length() - sM3UnameOld.length());

        if (DEBUG)
            System.out.printf("Local dir is=%s, local file is %s\n", sLocalPath, sM3Uname);

        File fileDst = new File(sTmpPath + SEP + sM3Uname);

        FileReader fr = new FileReader(fileM3U);
        BufferedReader br = new BufferedReader(fr);

        FileWriter fw = new FileWriter(fileDst);
        BufferedWriter bw = new BufferedWriter(fw);

        String sOriginalName = "";
        String sLine = br.readLine();
        sLine = (sLine == null) ? "" : trimLeft(sLine); // an empty file has no first line
        boolean bBarix = false;

        nTotalSize = 0;

        // The info line replaces the input's header; a BARIX-4 header itself is never copied.
        bw.write(sInfoLine); //initialize playlist with info
        bw.newLine();


        // The first line is handled outside the loop: it sets the format, is taken as the first
        // entry if it is not a comment or blank, and is dropped otherwise.
        if(sLine.contains("#BARIX-4")) //barix playlist header
        {
            System.out.printf("BARIX-4 playlist detected.\n");
            bBarix=true;
        }
        else if(!sLine.isEmpty() && !sLine.startsWith("#"))  //assume that a the first entry is a file, so read it
        {
            System.out.printf("Standard playlist detected.\n");

            // Entries without a separator are relative to the playlist's own directory.
            if (!sLine.contains(SEP)) //unique entry
            {
                sOriginalName = sLine; //they're the same
                sLine = sLocalPath + sLine;  //no tmp folder here

            } else sOriginalName = PlaylistClass.GetLastToken(sLine, SEP);

            //write initial entry
            nTotalSize += Math.max(0, ConfigUtilityClass.GetFileSize(sLine));

            bw.write("#" + sLine + "*" + ConfigUtilityClass.GetFileSizeString12(sLine));
            bw.newLine();
            bw.write(sOriginalName + "*" + sOriginalName);
            bw.newLine();
        }


        while (null != (sLine = br.readLine())) {
            sLine = trimLeft(sLine);
            System.out.printf("Line (left trimmed) \"%s\"\n", sLine);

            if (sLine.isEmpty()) {
                System.out.printf("Emply line or only spaces detected\n");
                continue;
            }

            if (bBarix) {
                // In BARIX-4 files a "#./name" line carries the display name, and the next line
                // holds the path.
                if (sLine.startsWith("#./")) {
                    sOriginalName = sLine.substring(3); //truncate the '#./';

                    System.out.printf("Song name detected: %s\n", sOriginalName);

                    // A name line with no path line after it ends the list.
                    if (null == (sLine = br.readLine())) break;
                    sLine = sLine.trim();
                } else if (sLine.startsWith("#")) {
                    System.out.printf("Comment line detected.\n");
                    continue;  //skip comments
                } else sOriginalName = sLine; //file line

                // URLs are written as they are; every other Barix path is taken relative to the
                // playlist's directory.
                if (!sLine.contains("://"))  //local path, not a URL
                    sLine = sLocalPath + sLine;

                System.out.printf("Barix playlist mp3 file original name: %s\n", sOriginalName);
            }
            else {

                // Comments are skipped in standard playlists. Paths with a separator are used as
                // they are and named by their last token.
                if (sLine.startsWith("#")) continue;

                if (!sLine.contains(SEP)) //unique entry
                {
                    sOriginalName = sLine; //they're the same
                    sLine = sLocalPath + sLine;  //no tmp folder defined

                } else sOriginalName = PlaylistClass.GetLastToken(sLine, SEP);
            }

            nTotalSize += Math.max(0, ConfigUtilityClass.GetFileSize(sLine));

            bw.write("#" + sLine + "*" + ConfigUtilityClass.GetFileSizeString12(sLine));
            bw.newLine();
            bw.write(sOriginalName + "*" + sOriginalName);
            bw.newLine();
        }
        bw.write("#TOTALSIZE*" + nTotalSize);
        bw.newLine();

        br.close();
        bw.close();

        return nTotalSize;
    }
}
