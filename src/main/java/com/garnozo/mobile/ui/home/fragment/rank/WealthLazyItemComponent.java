/*
 * Empty marker type; Hilt_WealthLazyItemFragment casts its component to it once on attach.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

public interface WealthLazyItemComponent {
}
