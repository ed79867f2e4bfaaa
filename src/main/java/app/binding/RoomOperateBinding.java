/*
 * Data-binding subclass of RoomAudioBottomBinding for the room's bottom bar of operation buttons.
 * ID_INDEX_MAP assigns slots 1 to 10 to child IDs, the public constructor resolves them into an
 * 11-slot array, and the private constructor reorders those slots into the super constructor's
 * parameters. dirtyFlags marks a pending bind after construction, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.ViewDataBinding;

public final class RoomOperateBinding extends RoomAudioBottomBinding{

    public static final SparseIntArray ID_INDEX_MAP;

    static {
        // Slot 0 is left free for the root ConstraintLayout; changing a slot number here requires
        // changing the matching index in the super call.
        ID_INDEX_MAP =  new SparseIntArray();
        ID_INDEX_MAP.put(R.id.topGuideline, 1);
        ID_INDEX_MAP.put(R.id.iv_room_send_msg, 2);
        ID_INDEX_MAP.put(R.id.icon_room_open_remote_mic, 3);
        ID_INDEX_MAP.put(R.id.icon_room_open_mic, 4);
        ID_INDEX_MAP.put(R.id.icon_room_send_gift, 5);
        ID_INDEX_MAP.put(R.id.ivLiveEventsTag, 6);
        ID_INDEX_MAP.put(R.id.iv_room_game, 7);
        ID_INDEX_MAP.put(R.id.icon_room_face, 8);
        ID_INDEX_MAP.put(R.id.rl_room_operate, 9);
        ID_INDEX_MAP.put(R.id.iv_room_msg_mark, 10);
    }

    public long dirtyFlags = -1;

    public RoomOperateBinding(@NonNull View rootView) {
        // 11 is the ten mapped slots plus slot 0 for the root.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, null, ID_INDEX_MAP));
    }

    // Maps the children once and hands the result to the super constructor.
    private RoomOperateBinding(@NonNull View rootView, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order; for example,
        // icon_room_face, mapped to 8, is passed first, and icon_room_send_gift, at slot 5, is the
        // one cast to SVGAImageView.
        super(rootView, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (SVGAImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[9]);
        Guideline topGuideline = ((Guideline) bindings[1]);
        final ConstraintLayout view = ((ConstraintLayout) bindings[0]);
        view.setTag(null);
        setRootTag(rootView);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
