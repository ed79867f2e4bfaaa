/*
 * Concrete binding for layout_room_audio_bottom_view, with no bound variables. mapBindings fills a
 * nine-slot array from the root and eight ids, and the private constructor reorders those slots
 * into the parent's constructor. A dirty flag set at construction is cleared by executeBindings
 * with no view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public class RoomAudioBottomBindingImpl extends RoomAudioBottomBinding {
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts at -1 so the binding counts as pending before markDirty ever runs; executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  // view id -> index in the bindings array
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Ids take slots 1 to 8 and slot 0 is reserved for the root, giving the array size of 9 used
    // below.
    sparseIntArray.put(R.id.iv_room_send_msg, 1);
    sViewsWithIds.put(R.id.icon_room_open_remote_mic, 2);
    sViewsWithIds.put(R.id.icon_room_open_mic, 3);
    sViewsWithIds.put(R.id.icon_room_send_gift, 4);
    sViewsWithIds.put(R.id.iv_room_game, 5);
    sViewsWithIds.put(R.id.icon_room_face, 6);
    sViewsWithIds.put(R.id.rl_room_operate, 7);
    sViewsWithIds.put(R.id.iv_room_msg_mark, 8);
  }
  
  public RoomAudioBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  
  private RoomAudioBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. icon_room_face is slot 6, and bindings[6] is the
    // first view argument, so it ends up in faceIcon. Likewise slot 1, iv_room_send_msg, goes
    // seventh and lands in sendMsgIcon.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2], (SVGAImageView)bindings[4], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[7]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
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
