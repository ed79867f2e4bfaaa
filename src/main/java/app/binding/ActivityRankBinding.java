/*
 * Wraps the R.layout.activity_rank root, a FrameLayout with no required children, in a binding.
 * inflate creates the tree unattached, and bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnozo.mobile.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityRankBinding implements ViewBinding {

  public final FrameLayout rootView;

  public ActivityRankBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityRankBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_rank, null, false);
    return bind(root);
  }

  public static ActivityRankBinding bind(View rootView) {
    // No child is looked up, so a null root is rejected here rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayout = (FrameLayout) rootView;
    return new ActivityRankBinding(frameLayout);
  }
}
