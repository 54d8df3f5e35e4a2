package spc;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets a file chooser show folders and the files ending in .m3u, in any letter case.
 */
public class MyM3UFileFilter extends FileFilter {

    @Override
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".m3u");
    }

    @Override
    public String getDescription() {
        return "Playlists (*.m3u)";
    }
}
