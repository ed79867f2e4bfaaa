/*
 * Checks a dialog_couple_privilege view tree for eight required children and keeps typed
 * references to the root and the btn_display text view. inflate builds the tree with no parent and
 * forwards it to bind. bind tests the ids in a fixed order, reports the first missing one through
 * a NullPointerException, and otherwise wraps the root cast to ConstraintLayout.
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

public final class CouplePrivilegeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnDisplay;

  public CouplePrivilegeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDisplay) {
    this.root = rootView;
    this.btnDisplay = btnDisplay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CouplePrivilegeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_couple_privilege, null, false));
  }

  @NonNull
  public static CouplePrivilegeDialogBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Breaking out of this block skips the return, so the throw below is reached only when ViewBindings.findChildViewById
    // returned null, and id still holds that id; if iv_privilege2 is missing, the message names
    // iv_privilege2 even when later views are also absent.
    missingId: {
      id = R.id.btn_display;
      AppCompatTextView btnDisplay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDisplay == null) {
        break missingId;
      }

      // The three privilege icons, the three privilege labels and tv_title must all be present for
      // bind to succeed, but they are not stored in the binding.
      id = R.id.iv_privilege1;
      AppCompatImageView ivPrivilege1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege1 == null) {
        break missingId;
      }

      id = R.id.iv_privilege2;
      AppCompatImageView ivPrivilege2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege2 == null) {
        break missingId;
      }

      id = R.id.iv_privilege3;
      AppCompatImageView ivPrivilege3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege3 == null) {
        break missingId;
      }

      id = R.id.tv_privilege1;
      AppCompatTextView tvPrivilege1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege1 == null) {
        break missingId;
      }

      id = R.id.tv_privilege2;
      AppCompatTextView tvPrivilege2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege2 == null) {
        break missingId;
      }

      id = R.id.tv_privilege3;
      AppCompatTextView tvPrivilege3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CouplePrivilegeDialogBinding((ConstraintLayout) rootView, btnDisplay);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
