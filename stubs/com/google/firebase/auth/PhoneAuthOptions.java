/*
 * Stands in for PhoneAuthOptions of Firebase Authentication, which no registry here serves: what a
 * phone-number verification is asked with (number, timeout, activity, callbacks, resend token).
 */
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final FirebaseAuth auth;
    String phoneNumber;
    long timeoutMillis;
    Activity activity;
    PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    PhoneAuthProvider.ForceResendingToken forceResendingToken;

    private PhoneAuthOptions(FirebaseAuth auth) {
        this.auth = auth;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(new PhoneAuthOptions(auth));
    }

    public static class Builder {
        private final PhoneAuthOptions options;

        Builder(PhoneAuthOptions options) {
            this.options = options;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            options.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            options.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setActivity(Activity activity) {
            options.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            options.callbacks = callbacks;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            options.forceResendingToken = token;
            return this;
        }

        public PhoneAuthOptions build() {
            return options;
        }
    }
}
