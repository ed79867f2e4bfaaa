/*
 * Signs a user in to Firebase with a credential and routes the single completion result to either
 * a success or a failure callback. Callers bring the extension into scope and get exactly one of
 * the two callbacks per sign-in.
 */
package com.garnozo.mobile.ui.login.utils.login

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth

/**
 * Firebase快捷登录Helper
 *
 */
object FirebaseSignInHelper {

    fun FirebaseAuth.signIn(
        credential: AuthCredential,
        success: (Task<AuthResult>) -> Unit,
        fail: (exception: java.lang.Exception?) -> Unit
    ) {
        this.signInWithCredential(credential)
            .addOnCompleteListener { task -> dispatchResult(success, fail, task) }
    }

    private fun dispatchResult(
        success: (Task<AuthResult>) -> Unit,
        fail: (exception: java.lang.Exception?) -> Unit,
        task: Task<AuthResult>
    ) {
        // A completed but unsuccessful task goes to fail with its exception, which may be null, so
        // fail must handle a missing exception.
        if (task.isSuccessful) {
            success(task)
        } else {
            fail(task.exception)
        }
    }
}
