/*
 * When the account popup is dismissed, sets ivAccountSelect on PasswordLoginActivity's binding
 * back to 0 degrees of rotation.
 */
package com.garnozo.mobile.ui.login.activity;

public final class PasswordPopupDismissListener extends razerdp.basepopup.k_2{
    public final PasswordLoginActivity activity;
    
    public PasswordPopupDismissListener(PasswordLoginActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss() {
        activity.getBinding().ivAccountSelect.setRotation(0.0F);
    }
}
