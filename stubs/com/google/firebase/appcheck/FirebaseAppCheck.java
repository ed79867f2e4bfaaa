/*
 * Stands in for FirebaseAppCheck of Firebase App Check, which no registry here serves: one instance per
 * initialized FirebaseApp that keeps the provider factory the app installs. No attestation is made
 * and no token is issued from this build.
 */
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAppCheck {
    private static final Map<String, FirebaseAppCheck> INSTANCES = new HashMap<>();

    private AppCheckProviderFactory providerFactory;

    private FirebaseAppCheck() {
    }

    /** The instance of the default app; throws, as FirebaseApp.getInstance does, if none is initialized. */
    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseAppCheck instance = INSTANCES.get(app.getName());
        if (instance == null) {
            instance = new FirebaseAppCheck();
            INSTANCES.put(app.getName(), instance);
        }
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        if (factory == null) throw new NullPointerException("factory");
        providerFactory = factory;
    }
}
