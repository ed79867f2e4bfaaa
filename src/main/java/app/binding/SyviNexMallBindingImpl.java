/*
 * Concrete binding for activity_dress_up_mall, with no bound variables. mapBindings fills a
 * seven-slot array from the root and the ids in the static map, and the private constructor hands
 * those views to the abstract parent. A dirty flag set at construction is cleared by
 * executeBindings without any view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;

public class SyviNexMallBindingImpl extends SyviNexMallBinding {
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  // view id -> index in the bindings array
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Ids take slots 1 to 6 and slot 0 is left for the root, which is why the array size passed
    // below is 7.
    sparseIntArray.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.head_layout, 3);
    sViewsWithIds.put(R.id.mi_dress_type, 4);
    sViewsWithIds.put(R.id.vp_shop, 5);
    sViewsWithIds.put(R.id.svga_imageview, 6);
  }
  
  public SyviNexMallBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  
  private SyviNexMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent. For example, vp_shop maps to 5, and bindings[5] is
    // the last argument, so that view lands in viewPager.
    super(bindingComponent, root, 0, (UserHeadWearView)bindings[3], (AppCompatImageView)bindings[2], (MagicIndicator)bindings[4], (SVGAImageView)bindings[6], (AppToolBar)bindings[1], (RtlViewPagerFixed)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view; markDirty then schedules the first pass.
    setRootTag(root);
    markDirty();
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
}
