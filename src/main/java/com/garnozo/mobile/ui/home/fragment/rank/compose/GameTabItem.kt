/*
 * Holds one game tab's label, rule-icon flag, and its tab and rule click callbacks.
 */
package com.garnozo.mobile.ui.home.fragment.rank.compose

data class GameTabItem(
    val text: String,
    val showRule: Boolean = true,
    val onClick: () -> Unit,
    val onRuleClick: () -> Unit,
)
