/*
 * Receives the retry tap from an ActivityPagerStateWrapper's network-error or empty screen, so the
 * list behind it can load its first page again.
 */
package com.pelridor.xchat_core.wrapper

interface ActivityPagerStateWrapperDelegate {
    fun activityPagerStateWrapperDelegateReload()
}
