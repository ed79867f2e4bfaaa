/*
 * Takes a 23-slot array from ViewDataBinding.l, built with sViewsWithIds, and passes its entries, cast to
 * their widget types, to the WidgetMultiAudioMicroBinding constructor. sViewsWithIds assigns slots
 * 9 through 22 by view id, and the constructor then clears the tags of nine superclass views
 * before calling o and m. After the initializer, mDirtyFlags is only touched under this object's
 * lock. It drives h and g: h reports whether any bit is set, and g clears them all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.SvgaMicroWaveView;
import com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomUserInfoBinding extends WidgetMultiAudioMicroBinding {

  /**
   * Fixed slot table. For example, svga_wave maps to 11 and the constructor casts bindings[11] to
   * SvgaMicroWaveView, so an entry here and its cast must change together.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_info_content, 9);
    sViewsWithIds.put(R.id.svgaThrone, 10);
    sViewsWithIds.put(R.id.svga_wave, 11);
    sViewsWithIds.put(R.id.wave_view, 12);
    sViewsWithIds.put(R.id.iv_avatar, 13);
    sViewsWithIds.put(R.id.svga_wear, 14);
    sViewsWithIds.put(R.id.iv_face_frame, 15);
    sViewsWithIds.put(R.id.svga_face_frame, 16);
    sViewsWithIds.put(R.id.iv_online_state, 17);
    sViewsWithIds.put(R.id.tv_room_title, 18);
    sViewsWithIds.put(R.id.iv_follow, 19);
    sViewsWithIds.put(R.id.iv_room_level, 20);
    sViewsWithIds.put(R.id.bg_id, 21);
    sViewsWithIds.put(R.id.tv_room_uid, 22);
  }

  /**
   * Starts at -1, with every bit set, from the initializer, and is replaced with 1 in the
   * constructor before m runs; any nonzero value makes h return true.
   */
  public long mDirtyFlags = -1L;

  public RoomUserInfoBinding(View[] bindingComponent) {
    // The size 23 must exceed the highest index read below, which is 22, the slot for tv_room_uid.
    this(bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(null, bindingComponent, 23, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private RoomUserInfoBinding(View[] bindingComponent, Object[] bindings) {
    super(bindingComponent[0], (View) bindings[21], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (RecyclerView) bindings[7], (SVGAImageView) bindings[16], (SVGAImageView) bindings[10], (SvgaMicroWaveView) bindings[11], (UserHeadWearView) bindings[14], (DrawableTextView) bindings[1], (DrawableTextView) bindings[2], (DrawableTextView) bindings[6], (GradientMarqueeTextView) bindings[18], (GradientMarqueeTextView) bindings[22], (ConstraintLayout) bindings[8], (VipMicroWaveView) bindings[12], (View) bindings[9]);
    this.container.setTag(null);
    this.micIcon5.setTag(null);
    this.micIcon7.setTag(null);
    this.micIcon8.setTag(null);
    this.recyclerView.setTag(null);
    this.tvUserName.setTag(null);
    this.tvSeatNumber.setTag(null);
    this.tvAction.setTag(null);
    this.viewStubMicroContent.setTag(null);
    setRootTag(bindingComponent);
    // The flag write takes the same lock as h and g, so those methods see either the initial -1 or
    // the 1 written here.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
