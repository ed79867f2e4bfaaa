/*
 * Declares typed holders for the views of the rank-list wealth layout, plus two static factories
 * that produce an instance for that layout. Both inflate and bind pass
 * layout_widget_rank_list_wealth to static methods of the superclass and cast what comes back.
 * Because the class is abstract, the object returned is always an instance of some concrete
 * subclass created by those calls. The constructor hands the root to the superclass and stores the
 * other thirty-eight views. Fifteen of those are marked @Nullable, so code reading them must allow
 * for null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The suppression covers unchecked-conversion warnings only; the casts in inflate and bind are
 * ordinary class casts and are still checked at run time.
 */
@SuppressWarnings("unchecked")
public abstract class RankListWealthBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon5;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView levelIcon1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView levelIcon2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView levelIcon3;
    @NonNull
    public final android.widget.LinearLayout medalLayout;
    @NonNull
    public final com.garnozo.mobile.ui.home.widget.RankListMedalsView medalView1;
    @NonNull
    public final com.garnozo.mobile.ui.home.widget.RankListMedalsView medalView2;
    @NonNull
    public final com.garnozo.mobile.ui.home.widget.RankListMedalsView medalView3;
    @NonNull
    public final androidx.legacy.widget.Space topSpace;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatTextView nameTv;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatTextView valueTv;
    @androidx.annotation.Nullable
    public final com.garnozo.mobile.ui.home.widget.DynamicView dynamicFirst;
    @androidx.annotation.Nullable
    public final com.garnozo.mobile.ui.home.widget.DynamicView dynamicSecond;
    @androidx.annotation.Nullable
    public final com.garnozo.mobile.ui.home.widget.DynamicView dynamicThird;
    @androidx.annotation.Nullable
    public final androidx.constraintlayout.widget.Group groupFirst;
    @androidx.annotation.Nullable
    public final androidx.constraintlayout.widget.Group groupSecond;
    @androidx.annotation.Nullable
    public final androidx.constraintlayout.widget.Group groupThird;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView rankIcon1;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView rankIcon2;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView rankIcon3;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView rankIcon4;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView rankIcon5;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView rankIcon6;
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView rankIcon7;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreText;
    @NonNull
    public final com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView nickText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nickLabel;
    @NonNull
    public final com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    @NonNull
    public final com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView footerText;

    /**
     * Takes the root first, then every view in a fixed positional order. Many neighbouring
     * parameters share a type (seven rankIcon, five badgeIcon and three levelIcon
     * AppCompatImageViews), so a swapped argument compiles and binds the wrong view without any
     * error.
     */
    public RankListWealthBinding2(@NonNull View root,
                      @Nullable androidx.appcompat.widget.AppCompatTextView nameTv, @Nullable androidx.appcompat.widget.AppCompatTextView valueTv,
                      @Nullable com.garnozo.mobile.ui.home.widget.DynamicView dynamicFirst,
                      @Nullable com.garnozo.mobile.ui.home.widget.DynamicView dynamicSecond, @Nullable com.garnozo.mobile.ui.home.widget.DynamicView dynamicThird,
                      @Nullable androidx.constraintlayout.widget.Group groupFirst, @Nullable androidx.constraintlayout.widget.Group groupSecond,
                      @Nullable androidx.constraintlayout.widget.Group groupThird, @Nullable androidx.appcompat.widget.AppCompatImageView rankIcon1,
                      @Nullable androidx.appcompat.widget.AppCompatImageView rankIcon2, @Nullable androidx.appcompat.widget.AppCompatImageView rankIcon3,
                      @Nullable androidx.appcompat.widget.AppCompatImageView rankIcon4, @Nullable androidx.appcompat.widget.AppCompatImageView rankIcon5,
                      @Nullable androidx.appcompat.widget.AppCompatImageView rankIcon6, @Nullable androidx.appcompat.widget.AppCompatImageView rankIcon7,
                      @NonNull android.widget.ImageView avatarImage, @NonNull androidx.appcompat.widget.AppCompatImageView badgeIcon1,
                      @NonNull androidx.appcompat.widget.AppCompatImageView badgeIcon2, @NonNull androidx.appcompat.widget.AppCompatImageView badgeIcon3,
                      @NonNull androidx.appcompat.widget.AppCompatImageView badgeIcon4, @NonNull androidx.appcompat.widget.AppCompatImageView badgeIcon5,
                      @NonNull android.widget.ImageView badgeImage, @NonNull androidx.appcompat.widget.AppCompatImageView levelIcon1,
                      @NonNull androidx.appcompat.widget.AppCompatImageView levelIcon2, @NonNull androidx.appcompat.widget.AppCompatImageView levelIcon3,
                      @NonNull android.widget.LinearLayout medalLayout, @NonNull com.garnozo.mobile.ui.home.widget.RankListMedalsView medalView1,
                      @NonNull com.garnozo.mobile.ui.home.widget.RankListMedalsView medalView2, @NonNull com.garnozo.mobile.ui.home.widget.RankListMedalsView medalView3,
                      @NonNull androidx.legacy.widget.Space topSpace, @NonNull android.widget.TextView rankText,
                      @NonNull androidx.appcompat.widget.AppCompatTextView countText, @NonNull androidx.appcompat.widget.AppCompatTextView scoreText,
                      @NonNull com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView nickText, @NonNull androidx.appcompat.widget.AppCompatTextView nickLabel,
                      @NonNull com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView titleText,
                      @NonNull androidx.appcompat.widget.AppCompatTextView titleLabel,
                      @NonNull com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView footerText) {
        // The root goes only to the superclass constructor; this class declares no root field of
        // its own.
        super(null, root, 0);
        // No argument is checked. @NonNull and @Nullable are annotations for tools and are not
        // enforced at run time, so a null passed for a @NonNull view is simply stored.
        this.nameTv = nameTv;
        this.valueTv = valueTv;
        this.dynamicFirst = dynamicFirst;
        this.dynamicSecond = dynamicSecond;
        this.dynamicThird = dynamicThird;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.rankIcon1 = rankIcon1;
        this.rankIcon2 = rankIcon2;
        this.rankIcon3 = rankIcon3;
        this.rankIcon4 = rankIcon4;
        this.rankIcon5 = rankIcon5;
        this.rankIcon6 = rankIcon6;
        this.rankIcon7 = rankIcon7;
        this.avatarImage = avatarImage;
        this.badgeIcon1 = badgeIcon1;
        this.badgeIcon2 = badgeIcon2;
        this.badgeIcon3 = badgeIcon3;
        this.badgeIcon4 = badgeIcon4;
        this.badgeIcon5 = badgeIcon5;
        this.badgeImage = badgeImage;
        this.levelIcon1 = levelIcon1;
        this.levelIcon2 = levelIcon2;
        this.levelIcon3 = levelIcon3;
        this.medalLayout = medalLayout;
        this.medalView1 = medalView1;
        this.medalView2 = medalView2;
        this.medalView3 = medalView3;
        this.topSpace = topSpace;
        this.rankText = rankText;
        this.countText = countText;
        this.scoreText = scoreText;
        this.nickText = nickText;
        this.nickLabel = nickLabel;
        this.titleText = titleText;
        this.titleLabel = titleLabel;
        this.footerText = footerText;
    }

    /**
     * Because it is assigned in the static initializer rather than by a constant expression at its
     * declaration, this is not a compile-time constant. Other classes read it at run time, and
     * first access initializes this class instead of inlining 0.
     */
    public static final int DEFAULT_PARAM;

    static {
        DEFAULT_PARAM = 0;
    }

    /**
     * Passes the layout id with null, false and null, then casts the result. A ClassCastException
     * here means the object returned for that layout is not a RankListWealthBinding2.
     */
    @NonNull
    public static RankListWealthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (RankListWealthBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garnozo.mobile.R.layout.layout_widget_rank_list_wealth, null, false, null);
    }

    public static RankListWealthBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (RankListWealthBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garnozo.mobile.R.layout.layout_widget_rank_list_wealth, parent, attachToParent, null);
    }

    /**
     * Uses the same layout id as inflate and casts the same way, so both factories ask for the
     * binding of one layout and differ only in starting from an existing view.
     */
    @NonNull
    public static RankListWealthBinding2 bind(@NonNull View view) {
        return (RankListWealthBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.garnozo.mobile.R.layout.layout_widget_rank_list_wealth);
    }
}
