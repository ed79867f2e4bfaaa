/*
 * The clear-screen gesture as a ConstraintRootView reports it: onProgress while the views slide
 * (offset in pixels), onFinish when they settle cleared, onCancel when they settle back, and
 * isActive, asked before a slide starts, true while something on screen keeps the gesture off.
 */
package com.qualerix.screen

interface ReportRuleCallback {
    fun onFinish()

    fun onProgress(progress: Int)

    val isActive: Boolean

    fun onCancel()
}
