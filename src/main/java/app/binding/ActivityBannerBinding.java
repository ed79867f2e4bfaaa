/*
 * Data binding for a layout with a banner pager and a close icon, where mDirtyFlags records
 * whether a binding pass is still owed. Because no variables are bound, executeBindings only
 * clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.view.ActivityBannerViewPager;

public final class ActivityBannerBinding extends AppActivityBannerDialogBinding {
  /**
   * Maps each child view id to its slot in the bindings array: 1 for the pager and 2 for the close
   * icon, with slot 0 reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vp, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
  }

  /**
   * All bits are set until the constructor narrows the value to 1. Any nonzero value makes
   * hasPendingBindings report true, and every access is synchronized on this.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBannerBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout; index 0 is the root view.
  private ActivityBannerBinding(@NonNull View root, Object[] bindings) {
    super(root, (AppCompatImageView) bindings[2], (ActivityBannerViewPager) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
