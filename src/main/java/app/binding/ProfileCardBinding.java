/*
 * Adapts a set of root views to the RankListAgentBinding base. The public constructor collects 25
 * views through mapBindings. The private constructor hands those views to the base by position and
 * clears their tags. A single dirtyFlags word records whether a rebind is pending: markDirty sets
 * it, h() clears it and m() reports it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.ui.home.widget.DynamicView;

public class ProfileCardBinding extends RankListAgentBinding {

    /**
     * Null, so mapBindings is given no resource-id-to-slot table for the 25 slots it fills.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, which is nonzero, so m() reports pending work from construction until the
     * first h(). After that, markDirty sets it to 1 and h() sets it back to 0.
     */
    private long dirtyFlags = -1;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 25, null, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Array positions follow the mapped order while arguments follow the base constructor's
        // order, which is why bindings[16] comes first. Every index from 0 to 24 is used exactly
        // once, matching the 25 slots requested above.
        super(bindingComponent, roots[0], 0, (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[24], (DynamicView) bindings[7], (DynamicView) bindings[14], (DynamicView) bindings[22], (Group) bindings[2], (Group) bindings[9], (Group) bindings[17], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[21], (Space) bindings[5], (Space) bindings[11], (Space) bindings[19], (AppCompatTextView) bindings[0], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[23]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        firstDynamic.setTag(null);
        secondDynamic.setTag(null);
        thirdDynamic.setTag(null);
        groupOne.setTag(null);
        groupTwo.setTag(null);
        groupThree.setTag(null);
        iconOne.setTag(null);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        iconFour.setTag(null);
        iconFive.setTag(null);
        iconSix.setTag(null);
        iconSeven.setTag(null);
        iconEight.setTag(null);
        iconNine.setTag(null);
        iconTen.setTag(null);
        spaceOne.setTag(null);
        spaceTwo.setTag(null);
        spaceThree.setTag(null);
        textOne.setTag(null);
        textTwo.setTag(null);
        textThree.setTag(null);
        textFour.setTag(null);
        setRootTag(roots);
        // Marking dirty comes last, after every view reference and tag is in place.
        markDirty();
    }

    /**
     * Resets the pending state under the same lock that markDirty and m() use, so a concurrent
     * markDirty cannot be half seen.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock and treats any nonzero value, including the initial -1, as
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is written inside the lock, but the follow-up call runs after the lock is released.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
