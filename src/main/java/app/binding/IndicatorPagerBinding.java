/*
 * Binds a ConstraintLayout-rooted screen's eleven views from an id-to-slot table, hands five of
 * them to the superclass, and tracks pending work in one flag. The constructor marks the binding
 * dirty before calling m(). g() clears the flag and h() reports it, and both synchronize on the
 * instance so their reads and writes never interleave.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.garnozo.mobile.ui.widget.TopCropImageView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.DrawableTextView;

public final class IndicatorPagerBinding extends BelleRioBinding {
  // Maps view ids to their slot in the bound views array; slot 0 is the root.
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.iv_bg, 1);
    viewIdToIndex.put(R.id.list_bg, 2);
    viewIdToIndex.put(R.id.sb_view, 3);
    viewIdToIndex.put(R.id.vp, 4);
    viewIdToIndex.put(R.id.iv_back, 5);
    viewIdToIndex.put(R.id.tv_title, 6);
    viewIdToIndex.put(R.id.iv_help, 7);
    viewIdToIndex.put(R.id.bt_change, 8);
    viewIdToIndex.put(R.id.tv_indicator_background, 9);
    viewIdToIndex.put(R.id.magic_indicator, 10);
  }

  /**
   * Nonzero means pending. The field initializer gives -1, the constructor then sets 1, and g()
   * sets 0.
   */
  public long dirtyFlags = -1;

  public IndicatorPagerBinding(View view) {
    // The array length 11 covers slot 0 for the root plus the ten slots 1 to 10 listed in
    // viewIdToIndex.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, viewIdToIndex));
  }

  private IndicatorPagerBinding(View view, Object[] objects) {
    // Each array slot is cast to its expected type, so a view of another type at that id throws
    // ClassCastException here.
    super(view, (DrawableTextView) objects[8], (AppCompatImageView) objects[5], (AppCompatImageView) objects[7], (MagicIndicator) objects[10], (ViewPager2) objects[4]);
    TopCropImageView ivBg = (TopCropImageView) objects[1];
    AppCompatImageView listBg = (AppCompatImageView) objects[2];
    StatusbarView sbView = (StatusbarView) objects[3];
    CardView tvIndicatorBackground = (CardView) objects[9];
    TextView tvTitle = (TextView) objects[6];
    ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
    constraintLayout.setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Set before m() runs, so h() returns true from this point until g() is called.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
