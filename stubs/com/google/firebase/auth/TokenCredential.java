/*
 * Part of the Firebase Authentication stand-in (no registry here serves that library): the credential
 * of a sign-in provider, holding the provider's id and its token.
 */
package com.google.firebase.auth;

final class TokenCredential extends AuthCredential {
    private final String provider;
    private final String token;

    TokenCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    String getToken() {
        return token;
    }
}
