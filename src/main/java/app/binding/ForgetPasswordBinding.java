/*
 * Looks up the views of the activity_forget_psw layout by id under a given root and packages them
 * into one object whose getRoot returns that root. bind runs every lookup in a fixed order inside
 * a labeled block. It leaves at the first null and turns the id that failed into an exception
 * message. inflate only builds the view tree and hands it to bind. The header is bound as a nested
 * LoginHeadBinding, and some views are checked for presence without being kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.qualerix.androidx.widget.DrawableTextView;

public final class ForgetPasswordBinding implements ViewBinding {

    /**
     * The same view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;

    public final View bgContentView;

    public final androidx.appcompat.widget.AppCompatEditText codeEdit;

    public final com.garnozo.mobile.ui.login.widget.SmsDownTimeView codeGetTimerView;

    public final com.qualerix.androidx.widget.DrawableTextView countryItemView;

    public final androidx.appcompat.widget.AppCompatImageView nationalFlagView;

    /**
     * Not a view but a nested binding, built by LoginHeadBinding.bind from the view whose id is
     * loginHead.
     */
    public final LoginHeadBinding loginHead;

    public final com.qualerix.androidx.widget.DrawableTextView nextButton;

    public final androidx.appcompat.widget.AppCompatEditText phoneEdit;

    public final androidx.appcompat.widget.AppCompatEditText pwdEdit;

    public final androidx.appcompat.widget.AppCompatTextView pwdLabel;

    public final androidx.appcompat.widget.AppCompatTextView tvCountryName;

    public final androidx.appcompat.widget.AppCompatTextView helpLabel;

    public final androidx.appcompat.widget.AppCompatTextView tvAreaCode;

    public final androidx.appcompat.widget.AppCompatTextView saveStatusLabel;

    /**
     * Stores the references as given, with no null checks; bind is what ensures each one was
     * found.
     */
    public ForgetPasswordBinding(ConstraintLayout rootView, View bgContentView,
            androidx.appcompat.widget.AppCompatEditText codeEdit,
            com.garnozo.mobile.ui.login.widget.SmsDownTimeView codeGetTimerView,
            com.qualerix.androidx.widget.DrawableTextView countryItemView,
            androidx.appcompat.widget.AppCompatImageView nationalFlagView, LoginHeadBinding loginHead,
            com.qualerix.androidx.widget.DrawableTextView nextButton,
            androidx.appcompat.widget.AppCompatEditText phoneEdit,
            androidx.appcompat.widget.AppCompatEditText pwdEdit,
            androidx.appcompat.widget.AppCompatTextView pwdLabel, androidx.appcompat.widget.AppCompatTextView tvCountryName,
            androidx.appcompat.widget.AppCompatTextView helpLabel,
            androidx.appcompat.widget.AppCompatTextView tvAreaCode,
            androidx.appcompat.widget.AppCompatTextView saveStatusLabel) {
        this.rootView = rootView;
        this.bgContentView = bgContentView;
        this.codeEdit = codeEdit;
        this.codeGetTimerView = codeGetTimerView;
        this.countryItemView = countryItemView;
        this.nationalFlagView = nationalFlagView;
        this.loginHead = loginHead;
        this.nextButton = nextButton;
        this.phoneEdit = phoneEdit;
        this.pwdEdit = pwdEdit;
        this.pwdLabel = pwdLabel;
        this.tvCountryName = tvCountryName;
        this.helpLabel = helpLabel;
        this.tvAreaCode = tvAreaCode;
        this.saveStatusLabel = saveStatusLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ForgetPasswordBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the tree stays detached; the caller
        // adds getRoot() to a container.
        return bind(inflater.inflate(R.layout.activity_forget_psw, null, false));
    }

    public static ForgetPasswordBinding bind(View root) {
        // Reassigned before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // A null result at any step breaks to the exception after this block, and the return
        // inside runs only when every lookup succeeds. Because the order is fixed, the first
        // missing view in it is the one reported: a layout lacking both code_edt and pwd_edt
        // reports code_edt.
        missingId: {
            id = R.id.bgContent;
            // bgContent is tried first, so a root holding none of these ids reports bgContent.
            View bgContentView = ViewBindings.findChildViewById(root, id);
            if (bgContentView == null) {
                break missingId;
            }

            id = R.id.code_edt;
            androidx.appcompat.widget.AppCompatEditText codeEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.code_get_tv;
            com.garnozo.mobile.ui.login.widget.SmsDownTimeView codeGetTimerView = (SmsDownTimeView) ViewBindings.findChildViewById(root, id);
            if (codeGetTimerView == null) {
                break missingId;
            }

            id = R.id.dt_country_item;
            com.qualerix.androidx.widget.DrawableTextView countryItemView = (DrawableTextView) ViewBindings.findChildViewById(root, id);
            if (countryItemView == null) {
                break missingId;
            }

            // dt_phone_item, dt_verify_item and iv_account_select are required like the rest: if
            // any of them is absent, bind throws, even though no field keeps them.
            id = R.id.dt_phone_item;
            com.qualerix.androidx.widget.DrawableTextView phoneItemView3 = (DrawableTextView) ViewBindings.findChildViewById(root, id);
            if (phoneItemView3 == null) {
                break missingId;
            }

            id = R.id.dt_verify_item;
            com.qualerix.androidx.widget.DrawableTextView verifyItemView = (DrawableTextView) ViewBindings.findChildViewById(root, id);
            if (verifyItemView == null) {
                break missingId;
            }

            id = R.id.iv_account_select;
            androidx.appcompat.widget.AppCompatImageView accountSelectView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (accountSelectView == null) {
                break missingId;
            }

            id = R.id.iv_national_flag;
            androidx.appcompat.widget.AppCompatImageView nationalFlagView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (nationalFlagView == null) {
                break missingId;
            }

            id = R.id.loginHead;
            // Held as a plain View only long enough to bind the nested header.
            View loginHead = ViewBindings.findChildViewById(root, id);
            if (loginHead == null) {
                break missingId;
            }
            // Built right after the null check on loginHead and before the later lookups; any
            // exception it raises leaves bind directly and never reaches the message below.
            LoginHeadBinding binding_loginHead = LoginHeadBinding.bind(loginHead);

            id = R.id.next_btn;
            com.qualerix.androidx.widget.DrawableTextView nextButton = (DrawableTextView) ViewBindings.findChildViewById(root, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.phone_edt;
            androidx.appcompat.widget.AppCompatEditText phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.pwd_edt;
            androidx.appcompat.widget.AppCompatEditText pwdEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (pwdEdit == null) {
                break missingId;
            }

            id = R.id.pwd_tv;
            androidx.appcompat.widget.AppCompatTextView pwdLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (pwdLabel == null) {
                break missingId;
            }

            id = R.id.tv_country;
            androidx.appcompat.widget.AppCompatTextView tvCountryName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            androidx.appcompat.widget.AppCompatTextView helpLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (helpLabel == null) {
                break missingId;
            }

            id = R.id.tv_phone_county_code;
            androidx.appcompat.widget.AppCompatTextView tvAreaCode = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = R.id.tv_save_pwd;
            androidx.appcompat.widget.AppCompatTextView saveStatusLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (saveStatusLabel == null) {
                break missingId;
            }

            // Casting root to ConstraintLayout throws ClassCastException if the layout's top view
            // is any other type, even when every lookup succeeded.
            return new ForgetPasswordBinding((ConstraintLayout) root, bgContentView, codeEdit,
                    codeGetTimerView, countryItemView, nationalFlagView, binding_loginHead,
                    nextButton, phoneEdit, pwdEdit, pwdLabel, tvCountryName, helpLabel,
                    tvAreaCode, saveStatusLabel);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id these resources do not know makes it throw Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        // This is an unchecked exception, so a caller that does not catch it fails at bind time
        // rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
