/*
 * Binds a microphone-seat item layout that can have several root views to the nineteen view slots
 * its base class expects. The public constructor has mapBindings fill an Object array from the
 * roots, putting views with IDs at the slots listed in sViewIndexes. The private constructor then
 * casts each slot into the matching base-class parameter. There are no variables to write into
 * views, so a single dirty bit in dirtyFlags is the only state: construction sets it, m() reports
 * it and h() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.garnozo.mobile.R;

public class RoomMicUserBinding extends MultiAudioMicroBinding {

    /**
     * Maps view IDs to slots 9 through 18 of the bindings array; slots 0 to 8 have no entry here.
     */
    private static final SparseIntArray sViewIndexes;
    /**
     * Starts at -1, all bits set, so the object reads as pending before the constructor's
     * markAllDirty call narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.tv_info_content, 9);
        sViewIndexes.put(R.id.wave_view, 10);
        sViewIndexes.put(R.id.iv_avatar, 11);
        sViewIndexes.put(R.id.iv_headwear, 12);
        sViewIndexes.put(R.id.svga_wear, 13);
        sViewIndexes.put(R.id.iv_face_frame, 14);
        sViewIndexes.put(R.id.iv_online_state, 15);
        sViewIndexes.put(R.id.tv_room_title, 16);
        sViewIndexes.put(R.id.iv_follow, 17);
        sViewIndexes.put(R.id.tv_room_uid, 18);
    }

    public RoomMicUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 19 is the slot count, one more than the highest index 18. The null means no included
        // layouts are mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, null, sViewIndexes));
    }

    // Marks every binding dirty and schedules a rebind.
    public void markAllDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No bound variables: executing only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private RoomMicUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root view. The casts must follow the base constructor's parameter
        // order: a wrong index either throws ClassCastException or silently binds another view of
        // the same type.
        super(bindingComponent, (android.view.View) roots[0], 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
                , (com.qualerix.androidx.widget.DrawableTextView) bindings[1]
                , (com.qualerix.androidx.widget.DrawableTextView) bindings[2]
                , (com.qualerix.androidx.widget.DrawableTextView) bindings[9]
                , (com.qualerix.androidx.widget.DrawableTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView) bindings[10]
        );
        // These nine views fill slots 0 to 8, the ones absent from sViewIndexes; their tags are
        // cleared once mapping is done.
        this.clRoot.setTag(null);
        this.ivBinding3.setTag(null);
        this.ivBinding5.setTag(null);
        this.ivBinding4.setTag(null);
        this.rvBinding8.setTag(null);
        this.rvBinding7.setTag(null);
        this.tvBinding1.setTag(null);
        this.tvBinding2.setTag(null);
        this.tvBinding6.setTag(null);
        setRootTag(roots);
        // Called last, once every field is set and the roots are tagged, leaving dirtyFlags at 0x1
        // so m() reports pending work until h() runs.
        markAllDirty();
    }
}
