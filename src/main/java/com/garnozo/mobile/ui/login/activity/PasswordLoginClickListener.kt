/*
 * Routes clicks on the password login screen by the type given at construction. Type 0 closes the
 * screen, 1 opens forgot password, and 2 opens country selection. Type 3 rotates the arrow and
 * hands the account anchor to the popup. Any other type passes the negation of
 * saveAccountEnabled's reading back to it.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.view.View

internal class PasswordLoginClickListener(private val activity: PasswordLoginActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.startActivity(Intent(activity, ForgetPasswordActivity::class.java))
            }
            2 -> {
                activity.startActivityForResult(Intent(activity, SelectCountryActivity::class.java), 10001)
            }
            3 -> {
                activity.binding.ivAccountSelect.rotation = 180f
                activity.popup.value.l(activity.binding.phoneItem)
            }
            else -> {
                // A null reading makes the argument true, just as false does.
                activity.saveAccountEnabled.k(activity.saveAccountEnabled.d() != true)
            }
        }
    }
}
