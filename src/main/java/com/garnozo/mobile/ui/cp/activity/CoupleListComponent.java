/*
 * Marker interface with no members in the couple list activity package.
 */
package com.garnozo.mobile.ui.cp.activity;

public interface CoupleListComponent {
}
