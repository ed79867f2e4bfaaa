/*
 * Marker interface with no members; implementing it adds no required methods.
 */
package com.garnozo.mobile.ui.full_notice;

public interface FullNoticeListener {
}
