/*
 * Builds a WidgetRankListLucyGiftBinding from an array of views. The public constructor has ViewDataBinding.l
 * produce an indexed array, and the private one picks each child out at a fixed index and casts it
 * to the type the superclass expects. It then clears the tags of the indexed views, calls o and m,
 * and starts the dirty flags at 1. g() and h() clear and test those flags while holding the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DynamicView;

public final class RoomRankBinding extends WidgetRankListLucyGiftBinding {
    /**
     * Registers seven view ids against indices 26 to 32, the indices above the 26 views whose tags
     * are cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds -1L once super returns; the constructor resets it to 1L before calling m().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_area, 26);
        sViewsWithIds.put(R.id.mcv_first_country, 27);
        sViewsWithIds.put(R.id.iv_first_medal, 28);
        sViewsWithIds.put(R.id.mcv_second_country, 29);
        sViewsWithIds.put(R.id.iv_second_medal, 30);
        sViewsWithIds.put(R.id.mcv_three_country, 31);
        sViewsWithIds.put(R.id.iv_three_medal, 32);
    }

    public RoomRankBinding(View[] views) {
        // 33 equals the highest index read below, 32, plus one.
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 33, null, sViewsWithIds));
    }

    // bindings holds the child views mapped by their binding index
    private RoomRankBinding(View[] views, Object[] bindings) {
        // Indices do not follow parameter order: bindings[0], an AppCompatTextView, is the 27th
        // argument, and bindings[1] is the 20th. A wrong index throws ClassCastException where
        // types differ and silently swaps views where they match.
        super(views[0], (DynamicView) bindings[6], (DynamicView) bindings[14], (DynamicView) bindings[22],
                (Group) bindings[2], (Group) bindings[10], (Group) bindings[18],
                (ShapeableImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[28], (ShapeableImageView) bindings[12], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[30], (ShapeableImageView) bindings[20],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[32],
                (LinearLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[16],
                (LinearLayout) bindings[24], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[31], (AppCompatTextView) bindings[0],
                (GradientMarqueeTextView) bindings[7], (AppCompatTextView) bindings[9],
                (GradientMarqueeTextView) bindings[15], (AppCompatTextView) bindings[17],
                (GradientMarqueeTextView) bindings[23], (AppCompatTextView) bindings[25]);
        // the area label is only type-checked here, it is not handed to the superclass
        TextView areaView = (TextView) bindings[26];
        // There are 26 setTag calls, as many as indices 0 to 25, which are the ones not listed in
        // sViewsWithIds.
        this.nameTop.setTag(null);
        this.llTop.setTag(null);
        this.groupTop.setTag(null);
        this.avatarFrameTop.setTag(null);
        this.avatarTop.setTag(null);
        this.avatarFrameMiddle.setTag(null);
        this.dynamicTop.setTag(null);
        this.marqueeTop.setTag(null);
        this.llMiddle.setTag(null);
        this.nameMiddle.setTag(null);
        this.groupMiddle.setTag(null);
        this.badgeTop.setTag(null);
        this.avatarMiddle.setTag(null);
        this.badgeMiddle.setTag(null);
        this.dynamicMiddle.setTag(null);
        this.marqueeMiddle.setTag(null);
        this.llBottom.setTag(null);
        this.nameBottom.setTag(null);
        this.groupBottom.setTag(null);
        this.frameRight.setTag(null);
        this.avatarRight.setTag(null);
        this.crownTop.setTag(null);
        this.dynamicBottom.setTag(null);
        this.marqueeBottom.setTag(null);
        this.llExtra.setTag(null);
        this.nameExtra.setTag(null);
        // o receives the original views array after the tags are cleared and before the flags are
        // set and m() runs.
        setRootTag(views);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
