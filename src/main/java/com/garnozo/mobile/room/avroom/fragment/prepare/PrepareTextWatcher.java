/*
 * One text-change callback is shared by many screens: `type` picks the branch, and `target` is the
 * screen or fragment it acts on, cast on every call to the class that branch expects. Most
 * afterTextChanged branches re-read every required field of the target's binding, then either
 * enable its submit button at full opacity or disable it at 0.6 opacity, so one instance can watch
 * all of a form's fields. Other branches debounce a country query, recolor a title-bar button or
 * restart a delayed search, while onTextChanged only updates a character counter for type 0. A
 * type that does not match the target's class fails with ClassCastException.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.setting.activity.BinderPhoneActivity;
import com.garnozo.mobile.ui.me.setting.activity.SetPwdActivity;
import com.garnozo.mobile.ui.me.user.activity.ModifyInfoActivity;
import com.pelridor.xchat_framework.util.util.StringUtils;

import java.util.Arrays;

import app.home.gift.BaseTextWatcher;
import app.binding.BinderPhoneNumberBinding;
import app.binding.LivePrepareBinding;

public final class PrepareTextWatcher extends BaseTextWatcher {
    /**
     * Fixed at construction: 0 is handled only in onTextChanged, 6 to 10 only in afterTextChanged
     * (the room search 11 is ui.search.SearchTextWatcher, the login forms' 1, 2, 4 and 5 are ui.login.activity.LoginFormTextWatcher, the country
     * search 3 is ui.login.activity.CountrySearchTextWatcher, the reset-bind-phone form 7 is
     * ui.me.setting.activity.ResetBindPhoneTextWatcher, the reset-password form 8 ResetPwdTextWatcher),
     * and any other value makes both callbacks do nothing.
     */
    public final int type;
    /**
     * Held as Object and cast in each branch, so it must be an instance of the class the chosen
     * type casts to; it is read again on every text change.
     */
    public final Object target;

    /**
     * The form branches ignore s and read their fields straight from the binding, so the button
     * state reflects all fields no matter which one changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 6:
                int binderPhoneValue = BinderPhoneActivity.DEFAULT_VALUE;
                BinderPhoneNumberBinding binderPhoneNumberBinding = ((BinderPhoneActivity) target).getBinding();

                // Here emptiness is tested with length() > 0 on the StringsKt.trim result instead of
                // StringUtils; both phone and code must pass.
                if (kotlin.text.StringsKt.trim(String.valueOf(binderPhoneNumberBinding.phoneEdit.getText())).toString().length() > 0 && kotlin.text.StringsKt.trim(String.valueOf(binderPhoneNumberBinding.codeEdit.getText())).toString().length() > 0) {
                    View btnBinderRequest = binderPhoneNumberBinding.btnBinderRequest;
                    btnBinderRequest.setEnabled(true);
                    btnBinderRequest.setAlpha(1f);
                } else {
                    View btnBinderRequest2 = binderPhoneNumberBinding.btnBinderRequest;
                    btnBinderRequest2.setEnabled(false);
                    btnBinderRequest2.setAlpha(0.6f);
                }
                return;
            case 9:
                int setPwdValue = SetPwdActivity.DEFAULT_VALUE;
                SetPwdActivity setPwdActivity = (SetPwdActivity) target;

                // Password and confirmation must both be non-empty; the binding is fetched through
                // getBinding() on every access instead of being held in a local.
                if (StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(setPwdActivity.getBinding().passwordEdit.getText())).toString()) && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(setPwdActivity.getBinding().confirmEdit.getText())).toString())) {
                    setPwdActivity.getBinding().submitButton.setEnabled(true);
                    setPwdActivity.getBinding().submitButton.setAlpha(1f);
                } else {
                    setPwdActivity.getBinding().submitButton.setEnabled(false);
                    setPwdActivity.getBinding().submitButton.setAlpha(0.6f);
                }
                return;
            case 10:
                // This branch reads s directly: any text switches the right title-bar button to
                // color_666666, and empty text switches it back to color_999999.
                if (s.length() > 0) {
                    ((ModifyInfoActivity) target).titleBar.setRightBtnTitleColor(((ModifyInfoActivity) target).getColor(R.color.color_666666));
                } else {
                    ((ModifyInfoActivity) target).titleBar.setRightBtnTitleColor(((ModifyInfoActivity) target).getColor(R.color.color_999999));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only type 0 reacts here; every other type leaves this callback as a no-op.
        if (type == 0) {
            LivePreviewFragment livePreviewFragment = (LivePreviewFragment) target;
            LivePrepareBinding livePrepareBinding = livePreviewFragment.binding;
            // A null binding or a missing tvLimit skips the update instead of throwing.
            TextView limitView = livePrepareBinding != null ? livePrepareBinding.tvLimit : null;
            if (limitView != null) {
                // Shows the current length over a fixed 15: seven characters give 7/15, and a null
                // s gives 0/15.
                limitView.setText(String.format("%s/15", Arrays.copyOf(new Object[]{Integer.valueOf(s != null ? s.length() : 0)}, 1)));
            }
        }
    }

    /**
     * The parameters come as (target, type), the reverse of the field order.
     */
    public PrepareTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
