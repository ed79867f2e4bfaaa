/*
 * Binds the activity_settings layout into a holder with a toolbar, a LinearLayout, seven TextViews
 * and a DrawableTextView. inflate builds the layout with no parent, and bind resolves ten IDs in
 * order. The first null result ends the block and the error names that ID; otherwise the root is
 * cast to LinearLayout and wrapped. Every field is final, so the same views are returned for the
 * holder's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutMeLl;

  /**
   * Despite the Ll suffix, this field and the other rows except aboutMeLl are TextViews. bind
   * casts to TextView, so making one of them a layout container in XML makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView bindingLl;

  @NonNull
  public final TextView clearCacheLl;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView rlyPassword;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView tvLanguage;

  /**
   * The only row with its own widget type; bind requires tv_switch_account to be a
   * DrawableTextView or a subclass.
   */
  @NonNull
  public final DrawableTextView tvSwitchAccount;

  @NonNull
  public final TextView userAgreementLl;

  @NonNull
  public final TextView versionTv;

  public SettingsBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutMeLl,
      @NonNull TextView bindingLl, @NonNull TextView clearCacheLl, @NonNull TextView logoutTv,
      @NonNull TextView rlyPassword, @NonNull AppToolBar toolbar, @NonNull TextView tvLanguage,
      @NonNull DrawableTextView tvSwitchAccount, @NonNull TextView userAgreementLl,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutMeLl = aboutMeLl;
    this.bindingLl = bindingLl;
    this.clearCacheLl = clearCacheLl;
    this.logoutTv = logoutTv;
    this.rlyPassword = rlyPassword;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
    this.tvSwitchAccount = tvSwitchAccount;
    this.userAgreementLl = userAgreementLl;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_settings, null, false));
  }

  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, so with both toolbar and version_tv missing, id is
    // R.id.toolbar when the block is left.
    missingId: {
      id = R.id.about_me_ll;
      LinearLayout aboutMeLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutMeLl == null) {
        break missingId;
      }

      id = R.id.binding_ll;
      TextView bindingLl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindingLl == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll;
      TextView clearCacheLl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLl == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.rly_password;
      TextView rlyPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlyPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      DrawableTextView tvSwitchAccount = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.user_agreement_ll;
      TextView userAgreementLl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null; the root cast throws if the layout's
      // top view is not a LinearLayout.
      return new SettingsBinding2((LinearLayout) rootView, aboutMeLl, bindingLl, clearCacheLl,
          logoutTv, rlyPassword, toolbar, tvLanguage, tvSwitchAccount, userAgreementLl, versionTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
