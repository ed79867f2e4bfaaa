/*
 * Binds the R.layout.item_group tree, a FrameLayout holding one required tv_time text view that is
 * exposed as time. inflate creates the tree unattached, and bind validates it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnozo.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final TextView time;

  public ItemGroupBinding(FrameLayout rootView, TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemGroupBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_group, null, false);
    return bind(root);
  }

  public static ItemGroupBinding bind(View rootView) {
    // With a single required child there is no id tracker or labeled block; the failure path names
    // tv_time directly.
    TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemGroupBinding((FrameLayout) rootView, time);
  }
}
