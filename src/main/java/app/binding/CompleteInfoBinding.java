/*
 * Wraps a view tree for the activity_complete_info layout and holds typed references to its
 * compose view, confirm button and toolbar. inflate builds the tree from the layout and passes it
 * to bind. bind checks, in a fixed order, the value ViewBindings.findChildViewById returns for each required id, throws on
 * the first null, and otherwise builds the binding with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompleteInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawableTextView dtvConfirm;

  @NonNull
  public final AppToolBar toolbar;

  public CompleteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull DrawableTextView dtvConfirm,
      @NonNull AppToolBar toolbar) {
    this.root = rootView;
    this.composeView = composeView;
    this.dtvConfirm = dtvConfirm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false leave the new tree unattached, so the caller must add getRoot() to
    // a container itself.
    return bind(inflater.inflate(R.layout.activity_complete_info, null, false));
  }

  @NonNull
  public static CompleteInfoBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each break skips the return and falls through to the throw, so the message always names the
    // first absent id in this order; if only toolbar is missing, id is R.id.toolbar when the block
    // exits.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dtv_confirm;
      DrawableTextView dtvConfirm = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (dtvConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_tips must be present for bind to succeed, although no field keeps it.
      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new CompleteInfoBinding((ConstraintLayout) rootView, composeView, dtvConfirm,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
