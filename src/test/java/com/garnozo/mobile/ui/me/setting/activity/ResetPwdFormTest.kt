/* Reset password from the settings: ResetPwdActivity's commit button is enabled only while the phone, code, new and
 * confirm password fields all hold text. */
package com.garnozo.mobile.ui.me.setting.activity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPwdFormTest {
    @Test
    fun commitEnablesOnlyWithAllFourFields() {
        val activity = Robolectric.buildActivity(ResetPwdActivity::class.java).setup().get()
        val form = activity.binding
        form.phoneInput.setText("5550100")
        form.codeInput.setText("1234")
        form.newPasswordInput.setText("secret1")
        assertFalse(form.commitButton.isEnabled)
        form.confirmPasswordInput.setText("secret1")
        assertTrue(form.commitButton.isEnabled)
        form.codeInput.setText("  ")
        assertFalse(form.commitButton.isEnabled)
    }
}
