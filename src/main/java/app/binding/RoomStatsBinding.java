/*
 * Fills the ActivityVideoRoomMasterFinishedBinding fields from a slot array. The static table
 * gives each view id a slot, the public constructor turns the root into that array, and the
 * private one hands six slots to the superclass by type. A single dirty-flag word, set to 1 during
 * construction and cleared by g, drives what h reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public final class RoomStatsBinding extends ActivityVideoRoomMasterFinishedBinding  {

    /**
     * Slots start at 1 because slot 0 is read as the root ConstraintLayout; the 11 passed in the
     * public constructor is the highest slot, 10, plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.live_time_tv, 4);
        sViewsWithIds.put(R.id.live_time_tv_title, 5);
        sViewsWithIds.put(R.id.earnings_tv, 6);
        sViewsWithIds.put(R.id.beholder_tv, 7);
        sViewsWithIds.put(R.id.beholder_tv_title, 8);
        sViewsWithIds.put(R.id.add_fans_tv, 9);
        sViewsWithIds.put(R.id.exit_btn, 10);
    }

    public RoomStatsBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private RoomStatsBinding(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 9
        // (add_fans_tv) and the last is slot 4 (live_time_tv).
        super(root,
            (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.qualerix.androidx.widget.DrawableTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run as soon as super returns, so the all-ones value has already been
        // stored here; this replaces it with 1 before m is called.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
