/*
 * Runnable with two modes chosen by the constructor. Kind 0 tries the URLs in a Settings2 in turn
 * and posts a request to the first one that works. Kind 1 notifies a copied list of Listeners,
 * choosing the callback by the flags value.
 */
package com.obdarel.sdk.pri_mini;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import callbacks.Listener;
import app.device.DeviceUtils;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final int arg;

    public CallbackTask(Settings2 settings, int tcTimeout) {
        this.kind = 0;
        this.payload = settings;
        this.arg = tcTimeout;
    }

    public CallbackTask(int flags, List initCallbacks, Throwable error) {
        this.kind = 1;
        androidx.core.util.Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // The copy keeps later changes to the caller's list from affecting which listeners run.
        this.payload = new ArrayList(initCallbacks);
        this.arg = flags;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Context appContext;
                synchronized (AppUtils.class) {
                    appContext = AppUtils.appContext;
                }
                // With no network connection, no URL is tried and index is left unchanged.
                if (!DeviceUtils.isNetworkConnected(appContext)) {
                    return;
                }
                Settings2 paramsList = (Settings2) payload;
                // The first URL whose request setup and send do not throw has its position stored
                // in index and ends the run. If every URL throws, index is not touched.
                for (int i = 0; i < paramsList.urls.length; i++) {
                    try {
                        RequestParams params = new RequestParams(paramsList.urls[i]);
                        int tc = arg;
                        // Timeouts are overridden only when positive; otherwise RequestParams
                        // keeps its own defaults.
                        if (tc > 0) {
                            params.connectTimeout = tc;
                        }
                        if (tc > 0) {
                            params.readTimeout = tc;
                        }
                        RequestTask httpPost = new RequestTask(params);
                        kotlin.reflect.w_2.f(httpPost, httpPost.url, httpPost.body);
                        paramsList.index = i;
                        return;
                    } catch (Throwable ignored) {
                    }
                }
                return;
            default:
                ArrayList listeners = (ArrayList) payload;
                int size = listeners.size();
                int notifyType = arg;
                int i = 0;
                // A flags value of 1 calls onSecondary on every listener; any other value calls
                // onPrimary.
                if (notifyType != 1) {
                    for (; i < size; i++) {
                        ((Listener) listeners.get(i)).onPrimary();
                    }
                    return;
                } else {
                    for (; i < size; i++) {
                        ((Listener) listeners.get(i)).onSecondary();
                    }
                    return;
                }
        }
    }
}
