/*
 * Routes clicks on the register screen by type. Type 0 passes an empty string to the result
 * launcher, and 1 closes the screen. Any other type passes back the negation of
 * saveLoginAccountFlag's reading, with null counting as false.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.view.View

internal class RegisterClickListener(private val activity: RegisterActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.activityResultLauncher.launch(Intent(activity, SelectCountryActivity::class.java))
            }

            1 -> {
                activity.finish()
            }

            else -> {
                activity.saveLoginAccountFlag.value = activity.saveLoginAccountFlag.value != true
            }
        }
    }
}
