/*
 * Marks the activity component handed to ShareToFriendsActivity; it has nothing to inject there.
 */
package com.garnozo.mobile.ui.me.user.activity;

public interface ShareToFriendsMarker {}
