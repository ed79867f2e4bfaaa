/*
 * Binds a reset password screen: a ConstraintLayout root holding phone, code and two password
 * inputs, a country item with flag and code text, a code sender view, a commit button and a nested
 * login header. bind checks nineteen children in a fixed order and binds the header through
 * LoginHeadBinding. It then passes twelve of them and the root to the constructor. inflate builds
 * the layout and routes it through bind, so both paths apply the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.qualerix.androidx.widget.DrawableTextView;
import androidx.viewbinding.ViewBinding;
import com.facebook.appevents.internal.f_2;

public final class ResetPwdBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout rather than plain View, so bind must cast the root and fails with
     * ClassCastException if the layout's root is another class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgContent;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final SmsDownTimeView codeButton;

    @NonNull
    public final DrawableTextView commitButton;

    @NonNull
    public final DrawableTextView countryItem;

    @NonNull
    public final AppCompatEditText newPasswordInput;

    @NonNull
    public final AppCompatEditText confirmPasswordInput;

    @NonNull
    public final AppCompatImageView ivNationalFlag;

    /**
     * Holds a nested binding rather than a view; the header's own children are reached through
     * that object.
     */
    @NonNull
    public final LoginHeadBinding loginHead;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatTextView tvCountry;

    @NonNull
    public final AppCompatTextView tvPhoneCountyCode;

    /**
     * Four AppCompatEditText, two DrawableTextView and two AppCompatTextView parameters share
     * classes, so argument position alone decides, for example, whether phoneInput or codeInput
     * receives the phone input.
     */
    public ResetPwdBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View bgContent,
            @NonNull AppCompatEditText codeInput, @NonNull SmsDownTimeView codeButton,
            @NonNull DrawableTextView commitButton, @NonNull DrawableTextView countryItem,
            @NonNull AppCompatEditText newPasswordInput, @NonNull AppCompatEditText confirmPasswordInput,
            @NonNull AppCompatImageView ivNationalFlag, @NonNull LoginHeadBinding loginHead,
            @NonNull AppCompatEditText phoneInput, @NonNull AppCompatTextView tvCountry,
            @NonNull AppCompatTextView tvPhoneCountyCode) {
        this.rootView = constraintLayout;
        this.bgContent = bgContent;
        this.codeInput = codeInput;
        this.codeButton = codeButton;
        this.commitButton = commitButton;
        this.countryItem = countryItem;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.ivNationalFlag = ivNationalFlag;
        this.loginHead = loginHead;
        this.phoneInput = phoneInput;
        this.tvCountry = tvCountry;
        this.tvPhoneCountyCode = tvPhoneCountyCode;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates activity_reset_pwd with no parent and attachToRoot false, so the returned root
        // is detached and the caller must add it to a hierarchy. A missing child surfaces as
        // bind's NullPointerException.
        return bind(layoutInflater.inflate(R.layout.activity_reset_pwd, null, false));
    }

    // Looks up each required child; the last id tried names the missing view.
    @NonNull
    public static ResetPwdBinding bind(@NonNull View view) {
        // i holds the id about to be checked, so the throw names the first null child. For
        // example, if code_get_tv is absent, i equals R.id.code_get_tv at the throw.
        int i = R.id.bgContent;
        View bgContent = f_2.q(R.id.bgContent, view);
        if (bgContent != null) {
            i = R.id.code_edt;
            AppCompatEditText codeInput = (AppCompatEditText) f_2.q(R.id.code_edt, view);
            if (codeInput != null) {
                i = R.id.code_get_tv;
                SmsDownTimeView codeButton = (SmsDownTimeView) f_2.q(R.id.code_get_tv, view);
                if (codeButton != null) {
                    i = R.id.commit_btn;
                    DrawableTextView commitButton = (DrawableTextView) f_2.q(R.id.commit_btn, view);
                    if (commitButton != null) {
                        i = R.id.dt_country_item;
                        DrawableTextView countryItem = (DrawableTextView) f_2.q(R.id.dt_country_item, view);
                        if (countryItem != null) {
                            i = R.id.dt_new_pwd_item;
                            // dt_new_pwd_item, dt_phone_item, dt_pwd_item and dt_verify_item are
                            // required but not stored. The same holds further down for
                            // iv_account_select, tv_new_pwd_title and tv_pwd_title.
                            if (((DrawableTextView) f_2.q(R.id.dt_new_pwd_item, view)) != null) {
                                i = R.id.dt_phone_item;
                                if (((DrawableTextView) f_2.q(R.id.dt_phone_item, view)) != null) {
                                    i = R.id.dt_pwd_item;
                                    if (((DrawableTextView) f_2.q(R.id.dt_pwd_item, view)) != null) {
                                        i = R.id.dt_verify_item;
                                        if (((DrawableTextView) f_2.q(R.id.dt_verify_item, view)) != null) {
                                            i = R.id.input_new_pwd_edt;
                                            AppCompatEditText newPasswordInput = (AppCompatEditText) f_2.q(R.id.input_new_pwd_edt, view);
                                            if (newPasswordInput != null) {
                                                i = R.id.input_pwd_ensure_edt;
                                                AppCompatEditText confirmPasswordInput = (AppCompatEditText) f_2.q(R.id.input_pwd_ensure_edt, view);
                                                if (confirmPasswordInput != null) {
                                                    i = R.id.iv_account_select;
                                                    if (((AppCompatImageView) f_2.q(R.id.iv_account_select, view)) != null) {
                                                        i = R.id.iv_national_flag;
                                                        AppCompatImageView ivNationalFlag = (AppCompatImageView) f_2.q(R.id.iv_national_flag, view);
                                                        if (ivNationalFlag != null) {
                                                            i = R.id.loginHead;
                                                            View loginHead = f_2.q(R.id.loginHead, view);
                                                            if (loginHead != null) {
                                                                // The header is bound as soon as it is found, before
                                                                // phone_edt is checked. Any exception from
                                                                // LoginHeadBinding.bind leaves this method unchanged
                                                                // instead of producing the message below.
                                                                LoginHeadBinding bind = LoginHeadBinding.bind(loginHead);
                                                                // i moves on only after the nested bind returns, so
                                                                // later failures name this screen's own children.
                                                                i = R.id.phone_edt;
                                                                AppCompatEditText phoneInput = (AppCompatEditText) f_2.q(R.id.phone_edt, view);
                                                                if (phoneInput != null) {
                                                                    i = R.id.tv_country;
                                                                    AppCompatTextView tvCountry = (AppCompatTextView) f_2.q(R.id.tv_country, view);
                                                                    if (tvCountry != null) {
                                                                        i = R.id.tv_new_pwd_title;
                                                                        if (((AppCompatTextView) f_2.q(R.id.tv_new_pwd_title, view)) != null) {
                                                                            i = R.id.tv_phone_county_code;
                                                                            AppCompatTextView tvPhoneCountyCode = (AppCompatTextView) f_2.q(R.id.tv_phone_county_code, view);
                                                                            if (tvPhoneCountyCode != null) {
                                                                                i = R.id.tv_pwd_title;
                                                                                if (((AppCompatTextView) f_2.q(R.id.tv_pwd_title, view)) != null) {
                                                                                    // The root cast happens only here, after all
                                                                                    // nineteen checks, so a root of the wrong class is
                                                                                    // detected only once every child has been found.
                                                                                    return new ResetPwdBinding((ConstraintLayout) view, bgContent, codeInput, codeButton, commitButton, countryItem, newPasswordInput, confirmPasswordInput, ivNationalFlag, bind, phoneInput, tvCountry, tvPhoneCountyCode);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The thrown message pairs "Missing required view with ID: " with the package:type/entry
        // name of the last id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
