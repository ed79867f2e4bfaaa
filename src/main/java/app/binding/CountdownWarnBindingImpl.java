/*
 * Concrete data binding for a countdown warning layout. mapBindings places the root in slot 0 and
 * the views with ids tv_warn_title, tv_content and tv_countdown in slots 1 to 3. The private
 * constructor passes slots 1 to 3 on and keeps the root LinearLayout. Dirty state is a long
 * changed only under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public class CountdownWarnBindingImpl extends LiveCheckWarnBinding {
  // View ids mapped to their slots in the bindings array.
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.tv_warn_title, 1);
    sViewIds.put(R.id.tv_content, 2);
    sViewIds.put(R.id.tv_countdown, 3);
  }

  private final LinearLayout rootLayout;

  /**
   * Because it starts at -1, m() sees nonzero flags before any call to h().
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

  public CountdownWarnBindingImpl(DataBindingComponent bindingComponent,
       View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }
  /**
   * The super call runs in content, countdown, title order, which is slots 2, 3, 1, not slot
   * order.
   */
  private CountdownWarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[2]
      , (DrawableTextView) bindings[3]
      , (AppCompatTextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Once slot 0 is filled, the root's tag is reset, and setRootTag then records this binding on
    // the root.
    this.rootLayout.setTag(null);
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
