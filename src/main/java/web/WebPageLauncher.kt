/*
 * Opens a web address in the app's common web page screen; the home guide and the invitation
 * rules use it.
 */
package web

import android.content.Context
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity

object WebPageLauncher {
    @JvmStatic
    fun start(context: Context, url: String?) = CommonWebViewActivity.start(context, url)
}
