/*
 * Recognises three fixed account IDs by comparing strings. Each getter renders its int constant as
 * a decimal string. Each check returns false for null or empty input and otherwise needs an exact
 * match with that string. All members are static, so the private constructor and INSTANCE hold no
 * state.
 */
package com.netease.nim.uikit.robot.model;

import android.text.TextUtils;

public final class RobotChecker {
    private static final int UID_SYS_MSG = 20000000;
    private static final int UID_SYS_MSG_DEBUG = 3;

    private static final int UID_LIVE_EVENTS = 51371470;
    private static final int UID_UNION_NEWS = 35643150;

    public static final RobotChecker INSTANCE = new RobotChecker();

    private RobotChecker() {
    }

    public static final String getUnionNewsUid() {
        return String.valueOf(UID_UNION_NEWS);
    }

    public static final String getLiveEventsUid() {
        return String.valueOf(UID_LIVE_EVENTS);
    }

    public static final String getRobotUid() {
        return String.valueOf(UID_SYS_MSG);
    }

    /**
     * Matching is exact on the text: "20000000" matches, while "020000000" or " 20000000" do not.
     */
    public static final boolean isRobotUid(String account) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }

        return account.equals(getRobotUid());
    }


    public static final boolean isUnionNewsUid(String account) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }

        return account.equals(getUnionNewsUid());
    }

    public static final boolean isLiveEventsUid(String account) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }

        return account.equals(getLiveEventsUid());
    }
}
