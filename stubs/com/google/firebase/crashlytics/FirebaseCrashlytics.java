/*
 * Stands in for FirebaseCrashlytics, which no registry here serves: crash reports are not sent from
 * this build; the user id the app sets is kept.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public String getUserId() {
        return userId;
    }
}
