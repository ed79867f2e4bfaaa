/*
 * Stands in for Observer of the NetEase IM SDK, which no registry here serves (part of the in-process
 * IM stand-in). Told each event of the kind it was registered for.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
