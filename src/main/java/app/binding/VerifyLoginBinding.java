/*
 * Binds the verification login layout. bind walks fifteen required child ids in a fixed order and
 * fails on the first one that is absent. It keeps twelve of the views, plus a nested
 * LoginHeadBinding built from the included head view. inflate and bind share this path, so a
 * layout edit that removes or renames any of the fifteen ids makes both throw. The phone item,
 * verify item and account-select image are required but are not stored in the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifyLoginBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final View bgContent;
  public final AppCompatEditText codeEdt;
  public final SmsDownTimeView codeGetTv;
  /**
   * Holds the view found under dt_country_item, not a view with a country_item id.
   */
  public final DrawableTextView countryItem;
  /**
   * Holds the view found under iv_national_flag.
   */
  public final AppCompatImageView nationalFlag;
  /**
   * A nested binding built from the included view at R.id.loginHead, not a view itself.
   */
  public final LoginHeadBinding loginHead;
  public final DrawableTextView nextBtn;
  public final AppCompatEditText phoneEdt;
  public final AppCompatTextView pwdTv;
  public final AppCompatTextView tvCountry;
  public final AppCompatTextView tvHelp;
  public final AppCompatTextView tvPhoneCountyCode;

  public VerifyLoginBinding(ConstraintLayout root, View bgContent,
                            AppCompatEditText codeEdt, SmsDownTimeView codeGetTv,
                            DrawableTextView countryItem, AppCompatImageView nationalFlag,
                            LoginHeadBinding loginHead, DrawableTextView nextBtn,
                            AppCompatEditText phoneEdt, AppCompatTextView pwdTv,
                            AppCompatTextView tvCountry, AppCompatTextView tvHelp,
                            AppCompatTextView tvPhoneCountyCode) {
    this.root = root;
    this.bgContent = bgContent;
    this.codeEdt = codeEdt;
    this.codeGetTv = codeGetTv;
    this.countryItem = countryItem;
    this.nationalFlag = nationalFlag;
    this.loginHead = loginHead;
    this.nextBtn = nextBtn;
    this.phoneEdt = phoneEdt;
    this.pwdTv = pwdTv;
    this.tvCountry = tvCountry;
    this.tvHelp = tvHelp;
    this.tvPhoneCountyCode = tvPhoneCountyCode;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static VerifyLoginBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller has to attach getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_verify_login, null, false));
  }

  public static VerifyLoginBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bgContent;
      // Looked up as a plain View, so no cast can fail for this id; only its absence stops the
      // bind.
      View bgContent = ViewBindings.findChildViewById(root, R.id.bgContent);
      if (bgContent != null) {
        id = R.id.code_edt;
        AppCompatEditText codeEdt = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.code_edt);
        if (codeEdt != null) {
          id = R.id.code_get_tv;
          SmsDownTimeView codeGetTv = (SmsDownTimeView) ViewBindings.findChildViewById(root, R.id.code_get_tv);
          if (codeGetTv != null) {
            id = R.id.dt_country_item;
            DrawableTextView countryItem = (DrawableTextView) ViewBindings.findChildViewById(root, R.id.dt_country_item);
            if (countryItem != null) {
              id = R.id.dt_phone_item;
              // Required but not kept: a missing dt_phone_item still aborts the bind, even though
              // the result holds no reference to it.
              DrawableTextView dtPhoneItem = (DrawableTextView) ViewBindings.findChildViewById(root, R.id.dt_phone_item);
              if (dtPhoneItem != null) {
                id = R.id.dt_verify_item;
                DrawableTextView dtVerifyItem = (DrawableTextView) ViewBindings.findChildViewById(root, R.id.dt_verify_item);
                if (dtVerifyItem != null) {
                  id = R.id.iv_account_select;
                  AppCompatImageView ivAccountSelect = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_account_select);
                  if (ivAccountSelect != null) {
                    id = R.id.iv_national_flag;
                    AppCompatImageView nationalFlag = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_national_flag);
                    if (nationalFlag != null) {
                      id = R.id.loginHead;
                      // LoginHeadBinding.bind runs before next_btn is looked up, so anything it
                      // throws leaves this method before the later ids are checked.
                      View loginHead = ViewBindings.findChildViewById(root, R.id.loginHead);
                      if (loginHead != null) {
                        LoginHeadBinding binding_loginHead = LoginHeadBinding.bind(loginHead);
                        id = R.id.next_btn;
                        DrawableTextView nextBtn = (DrawableTextView) ViewBindings.findChildViewById(root, R.id.next_btn);
                        if (nextBtn != null) {
                          id = R.id.phone_edt;
                          AppCompatEditText phoneEdt = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.phone_edt);
                          if (phoneEdt != null) {
                            id = R.id.pwd_tv;
                            AppCompatTextView pwdTv = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.pwd_tv);
                            if (pwdTv != null) {
                              id = R.id.tv_country;
                              AppCompatTextView tvCountry = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_country);
                              if (tvCountry != null) {
                                id = R.id.tvHelp;
                                AppCompatTextView tvHelp = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvHelp);
                                if (tvHelp != null) {
                                  id = R.id.tv_phone_county_code;
                                  AppCompatTextView tvPhoneCountyCode = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_phone_county_code);
                                  if (tvPhoneCountyCode != null) {
                                    // The root cast happens last, after every lookup succeeds, so
                                    // a root that is not a ConstraintLayout throws
                                    // ClassCastException only once all fifteen ids have been
                                    // found.
                                    return new VerifyLoginBinding((ConstraintLayout) root, bgContent, codeEdt, codeGetTv, countryItem, nationalFlag, binding_loginHead, nextBtn, phoneEdt, pwdTv, tvCountry, tvHelp, tvPhoneCountyCode);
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
      // id still holds the last id assigned, which belongs to the lookup that returned null. If
      // tvHelp is missing, for example, the message ends with the resource name of R.id.tvHelp.
      break missingId;
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, and that
    // exception replaces the NullPointerException.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
