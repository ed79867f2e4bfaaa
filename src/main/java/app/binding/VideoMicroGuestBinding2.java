/*
 * Subclasses VideoMicroGuestBinding and builds it from an array of 11 views taken from root, using
 * viewIdsMap to place each child view at its array index. The constructor passes slots 2 to 10 to
 * the superclass in the superclass's parameter order, clears the tag on slot 0, calls n and m, and
 * marks the binding dirty. mDirtyFlags is read and written only under this object's lock. g clears
 * it, and h reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

public final class VideoMicroGuestBinding2 extends VideoMicroGuestBinding {

    // Maps child view IDs to their index in the bound view array.
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * The field initializer runs only after the super constructor returns, so anything reading
     * this field during super(...) sees 0, not -1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdsMap.put(R.id.cl_video_micro_guest, 1);
        viewIdsMap.put(R.id.iv_room_video_micro_guest_avatar_bg, 2);
        viewIdsMap.put(R.id.fl_guest, 3);
        viewIdsMap.put(R.id.wave_view, 4);
        viewIdsMap.put(R.id.iv_room_video_micro_guest_avatar, 5);
        viewIdsMap.put(R.id.iv_name_bg, 6);
        viewIdsMap.put(R.id.tv_room_video_micro_guest_name, 7);
        viewIdsMap.put(R.id.tv_room_video_micro_guest_name_tips, 8);
        viewIdsMap.put(R.id.iv_mic_mute, 9);
        viewIdsMap.put(R.id.btn_room_video_micro_guest_down_mic, 10);
    }

    public VideoMicroGuestBinding2(View root) {
        // The array length 11 covers index 0, which has no entry in viewIdsMap, plus indices 1 to
        // 10 from the map.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, viewIdsMap));
    }
    private VideoMicroGuestBinding2(View root, Object[] bindings) {
        // The superclass takes slots out of numeric order, for example 10 first and 3 second, so
        // changing viewIdsMap indices requires updating these casts to match.
        super(root, (android.widget.ImageView)bindings[10], (android.widget.FrameLayout)bindings[3], (android.widget.ImageView)bindings[9], (com.qualerix.androidx.widget.DrawableTextView)bindings[6], (android.widget.ImageView)bindings[5], (com.google.android.material.imageview.ShapeableImageView)bindings[2], (android.widget.TextView)bindings[7], (android.widget.TextView)bindings[8], (com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView)bindings[4]);
        // Slot 1 is cast here but is not passed to the superclass.
        ConstraintLayout guestLayout = (ConstraintLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // The flag is set to 1 before m() runs, so h() returns true at that point.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Resets the flags to 0. After this, h() returns false until something sets the flags again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Example: just after construction the flags are 1, so this returns true; after g() they are
     * 0, so it returns false. The lock gives the same view of the flags as g and the constructor.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
