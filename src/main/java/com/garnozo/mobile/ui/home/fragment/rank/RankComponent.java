/*
 * Empty marker type; Hilt_RankFragment casts the result of generatedComponent() to it on first
 * attach.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

public interface RankComponent {
}
