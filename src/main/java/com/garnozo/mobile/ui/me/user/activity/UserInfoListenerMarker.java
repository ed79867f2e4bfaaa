/*
 * Empty marker interface with no declared members or required behavior.
 */
package com.garnozo.mobile.ui.me.user.activity;

public interface UserInfoListenerMarker {}
