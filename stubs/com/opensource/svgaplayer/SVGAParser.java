/*
 * Stands in for SVGAParser of the SVGA animation player, which no registry here serves. "Decodes" an
 * animation from the app's assets (the asset must exist, else onError) or from a URL (taken as
 * given, nothing is downloaded) into an SVGAVideoEntity of one second, and reports it on the main
 * thread. The one-letter members are the names the app's own build of the player gives the same
 * calls (b sets the thread pool decoding runs on, d is the shared parser, E init, o/n decode an asset,
 * z/y a URL, the latter two with a decode size the stand-in has no use for).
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
import java.util.concurrent.Executor;

public class SVGAParser {
    private static final int DEFAULT_FRAMES = 20;
    private static final int DEFAULT_FPS = 20;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SVGAParser shared;
    private static Executor executor;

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

    public static void b(Executor threadPool) {
        executor = threadPool;
    }

    public static SVGAParser d() {
        return shareParser();
    }

    public void E(Context context) {
        init(context);
    }

    public void o(String name, b_2 callback, c_2 playCallback) {
        decodeFromAssets(name, callback, playCallback);
    }

    public void n(String name, e_2 config, b_2 callback, c_2 playCallback) {
        decodeFromAssets(name, callback, playCallback);
    }

    public void z(URL url, b_2 callback, c_2 playCallback) {
        decodeFromURL(url, callback, playCallback);
    }

    public void y(URL url, e_2 config, b_2 callback, c_2 playCallback) {
        decodeFromURL(url, callback, playCallback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, final c_2 playCallback) {
        Runnable decode = () -> {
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
        };
        if (executor != null) executor.execute(decode);
        else new Thread(decode, "svga-parse").start();
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, c_2 playCallback) {
        deliver(url == null ? null : new SVGAVideoEntity(url.toString(), DEFAULT_FRAMES, DEFAULT_FPS),
                callback, playCallback);
    }

    private static void deliver(final SVGAVideoEntity entity, final ParseCompletion callback,
            final c_2 playCallback) {
        MAIN.post(() -> {
            if (entity == null) {
                app.logging.SVGALoggerManager.error("SVGAParser", "decode failed", null);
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

    /** ParseCompletion under the short name part of the code uses. */
    public interface b_2 extends ParseCompletion {
    }

    /** The same contract under the name part of the code uses. */
    public interface ParseCallback extends b_2 {
    }

    /** Told of the files an animation was unpacked to (none here). */
    public interface c_2 {
        void onPlay(List<File> file);
    }

    /** c_2 under its long name. */
    public interface PlayCallback extends c_2 {
    }
}
