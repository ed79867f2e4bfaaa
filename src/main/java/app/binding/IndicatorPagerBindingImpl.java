/*
 * Concrete data binding for a layout with an indicator, its background text view and a ViewPager2.
 * The public constructor maps the root and three id-mapped views into a four-slot array. The
 * private constructor sends slots 1 to 3 to the superclass and keeps slot 0 as the root layout.
 * The constructor ends in markDirty, so the binding starts with pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.DrawableTextView;

public class IndicatorPagerBindingImpl extends RankContributeGameListBinding {
  // View ids mapped to their slots in the bindings array.
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.tv_indicator_background, 1);
    sViewIds.put(R.id.magic_indicator, 2);
    sViewIds.put(R.id.viewpager, 3);
  }

  private final ConstraintLayout rootLayout;

  /**
   * All bits start set, so m() returns true until h() runs and sets the value to zero.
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

  public IndicatorPagerBindingImpl(DataBindingComponent bindingComponent,
       View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }
  /**
   * The super call takes the views in a different order from their slots. For example, slot 2,
   * magic_indicator, is passed first, and slot 3, viewpager, is passed last.
   */
  private IndicatorPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MagicIndicator) bindings[2]
      , (DrawableTextView) bindings[1]
      , (ViewPager2) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's binding tag is cleared only after mapBindings has used it to place the root in
    // slot 0.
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
