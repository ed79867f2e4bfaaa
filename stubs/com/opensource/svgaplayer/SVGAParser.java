/*
 * Stands in for SVGAParser of the SVGA animation player, which no registry here serves. "Decodes" an
 * animation from the app's assets (the asset must exist, else onError) or from a URL (taken as
 * given, nothing is downloaded) into an SVGAVideoEntity of one second, and reports it on the main
 * thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

public class SVGAParser {
    private static final int DEFAULT_FRAMES = 20;
    private static final int DEFAULT_FPS = 20;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SVGAParser shared;

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized SVGAParser shareParser() {
        if (shared == null) shared = new SVGAParser(null);
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, final PlayCallback playCallback) {
        new Thread(() -> {
            boolean found = false;
            if (context != null && name != null) {
                try (InputStream in = context.getAssets().open(name)) {
                    found = in.read() != -1;
                } catch (Exception e) {
                    found = false;
                }
            }
            deliver(found ? new SVGAVideoEntity("asset:" + name, DEFAULT_FRAMES, DEFAULT_FPS) : null,
                    callback, playCallback);
        }, "svga-parse").start();
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        deliver(url == null ? null : new SVGAVideoEntity(url.toString(), DEFAULT_FRAMES, DEFAULT_FPS),
                callback, playCallback);
    }

    private static void deliver(final SVGAVideoEntity entity, final ParseCompletion callback,
            final PlayCallback playCallback) {
        MAIN.post(() -> {
            if (entity == null) {
                if (callback != null) callback.onError();
                return;
            }
            if (callback != null) callback.onComplete(entity);
            if (playCallback != null) playCallback.onPlay(Collections.<File>emptyList());
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** The same contract under the name part of the code uses. */
    public interface ParseCallback extends ParseCompletion {
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
