/*
 * Static methods that mirror the two MessageFriendListView callbacks; their bodies contain no
 * statements.
 */
package com.garnozo.mobile.presenter.message;

public abstract class MessageFriendListCallbacks {
    public static void showBlacklistCheck(MessageFriendListView view, boolean isBald) {

    }

    public static void showBlacklistCheckFailed(MessageFriendListView view, String msg) {

    }
}
