/*
 * Stands in for AnimView of the VAP video-animation player, which no registry here serves: a view that
 * takes an animation video (a file or a container) and plays it through its AnimPlayer, reporting to
 * its IAnimListener; nothing is drawn.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.file.FileContainer;
import com.tencent.qgame.animplayer.file.IFileContainer;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileNotFoundException;

public class AnimView extends FrameLayout {
    private final AnimPlayer player = new AnimPlayer(this);
    private IAnimListener animListener;
    private IFileContainer fileContainer;
    private ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimPlayer getAnimPlayer() {
        return player;
    }

    public IAnimListener getAnimListener() {
        return animListener;
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public IFileContainer getFileContainer() {
        return fileContainer;
    }

    public void setLoop(int playLoop) {
        player.playLoop = playLoop;
    }

    public void setScaleType(ScaleType type) {
        scaleType = type;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public boolean isRunning() {
        return player.isRunning();
    }

    public void startPlay(File file) {
        try {
            startPlay(new FileContainer(file));
        } catch (FileNotFoundException e) {
            if (animListener != null) animListener.onFailed(-1, "file not found: " + file);
        }
    }

    public void startPlay(IFileContainer container) {
        fileContainer = container;
        player.startPlay(container);
    }

    public void stopPlay() {
        player.stopPlay();
        if (fileContainer != null) {
            fileContainer.close();
            fileContainer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.onSurfaceTextureDestroyed();
    }
}
