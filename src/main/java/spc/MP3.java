package spc;

import java.io.BufferedInputStream;
import java.io.FileInputStream;

import javazoom.jl.player.Player;

/**
 * Plays one MP3 file through Java Sound on a background thread, so the window stays live. Problems
 * are printed, not thrown.
 */
public class MP3 {
    private String m_sFileName;
    private Player m_Player = null;

    /**
     * Only keeps the file name; nothing is opened before play().
     */
    public MP3(String sFileName) {
        m_sFileName = sFileName;
    }

    public void close() {
        if (m_Player != null) {
            m_Player.close();
        }
    }

    public void play() {
        try {
            m_Player = new Player(new BufferedInputStream(new FileInputStream(m_sFileName)));
        } catch (Exception e) {
            System.out.printf("MP3.play(): cannot play %s: %s\n", m_sFileName, e.toString());
            return;
        }
        final Player player = m_Player;
        new Thread(new Runnable() {
            public void run() {
                try {
                    player.play();
                } catch (Exception e) {
                    System.out.printf("MP3.play(): %s\n", e.toString());
                }
            }
        }).start();
    }
}
