/*
 * Routes clicks on the Firebase phone-verification login screen by the type given at construction.
 * Type 0 closes the screen, 1 submits the typed code, 2 requests an SMS code, 3 opens country
 * selection, and any other type opens password login. Submitting the code and requesting an SMS
 * both need a chosen country. Their results arrive through the activity's phoneLoginResultListener
 * and codeStateCallback, which close the progress dialog opened here.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.view.View
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.FirebaseAuthManager

internal class VerificationClickListener(private val activity: VerificationLoginByFirebaseAuthActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                if (null != activity.countryInfo) {
                    activity.dialogManager.showProgressDialog()
                    FirebaseAuthManager.doVerifyPhoneCodeValid(
                        com.google.android.gms.internal.measurement.a_2.textOf(activity.binding.codeEdt),
                        activity.phoneLoginResultListener
                    )
                } else {
                    activity.toast(R.string.please_select_country)
                }
            }
            2 -> {
                // The property is copied to a local so that it smart-casts to non-null for the
                // countryCode read below.
                val countryInfo = activity.countryInfo
                if (null != countryInfo) {
                    // Empty text becomes null and falls through to the correct-phone toast. Any
                    // non-empty text is sent exactly as typed.
                    val phone = com.google.android.gms.internal.measurement.a_2.textOf(activity.binding.phoneEdt).ifEmpty { null }
                    if (null != phone) {
                        activity.dialogManager.showProgressDialog()
                        FirebaseAuthManager.doRequestSmsCode(
                            activity,
                            countryInfo.countryCode ?: "",
                            phone,
                            activity.codeStateCallback
                        )
                    } else {
                        activity.toast(activity.getString(R.string.input_correct_phone))
                    }
                } else {
                    activity.toast(R.string.please_select_country)
                }
            }
            3 -> {
                activity.startActivityForResult(Intent(activity, SelectCountryActivity::class.java), 10001)
            }
            else -> {
                activity.startActivity(Intent(activity, PasswordLoginActivity::class.java))
            }
        }
    }
}
