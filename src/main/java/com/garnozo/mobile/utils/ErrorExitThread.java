/*
 * A thread that either runs a given Runnable or, when built with no arguments, shows the
 * app-will-exit toast on a looper of its own, as CrashHandler starts it.
 */
package com.garnozo.mobile.utils;

import android.os.Looper;

import com.garnozo.mobile.R;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class ErrorExitThread extends Thread {
    /**
     * 1 when a target Runnable was supplied, 0 for the toast thread; run switches on it.
     */
    public final int mode;

    public ErrorExitThread(Runnable target, String name) {
        super(target, name);
        this.mode = 1;
    }

    public ErrorExitThread() {
        this.mode = 0;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                // shows the exit toast on a looper of its own
                Looper.prepare();
                SingleToastUtil.showToast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.app_error_will_exit));
                // loop keeps this thread processing messages so the toast can appear. Nothing in
                // this class quits it, so the thread lasts until the process ends.
                Looper.loop();
                return;
            }
            default: {
                super.run();
                return;
            }
        }
    }
}
