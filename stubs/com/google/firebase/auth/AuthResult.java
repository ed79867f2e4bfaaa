/*
 * Stands in for AuthResult of Firebase Authentication, which no registry here serves: the outcome of a
 * successful sign-in, with its user.
 */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
