/*
 * Finds the views of the dialog_live_room_faceunity layout under a root and keeps twelve of them,
 * plus the root, in one object. bind tries fourteen ids in a fixed order, stops at the first null
 * and throws with that id's resource name. Only when all fourteen are found does it build the
 * binding. inflate builds the tree detached and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox;

public final class IxnetoBeautyDialogBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; it is not looked up by id.
     */
    public final ConstraintLayout rootView;

    public final androidx.appcompat.widget.AppCompatTextView beautyBarValueLabel;

    public final com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyBigEyesCheckBox;

    public final com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyBuffingCheckBox;

    public final com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyFaceLiftCheckBox;

    public final androidx.appcompat.widget.AppCompatImageView beautyImageView;

    public final androidx.appcompat.widget.AppCompatSeekBar beautySeekBar;

    public final com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautySkinCheckBox;

    public final androidx.appcompat.widget.AppCompatTextView beautyLabel;

    public final androidx.appcompat.widget.AppCompatImageView filterImageView;

    public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;

    public final androidx.appcompat.widget.AppCompatTextView filterLabel;

    /**
     * A ConstraintLayout Group: visibility set on it is applied to every view it references, not
     * only to the group itself.
     */
    public final androidx.constraintlayout.widget.Group beautyGroup;

    /**
     * Parameters follow bind's lookup order, minus space_bar and sticker_rv, which bind checks but
     * does not keep.
     */
    public IxnetoBeautyDialogBinding(ConstraintLayout rootView,
            androidx.appcompat.widget.AppCompatTextView beautyBarValueLabel,
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyBigEyesCheckBox,
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyBuffingCheckBox,
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyFaceLiftCheckBox,
            androidx.appcompat.widget.AppCompatImageView beautyImageView,
            androidx.appcompat.widget.AppCompatSeekBar beautySeekBar,
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautySkinCheckBox,
            androidx.appcompat.widget.AppCompatTextView beautyLabel,
            androidx.appcompat.widget.AppCompatImageView filterImageView,
            androidx.recyclerview.widget.RecyclerView filterRecyclerView,
            androidx.appcompat.widget.AppCompatTextView filterLabel,
            androidx.constraintlayout.widget.Group beautyGroup) {
        this.rootView = rootView;
        this.beautyBarValueLabel = beautyBarValueLabel;
        this.beautyBigEyesCheckBox = beautyBigEyesCheckBox;
        this.beautyBuffingCheckBox = beautyBuffingCheckBox;
        this.beautyFaceLiftCheckBox = beautyFaceLiftCheckBox;
        this.beautyImageView = beautyImageView;
        this.beautySeekBar = beautySeekBar;
        this.beautySkinCheckBox = beautySkinCheckBox;
        this.beautyLabel = beautyLabel;
        this.filterImageView = filterImageView;
        this.filterRecyclerView = filterRecyclerView;
        this.filterLabel = filterLabel;
        this.beautyGroup = beautyGroup;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static IxnetoBeautyDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false; the caller must add getRoot() to a
        // container.
        return bind(inflater.inflate(R.layout.dialog_live_room_faceunity, null, false));
    }

    public static IxnetoBeautyDialogBinding bind(View root) {
        // Set before every lookup, so after a break it names the view that was missing.
        int id;
        // Each null breaks past the return to the exception below. Order decides what gets
        // reported: a root missing both beauty_seek_bar and filter_rv reports beauty_seek_bar, the
        // earlier of the two.
        missingId: {
            id = R.id.beauty_bar_value_tv;
            // beauty_bar_value_tv is tried first, so a root holding none of these ids reports it.
            androidx.appcompat.widget.AppCompatTextView beautyBarValueLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (beautyBarValueLabel == null) {
                break missingId;
            }

            id = R.id.beauty_big_eyes_fcb;
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyBigEyesCheckBox = (IxnetoCheckBox) ViewBindings.findChildViewById(root, id);
            if (beautyBigEyesCheckBox == null) {
                break missingId;
            }

            id = R.id.beauty_buffing_fcb;
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyBuffingCheckBox = (IxnetoCheckBox) ViewBindings.findChildViewById(root, id);
            if (beautyBuffingCheckBox == null) {
                break missingId;
            }

            id = R.id.beauty_face_lift_fcb;
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautyFaceLiftCheckBox = (IxnetoCheckBox) ViewBindings.findChildViewById(root, id);
            if (beautyFaceLiftCheckBox == null) {
                break missingId;
            }

            id = R.id.beauty_iv;
            androidx.appcompat.widget.AppCompatImageView beautyImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (beautyImageView == null) {
                break missingId;
            }

            // The seek bar and the other views are only located here; this binding sets no
            // listener, range or value on them.
            id = R.id.beauty_seek_bar;
            androidx.appcompat.widget.AppCompatSeekBar beautySeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(root, id);
            if (beautySeekBar == null) {
                break missingId;
            }

            id = R.id.beauty_skin_fcb;
            com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox beautySkinCheckBox = (IxnetoCheckBox) ViewBindings.findChildViewById(root, id);
            if (beautySkinCheckBox == null) {
                break missingId;
            }

            id = R.id.beauty_tv;
            androidx.appcompat.widget.AppCompatTextView beautyLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (beautyLabel == null) {
                break missingId;
            }

            id = R.id.filter_iv;
            androidx.appcompat.widget.AppCompatImageView filterImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (filterImageView == null) {
                break missingId;
            }

            id = R.id.filter_rv;
            androidx.recyclerview.widget.RecyclerView filterRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (filterRecyclerView == null) {
                break missingId;
            }

            id = R.id.filter_tv;
            androidx.appcompat.widget.AppCompatTextView filterLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (filterLabel == null) {
                break missingId;
            }

            id = R.id.group_beauty;
            // Cast to the ConstraintLayout Group type; a view of another class under group_beauty
            // throws ClassCastException here, not the missing-view error.
            androidx.constraintlayout.widget.Group beautyGroup = (Group) ViewBindings.findChildViewById(root, id);
            if (beautyGroup == null) {
                break missingId;
            }

            // space_bar and sticker_rv are required like the rest: missing either one aborts bind,
            // though the binding keeps neither.
            id = R.id.space_bar;
            android.widget.Space spaceBar = (Space) ViewBindings.findChildViewById(root, id);
            if (spaceBar == null) {
                break missingId;
            }

            id = R.id.sticker_rv;
            androidx.recyclerview.widget.RecyclerView stickerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (stickerRecyclerView == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups; casting root throws ClassCastException if
            // the top view is not a ConstraintLayout.
            return new IxnetoBeautyDialogBinding((ConstraintLayout) root, beautyBarValueLabel,
                    beautyBigEyesCheckBox, beautyBuffingCheckBox, beautyFaceLiftCheckBox,
                    beautyImageView, beautySeekBar, beautySkinCheckBox, beautyLabel, filterImageView,
                    filterRecyclerView, filterLabel, beautyGroup);
        }
        // getResourceName gives the id's package:type/entry name for the message; an id unknown to
        // these resources throws Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so an uncaught failure stops the caller
        // at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
