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
import androidx.viewbinding.ViewBindings;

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
        View bgContent = ViewBindings.findChildViewById(view, R.id.bgContent);
        if (bgContent != null) {
            i = R.id.code_edt;
            AppCompatEditText codeInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.code_edt);
            if (codeInput != null) {
                i = R.id.code_get_tv;
                SmsDownTimeView codeButton = (SmsDownTimeView) ViewBindings.findChildViewById(view, R.id.code_get_tv);
                if (codeButton != null) {
                    i = R.id.commit_btn;
                    DrawableTextView commitButton = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.commit_btn);
                    if (commitButton != null) {
                        i = R.id.dt_country_item;
                        DrawableTextView countryItem = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_country_item);
                        if (countryItem != null) {
                            i = R.id.dt_new_pwd_item;
                            // dt_new_pwd_item, dt_phone_item, dt_pwd_item and dt_verify_item are
                            // required but not stored. The same holds further down for
                            // iv_account_select, tv_new_pwd_title and tv_pwd_title.
                            if (((DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_new_pwd_item)) != null) {
                                i = R.id.dt_phone_item;
                                if (((DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_phone_item)) != null) {
                                    i = R.id.dt_pwd_item;
                                    if (((DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_pwd_item)) != null) {
                                        i = R.id.dt_verify_item;
                                        if (((DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_verify_item)) != null) {
                                            i = R.id.input_new_pwd_edt;
                                            AppCompatEditText newPasswordInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.input_new_pwd_edt);
                                            if (newPasswordInput != null) {
                                                i = R.id.input_pwd_ensure_edt;
                                                AppCompatEditText confirmPasswordInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.input_pwd_ensure_edt);
                                                if (confirmPasswordInput != null) {
                                                    i = R.id.iv_account_select;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_account_select)) != null) {
                                                        i = R.id.iv_national_flag;
                                                        AppCompatImageView ivNationalFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_national_flag);
                                                        if (ivNationalFlag != null) {
                                                            i = R.id.loginHead;
                                                            View loginHead = ViewBindings.findChildViewById(view, R.id.loginHead);
                                                            if (loginHead != null) {
                                                                // The header is bound as soon as it is found, before
                                                                // phone_edt is checked. Any exception from
                                                                // LoginHeadBinding.bind leaves this method unchanged
                                                                // instead of producing the message below.
                                                                LoginHeadBinding bind = LoginHeadBinding.bind(loginHead);
                                                                // i moves on only after the nested bind returns, so
                                                                // later failures name this screen's own children.
                                                                i = R.id.phone_edt;
                                                                AppCompatEditText phoneInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.phone_edt);
                                                                if (phoneInput != null) {
                                                                    i = R.id.tv_country;
                                                                    AppCompatTextView tvCountry = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_country);
                                                                    if (tvCountry != null) {
                                                                        i = R.id.tv_new_pwd_title;
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_new_pwd_title)) != null) {
                                                                            i = R.id.tv_phone_county_code;
                                                                            AppCompatTextView tvPhoneCountyCode = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_phone_county_code);
                                                                            if (tvPhoneCountyCode != null) {
                                                                                i = R.id.tv_pwd_title;
                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_pwd_title)) != null) {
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
