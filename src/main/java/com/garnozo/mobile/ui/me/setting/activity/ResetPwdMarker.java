/*
 * Declares an empty interface, with no methods or constants to implement.
 */
package com.garnozo.mobile.ui.me.setting.activity;

public interface ResetPwdMarker {}
