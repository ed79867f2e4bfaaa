/*
 * Stands in for the Google ID library's sign-in option (com.google.android.libraries.identity.googleid,
 * not served by the registries): a custom credential option of the Google ID token type that
 * carries the server client id and the authorised-accounts filter to the credential provider.
 */
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.GetCustomCredentialOption;

public final class GetGoogleIdOption extends GetCustomCredentialOption {

    private GetGoogleIdOption(Bundle data) {
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data, data, false);
    }

    public static final class Builder {
        private final Bundle data = new Bundle();

        public Builder setServerClientId(String serverClientId) {
            data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
            return this;
        }

        public Builder setFilterByAuthorizedAccounts(boolean filter) {
            data.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filter);
            return this;
        }

        public GetGoogleIdOption build() {
            return new GetGoogleIdOption(data);
        }
    }
}
