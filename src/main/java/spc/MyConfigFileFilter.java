package spc;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets a file chooser show folders and the files ending in .cfg, in any letter case.
 */
public class MyConfigFileFilter extends FileFilter {

    @Override
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".cfg");
    }

    @Override
    public String getDescription() {
        return "Settings files (*.cfg)";
    }
}
