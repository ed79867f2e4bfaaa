/*
 * Binds the user info layout for data binding. The static table gives each child id a slot from 1
 * to 22. The public constructor fetches the slotted views once, and the private constructor casts
 * each slot into the base class's typed fields. The long mDirtyFlags records pending work and is
 * guarded by synchronizing on the instance: the constructor sets bit 1 before calling m(), h()
 * reports any set bit, and g() clears them all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientStrokeMarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoGuildView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.me.user.widget.dalvedex.FloatingScreenView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class UserInfoBinding extends RoomUserInfoDialogBinding {

  /**
   * Slot 0 has no entry here; the constructor reads it as the root ConstraintLayout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.bg_id, 12);
    VIEW_IDS.put(R.id.closeView, 2);
    VIEW_IDS.put(R.id.composeLevel, 14);
    VIEW_IDS.put(R.id.dt_background, 3);
    VIEW_IDS.put(R.id.float_screen_view, 22);
    VIEW_IDS.put(R.id.gift_hall_entry, 1);
    VIEW_IDS.put(R.id.guide_view, 16);
    VIEW_IDS.put(R.id.group_bottom, 17);
    VIEW_IDS.put(R.id.head_layout, 9);
    VIEW_IDS.put(R.id.iv_avatar, 7);
    VIEW_IDS.put(R.id.iv_national_flag, 11);
    VIEW_IDS.put(R.id.iv_operate, 6);
    VIEW_IDS.put(R.id.svg_a_vip_badge, 8);
    VIEW_IDS.put(R.id.svga_user_vip_background, 4);
    VIEW_IDS.put(R.id.svga_vip_shoulders, 5);
    VIEW_IDS.put(R.id.tv_follow, 18);
    VIEW_IDS.put(R.id.tv_gift, 21);
    VIEW_IDS.put(R.id.tv_home_pager, 20);
    VIEW_IDS.put(R.id.tv_notice_user, 19);
    VIEW_IDS.put(R.id.tv_nick, 10);
    VIEW_IDS.put(R.id.tv_user_number, 13);
    VIEW_IDS.put(R.id.user_medals_view, 15);
  }

  /**
   * Starts with every bit set; the constructor replaces this with 0x1 before m() runs.
   */
  public long mDirtyFlags = -1L;

  public UserInfoBinding(View root) {
    // 23 is one past the highest slot in VIEW_IDS (22), which matches the indices the private
    // constructor reads.
    this(root, ViewDataBinding.mapBindings(null, root, 23, null, VIEW_IDS));
  }

  // Child views are mapped once and handed over here, since super() must come first.
  private UserInfoBinding(View root, Object[] bindings) {
    // Slot 1 is wrapped in its own nested binding only when present, so an absent slot gives a
    // null nested binding instead of a bind call with null.
    super(root, (View) bindings[12], (View) bindings[2], (ComposeView) bindings[14],
        (DrawableTextView) bindings[3], (FloatingScreenView) bindings[22],
        bindings[1] != null ? GiftHallEntryUserInfoBinding.bind((View) bindings[1]) : null,
        (Group) bindings[17], (UserInfoGuildView) bindings[16], (UserHeadWearView) bindings[9],
        (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[6], (SVGAImageView) bindings[8], (SVGAImageView) bindings[4],
        (SVGAImageView) bindings[5], (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20],
        (GradientStrokeMarqueeTextView) bindings[10], (AppCompatTextView) bindings[19],
        (GradientMarqueeTextView) bindings[13], (UserInfoMedalView) bindings[15]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Access to the 64-bit flag word is synchronized because Java does not guarantee that plain
    // long writes are atomic across threads.
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
