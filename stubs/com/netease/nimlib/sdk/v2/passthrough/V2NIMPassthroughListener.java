/*
 * Stands in for V2NIMPassthroughListener of the NetEase IM SDK's V2 API, which no registry here
 * serves: hears pass-through notices from the app server.
 */
package com.netease.nimlib.sdk.v2.passthrough;

import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;

public interface V2NIMPassthroughListener {
    void onProxyNotify(V2NIMProxyNotify proxyNotify);
}
