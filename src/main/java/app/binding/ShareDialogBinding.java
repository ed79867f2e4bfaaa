/*
 * Builds a data-bound share dialog binding from a root view. ViewDataBinding.k, given sViewsWithIds and a size
 * of 9, yields the array whose slots 1 through 8 are cast and passed to ShareDialogBaseBinding.
 * The constructor then clears the tag of the ConstraintLayout in slot 0 and calls n and m. It
 * tracks pending work in mDirtyFlags, which h reads and g clears under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

public final class ShareDialogBinding extends ShareDialogBaseBinding {

  /**
   * Example: tv_cancel maps to 8, and bindings[8] becomes the second view argument, cast to
   * AppCompatTextView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grid_share, 1);
    sViewsWithIds.put(R.id.tv_facebook, 2);
    sViewsWithIds.put(R.id.tv_line, 3);
    sViewsWithIds.put(R.id.tv_whatsapp, 4);
    sViewsWithIds.put(R.id.tv_share_friends, 5);
    sViewsWithIds.put(R.id.tv_share_fans, 6);
    sViewsWithIds.put(R.id.v_line, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
  }

  public long mDirtyFlags = -1L;

  public ShareDialogBinding(View bindingComponent) {
    this(bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(null, bindingComponent, 9, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private ShareDialogBinding(View bindingComponent, Object[] bindings) {
    super(bindingComponent, (Flow) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(bindingComponent);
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
      mDirtyFlags = 0L;
    }
  }
}
