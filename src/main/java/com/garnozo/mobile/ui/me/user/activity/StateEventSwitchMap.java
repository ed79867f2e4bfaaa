/*
 * Fills caseByStateEvent once, during class initialization, that maps each StateEvent ordinal to a
 * fixed case number from 1 to 6, so switches branch on these numbers.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.pelridor.xchat_core.state.StateEvent;

public abstract class StateEventSwitchMap {
    public static final int[] caseByStateEvent;

    static {
        // Sized by the enum's current constant count, so any constant not listed below keeps the
        // default 0.
        int[] is = new int[StateEvent.values().length];
        is[StateEvent.ShowLoading.ordinal()] = 1;
        is[StateEvent.DismissLoading.ordinal()] = 2;
        is[StateEvent.DismissLoadingWithFinish.ordinal()] = 3;
        is[StateEvent.Toast.ordinal()] = 4;
        is[StateEvent.Finish.ordinal()] = 5;
        is[StateEvent.None.ordinal()] = 6;
        caseByStateEvent = is;
    }
}
