/*
 * Wraps the layout of the wheel selector dialog. inflate expands it with no parent. bind checks
 * btnConfirm and then wheelPicker, and keeps both plus the root in final fields. If either id
 * yields null, bind throws NullPointerException with that id's resource name. btnConfirm is
 * checked first, so if both are absent it is the one reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WheelSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DrawableTextView btnConfirm;

  @NonNull
  public final NumberPicker wheelPicker;

  public WheelSelectorBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DrawableTextView btnConfirm, @NonNull NumberPicker wheelPicker) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WheelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root is not attached to anything, and the caller must place
    // getRoot itself.
    View root = inflater.inflate(R.layout.dialog_wheel_selector, null, false);
    return bind(root);
  }

  @NonNull
  public static WheelSelectorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wheel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      DrawableTextView btnConfirm = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      NumberPicker wheelPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root cast comes after both child checks. A layout whose top element is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new WheelSelectorBinding((ConstraintLayout) rootView, btnConfirm, wheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
