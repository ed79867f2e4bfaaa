/*
 * The status screens a page can show over its content: loading, network error, empty data (with
 * or without a hint, icon or target view), and hiding whichever is shown. getLoadListener is the
 * retry action the error and empty screens call.
 */
package com.pelridor.xchat_core.wrapper

import android.view.View

interface ActivityPagerStateWrapperSupport {
    fun getLoadListener(): View.OnClickListener

    fun showNetworkErr()

    fun showLoading()

    fun showLoading(view: View?)

    fun showLoading(drawable: Int, tips: Int)

    fun showLoading(view: View?, drawable: Int, tips: Int)

    fun showNoData()

    fun showNoData(hint: CharSequence?)

    fun showNoData(hintDrawable: Int, hint: CharSequence?)

    fun showNoData(view: View?, hintDrawable: Int, hint: CharSequence?)

    fun hideStatus()
}
