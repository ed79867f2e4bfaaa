/*
 * Stands in for FacebookAuthProvider of Firebase Authentication, which no registry here serves: makes a
 * credential from a Facebook access token.
 */
package com.google.firebase.auth;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new TokenCredential("facebook.com", accessToken);
    }
}
