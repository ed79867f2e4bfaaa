/*
 * Static counterparts of the five IRedPackageView callbacks, each taking the view and the same
 * arguments. The bodies are empty, so a call changes nothing on the view.
 */
package com.garnozo.mobile.presenter.redpackage;

import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo;

import java.util.List;

public abstract class RedPackageCallbacks {
    public static void showRoomLuckyDetailList(IRedPackageView view, List<ValnoToInfo> list) {

    }

    public static void showGrabResult(IRedPackageView view, int code) {

    }

    public static void showGrabAlreadyReceived(IRedPackageView view) {

    }

    public static void showGrabReset(IRedPackageView view) {

    }

    public static void showInitRoomValnoToResult(IRedPackageView view, ValnoToInfo valnoToInfo) {

    }
}
