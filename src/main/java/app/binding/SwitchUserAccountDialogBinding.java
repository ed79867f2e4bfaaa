/*
 * Binds the dialog_switch_user_account layout and exposes its root, a bg text view and the rv_item
 * list. bind checks bg, rv_item and tv_title in that order and fails with the resource name of the
 * first absent one; tv_title must be present even though no field keeps it. inflate builds the
 * layout detached and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchUserAccountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView bg;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rvItem;

  public SwitchUserAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView bg, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.bg = bg;
    this.layout = layout;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchUserAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_switch_user_account, null, false));
  }

  @NonNull
  public static SwitchUserAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      DrawableTextView bg = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes layout, so this step can fail only on the
      // cast, and a root of the wrong type fails before rv_item is even checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rv_item;
      RecyclerView rvItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SwitchUserAccountDialogBinding((ConstraintLayout) rootView, bg, layout, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
