/*
 * Concrete binding extending RankContributeGiftItemBinding, with no bound variables. A three-slot
 * array gives the root SwipeRefreshLayout, the RankListLucyGiftView and the RecyclerView to the
 * parent. A dirty flag is set at construction and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListLucyGiftView;

public class LucyGiftRankBindingImpl extends RankContributeGiftItemBinding {
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  // view id -> index in the bindings array
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.rl_view, 1);
    sViewsWithIds.put(R.id.rv_base_list, 2);
  }
  
  public LucyGiftRankBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root, slot 1 is rl_view and slot 2 is rv_base_list, so the array length must
    // be 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  /**
   * Sets the flag under the lock before requesting a rebind, so hasPendingBindings reports true
   * until executeBindings clears it.
   */
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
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
  
  private LucyGiftRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is passed as the SwipeRefreshLayout. The tag cleared next belongs to
    // the inherited refreshLayout field.
    super(bindingComponent, root, 0, (RankListLucyGiftView)bindings[1], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[0]);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }
}
