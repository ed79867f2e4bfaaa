/*
 * Receives the outcome of one share through Platform: cancelled by the user, completed (with the
 * Platform, whose platformName tells where it went), or failed with the error.
 */
package com.qualerix.androidx.international.share

interface PlatformActionDelegate {

    fun platformActionDelegateOnCancel()

    fun platformActionDelegateOnComplete(platform: Platform)

    fun platformActionDelegateOnError(t: Throwable)
}
