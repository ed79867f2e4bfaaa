/*
 * Handles the buttons of a FacebookLoginErrorDialog, and the type picks the action. Type 0 opens
 * the Facebook bind list, 1 retries with Google through the activity's login observer, and any other value
 * opens Firebase verification login. Each branch reads the dialog's listener from its delegated
 * property, acts only when that listener is set, and then dismisses the dialog.
 */
package com.garnozo.mobile.ui.login.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garnozo.mobile.ui.login.activity.FacebookBindListActivity;
import com.garnozo.mobile.ui.login.activity.LoginActivity;
import com.garnozo.mobile.ui.login.activity.VerificationLoginByFirebaseAuthActivity;

public final class FacebookErrorClickListener implements View.OnClickListener {
    public final int type;
    public final FacebookLoginErrorDialog dialog;

    public FacebookErrorClickListener(FacebookLoginErrorDialog facebookLoginErrorDialog, int i) {
        this.type = i;
        this.dialog = facebookLoginErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        FacebookLoginErrorDialog dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    // The listener is read through the dialog's weak delegate. The code casts it to
                    // LoginActivity, so any non-null listener must be a LoginActivity.
                    ActivityReference listener = dialog.getListener();
                    if (listener != null) {
                        Context context = (LoginActivity) listener;
                        context.startActivity(new Intent(context, FacebookBindListActivity.class));
                    }
                    // The dialog is dismissed whether or not a listener was set, so it closes even
                    // when no screen is opened.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    ActivityReference listener = dialog.getListener();
                    // loginListener is held as a Lazy, so getValue creates the observer on first
                    // use before the Google login (type 1) starts.
                    if (listener != null) {
                        ((LoginActivity) listener).loginListener.getValue().startLogin(1);
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    ActivityReference listener = dialog.getListener();
                    if (listener != null) {
                        Context context = (LoginActivity) listener;
                        context.startActivity(new Intent(context, VerificationLoginByFirebaseAuthActivity.class));
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
