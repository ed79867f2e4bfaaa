/*
 * Stands in for the Google ID library's credential (com.google.android.libraries.identity.googleid,
 * not served by the registries): reads the account id and the ID token from the data of a
 * credential of the Google ID token type.
 */
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

public final class GoogleIdTokenCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    private final String id;
    private final String idToken;

    private GoogleIdTokenCredential(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    /** Throws IllegalArgumentException when the data holds no ID token. */
    public static GoogleIdTokenCredential createFrom(Bundle data) {
        String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
        String token = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
        if (token == null) {
            throw new IllegalArgumentException("no Google ID token in the credential");
        }
        return new GoogleIdTokenCredential(id, token);
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
