/*
 * Looks up every view of the activity_verify_login layout by id and keeps them in final fields,
 * failing at once if any is absent. inflate inflates the layout without attaching it, adds it to
 * the parent only on request, then hands the root to bind. bind checks each of the fourteen ids in
 * a fixed order and builds the object only when all are present. Unlike the other bindings here,
 * it extends nothing and tracks no dirty state, so it never updates views on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

public final class LoginVerifyBinding {
  /**
   * The root is returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final SmsDownTimeView codeGetButton;

  @NonNull
  public final DrawableTextView countryItem;

  @NonNull
  public final DrawableTextView phoneItem;

  @NonNull
  public final DrawableTextView verifyItem;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView pwdText;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countyCodeText;

  /**
   * lineView is the last parameter although its field is declared earlier; bind passes it last to
   * match this order.
   */
  private LoginVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeEdit, @NonNull SmsDownTimeView codeGetButton,
      @NonNull DrawableTextView countryItem, @NonNull DrawableTextView phoneItem,
      @NonNull DrawableTextView verifyItem, @NonNull AppCompatImageView flagIcon,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatEditText phoneEdit,
      @NonNull AppCompatTextView pwdText, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView countryText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView countyCodeText, @NonNull View lineView) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeGetButton = codeGetButton;
    this.countryItem = countryItem;
    this.phoneItem = phoneItem;
    this.verifyItem = verifyItem;
    this.flagIcon = flagIcon;
    this.nextButton = nextButton;
    this.phoneEdit = phoneEdit;
    this.pwdText = pwdText;
    this.toolbar = toolbar;
    this.countryText = countryText;
    this.titleText = titleText;
    this.countyCodeText = countyCodeText;
    this.lineView = lineView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, if given, only supplies layout
    // parameters, and addView below does the attaching, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_verify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerifyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // check failed, for the error message.
    int id;
    missingId: {
      id = R.id.code_edt;
      // Each step stores the id first, then casts the result of ViewBindings.findChildViewById for that id and leaves
      // the block on null. Because the checks run in this fixed order, only the first absent view
      // is reported.
      AppCompatEditText codeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_get_tv;
      SmsDownTimeView codeGetButton = (SmsDownTimeView) ViewBindings.findChildViewById(rootView, id);
      if (codeGetButton == null) {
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

      id = R.id.dt_verify_item;
      DrawableTextView verifyItem = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyItem == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      AppCompatImageView flagIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      AppCompatEditText phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.pwd_tv;
      AppCompatTextView pwdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView countryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_phone_county_code;
      AppCompatTextView countyCodeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countyCodeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all fourteen checks pass. rootView is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new LoginVerifyBinding((ConstraintLayout) rootView, codeEdit, codeGetButton,
          countryItem, phoneItem, verifyItem, flagIcon, nextButton, phoneEdit, pwdText, toolbar,
          countryText, titleText, countyCodeText, lineView);
    }
    // Example: if code_edt and the next seven ids are found but pwd_tv is not, id still equals
    // R.id.pwd_tv and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
