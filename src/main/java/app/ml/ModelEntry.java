/*
 * Describes one model with a fixed name, url, hash, version and weights, plus a file, listener and
 * ready callback that are set after construction.
 */
package app.ml;

import java.io.File;

public final class ModelEntry {
    /**
     * These three start null, so getFile and getListener return null until they are assigned.
     */
    public File file;
    public QueueViewListener listener;
    public Runnable onReady;
    public final String name;
    public final String url;
    public final String hash;
    public final int version;
    public final float[] weights;

    public ModelEntry(String name, String url, String hash, int version, float[] weights) {
        this.name = name;
        this.url = url;
        this.hash = hash;
        this.version = version;
        // weights keeps the caller's array reference, so later edits to that array show through
        // getWeights.
        this.weights = weights;
    }

    public final String getUrl() {
        return url;
    }

    public final QueueViewListener getListener() {
        return listener;
    }

    public final File getFile() {
        return file;
    }

    public final float[] getWeights() {
        return weights;
    }

    public final String getName() {
        return name;
    }

    public final int getVersion() {
        return version;
    }

    public final void setOnReady(Runnable onReady) {
        this.onReady = onReady;
    }
}
