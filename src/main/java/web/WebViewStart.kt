/*
 * Context.startWebView(url): opens the address in the app's common web page screen.
 */
package web

import android.content.Context
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity

fun Context.startWebView(url: String?) = CommonWebViewActivity.start(this, url)
