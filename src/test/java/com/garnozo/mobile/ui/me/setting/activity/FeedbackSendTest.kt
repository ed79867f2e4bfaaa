/* Feedback (settings): the typed text goes trimmed to the backend's /feedback; blank text is refused
 * with a hint and nothing is sent; a refusal from the server is shown to the user. */
package com.garnozo.mobile.ui.me.setting.activity

import android.widget.EditText
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackSendTest {
    private val backend = LocalBackend()
    private val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    @After
    fun tearDown() = backend.close()

    private fun send(text: String) {
        activity.findViewById<EditText>(R.id.edt_content).setText(text)
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
    }

    @Test
    fun feedbackReachesTheBackendTrimmed() {
        backend.reply("/feedback", """{"code":200,"message":"ok"}""")
        send("  the mic drops  ")
        assertTrue(backend.await { backend.called("/feedback") != null })
        assertEquals("the mic drops", backend.called("/feedback")!!.fields["feedbackDesc"])
    }

    @Test
    fun blankIsRefusedAndServerRefusalShown() {
        send("   ")
        assertEquals(activity.getString(R.string.feedback_content_desc), ShadowToast.getTextOfLatestToast())
        backend.reply("/feedback", """{"code":500,"message":"too often"}""")
        send("again")
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == "too often" })
        assertEquals(1, backend.calls.count { it.path == "/feedback" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
