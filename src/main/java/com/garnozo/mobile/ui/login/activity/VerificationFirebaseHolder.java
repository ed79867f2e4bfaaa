/*
 * Holds a final reference to a VerificationLoginByFirebaseAuthActivity and defines no behavior of
 * its own.
 */
package com.garnozo.mobile.ui.login.activity;

public final class VerificationFirebaseHolder {
    public final VerificationLoginByFirebaseAuthActivity activity;
    
    public VerificationFirebaseHolder(VerificationLoginByFirebaseAuthActivity activity){
        this.activity = activity;
    }
}
