/*
 * Stands in for AuthCredential of Firebase Authentication, which no registry here serves: proof of an
 * identity (a provider and its token) offered for sign-in.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
