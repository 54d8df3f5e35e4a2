package spc;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets a file chooser show folders and the files ending in .mp3, in any letter case.
 */
public class MyMp3FileFilter extends FileFilter {

    @Override
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".mp3");
    }

    @Override
    public String getDescription() {
        return "MP3 files (*.mp3)";
    }
}
