/*
 * Data binding for a lucky bag layout with eight mapped children and no bound variables. The
 * constructor maps the views into slots, marks itself dirty and requests a rebind; executeBindings
 * then only clears dirtyFlags. hasPendingBindings reports that flag under the object's monitor, so
 * it is true from construction until the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToTypeView;

public final class ValnoToTypeBinding extends FragmentRoomValnoToBinding {
  /**
   * Maps each child's view id to its slot in the bindings array. Slot 0 holds the root and slots 1
   * to 8 hold these children, which is why mapBindings is asked for 9 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_coins_title, 1);
    sViewsWithIds.put(R.id.lucky_type_coins, 2);
    sViewsWithIds.put(R.id.tv_handing_fee, 3);
    sViewsWithIds.put(R.id.tv_coins_quantity, 4);
    sViewsWithIds.put(R.id.lucky_type_quantity, 5);
    sViewsWithIds.put(R.id.tvCoinNotice, 6);
    sViewsWithIds.put(R.id.tv_send, 7);
    sViewsWithIds.put(R.id.tv_tips, 8);
  }

  public ValnoToTypeBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
  }

  private ValnoToTypeBinding(View view, Object[] bindings) {
    super(view, 0, null);
    // The casts check the types of the mapped views.
    ValnoToTypeView luckyTypeCoins = (ValnoToTypeView) bindings[2];
    ValnoToTypeView luckyTypeQuantity = (ValnoToTypeView) bindings[5];
    MarqueeTextView tvCoinNotice = (MarqueeTextView) bindings[6];
    AppCompatTextView tvCoinsQuantity = (AppCompatTextView) bindings[4];
    AppCompatTextView tvCoinsTitle = (AppCompatTextView) bindings[1];
    AppCompatTextView tvHandingFee = (AppCompatTextView) bindings[3];
    AppCompatTextView tvSend = (AppCompatTextView) bindings[7];
    AppCompatTextView tvTips = (AppCompatTextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(view);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Schedules executeBindings, which here only resets dirtyFlags to 0 because nothing is bound
    // to the views.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
