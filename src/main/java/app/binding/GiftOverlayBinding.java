/*
 * Holds five gift overlay views, handed to the LazyGiftViewBinding parent, and tracks a dirty flag
 * under the instance lock. The constructor clears each view's tag, runs o and sets the flag to 1
 * before m. g clears the flag and h reports whether it is still set.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.room.avroom.widget.barrage.BarrageView;
import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView;
import com.garnozo.mobile.room.avroom.widget.gift.effct.GiftEffectsView;
import com.garnozo.mobile.room.avroom.widget.gift.threshold.GiftThresholdView;

public final class GiftOverlayBinding extends LazyGiftViewBinding {
  /**
   * Starts at -1, every bit set, and the shown methods read and write it only inside
   * synchronized(this).
   */
  public long mDirtyFlags = -1;

  public GiftOverlayBinding(View[] bindings) {
    this(bindings, ViewDataBinding.mapBindings(null, bindings, 5, null, null));
  }

  private GiftOverlayBinding(View[] bindings, Object[] views) {
    // The views array is not in constructor order: slot 0 is the barrage view, 1 the threshold
    // view, 2 the container, 3 the effects view and 4 the combo view.
    super(bindings[0], (BarrageView) views[0], (ComboGiftView) views[4],
        (RelativeLayout) views[2], (GiftEffectsView) views[3], (GiftThresholdView) views[1]);
    this.barrageView.setTag(null);
    this.comboGiftView.setTag(null);
    this.giftContainer.setTag(null);
    this.giftEffectsView.setTag(null);
    this.giftThresholdView.setTag(null);
    setRootTag(bindings);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
