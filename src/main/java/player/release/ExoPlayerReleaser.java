/*
 * Tears down every ExoPlayer collected in a shared static list, then empties the list. Each entry
 * is treated as an ExoPlayerImpl and stopped in a fixed order. The steps are a log line, then the
 * focus manager, then the internal player under its own lock. After that it detaches listeners and
 * handler work, resets the playback info, and clears the track selector's spatializer hookup.
 * Finally it releases Q and sets e0. A player whose e0 is already true is skipped, so running this
 * twice on the same player does the teardown only once.
 */
package player.release;

import android.media.Spatializer;
import android.os.Handler;

import androidx.appcompat.widget.s3_2;
import androidx.compose.foundation.w0_2;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.b1_2;
import androidx.media3.exoplayer.f0_2;
import androidx.media3.exoplayer.f_2;
import androidx.media3.exoplayer.l0_2;
import androidx.paging.j0_2;

import b3.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import l3.m_2;
import l3.r_2;

import m3.b_2;
import m3.d_2;
import m3.h_2;

import w2.c_2;

import x2.j_2;
import x2.s_2;
import x2.u;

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
            ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) exoPlayer;
            exoPlayerImpl.T();
            // e0 is set true only as the last step, so a player that already went through this
            // block is passed over.
            if (!exoPlayerImpl.e0) {
                String hashHex = Integer.toHexString(System.identityHashCode(exoPlayerImpl));
                String deviceInfo = u.e;
                String registeredModules;
                synchronized (MediaLibraryInfo.class) {
                    registeredModules = MediaLibraryInfo.b;
                }
                j_2.p("ExoPlayerImpl", "Release " + hashHex + " [AndroidXMedia3/1.5.1] [" + deviceInfo + "] [" + registeredModules + "]");
                exoPlayerImpl.T();
                exoPlayerImpl.A.c();
                exoPlayerImpl.C.getClass();
                exoPlayerImpl.D.getClass();
                f_2 focusManager = exoPlayerImpl.B;
                focusManager.c = null;
                focusManager.a();
                focusManager.b(0);
                l0_2 internalPlayer = exoPlayerImpl.k;
                boolean released;
                // The check and the release request happen under the internal player's lock.
                // Another thread therefore cannot change C between the test and the read-back.
                synchronized (internalPlayer) {
                    // When C is already set, or the thread held in k is no longer alive, nothing
                    // is sent and the player counts as released.
                    if (!internalPlayer.C && internalPlayer.k.getThread().isAlive()) {
                        internalPlayer.i.e(7);
                        internalPlayer.n0(new f0_2(internalPlayer, 0), internalPlayer.v);
                        released = internalPlayer.C;
                    } else {
                        released = true;
                    }
                }
                // This extra call on l only happens when C is still false after n0 returns. It
                // comes before l.d() so that it is queued before that call.
                if (!released) {
                    exoPlayerImpl.l.e(10, new w0_2(6));
                }
                exoPlayerImpl.l.d();
                // Drops every pending callback and message on this handler, not just ones posted
                // by this method.
                exoPlayerImpl.i.a.removeCallbacksAndMessages(null);
                d_2 bandwidthMeter = exoPlayerImpl.t;
                g_2 analyticsCollector = exoPlayerImpl.r;
                CopyOnWriteArrayList copyOnWriteArrayList = ((h_2) bandwidthMeter).b.a;
                // A CopyOnWriteArrayList iterator walks a snapshot, so removing entries inside the
                // loop does not throw ConcurrentModificationException.
                Iterator it2 = copyOnWriteArrayList.iterator();
                while (it2.hasNext()) {
                    b_2 eventListener = (b_2) it2.next();
                    // Only entries whose b is this player's own r are flagged and removed. Entries
                    // belonging to other collectors stay registered.
                    if (eventListener.b == analyticsCollector) {
                        eventListener.c = true;
                        copyOnWriteArrayList.remove(eventListener);
                    }
                }
                b1_2 playbackInfo = exoPlayerImpl.h0;
                // The a() replacement only happens when p is set. Then g(1) and b(...) each
                // produce a new object that is stored back into h0 in turn.
                if (playbackInfo.p) {
                    exoPlayerImpl.h0 = playbackInfo.a();
                }
                b1_2 idleInfo = exoPlayerImpl.h0.g(1);
                exoPlayerImpl.h0 = idleInfo;
                b1_2 resetInfo = idleInfo.b(idleInfo.b);
                exoPlayerImpl.h0 = resetInfo;
                // These writes go to the object just stored in h0, setting q equal to s and r to
                // 0.
                resetInfo.q = resetInfo.s;
                exoPlayerImpl.h0.r = 0L;
                g_2 collector = exoPlayerImpl.r;
                s_2 collectorHandler = collector.h;
                j_2.i(collectorHandler);
                // j_2.i is given the handler before anything is posted on it.
                collectorHandler.c(new s3_2(collector, 2));
                r_2 trackSelector = (r_2) exoPlayerImpl.h;
                final Object lock = trackSelector.c;
                // The spatializer cleanup runs under the track selector's lock c, and only when
                // u.a is at least 32.
                synchronized (lock) {
                    if (u.a >= 32) {
                        final j0_2 spatializer = trackSelector.h;
                        if (spatializer != null) {
                            final m_2 stateListener = (m_2) spatializer.d;
                            // Both the listener and the handler must be present. Nulling them
                            // afterwards means a later pass finds nothing to remove.
                            if (stateListener != null && ((Handler) spatializer.c) != null) {
                                ((Spatializer) spatializer.b).removeOnSpatializerStateChangedListener(stateListener);
                                Handler handler = (Handler) spatializer.c;
                                handler.removeCallbacksAndMessages(null);
                                spatializer.c = null;
                                spatializer.d = null;
                            }
                        }
                    }
                }
                trackSelector.a = null;
                trackSelector.b = null;
                exoPlayerImpl.I();
                // Q is released at most once, because it is nulled straight after.
                if (exoPlayerImpl.Q != null) {
                    exoPlayerImpl.Q.release();
                    exoPlayerImpl.Q = null;
                }
                exoPlayerImpl.a0 = c_2.b;
                exoPlayerImpl.e0 = true;
            }
        }
        // The list is cleared even for players that were skipped, so they must be added again to
        // be handled by a later call.
        players.clear();
    }
}
