/*
 * Stands in for AssetsFileContainer of the VAP video-animation player, which no registry here serves:
 * an animation video among the app's assets (which must exist).
 */
package com.tencent.qgame.animplayer.file;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.io.InputStream;

public class AssetsFileContainer implements IFileContainer {
    private final AssetManager assetManager;
    private final String assetsPath;

    public AssetsFileContainer(AssetManager assetManager, String assetsPath) throws IOException {
        try (InputStream ignored = assetManager.open(assetsPath)) {
            this.assetManager = assetManager;
            this.assetsPath = assetsPath;
        }
    }

    @Override
    public long durationMillis() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (AssetFileDescriptor fd = assetManager.openFd(assetsPath)) {
            retriever.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to free.
            }
        }
    }

    @Override
    public void close() {
    }
}
