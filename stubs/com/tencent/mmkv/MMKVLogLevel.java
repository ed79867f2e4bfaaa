/* Stands in for Tencent MMKV's log levels; the file-backed MMKV stand-in writes no log. */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelNone
}
