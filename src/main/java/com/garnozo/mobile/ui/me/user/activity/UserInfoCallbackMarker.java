/*
 * Empty marker interface; it declares no members and requires nothing of implementers.
 */
package com.garnozo.mobile.ui.me.user.activity;

public interface UserInfoCallbackMarker {}
