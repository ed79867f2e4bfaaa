/*
 * caseByStateEvent holds its own copy of the StateEvent table: each listed constant's ordinal maps
 * to a case number 1 to 6, filled once when the class initializes.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.pelridor.xchat_core.state.StateEvent;

public abstract class StateEventSwitchMapCopy {
    public static final int[] caseByStateEvent;

    static {
        // One slot per enum constant, so constants missing from the list below read as 0.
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
