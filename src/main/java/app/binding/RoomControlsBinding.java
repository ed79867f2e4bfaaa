/*
 * Holds typed references to the twelve views of a data-binding layout, found through an id-to-slot
 * table and handed to the superclass. The constructor pulls the slot array, passes the views on,
 * marks itself dirty and requests a rebind. After that, hasPendingBindings and executeBindings
 * share dirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomControlsBinding extends RoomVideoSlaveBottomViewBinding {

    /**
     * Values are slots in the array the constructor reads; slot 0 has no entry here and is read as
     * a ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.topGuideline, 1);
        viewIndexMap.put(R.id.icon_room_send_msg, 2);
        viewIndexMap.put(R.id.icon_room_send_gift, 3);
        viewIndexMap.put(R.id.ivLiveEventsTag, 4);
        viewIndexMap.put(R.id.iv_room_game, 5);
        viewIndexMap.put(R.id.rl_room_lian_micro, 6);
        viewIndexMap.put(R.id.svga_room_lian_micro, 7);
        viewIndexMap.put(R.id.iv_room_lian_micro, 8);
        viewIndexMap.put(R.id.iv_room_lian_micro_new, 9);
        viewIndexMap.put(R.id.icon_room_share, 10);
        viewIndexMap.put(R.id.rl_room_operate, 11);
        viewIndexMap.put(R.id.iv_room_msg_mark, 12);
    }

    public long dirtyFlags = -1L;

    public RoomControlsBinding(View root) {
        // The constructor reads slots 0 through 12; 12 is the largest value in viewIndexMap, one
        // below the 13 passed here.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIndexMap));
    }

    private RoomControlsBinding(View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 3 comes first
        // and slot 2 second.
        super(
                root,
                SVGAImageView.class.cast(bindings[3]),
                ImageView.class.cast(bindings[2]),
                ImageView.class.cast(bindings[10]),
                AppCompatImageView.class.cast(bindings[4]),
                ImageView.class.cast(bindings[5]),
                ImageView.class.cast(bindings[8]),
                ImageView.class.cast(bindings[9]),
                ImageView.class.cast(bindings[12]),
                RelativeLayout.class.cast(bindings[6]),
                RelativeLayout.class.cast(bindings[11]),
                SVGAImageView.class.cast(bindings[7])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        Guideline.class.cast(bindings[1]);
        setRootTag(root);
        synchronized (this) {
            // Written under the lock the other two methods use, and before requestRebind, so the
            // pass it schedules sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags without touching any view.
            dirtyFlags = 0;
        }
    }

}
