/*
 * The ban request's callback that UserInfoViewModel.requestBanUser reports to: wrapBefore before the
 * request is sent, wrapAppeared when its answer arrives (error text, or null on success), and wrap with
 * the server's message when the ban succeeded and the ban page should close.
 */
package com.garnozo.mobile.ui.me.user.viewmodels

interface ComposeActionHandler {
    fun wrapBefore()

    fun wrapAppeared(error: String?)

    fun wrap(message: String?)
}
