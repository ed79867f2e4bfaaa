/*
 * Stands in for HttpProxyCacheServer of the AndroidVideoCache library, which no registry here
 * serves: the local proxy that caches a video while it streams. With no proxy running here,
 * getProxyUrl hands back the video's own URL, so players and frame loaders read it directly.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }
}
