/* In-app web pages: a page the Me tab opens (its level row, BaseUrl.MY_LEVEL) loads in the web screen with
 * the app's JS interface "androidJsObj", which gives the page the signed-in user's uid and opens the
 * profile a page asks for, and answers the bridge's other calls (the bean bills page, the share sheet, whose
 * Facebook row opens the Facebook SDK's share). */
package com.garnozo.mobile.ui.web.activity

import android.Manifest
import android.view.View
import android.webkit.WebView
import app.ui.share.ShareBottomSheetDialog
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.garnozo.mobile.ui.me.bills.activity.BeanBillActivity
import com.garnozo.mobile.ui.web.js.BaseJsInterface
import com.pelridor.xchat_core.constant.BaseUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InAppWebPageTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun levelPageLoadsWithTheAppsJsInterface() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900012,"nick":"Ada"}}""")
        assertTrue(backend.signIn(900012, "at-12"))

        val mine = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CommonWebViewActivity.start(mine, BaseUrl.MY_LEVEL)
        val activity = Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertEquals(BaseUrl.MY_LEVEL, web.lastLoadedUrl)
        val js = web.getJavascriptInterface("androidJsObj") as BaseJsInterface
        assertEquals("900012", js.getUid())
        js.openPersonPage("700007")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(UserInfoActivityV2::class.java.name, opened.component!!.className)
        assertEquals(700007L, opened.getLongExtra("USER_ID", 0))
        js.openBeanBillPage()
        assertEquals(BeanBillActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The page's share call opens the share sheet with its rows; cancel closes it.
        js.openSharePage()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is ShareBottomSheetDialog && sheet.isShowing)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tv_facebook).visibility)
        sheet.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(sheet.isShowing)

        // With the page's share info read, the sheet's Facebook row goes on to the Facebook SDK's share screen. As on
        // a device, the manifest's provider starts the SDK and its internet permission is granted (Robolectric leaves
        // both to the test).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(activity.application).grantPermissions(Manifest.permission.INTERNET)
        web.webViewClient.onPageFinished(activity.findViewById(R.id.webview), BaseUrl.MY_LEVEL)
        web.lastEvaluatedJavascriptCallback.onReceiveValue("""{"title":"My level","showUrl":"${BaseUrl.MY_LEVEL}"}""")
        js.openSharePage()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_facebook).performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
