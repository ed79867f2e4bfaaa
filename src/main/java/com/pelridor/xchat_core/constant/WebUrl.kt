/*
 * Lists relative web page paths and opens them: jump joins the current H5 base address with the
 * entry's path and starts the common web view activity from the application context.
 */
package com.pelridor.xchat_core.constant

import android.content.Intent
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_framework.util.config.BasicConfig

enum class WebUrl(val url: String) {

    LOGIN_HELP("/build_v/index.html#/leaveWord"), CODE_RULE("/build_v/index.html#/codeRule"), MEDAL_RULE("/build_v/index.html#/medalRule"), SEARCH_RANK_HELP("/build/index.html#/ListingRules");

    companion object {


        /**
         * A getter, so each jump reads UriProvider.H5_URL anew.
         */
        val baseWebUrl: String
            get() = UriProvider.H5_URL

    }

    fun jump() {
        try {
            BasicConfig.INSTANCE.appContext.apply {
                val intent = Intent(this, CommonWebViewActivity::class.java).apply {
                    // Needed because the start comes from the application context, not from an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("url", "${baseWebUrl}${this@WebUrl.url}")
                }
                startActivity(intent)
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }
}
