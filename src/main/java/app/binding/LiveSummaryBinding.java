/*
 * Binds the live summary layout to VideoRoomMasterFinishedBinding. A static table maps ten view
 * ids to slots 1 to 10, and mapBindings fills an 11-slot array with the root at slot 0. The
 * private constructor passes slots 1 to 10 to the base by position. dirtyFlags follows the same
 * protocol as in ProfileCardBinding: markDirty sets it, h() clears it and m() reports it, all
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public class LiveSummaryBinding extends VideoRoomMasterFinishedBinding {

    /**
     * Maps resource id to array slot, with slot 0 left for the root. Adding a view means taking
     * slot 11 and raising the 11 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so that m() is true until h() first clears it.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    static {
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

    public LiveSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LiveSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (DrawableTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // The root is kept in this class rather than in the base, which receives only slots 1 to
        // 10.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
