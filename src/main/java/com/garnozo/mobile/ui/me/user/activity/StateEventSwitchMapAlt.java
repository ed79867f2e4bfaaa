/*
 * caseByStateEvent: another StateEvent ordinal table built once at class initialization, assigning
 * case numbers 1 to 6 to the six listed constants for switch dispatch.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.pelridor.xchat_core.state.StateEvent;

public abstract class StateEventSwitchMapAlt {
    public static final int[] caseByStateEvent;

    static {
        // Length follows the enum's constant count, so constants absent from the list below read
        // as 0.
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
