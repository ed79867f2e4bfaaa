/*
 * Stands in for AppCheckProviderFactory of Firebase App Check, which no registry here serves: the kind
 * of attestation provider the app installs into FirebaseAppCheck.
 */
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
