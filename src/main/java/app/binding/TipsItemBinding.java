/*
 * Implements LotteryEggInfoBinding for the tips item layout and tracks pending work with a
 * dirty-flag word. A static SparseIntArray assigns each view id a slot number. The constructor
 * passes the root, a count of 7 and that map to ViewDataBinding.k, then casts the returned slots into the
 * superclass constructor. It marks the binding dirty and calls m(). g resets the flags and h
 * reports whether any flag is set, both while holding the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.qualerix.androidx.widget.DrawableTextView;

public final class TipsItemBinding extends LotteryEggInfoBinding {

    /**
     * Slots 1 to 6 are assigned here. Slot 0 is not in the map and is read separately as the
     * LinearLayout container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_history, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.iv_gift, 4);
        sViewsWithIds.put(R.id.dtvTag, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }

    /**
     * Starts with all bits set, but the constructor replaces it with 1 before finishing.
     */
    public long mDirtyFlags = -1L;

    public TipsItemBinding(View root) {
        // The 7 matches the slot range 0 to 6 used when the constructor reads the array.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }


    private TipsItemBinding(View root, Object[] bindings) {
        // Slot numbers from sViewsWithIds pick the arguments. Slot 5 (dtvTag) becomes the
        // DrawableTextView, 4 (iv_gift) the ImageView, 1 (tv_history) the first MarqueeTextView, 6
        // (tv_ok) the TextView, then 3 (tv_tips) and 2 (tv_title). Changing a number in the map
        // without changing this line would hand a view to the wrong parameter or fail a cast.
        super(root, (DrawableTextView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[0], (MarqueeTextView) bindings[1], (TextView) bindings[6], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Setting bit 1 under the lock before m() runs leaves the binding marked as having
            // pending work when that call happens.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Written under the same lock that h reads under, so the two never see a half-finished
            // update.
            mDirtyFlags = 0L;
        }
    }

    // true while any dirty flag is set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as dirty, including the initial -1 and the 1 set by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
