/*
 * Handles the set-password submit button. It ignores clicks within 500 ms of the last accepted
 * one, using a timestamp stored in the button's tag. It then either shows a mismatch toast or asks
 * the activity's presenter to set the password.
 */
package com.garnozo.mobile.ui.me.setting.activity

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.internal.measurement.a_2
import com.pelridor.xchat_core.R

class SetPwdSubmitListener(
    val button: AppCompatButton, val activity: SetPwdActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewClickLimit = R.id.view_click_limit
        var lastClickTime: Long = 0
        val secondLastClickTime = button.getTag(viewClickLimit)
        if (secondLastClickTime is Long) {
            lastClickTime = secondLastClickTime
        }
        // On the first click no Long tag exists, so lastClickTime is 0 and the click passes. A
        // click 300 ms after an accepted one is dropped.
        if (System.currentTimeMillis() - lastClickTime >= 500) {
            val binding = activity.binding
            val newPassword1 = a_2.textOf(binding.newPasswordInput)
            val newPassword2 = a_2.textOf(binding.confirmPasswordInput)
            // Only equality is checked here, so two empty fields count as a match and reach
            // setPassword.
            if (newPassword1 != newPassword2) {
                activity.toast(activity.getString(com.garnozo.mobile.R.string.two_passwords_are_different))
                // 新密码与确认密码不一致
            } else {
                activity.mvpPresenter.setPassword(newPassword1, newPassword2)
            }

            // The tag is written only for accepted clicks, so dropped taps do not push the window
            // forward.
            button.setTag(viewClickLimit, System.currentTimeMillis())
        }
    }
}
