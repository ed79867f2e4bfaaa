/*
 * Opens a web address in the app's common web page screen; the Me page's menu rows use it for
 * their help, level, agency and mission pages.
 */
package web

import android.content.Context
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity

object WebViewLauncher {
    @JvmStatic
    fun start(context: Context, url: String?) = CommonWebViewActivity.start(context, url)
}
