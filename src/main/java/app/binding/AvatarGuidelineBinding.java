/*
 * Binds a layout of guidelines, an avatar, an id text, a gift image and a tip, and keeps none of
 * these views in fields. The constructor takes a 9-slot array built from guidelineIndexMap and
 * casts every slot to check its type. It then clears the root's tag and leaves the dirty flag at
 * 1. g resets the flag to 0, and h reports whether it is still nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garnozo.mobile.R;

public final class AvatarGuidelineBinding
    extends LevelUpBannerBinding {
  /**
   * The eight ids use slots 1 to 8 and slot 0 holds the root, which gives the size 9 passed in the
   * constructor.
   */
  public static final SparseIntArray guidelineIndexMap =
      new SparseIntArray();
  static {
    guidelineIndexMap.put(R.id.gl_start, 1);
    guidelineIndexMap.put(R.id.gl_end, 2);
    guidelineIndexMap.put(R.id.gl_v_center, 3);
    guidelineIndexMap.put(R.id.iv_bg, 4);
    guidelineIndexMap.put(R.id.iv_avatar, 5);
    guidelineIndexMap.put(R.id.tv_id, 6);
    guidelineIndexMap.put(R.id.fl_gift, 7);
    guidelineIndexMap.put(R.id.tv_tip, 8);
  }

  public long mDirtyFlags = -1L;

  public AvatarGuidelineBinding(@NonNull View root) {
    this(root,androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, guidelineIndexMap));
  }
  private  AvatarGuidelineBinding(@NonNull View root,@NonNull Object[] bindings) {
    // The superclass receives only the root, with 0 and null, so it gets none of the child views
    // cast below.
    super(root, 0, null);
    // Views without a field are still checked for their type
    AppCompatImageView flGift = (AppCompatImageView) bindings[7];
    Guideline glEnd = (Guideline) bindings[2];
    Guideline glStart = (Guideline) bindings[1];
    Guideline glVCenter = (Guideline) bindings[3];
    AppCompatImageView ivAvatar = (AppCompatImageView) bindings[5];
    AppCompatImageView ivBg = (AppCompatImageView) bindings[4];
    TextView tvId = (TextView) bindings[6];
    AppCompatTextView tvTip = (AppCompatTextView) bindings[8];

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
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
    // Reads the flag under the same lock that g and the constructor use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
