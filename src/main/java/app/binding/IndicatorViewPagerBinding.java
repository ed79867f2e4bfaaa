/*
 * Binds a screen with a MagicIndicator above a ViewPager2. The public constructor asks ViewDataBinding.k for a
 * 7-slot array keyed by viewIndexMap. The private constructor hands the image, indicator and pager
 * slots to the superclass and casts the other slots to check their types. A single dirty-flag
 * field, read and written under the instance lock, records pending work: g clears it and h reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.DrawableTextView;

public final class IndicatorViewPagerBinding
    extends RankListBinding4 {
  /**
   * Slot 0 is left for the root, so the six ids take slots 1 to 6, and the array size passed below
   * is 7.
   */
  public static final SparseIntArray viewIndexMap =
      new SparseIntArray();
  static {
    viewIndexMap.put(R.id.sp_head, 1);
    viewIndexMap.put(R.id.iv_bg, 2);
    viewIndexMap.put(R.id.view_status_bar, 3);
    viewIndexMap.put(R.id.tv_indicator_background, 4);
    viewIndexMap.put(R.id.magic_indicator, 5);
    viewIndexMap.put(R.id.viewpager, 6);
  }

  /**
   * Starts at -1, with all bits set, before the constructor body runs.
   */
  public long mDirtyFlags = -1L;

  public IndicatorViewPagerBinding(@NonNull View root) {
    this(root,androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIndexMap));
  }
  private  IndicatorViewPagerBinding(@NonNull View root,@NonNull Object[] bindings) {
    super(root, (AppCompatImageView) bindings[2],
            (MagicIndicator) bindings[5],
            (ViewPager2) bindings[6]);
    // Views without a field are still checked for their type
    Space spHead = (Space) bindings[1];
    DrawableTextView tvIndicatorBackground = (DrawableTextView) bindings[4];
    StatusbarView viewStatusBar = (StatusbarView) bindings[3];

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Set to 1 at the end of construction. h returns true from then until g sets the flag to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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

}
