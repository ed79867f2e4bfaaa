/*
 * Stands in for FileContainer of the VAP video-animation player, which no registry here serves: an
 * animation video in a file (which must exist).
 */
package com.tencent.qgame.animplayer.file;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileNotFoundException;

public class FileContainer implements IFileContainer {
    private final File file;

    public FileContainer(File file) throws FileNotFoundException {
        if (!file.isFile()) throw new FileNotFoundException(file.getPath());
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public long durationMillis() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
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
