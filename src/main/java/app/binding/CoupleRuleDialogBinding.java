/*
 * Binds the dialog_couple_rule layout and keeps only its ConstraintLayout root as a field. bind
 * still checks four child IDs in order and throws on the first absent one, so the layout must
 * contain all of them for a binding to exist. inflate creates the layout detached and hands it to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoupleRuleDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CoupleRuleDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupleRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_couple_rule, null, false));
  }

  @NonNull
  public static CoupleRuleDialogBinding bind(@NonNull View rootView) {
    int id;
    // iv_rule, tv_content1, tv_content2 and tv_title are checked in this order; if both content
    // texts are absent, the message names tv_content1 because it is checked first.
    missingId: {
      id = R.id.iv_rule;
      AppCompatImageView ivRule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after the checks, so a root that is not a ConstraintLayout but has all four
      // children fails here with ClassCastException.
      return new CoupleRuleDialogBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
