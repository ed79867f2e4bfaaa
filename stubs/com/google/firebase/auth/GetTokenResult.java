/*
 * Stands in for GetTokenResult of Firebase Authentication, which no registry here serves: a signed-in
 * user's ID token.
 */
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
