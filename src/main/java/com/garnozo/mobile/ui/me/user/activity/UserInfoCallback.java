/*
 * Declares an empty interface with no methods to implement.
 */
package com.garnozo.mobile.ui.me.user.activity;

public interface UserInfoCallback {}
