/*
 * Marker interface with no members in the couple background add package.
 */
package com.garnozo.mobile.ui.cp.activity;

public interface CoupleBackgroundAddComponent {
}
