/*
 * Function0 factory for PasswordLoginActivity. Index 0 inflates PwdLoginBinding. Any other index
 * builds an AccountSelectPopup tied to the activity, attaches a PasswordPopupDismissListener, and
 * returns the popup.
 */
package com.garnozo.mobile.ui.login.activity;

import com.garnozo.mobile.ui.login.dialog.AccountSelectPopup;

import app.binding.PwdLoginBinding;
import app.function.Function0;

public final class PasswordLoginFactory implements Function0{
    public final int index;
    public final PasswordLoginActivity activity;
    
    public PasswordLoginFactory(PasswordLoginActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PasswordLoginActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    return PwdLoginBinding.inflate(activity.getLayoutInflater());
                }
            default:
                {
                    razerdp.basepopup.l_2 basePopup = new AccountSelectPopup(activity);
                    basePopup.a(activity);
                    PasswordPopupDismissListener dismissListener = new PasswordPopupDismissListener(activity);
                    // The dismiss listener is stored in basePopup.c.u. When it runs, it puts
                    // accountSelectIcon back to 0 rotation.
                    basePopup.c.u = dismissListener;
                    return basePopup;
                }
        }
    }
}
