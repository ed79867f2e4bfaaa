/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.garnozo.mobile.ui.me.setting.activity;

public interface ActivityMarker {
}
