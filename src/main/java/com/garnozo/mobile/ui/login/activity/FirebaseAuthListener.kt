/*
 * Answer of FirebaseAuthUtils.generateFirebaseAuth: resultCallBack gets the Firebase user id and
 * ID token once the SMS code signed the user in, callback gets the failure message, and
 * verifyError the exception when the check could not even start.
 */
package com.garnozo.mobile.ui.login.activity

interface FirebaseAuthListener {
    fun verifyError(e: Exception?)

    fun callback(err: String?)

    fun resultCallBack(authUid: String?, firebaseToken: String?)
}
