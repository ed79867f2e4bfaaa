/*
 * Concrete data binding for the lazily shown gift layout, built over an array of root views and
 * not a single root. mapBindings finds all five views through their binding tags alone, because no
 * id map is supplied, and the constructor passes them up in the superclass's parameter order.
 * Dirty state is one long guarded by this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.room.avroom.widget.barrage.BarrageView;
import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView;
import com.garnozo.mobile.room.avroom.widget.gift.effct.GiftEffectsView;
import com.garnozo.mobile.room.avroom.widget.gift.threshold.GiftThresholdView;

public class LazyGiftViewBindingImpl extends LazyGiftViewBinding {
  /**
   * Null means no view is found by id, so every slot must come from a binding tag.
   */
  private static final SparseIntArray sViewIds = null;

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

  public LazyGiftViewBindingImpl(DataBindingComponent bindingComponent,
       View[] roots) {
    // Five slots are mapped across all of the given roots.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, sViewIds));
  }
  private LazyGiftViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] serves as the single root for the superclass. The slot order differs from the
    // parameter order: for example, bindings[0] is the barrage view and bindings[4] is the combo
    // view.
    super(bindingComponent, roots[0], 0
      , (BarrageView) bindings[0]
      , (ComboGiftView) bindings[4]
      , (RelativeLayout) bindings[2]
      , (GiftEffectsView) bindings[3]
      , (GiftThresholdView) bindings[1]
      );
    // Each mapped view's binding tag is cleared once mapBindings has placed it.
    this.barrageView.setTag(null);
    this.comboGiftView.setTag(null);
    this.rootLayout.setTag(null);
    this.giftEffectsView.setTag(null);
    this.giftThresholdView.setTag(null);
    // The array overload tags every root, not just roots[0], with this binding.
    setRootTag(roots);
    markDirty();
  }

  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
