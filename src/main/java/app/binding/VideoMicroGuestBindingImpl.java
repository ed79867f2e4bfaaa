/*
 * The concrete subclass of VideoMicroGuestBinding. Its public constructor passes the component,
 * the root, the count 11 and the id-to-slot table to ViewDataBinding.q. The private constructor
 * then casts each slot of the returned array to the view type the superclass expects, keeps slot 0
 * as the root FrameLayout, and marks the binding dirty. dirtyFlags is the only mutable state and
 * is always accessed under synchronized(this): markDirty sets it to 1, m() reports whether it is
 * nonzero, and h() resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;
import com.qualerix.androidx.widget.MicroWaveView;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoMicroGuestBindingImpl extends VideoMicroGuestBinding {

    // View id -> index of that view in the bindings array.
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.cl_video_micro_guest, 1);
        sparseArray.put(R.id.iv_room_video_micro_guest_avatar_bg, 2);
        sparseArray.put(R.id.fl_guest, 3);
        sparseArray.put(R.id.wave_view, 4);
        sparseArray.put(R.id.iv_room_video_micro_guest_avatar, 5);
        sparseArray.put(R.id.iv_name_bg, 6);
        sparseArray.put(R.id.tv_room_video_micro_guest_name, 7);
        sparseArray.put(R.id.tv_room_video_micro_guest_name_tips, 8);
        sparseArray.put(R.id.iv_mic_mute, 9);
        sparseArray.put(R.id.btn_room_video_micro_guest_down_mic, 10);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with all bits set, which m() would report as dirty. The private constructor then
     * calls markDirty, which replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public VideoMicroGuestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    /**
     * The flag is set inside the lock, and u() is called only after the lock is released.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. After h() it returns false until markDirty runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every index here must match the static table. For example, bindings[10] is cast to ImageView
     * for btn_room_video_micro_guest_down_mic and bindings[1] to ConstraintLayout. Changing a slot
     * in one place and not the other causes a ClassCastException or passes the wrong view.
     */
    private VideoMicroGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[3],
                (ImageView) bindings[9],
                (DrawableTextView) bindings[6],
                (ImageView) bindings[5],
                (RoundedImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (MicroWaveView) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears any tag on the root before v(root) is called.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0X0L;
        }
    }
}
