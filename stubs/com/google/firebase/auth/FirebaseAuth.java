/*
 * Stands in for FirebaseAuth of Firebase Authentication, which no registry here serves. A sign-in
 * stand-in that answers "not signed in": there is no current user, and every sign-in with a
 * credential fails with a FirebaseException.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Firebase sign-in is not available in this build"));
    }

    public void signOut() {
    }

    public void useAppLanguage() {
    }
}
