/*
 * Binds the R.layout.layout_login_new_head tree. bind requires four children in order, ivBack,
 * ivLogo, statusbar and tvSlogan, and throws naming the first one absent. It keeps only ivBack, as
 * back, beside the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.StatusbarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoginNewHeadBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView back;

  public LayoutLoginNewHeadBinding(ConstraintLayout rootView, ImageView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutLoginNewHeadBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_login_new_head, null, false);
    return bind(root);
  }

  public static LayoutLoginNewHeadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // Looked up only as a presence check: a missing ivLogo stops bind, although no field holds
      // it.
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusbarView statusbar = (StatusbarView) ViewBindings.findChildViewById(rootView, R.id.statusbar);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSlogan);
      if (tvSlogan == null) {
        break missingId;
      }

      // Reached only when all four lookups were non-null; the root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new LayoutLoginNewHeadBinding((ConstraintLayout) rootView, back);
    }
    // If ivLogo and tvSlogan are both absent, id still equals ivLogo here, because the block was
    // left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
