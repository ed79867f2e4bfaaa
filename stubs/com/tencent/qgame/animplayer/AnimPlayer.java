/*
 * Stands in for AnimPlayer of the VAP video-animation player, which no registry here serves. Plays an
 * animation source for its length (one second when that cannot be read) the given number of loops
 * without decoding or drawing it, and tells the view's IAnimListener of start, each loop's render,
 * and completion.
 */
package com.tencent.qgame.animplayer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qgame.animplayer.file.IFileContainer;

public class AnimPlayer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AnimView animView;
    public int playLoop = 1;
    private boolean running;
    private int loopsLeft;
    private final Runnable loopEnd = this::onLoopEnd;
    private final AnimConfig config = new AnimConfig();

    public AnimPlayer(AnimView animView) {
        this.animView = animView;
    }

    public boolean isRunning() {
        return running;
    }

    /** There is no rendering surface to wait for here. */
    public boolean isSurfaceAvailable() {
        return true;
    }

    public void startPlay(IFileContainer fileContainer) {
        if (running) return;
        long duration = fileContainer.durationMillis();
        config.width = animView.getWidth();
        config.height = animView.getHeight();
        config.totalFrames = (int) Math.max(1, (duration > 0 ? duration : 1000) * config.fps / 1000);
        if (animView.getAnimListener() != null && !animView.getAnimListener().onVideoConfigReady(config)) {
            return;
        }
        running = true;
        loopsLeft = playLoop;
        if (animView.getAnimListener() != null) animView.getAnimListener().onVideoStart();
        startLoop();
    }

    private void startLoop() {
        if (animView.getAnimListener() != null) animView.getAnimListener().onVideoRender(0, config);
        MAIN.postDelayed(loopEnd, Math.max(16L, config.totalFrames * 1000L / config.fps));
    }

    private void onLoopEnd() {
        if (!running) return;
        if (playLoop <= 0 || --loopsLeft > 0) {
            startLoop();
            return;
        }
        running = false;
        if (animView.getAnimListener() != null) animView.getAnimListener().onVideoComplete();
    }

    public void stopPlay() {
        MAIN.removeCallbacks(loopEnd);
        running = false;
    }

    public void onSurfaceTextureDestroyed() {
        stopPlay();
        if (animView.getAnimListener() != null) animView.getAnimListener().onVideoDestroy();
    }
}
