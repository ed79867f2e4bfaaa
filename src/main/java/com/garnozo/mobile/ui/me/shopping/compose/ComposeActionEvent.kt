/*
 * One one-off action a view model hands to its page through a shared flow: what to do (type), an
 * optional text to show (message, e.g. a toast's text) and an optional value the page acts on (data,
 * e.g. a check result or a url).
 */
package com.garnozo.mobile.ui.me.shopping.compose

data class ComposeActionEvent(
    val type: ComposeActionType,
    val message: String? = null,
    val data: Any? = null
)
