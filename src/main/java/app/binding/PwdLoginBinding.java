/*
 * Holds typed references to the views of the activity_pwd_login layout, so callers reach them
 * through fields instead of repeated lookups. Callers either inflate that layout, which then goes
 * through bind, or call bind on a root they already have. bind resolves every required id in a
 * fixed order and either builds the holder or throws, naming the first id that gave no view. The
 * fields are final, so a built instance never changes which views it points to. loginHead is
 * itself a nested LoginHeadBinding rather than a plain view.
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
import com.qualerix.androidx.widget.DrawableTextView;

public final class PwdLoginBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The top-level view returned by getRoot; bind gets it by casting the view it was handed, so it
   * is the same object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final DrawableTextView countryItem;

  @NonNull
  public final DrawableTextView phoneItem;

  @NonNull
  public final AppCompatTextView forgetPwdText;

  @NonNull
  public final AppCompatImageView ivAccountSelect;

  @NonNull
  public final AppCompatImageView ivNationalFlag;

  /**
   * Binding for the nested header, built by LoginHeadBinding.bind from the view found under the
   * loginHead id, so the header's own views are resolved during this bind as well.
   */
  @NonNull
  public final LoginHeadBinding loginHead;

  @NonNull
  public final DrawableTextView nextBtn;

  @NonNull
  public final AppCompatEditText phoneEdt;

  @NonNull
  public final AppCompatEditText pwdEdt;

  @NonNull
  public final AppCompatTextView smsLogin;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvPhoneCountyCode;

  @NonNull
  public final AppCompatTextView tvSavePwd;

  public PwdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View bgContent,
      @NonNull DrawableTextView countryItem, @NonNull DrawableTextView phoneItem,
      @NonNull AppCompatTextView forgetPwdText, @NonNull AppCompatImageView ivAccountSelect,
      @NonNull AppCompatImageView ivNationalFlag, @NonNull LoginHeadBinding loginHead,
      @NonNull DrawableTextView nextBtn, @NonNull AppCompatEditText phoneEdt,
      @NonNull AppCompatEditText pwdEdt, @NonNull AppCompatTextView smsLogin,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvPhoneCountyCode,
      @NonNull AppCompatTextView tvSavePwd) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.countryItem = countryItem;
    this.phoneItem = phoneItem;
    this.forgetPwdText = forgetPwdText;
    this.ivAccountSelect = ivAccountSelect;
    this.ivNationalFlag = ivNationalFlag;
    this.loginHead = loginHead;
    this.nextBtn = nextBtn;
    this.phoneEdt = phoneEdt;
    this.pwdEdt = pwdEdt;
    this.smsLogin = smsLogin;
    this.tvCountry = tvCountry;
    this.tvPhoneCountyCode = tvPhoneCountyCode;
    this.tvSavePwd = tvSavePwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params on the XML root are not
    // applied and the root is not added to any container here.
    return bind(inflater.inflate(R.layout.activity_pwd_login, null, false));
  }

  /**
   * The order of the lookups decides which id is reported. id is reassigned before each lookup and
   * the labelled block is left at the first null, so with both pwd_edt and sms_login missing the
   * message names pwd_edt and sms_login is never looked up.
   */
  @NonNull
  public static PwdLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.bgContent;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.dt_country_item;
      DrawableTextView countryItem = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }

      id = R.id.dt_phone_item;
      DrawableTextView phoneItem = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      AppCompatTextView forgetPwdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.iv_account_select;
      AppCompatImageView ivAccountSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSelect == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      AppCompatImageView ivNationalFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.loginHead;
      View loginHead = ViewBindings.findChildViewById(rootView, id);
      if (loginHead == null) {
        break missingId;
      }
      // Built right after its view is found and before the remaining lookups, so anything
      // LoginHeadBinding.bind throws comes out ahead of a missing-id error for a later view.
      LoginHeadBinding binding_loginHead = LoginHeadBinding.bind(loginHead);

      id = R.id.next_btn;
      DrawableTextView nextBtn = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      AppCompatEditText phoneEdt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      AppCompatEditText pwdEdt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.sms_login;
      AppCompatTextView smsLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (smsLogin == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_phone_county_code;
      AppCompatTextView tvPhoneCountyCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCountyCode == null) {
        break missingId;
      }

      id = R.id.tv_save_pwd;
      AppCompatTextView tvSavePwd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavePwd == null) {
        break missingId;
      }

      id = R.id.tv_switch_env;
      AppCompatTextView tvSwitchEnv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEnv == null) {
        break missingId;
      }

      // The root is cast only here, after every id has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id error.
      return new PwdLoginBinding((ConstraintLayout) rootView, bgContent, countryItem, phoneItem,
          forgetPwdText, ivAccountSelect, ivNationalFlag, binding_loginHead, nextBtn, phoneEdt,
          pwdEdt, smsLogin, tvCountry, tvPhoneCountyCode, tvSavePwd);
    }
    // Reached only through a break, so id holds the first id whose view was null; getResourceName
    // gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
