/*
 * Wraps one of four static completion hooks in a runnable chosen by an integer code, so one class
 * can stand in for each hook.
 */
package com.pelridor.xchat_core.mvi.viewmodels;

import com.pelridor.xchat_core.user.UserDbCoreImpl;
import com.pelridor.xchat_framework.im.ping.custom.PingCustomerManager;
import com.pelridor.xchat_framework.im.ping.lib.PingNativeManger;

import gl.a_2;

public final class StartupInitTask implements a_2 {
    /**
     * Fixed at construction, so a given instance always runs the same hook.
     */
    public final int type;

    public StartupInitTask(int type) {
        this.type = type;
    }

    // Runs the completion action selected by type.
    @Override
    public final void run() {
        // Codes 0 to 2 each select one hook; 3 and every other value, negatives included, call
        // PingNativeManger.onNativePingComplete().
        switch (type) {
            case 0:
                ShareViewModel.onActionComplete();
                return;
            case 1:
                UserDbCoreImpl.onDbActionComplete();
                return;
            case 2:
                PingCustomerManager.onCustomerPingComplete();
                return;
            default:
                PingNativeManger.onNativePingComplete();
                return;
        }
    }
}
