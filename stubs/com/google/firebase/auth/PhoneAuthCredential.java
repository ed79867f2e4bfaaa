/*
 * Stands in for PhoneAuthCredential of Firebase Authentication, which no registry here serves: a phone
 * verification id with the SMS code entered for it.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getVerificationId() {
        return verificationId;
    }

    @Override
    public String getProvider() {
        return "phone";
    }
}
