/*
 * Stands in for Tencent MMKV, whose native library cannot load here: the same calls over one
 * properties file per store ID under the directory given to initialize. Values are kept as text and
 * parsed back by the typed decode calls; every encode writes the file through. The crypt key is
 * accepted and not used.
 */
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                // An unreadable store starts empty, as a fresh one would.
            }
        }
    }

    public static String initialize(String dir) {
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static void setLogLevel(MMKVLogLevel level) {
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID("mmkv.default", mode, cryptKey);
    }

    public static synchronized MMKV mmkvWithID(String id, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        return save();
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, value);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public String decodeString(String key) {
        return values.getProperty(key);
    }

    public String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }
}
