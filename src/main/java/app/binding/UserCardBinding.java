/*
 * Data-binding subclass of RankListAgentBinding built from an array of root views rather than a
 * single root. The public constructor resolves 25 slots with no ID map, and the private
 * constructor passes them to the super constructor, with rootView[0] as the root. It then clears
 * the tag on every inherited view field and calls setRootTag with the whole array. dirtyFlags is 1
 * after construction and 0 after executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DynamicView;

import androidx.databinding.ViewDataBinding;

public final class UserCardBinding extends RankListAgentBinding{

    public long dirtyFlags = -1;

    public UserCardBinding(@NonNull View[] rootView) {
        // 25 is the highest slot read below, bindings[24], plus one; null is passed in place of an
        // ID index map.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 25, null, null));
    }

    // Maps the children once and hands the result to the super constructor.
    private UserCardBinding(@NonNull View[] rootView, Object[] bindings) {
        // Slots map to parameters out of order: slot 0 goes to the AppCompatTextView near the end
        // of the list, and slot 16 goes to the first. rootView[0] must exist, so an empty array
        // throws ArrayIndexOutOfBoundsException.
        super(rootView[0], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[24], (DynamicView) bindings[7], (DynamicView) bindings[14], (DynamicView) bindings[22], (Group) bindings[2], (Group) bindings[9], (Group) bindings[17], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[21], (Space) bindings[5], (Space) bindings[11], (Space) bindings[19], (AppCompatTextView) bindings[0], (GradientMarqueeTextView) bindings[8], (GradientMarqueeTextView) bindings[15], (GradientMarqueeTextView) bindings[23]);
        // Each view field set by the super call gets a null tag, one line per slot, so these 25
        // lines track the 25 slots passed above.
        titleText.setTag(null);
        subtitleText.setTag(null);
        dynamicViewFirst.setTag(null);
        dynamicViewSecond.setTag(null);
        dynamicViewThird.setTag(null);
        groupFirst.setTag(null);
        groupSecond.setTag(null);
        groupThird.setTag(null);
        ivBgFirst.setTag(null);
        ivBgSecond.setTag(null);
        ivBgThird.setTag(null);
        ivCrown.setTag(null);
        ivIconFirst.setTag(null);
        ivIconSecond.setTag(null);
        ivIconThird.setTag(null);
        ivRankFirst.setTag(null);
        ivRankSecond.setTag(null);
        ivRankThird.setTag(null);
        spaceFirst.setTag(null);
        spaceSecond.setTag(null);
        spaceThird.setTag(null);
        agentText.setTag(null);
        marqueeFirst.setTag(null);
        marqueeSecond.setTag(null);
        marqueeThird.setTag(null);
        // Receives the full array, not only rootView[0].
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
