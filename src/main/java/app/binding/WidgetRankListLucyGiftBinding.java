/*
 * Abstract binding for the rank list lucy gift widget layout. Its fields repeat a pattern over
 * Top, Middle and Bottom slots: dynamic view, group, avatar frame, badge, icon, name text, marquee
 * text and row layout. Alongside these sit a Right avatar and frame, two crowns, and an Extra row
 * with its own name. All views arrive through the constructor, and bind and inflate get the
 * instance from ViewDataBinding keyed by the layout id and cast it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DynamicView;

public abstract class WidgetRankListLucyGiftBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than at the declaration, so it is not a compile-time
     * constant and reads of it go through the class at run time.
     */
    public static final int SOURCE_NONE;

    /**
     * Only the Top, Middle and Right positions have ShapeableImageView avatars; Bottom has a
     * frame, badge and icon but no avatar field.
     */
    public final ShapeableImageView avatarMiddle;

    public final ShapeableImageView avatarRight;

    public final ShapeableImageView avatarTop;

    public final AppCompatImageView avatarFrameBottom;

    public final AppCompatImageView avatarFrameMiddle;

    public final AppCompatImageView avatarFrameTop;

    /**
     * Crowns exist only for the Top and Middle slots.
     */
    public final AppCompatImageView crownMiddle;

    public final AppCompatImageView crownTop;

    public final AppCompatImageView frameRight;

    public final AppCompatImageView iconBottom;

    public final AppCompatImageView iconMiddle;

    public final AppCompatImageView iconTop;

    public final AppCompatImageView badgeBottom;

    public final AppCompatImageView badgeMiddle;

    public final AppCompatImageView badgeTop;

    public final DynamicView dynamicBottom;

    public final DynamicView dynamicMiddle;

    public final DynamicView dynamicTop;

    public final Group groupBottom;

    public final Group groupMiddle;

    public final Group groupTop;

    public final GradientMarqueeTextView marqueeBottom;

    public final GradientMarqueeTextView marqueeMiddle;

    public final GradientMarqueeTextView marqueeTop;

    public final LinearLayout llBottom;

    public final LinearLayout llMiddle;

    public final LinearLayout llTop;

    /**
     * llExtra and nameExtra have no matching icon, marquee, badge or dynamic view.
     */
    public final LinearLayout llExtra;

    public final AppCompatTextView nameBottom;

    public final AppCompatTextView nameMiddle;

    public final AppCompatTextView nameTop;

    public final AppCompatTextView nameExtra;

    static {
        SOURCE_NONE = 0;
    }

    /**
     * Thirty-two view parameters follow the root, in an order unlike the field declarations. They
     * run: dynamics, groups, avatarTop, the three avatar frames, avatarMiddle, badges,
     * avatarRight, frameRight, crowns, rows, icons, then name and marquee pairs per slot, and
     * nameExtra last. Many neighbouring parameters share a type, so a shifted argument still
     * compiles and stores the wrong view.
     */
    public WidgetRankListLucyGiftBinding(View root, DynamicView dynamicTop, DynamicView dynamicMiddle, DynamicView dynamicBottom, Group groupTop, Group groupMiddle, Group groupBottom, ShapeableImageView avatarTop, AppCompatImageView avatarFrameTop, AppCompatImageView avatarFrameMiddle, AppCompatImageView avatarFrameBottom, ShapeableImageView avatarMiddle, AppCompatImageView badgeTop, AppCompatImageView badgeMiddle, AppCompatImageView badgeBottom, ShapeableImageView avatarRight, AppCompatImageView frameRight, AppCompatImageView crownTop, AppCompatImageView crownMiddle, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llExtra, AppCompatImageView iconTop, AppCompatImageView iconMiddle, AppCompatImageView iconBottom, AppCompatTextView nameTop, GradientMarqueeTextView marqueeTop, AppCompatTextView nameMiddle, GradientMarqueeTextView marqueeMiddle, AppCompatTextView nameBottom, GradientMarqueeTextView marqueeBottom, AppCompatTextView nameExtra) {
        super(null, root, 0);
        this.dynamicTop = dynamicTop;
        this.dynamicMiddle = dynamicMiddle;
        this.dynamicBottom = dynamicBottom;
        this.groupTop = groupTop;
        this.groupMiddle = groupMiddle;
        this.groupBottom = groupBottom;
        this.avatarTop = avatarTop;
        this.avatarFrameTop = avatarFrameTop;
        this.avatarFrameMiddle = avatarFrameMiddle;
        this.avatarFrameBottom = avatarFrameBottom;
        this.avatarMiddle = avatarMiddle;
        this.badgeTop = badgeTop;
        this.badgeMiddle = badgeMiddle;
        this.badgeBottom = badgeBottom;
        this.avatarRight = avatarRight;
        this.frameRight = frameRight;
        this.crownTop = crownTop;
        this.crownMiddle = crownMiddle;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.llBottom = llBottom;
        this.llExtra = llExtra;
        this.iconTop = iconTop;
        this.iconMiddle = iconMiddle;
        this.iconBottom = iconBottom;
        this.nameTop = nameTop;
        this.marqueeTop = marqueeTop;
        this.nameMiddle = nameMiddle;
        this.marqueeMiddle = marqueeMiddle;
        this.nameBottom = nameBottom;
        this.marqueeBottom = marqueeBottom;
        this.nameExtra = nameExtra;
    }

    public static WidgetRankListLucyGiftBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the object returned for this layout is not a
        // WidgetRankListLucyGiftBinding.
        return (WidgetRankListLucyGiftBinding) ViewDataBinding.bind(null, view, R.layout.layout_widget_rank_list_lucy_gift);
    }

    public static WidgetRankListLucyGiftBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses the same layout id as bind, so both entry points expect this binding type for that
        // layout.
        return (WidgetRankListLucyGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_rank_list_lucy_gift, null, false, null);
    }

    public static WidgetRankListLucyGiftBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (WidgetRankListLucyGiftBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_rank_list_lucy_gift, parent, attachToParent, null);
    }
}
