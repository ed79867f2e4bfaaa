/*
 * Holds caseBySessionType, a lookup table from SessionTypeEnum ordinals to case numbers: P2P gives
 * 1, Team gives 2, and every other constant stays 0.
 */
package com.garnozo.mobile.ui.launch.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

// Maps SessionTypeEnum ordinals to switch case indices
public abstract class SessionTypeMapping {
    public static final int[] caseBySessionType;

    static {
        int[] mapping = new int[SessionTypeEnum.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot 0 instead
        // of failing class initialization.
        try {
            mapping[SessionTypeEnum.P2P.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionTypeEnum.Team.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        caseBySessionType = mapping;
    }
}
