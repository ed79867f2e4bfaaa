/*
 * Binds a profile card built from several root views into its superclass. The public constructor
 * gets a 26-slot array from l, in which only tv_area is mapped by id. The private constructor
 * casts each slot to its type and passes all 26 views to the superclass. It then clears tags
 * through the superclass fields and keeps pending work in a lock-guarded flag, which g clears and
 * h tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DiamondCountView;
import com.garnozo.mobile.ui.home.widget.DynamicView;

public final class UserProfileCardBinding
    extends RankListRoomBinding {
  public static final SparseIntArray viewIndexMap =
      new SparseIntArray();
  static {
    // tv_area takes slot 25, the last of the 26 slots requested below, and is cast to a plain
    // TextView.
    viewIndexMap.put(R.id.tv_area, 25);
  }

  public long mDirtyFlags = -1L;

  public UserProfileCardBinding(@NonNull View[] root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 26, null, viewIndexMap));
  }
  private  UserProfileCardBinding(@NonNull View[] root,@NonNull Object[] bindings) {
    // Slot 0 is an AppCompatTextView and slot 1 a LinearLayout. Slots 2–8, 9–15 and 17–23 each
    // hold the same sequence: Group, AppCompatImageView, ShapeableImageView, AppCompatImageView,
    // DynamicView, GradientMarqueeTextView, AppCompatImageView. DiamondCountViews sit at 16 and
    // 24. Which superclass parameter each view fills depends on the argument order here, not on
    // the slot order.
    super(root[0], (DiamondCountView) bindings[16],
            (DiamondCountView) bindings[24],
            (DynamicView) bindings[6],
            (DynamicView) bindings[13],
            (DynamicView) bindings[21],
            (Group) bindings[2],
            (Group) bindings[9],
            (Group) bindings[17],
            (AppCompatImageView) bindings[8],
            (AppCompatImageView) bindings[15],
            (AppCompatImageView) bindings[23],
            (ShapeableImageView) bindings[4],
            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[5],
            (ShapeableImageView) bindings[11],
            (AppCompatImageView) bindings[10],
            (AppCompatImageView) bindings[12],
            (ShapeableImageView) bindings[19],
            (AppCompatImageView) bindings[18],
            (AppCompatImageView) bindings[20],
            (LinearLayout) bindings[1],
            (TextView) bindings[25],
            (AppCompatTextView) bindings[0],
            (GradientMarqueeTextView) bindings[7],
            (GradientMarqueeTextView) bindings[14],
            (GradientMarqueeTextView) bindings[22]);
    // Twenty-five tags are cleared here, before o(root) runs and before the flag is set.
    this.diamondCount1.setTag(null);
    this.diamondCount2.setTag(null);
    this.dynamicView1.setTag(null);
    this.dynamicView2.setTag(null);
    this.dynamicView3.setTag(null);
    this.group1.setTag(null);
    this.group2.setTag(null);
    this.group3.setTag(null);
    this.avatar1Bg.setTag(null);
    this.avatar2Bg.setTag(null);
    this.avatar3Bg.setTag(null);
    this.avatarImage1.setTag(null);
    this.avatarBg1.setTag(null);
    this.iconRankImage.setTag(null);
    this.avatarImage2.setTag(null);
    this.avatarBg2.setTag(null);
    this.iconRankImage2.setTag(null);
    this.avatarImage3.setTag(null);
    this.avatarBg3.setTag(null);
    this.iconRankImage3.setTag(null);
    this.container.setTag(null);
    this.label.setTag(null);
    this.marqueeText1.setTag(null);
    this.marqueeText2.setTag(null);
    this.marqueeText3.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // As in the other bindings, the flag is -1 before construction and 1 once it ends, so h
      // reports true until g clears it.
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
