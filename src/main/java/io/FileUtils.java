/*
 * Holds a shared US-ASCII charset and a helper that empties a directory tree depth-first, deleting
 * every nested entry but leaving the given directory itself in place.
 */
package io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import logging.DebugLogger;

public abstract class FileUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    // Looked up only for its side effect; the result is not kept.
    static {
        Charset.forName("UTF-8");
    }

    public static void deleteRecursively(File file) throws IOException {
        File[] entries = file.listFiles();
        // A null listing means the path is not a directory or cannot be read, and is reported as
        // IOException.
        if(entries == null) {
            throw new IOException(DebugLogger.buildMessage(file, "not a readable directory: "));
        }
        for(File entry : entries) {
            if(entry.isDirectory()) {
                deleteRecursively(entry);
            }
            if(!entry.delete()) {
                throw new IOException(DebugLogger.buildMessage(entry, "failed to delete file: "));
            }
        }
    }
}
