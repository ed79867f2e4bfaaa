/* Set password after a Firebase SMS login: SmsCodeUpdateActivity's commit button is enabled only while
 * both password fields hold non-blank text. */
package com.garnozo.mobile.ui.login.activity

import android.widget.Button
import android.widget.EditText
import com.garnozo.mobile.R
import com.pelridor.xchat_framework.util.config.BasicConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmsCodeUpdateCommitTest {
    @Test
    fun commitEnablesOnlyWithBothPasswords() {
        val app = RuntimeEnvironment.getApplication()
        BasicConfig.setAppContext(app)
        val intent = SmsCodeUpdateActivity.getSetPwdIntent(app, true, "uid", "5550100", "1", "US", "token")
        val activity = Robolectric.buildActivity(SmsCodeUpdateActivity::class.java, intent).setup().get()
        val commit = activity.findViewById<Button>(R.id.commit_btn)
        assertFalse(commit.isEnabled)
        activity.findViewById<EditText>(R.id.setting_pwd_edt).setText("secret1")
        assertFalse(commit.isEnabled)
        activity.findViewById<EditText>(R.id.setting_ensure_pwd_edt).setText("   ")
        assertFalse(commit.isEnabled)
        activity.findViewById<EditText>(R.id.setting_ensure_pwd_edt).setText("secret1")
        assertTrue(commit.isEnabled)
    }
}
