/*
 * Stands in for ProxyCacheException of the AndroidVideoCache library, which no registry here serves:
 * the failure of caching a video while it streams.
 */
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
