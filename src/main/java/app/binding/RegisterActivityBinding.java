/*
 * Gathers the views of the activity_register layout from a root ConstraintLayout. These are a
 * background view, code, phone and password edit fields, an SmsDownTimeView, the country item, a
 * flag image, several texts, a next button and a nested LoginHeadBinding. inflate creates the
 * layout detached and hands it to bind, which checks sixteen child ids in a fixed order and builds
 * the binding only when all of them are present. The first failure is reported as a
 * NullPointerException carrying that id's resource name.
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

public final class RegisterActivityBinding implements ViewBinding {
    @NonNull
    public final View bgContent;
    @NonNull
    public final AppCompatEditText codeEdit;
    @NonNull
    public final SmsDownTimeView codeGetTimer;
    @NonNull
    public final DrawableTextView countryItem;
    @NonNull
    public final AppCompatTextView countryText;
    @NonNull
    public final AppCompatTextView helpText;
    /**
     * Not a view but a nested binding built by LoginHeadBinding.bind over the loginHead child; the
     * header's own views are reached through it.
     */
    @NonNull
    public final LoginHeadBinding loginHeader;
    @NonNull
    public final AppCompatImageView nationalFlag;
    @NonNull
    public final DrawableTextView nextButton;
    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    public final AppCompatTextView phoneCountryCodeText;
    @NonNull
    public final AppCompatEditText pwdEdit;
    /**
     * Typed as ConstraintLayout because bind casts the root to that type; getRoot hands it back as
     * a plain View.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView savePwdText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Arguments follow bind's lookup order, with the root first and the three presence-only ids
     * left out. Several arguments share a type, so swapping two of them still compiles but points
     * fields at the wrong views.
     */
    public RegisterActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull AppCompatEditText appCompatEditText, @NonNull SmsDownTimeView smsDownTimeView, @NonNull DrawableTextView drawableTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull LoginHeadBinding loginHeadBinding, @NonNull DrawableTextView drawableTextView5, @NonNull AppCompatEditText appCompatEditText2, @NonNull AppCompatEditText appCompatEditText3, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.bgContent = view;
        this.codeEdit = appCompatEditText;
        this.codeGetTimer = smsDownTimeView;
        this.countryItem = drawableTextView;
        this.nationalFlag = appCompatImageView;
        this.loginHeader = loginHeadBinding;
        this.nextButton = drawableTextView5;
        this.phoneEdit = appCompatEditText2;
        this.pwdEdit = appCompatEditText3;
        this.countryText = appCompatTextView;
        this.helpText = appCompatTextView2;
        this.phoneCountryCodeText = appCompatTextView3;
        this.savePwdText = appCompatTextView4;
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View view) {
        String messagePrefix = "Missing required view with ID: ";
        // missingId holds the id being checked, and each else branch moves the failed id into
        // missingId so that the single throw at the end names it.
        int missingId = R.id.bgContent;
        // Stored as a plain View, so any view type under bgContent passes.
        View findChildView = ViewBindings.findChildViewById(view, R.id.bgContent);
        if (findChildView != null) {
            int codeEdtId = R.id.code_edt;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.code_edt);
            if (appCompatEditText != null) {
                int codeGetTvId = R.id.code_get_tv;
                SmsDownTimeView smsDownTimeView = (SmsDownTimeView) ViewBindings.findChildViewById(view, R.id.code_get_tv);
                if (smsDownTimeView != null) {
                    int dtCountryItemId = R.id.dt_country_item;
                    DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_country_item);
                    if (drawableTextView != null) {
                        int dtPhoneItemId = R.id.dt_phone_item;
                        // dt_phone_item and dt_verify_item are required and checked for null, but
                        // neither is kept.
                        if (((DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_phone_item)) != null) {
                            int dtVerifyItemId = R.id.dt_verify_item;
                            if (((DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_verify_item)) != null) {
                                int ivNationalFlagId = R.id.iv_national_flag;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_national_flag);
                                if (appCompatImageView != null) {
                                    int loginHeadId = R.id.loginHead;
                                    // The header child is found as a plain View and then bound
                                    // separately; any exception from LoginHeadBinding.bind
                                    // propagates as is instead of producing the message built
                                    // here.
                                    View findChildView2 = ViewBindings.findChildViewById(view, R.id.loginHead);
                                    if (findChildView2 != null) {
                                        LoginHeadBinding bind = LoginHeadBinding.bind(findChildView2);
                                        int nextBtnId = R.id.next_btn;
                                        DrawableTextView drawableTextView2 = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.next_btn);
                                        if (drawableTextView2 != null) {
                                            int phoneEdtId = R.id.phone_edt;
                                            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.phone_edt);
                                            if (appCompatEditText2 != null) {
                                                int pwdEdtId = R.id.pwd_edt;
                                                AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.pwd_edt);
                                                if (appCompatEditText3 != null) {
                                                    int tvCountryId = R.id.tv_country;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_country);
                                                    if (appCompatTextView != null) {
                                                        int tvHelpId = R.id.tvHelp;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvHelp);
                                                        if (appCompatTextView2 != null) {
                                                            int tvPhoneCountyCodeId = R.id.tv_phone_county_code;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_phone_county_code);
                                                            if (appCompatTextView3 != null) {
                                                                int tvSavePwdId = R.id.tv_save_pwd;
                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_save_pwd);
                                                                if (appCompatTextView4 != null) {
                                                                    int tvSelectCountryTipsId = R.id.tvSelectCountryTips;
                                                                    // tvSelectCountryTips is the last required id and,
                                                                    // like the two DrawableTextView items, is checked
                                                                    // but not stored.
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSelectCountryTips)) != null) {
                                                                        // The root is cast to ConstraintLayout only after
                                                                        // every child check passes, so a root of another
                                                                        // type fails with ClassCastException rather than a
                                                                        // missing-view message.
                                                                        return new RegisterActivityBinding((ConstraintLayout) view, findChildView, appCompatEditText, smsDownTimeView, drawableTextView, appCompatImageView, bind, drawableTextView2, appCompatEditText2, appCompatEditText3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                                    }
                                                                    // Example: if everything through tv_save_pwd is
                                                                    // found but tvSelectCountryTips is not, missingId
                                                                    // becomes tvSelectCountryTips and the message names it.
                                                                    missingId = tvSelectCountryTipsId;
                                                                } else {
                                                                    missingId = tvSavePwdId;
                                                                }
                                                            } else {
                                                                missingId = tvPhoneCountyCodeId;
                                                            }
                                                        } else {
                                                            missingId = tvHelpId;
                                                        }
                                                    } else {
                                                        missingId = tvCountryId;
                                                    }
                                                } else {
                                                    missingId = pwdEdtId;
                                                }
                                            } else {
                                                missingId = phoneEdtId;
                                            }
                                        } else {
                                            missingId = nextBtnId;
                                        }
                                    } else {
                                        missingId = loginHeadId;
                                    }
                                } else {
                                    missingId = ivNationalFlagId;
                                }
                            } else {
                                missingId = dtVerifyItemId;
                            }
                        } else {
                            missingId = dtPhoneItemId;
                        }
                    } else {
                        missingId = dtCountryItemId;
                    }
                } else {
                    missingId = codeGetTvId;
                }
            } else {
                missingId = codeEdtId;
            }
        }
        // One throw serves all sixteen checks because each failure branch has already written its
        // id into missingId.
        throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot set to false, the root's layout params from a
        // container are not applied, and the caller must attach the returned view itself.
        return bind(layoutInflater.inflate(R.layout.activity_register, null, false));
    }
}
