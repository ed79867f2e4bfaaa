/*
 * Binds a layout given as an array of root views to the rank-list superclass. The constructor
 * draws a 38-slot array from the roots and casts each slot to its widget type for the superclass.
 * It then clears the tag of every view except the one in slot 37, tags the roots, marks itself
 * dirty and requests a rebind. hasPendingBindings and executeBindings share dirtyFlags under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DynamicView;
import com.garnozo.mobile.ui.home.widget.RankListMedalsView;

public final class RankListBinding5 extends RankListWealthBinding2 {

    /**
     * Only tv_area is mapped, to slot 37; the constructor still reads every slot from 0 to 36, and
     * none of those has an entry here.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.garnozo.mobile.R.id.tv_area, 37);
    }

    public long dirtyFlags = -1L;

    public RankListBinding5(View[] roots) {
        // 38 is one more than 37, the largest slot read and the only value put into viewIndexMap.
        this(roots, ViewDataBinding.mapBindings(null, roots, 38, null, viewIndexMap));
    }

    private RankListBinding5(View[] roots, Object[] bindings) {
        // Only roots[0] becomes the superclass root. Arguments follow the superclass's parameter
        // order, so slots appear out of sequence: slot 24 comes first and slot 0 is the
        // thirty-second view.
        super(
                roots[0],
                AppCompatTextView.class.cast(bindings[24]),
                AppCompatTextView.class.cast(bindings[36]),
                DynamicView.class.cast(bindings[6]),
                DynamicView.class.cast(bindings[16]),
                DynamicView.class.cast(bindings[28]),
                Group.class.cast(bindings[2]),
                Group.class.cast(bindings[13]),
                Group.class.cast(bindings[25]),
                AppCompatImageView.class.cast(bindings[4]),
                AppCompatImageView.class.cast(bindings[5]),
                AppCompatImageView.class.cast(bindings[10]),
                AppCompatImageView.class.cast(bindings[11]),
                AppCompatImageView.class.cast(bindings[9]),
                AppCompatImageView.class.cast(bindings[14]),
                AppCompatImageView.class.cast(bindings[15]),
                ImageView.class.cast(bindings[23]),
                AppCompatImageView.class.cast(bindings[20]),
                AppCompatImageView.class.cast(bindings[21]),
                AppCompatImageView.class.cast(bindings[19]),
                AppCompatImageView.class.cast(bindings[26]),
                AppCompatImageView.class.cast(bindings[27]),
                ImageView.class.cast(bindings[35]),
                AppCompatImageView.class.cast(bindings[32]),
                AppCompatImageView.class.cast(bindings[33]),
                AppCompatImageView.class.cast(bindings[31]),
                LinearLayout.class.cast(bindings[1]),
                RankListMedalsView.class.cast(bindings[12]),
                RankListMedalsView.class.cast(bindings[22]),
                RankListMedalsView.class.cast(bindings[34]),
                Space.class.cast(bindings[3]),
                TextView.class.cast(bindings[37]),
                AppCompatTextView.class.cast(bindings[0]),
                AppCompatTextView.class.cast(bindings[8]),
                GradientMarqueeTextView.class.cast(bindings[7]),
                AppCompatTextView.class.cast(bindings[18]),
                GradientMarqueeTextView.class.cast(bindings[17]),
                AppCompatTextView.class.cast(bindings[30]),
                GradientMarqueeTextView.class.cast(bindings[29])
        );
        // Tags are cleared on the 37 views in slots 0 through 36, reached through the superclass's
        // fields; the tv_area view keeps its tag. A null field here would throw
        // NullPointerException.
        nameTv.setTag(null);
        valueTv.setTag(null);
        dynamicFirst.setTag(null);
        dynamicSecond.setTag(null);
        dynamicThird.setTag(null);
        groupFirst.setTag(null);
        groupSecond.setTag(null);
        groupThird.setTag(null);
        rankIcon1.setTag(null);
        rankIcon2.setTag(null);
        rankIcon3.setTag(null);
        rankIcon4.setTag(null);
        rankIcon5.setTag(null);
        rankIcon6.setTag(null);
        rankIcon7.setTag(null);
        avatarImage.setTag(null);
        badgeIcon1.setTag(null);
        badgeIcon2.setTag(null);
        badgeIcon3.setTag(null);
        badgeIcon4.setTag(null);
        badgeIcon5.setTag(null);
        badgeImage.setTag(null);
        levelIcon1.setTag(null);
        levelIcon2.setTag(null);
        levelIcon3.setTag(null);
        medalLayout.setTag(null);
        medalView1.setTag(null);
        medalView2.setTag(null);
        medalView3.setTag(null);
        topSpace.setTag(null);
        countText.setTag(null);
        scoreText.setTag(null);
        nickText.setTag(null);
        nickLabel.setTag(null);
        titleText.setTag(null);
        titleLabel.setTag(null);
        footerText.setTag(null);
        // Every root is tagged, not just the roots[0] handed to the superclass.
        setRootTag(roots);
        synchronized (this) {
            // The field starts at -1L and is narrowed to 1L here; any non-zero value reads as
            // pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A long field without volatile may be read in two halves, so this read shares the lock
        // that executeBindings writes under.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags and writes to no view, so hasPendingBindings returns false
            // until a bit is set again.
            dirtyFlags = 0;
        }
    }

}
