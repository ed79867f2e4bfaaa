/*
 * Concrete binding for the bottom function layout, with no bound variables. It maps the root, the
 * list and the quit view into a three-slot array and hands them to the parent. After that it
 * tracks only a dirty flag, which is set at construction and cleared by executeBindings without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public class BottomFunctionBindingImpl extends BottomFunctionBinding {
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with all bits set, so bindings are reported pending even before markDirty runs. A value
   * of 1 marks the binding dirty and 0 marks it clean.
   */
  private long mDirtyFlags = -1L;
  
  private final LinearLayout rootLayout;
  
  // view id -> index in the bindings array
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.rv_bottom_function, 1);
    sViewsWithIds.put(R.id.dtv_quit, 2);
  }
  
  public BottomFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root, 1 for rv_bottom_function and 2 for dtv_quit, as set in the map
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private BottomFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (dtv_quit) is passed before slot 1 (rv_bottom_function) because the parent
    // constructor takes the DrawableTextView first.
    super(bindingComponent, root, 0, (DrawableTextView)bindings[2], (RecyclerView)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root so later lookups from the view return it. markDirty then
    // schedules the first, empty pass.
    setRootTag(root);
    markDirty();
  }
}
