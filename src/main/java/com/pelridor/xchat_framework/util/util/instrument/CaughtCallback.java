/*
 * Handler callback that lets the wrapped handler treat each message but swallows what it throws
 * (a toast whose window token has already gone), so the app does not crash on it.
 */
package com.pelridor.xchat_framework.util.util.instrument;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public final class CaughtCallback implements Handler.Callback {

    private final Handler handler;

    public CaughtCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        try {
            handler.handleMessage(msg);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return true;
    }
}
