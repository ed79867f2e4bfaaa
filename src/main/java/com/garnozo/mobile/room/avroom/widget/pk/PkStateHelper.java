/*
 * Static hooks that each take a PkStateCallback, and for invite and result also a HomeRoom. Every
 * body is empty, so calling any of them has no effect and never touches the callback. The class is
 * abstract and has only static members, so it is never instantiated.
 */
package com.garnozo.mobile.room.avroom.widget.pk;

import com.pelridor.xchat_core.home.HomeRoom;

/**
 * PkStateCallback 的默认空实现
 */

public abstract class PkStateHelper {

    public static void showInvite(PkStateCallback pkStateCallback, HomeRoom mOthersSide) {

    }

    public static void showResult(PkStateCallback pkStateCallback, HomeRoom homeRoom) {
    }

    public static void onDismissPk(PkStateCallback pkStateCallback) {

    }

    public static void onPunish(PkStateCallback pkStateCallback) {
    }

    public static void onRefresh(PkStateCallback pkStateCallback) {

    }

    public static void onReset(PkStateCallback pkStateCallback) {

    }

    public static void onStart(PkStateCallback pkStateCallback) {

    }

    public static void onFinish(PkStateCallback pkStateCallback) {
    }
}
