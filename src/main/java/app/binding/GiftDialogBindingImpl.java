/*
 * Concrete data binding for a gift dialog layout. mapBindings fills a six-slot array from the
 * root's binding tag and five id-mapped views, and the private constructor passes all six slots to
 * the superclass, root included. Dirty state is one long under this object's lock, and markDirty
 * sets it to 1 and then calls u().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public class GiftDialogBindingImpl extends LotteryEggInfoBinding {
  // View ids mapped to their slots in the bindings array.
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.iv_gift_bg, 1);
    sViewIds.put(R.id.tv_title, 2);
    sViewIds.put(R.id.tv_tips, 3);
    sViewIds.put(R.id.iv_gift, 4);
    sViewIds.put(R.id.tv_ok, 5);
  }

  /**
   * -1 sets every bit, so m() is true from construction until h() zeroes the flags.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public GiftDialogBindingImpl(DataBindingComponent bindingComponent,
       View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
  }
  /**
   * Slot 0 holds the tagged root LinearLayout and is passed up as a superclass view, llContent,
   * not kept in a field here. By the same mapping, bindings[5] is the view with id tv_ok.
   */
  private GiftDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[0]
      , (DrawableTextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    // Clears the root's binding tag once mapping is done, and setRootTag then ties the root to
    // this binding.
    this.llContent.setTag(null);
    setRootTag(root);
    markDirty();
  }

  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
