/*
 * Stands in for NotificationFoldStyle of the NetEase IM SDK, which no registry here serves: how
 * message notifications are folded in the status bar.
 */
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
