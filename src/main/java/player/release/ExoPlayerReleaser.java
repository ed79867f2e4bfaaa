/*
 * Releases every ExoPlayer collected in a shared static list, then empties the list. Each entry
 * goes through ExoPlayer.release(), which logs the release, drops audio focus, stops the internal
 * playback thread, detaches listeners and handler work, resets the playback info and frees the
 * surface; the library skips a player that is already released, so running this twice on the same
 * player releases it once.
 */
package player.release;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Abstract only so that it holds static state and is never instantiated.
 */
public abstract class ExoPlayerReleaser {
    // Players that releaseAll() releases and then forgets.
    public static final ArrayList players = new ArrayList();

    /**
     * Runs on whichever thread calls it, and it touches the players list without any lock.
     */
    public static void releaseAll() {
        Iterator it = players.iterator();
        while (it.hasNext()) {
            ExoPlayer exoPlayer = (ExoPlayer) it.next();
            exoPlayer.release();
        }
        // The list is cleared after the pass, so a player must be added again to be handled by a
        // later call.
        players.clear();
    }
}
