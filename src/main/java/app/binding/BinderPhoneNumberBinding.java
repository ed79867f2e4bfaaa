/*
 * Holds the views of the phone-number binding screen, built either from a fresh inflation or from
 * an existing root. inflate() inflates activity_binder_phone_number and hands the root to bind().
 * bind() finds each required child by id in a fixed order, stops at the first one that is absent
 * and throws with its resource name; otherwise it passes the views it found to the constructor.
 * The included login header is wrapped in its own LoginHeadBinding rather than kept as a plain
 * view, and getRoot() gives back the root the instance was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.qualerix.androidx.widget.DrawableTextView;

public final class BinderPhoneNumberBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bgContent;

    @NonNull
    public final DrawableTextView btnBinderRequest;

    @NonNull
    public final AppCompatEditText codeEdit;

    @NonNull
    public final SmsDownTimeView codeGetTv;

    @NonNull
    public final DrawableTextView dtCountryItem;

    @NonNull
    public final AppCompatImageView ivNationalFlag;

    /**
     * A nested binding for the included login header; its views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final LoginHeadBinding loginHead;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final AppCompatTextView tvCountry;

    @NonNull
    public final AppCompatTextView tvPhoneCountyCode;

    /**
     * Takes views that were already found and checks nothing itself, so only bind() enforces that
     * each one is present.
     */
    public BinderPhoneNumberBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgContent,
            @NonNull DrawableTextView btnBinderRequest, @NonNull AppCompatEditText codeEdit,
            @NonNull SmsDownTimeView codeGetTv, @NonNull DrawableTextView dtCountryItem,
            @NonNull AppCompatImageView ivNationalFlag,
            @NonNull LoginHeadBinding loginHead, @NonNull AppCompatEditText phoneEdit,
            @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvPhoneCountyCode) {
        this.rootLayout = rootLayout;
        this.bgContent = bgContent;
        this.btnBinderRequest = btnBinderRequest;
        this.codeEdit = codeEdit;
        this.codeGetTv = codeGetTv;
        this.dtCountryItem = dtCountryItem;
        this.ivNationalFlag = ivNationalFlag;
        this.loginHead = loginHead;
        this.phoneEdit = phoneEdit;
        this.tvCountry = tvCountry;
        this.tvPhoneCountyCode = tvPhoneCountyCode;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BinderPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, LayoutInflater returns the root unattached
        // and without layout parameters from a parent, so the caller must add it to a container
        // itself.
        return bind(inflater.inflate(R.layout.activity_binder_phone_number, null, false));
    }

    @NonNull
    public static BinderPhoneNumberBinding bind(@NonNull View rootLayout) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            View bgContentView = ViewBindings.findChildViewById(rootLayout, R.id.bgContent);
            if (bgContentView == null) {
                id = R.id.bgContent;
                break missingId;
            }

            DrawableTextView btnBinderRequest = (DrawableTextView) ViewBindings.findChildViewById(rootLayout, R.id.btn_binder_request);
            if (btnBinderRequest == null) {
                id = R.id.btn_binder_request;
                break missingId;
            }

            AppCompatEditText codeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootLayout, R.id.code_edt);
            if (codeEdit == null) {
                id = R.id.code_edt;
                break missingId;
            }

            SmsDownTimeView codeGetTv = (SmsDownTimeView) ViewBindings.findChildViewById(rootLayout, R.id.code_get_tv);
            if (codeGetTv == null) {
                id = R.id.code_get_tv;
                break missingId;
            }

            DrawableTextView dtCountryItem = (DrawableTextView) ViewBindings.findChildViewById(rootLayout, R.id.dt_country_item);
            if (dtCountryItem == null) {
                id = R.id.dt_country_item;
                break missingId;
            }

            // dt_phone_item, dt_verify_item, iv_account_select and tvSelectCountryTips must be
            // present or bind() throws, yet none of them is passed to the constructor or kept in a
            // field.
            DrawableTextView dtPhoneItem = (DrawableTextView) ViewBindings.findChildViewById(rootLayout, R.id.dt_phone_item);
            if (dtPhoneItem == null) {
                id = R.id.dt_phone_item;
                break missingId;
            }

            DrawableTextView dtVerifyItem = (DrawableTextView) ViewBindings.findChildViewById(rootLayout, R.id.dt_verify_item);
            if (dtVerifyItem == null) {
                id = R.id.dt_verify_item;
                break missingId;
            }

            AppCompatImageView ivAccountSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootLayout, R.id.iv_account_select);
            if (ivAccountSelect == null) {
                id = R.id.iv_account_select;
                break missingId;
            }

            AppCompatImageView ivNationalFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootLayout, R.id.iv_national_flag);
            if (ivNationalFlag == null) {
                id = R.id.iv_national_flag;
                break missingId;
            }

            View loginHeadView = ViewBindings.findChildViewById(rootLayout, R.id.loginHead);
            if (loginHeadView == null) {
                id = R.id.loginHead;
                break missingId;
            }
            // Runs only after the null check above, so LoginHeadBinding.bind() is never handed a
            // null view.
            LoginHeadBinding loginHead = LoginHeadBinding.bind(loginHeadView);

            AppCompatEditText phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootLayout, R.id.phone_edt);
            if (phoneEdit == null) {
                id = R.id.phone_edt;
                break missingId;
            }

            AppCompatTextView tvCountry = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, R.id.tv_country);
            if (tvCountry == null) {
                id = R.id.tv_country;
                break missingId;
            }

            AppCompatTextView tvPhoneCountyCode = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, R.id.tv_phone_county_code);
            if (tvPhoneCountyCode == null) {
                id = R.id.tv_phone_county_code;
                break missingId;
            }

            AppCompatTextView tvSelectCountryTips = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, R.id.tvSelectCountryTips);
            if (tvSelectCountryTips == null) {
                id = R.id.tvSelectCountryTips;
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The root itself is cast to
            // ConstraintLayout, so a layout whose root is another view type fails here with
            // ClassCastException even though every child was found.
            return new BinderPhoneNumberBinding((ConstraintLayout) rootLayout, bgContentView,
                    btnBinderRequest, codeEdit, codeGetTv, dtCountryItem,
                    ivNationalFlag, loginHead, phoneEdit, tvCountry,
                    tvPhoneCountyCode);
        }
        // Turns the first missing id into its full name in the package:type/entry form; for
        // example, a missing code_edt gives a message ending in id/code_edt. Checks stop at the
        // first gap, so a layout missing several views reports only the earliest one in the lookup
        // order.
        String missingId = rootLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
