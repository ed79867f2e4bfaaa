/*
 * Text watcher for PasswordLoginActivity whose index picks one of two jobs after each edit. Index
 * 0 empties pwdEdt when its current text, after StringsKt.trim, satisfies
 * SaveAccountHelper.isBase64Password. Any other index enables nextBtn only when the phone and
 * password fields are both non-empty after StringsKt.trim. Both jobs read the fields from the binding and
 * ignore the Editable argument, so the same watcher can be attached to either field.
 */
package com.garnozo.mobile.ui.login.activity;

import android.text.Editable;

import com.pelridor.xchat_core.utils.SaveAccountHelper;
import com.pelridor.xchat_framework.util.util.StringUtils;

import text.SimpleTextWatcher;

public final class PasswordTextWatcher extends SimpleTextWatcher{
    public final int index;
    public final PasswordLoginActivity activity;
    
    public PasswordTextWatcher(PasswordLoginActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        PasswordLoginActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    SaveAccountHelper helper = SaveAccountHelper.INSTANCE;
                    Editable text = activity.getBinding().pwdEdt.getText();
                    String raw;
                    String password;
                    // If the Editable or its string is null, password stays null before it is
                    // passed to isBase64Password.
                    if (text != null && (raw = text.toString()) != null) {
                        password = kotlin.text.StringsKt.trim(raw).toString();
                    } else {
                        password = null;
                    }
                    // A stored encoded password is cleared as soon as the field is edited
                    if (helper.isBase64Password(password)) {
                        // setText fires afterTextChanged again, so this method runs once more with
                        // the emptied field.
                        activity.getBinding().pwdEdt.setText(null);
                    }
                    return;
                }
            default:
                {
                    // Both fields are checked on every edit, so typing into either one
                    // re-evaluates the button.
                    boolean bl = StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(activity.getBinding().phoneEdt.getText())).toString())
                            && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(activity.getBinding().pwdEdt.getText())).toString());
                    activity.getBinding().nextBtn.setEnabled(bl);
                    // The button is enabled at full alpha 1.0 or disabled at 0.6. For example, a
                    // filled phone with an empty password gives a disabled, faded button.
                    activity.getBinding().nextBtn.setAlpha(bl ? 1.0f : 0.6f);
                    return;
                }
        }
    }
}
