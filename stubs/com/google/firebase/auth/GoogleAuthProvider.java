/*
 * Stands in for GoogleAuthProvider of Firebase Authentication, which no registry here serves: makes a
 * credential from a Google sign-in token.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new TokenCredential("google.com", idToken != null ? idToken : accessToken);
    }
}
