/*
 * Abstract binding for the layout_widget_rank_list_agent layout: a title, a subtitle and an agent
 * text, plus three parallel slots named first, second and third. Each slot has its own dynamic
 * view, group, background, icon, rank image, space and gradient marquee text, and ivCrown has no
 * slot. The constructor only stores the views it is given. bind and inflate pass this layout id to
 * ViewDataBinding.a or ViewDataBinding.i and cast the result, which is always a concrete subclass because this class is
 * abstract.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DynamicView;

public abstract class RankListAgentBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final DynamicView dynamicViewFirst;
    public final DynamicView dynamicViewSecond;
    public final DynamicView dynamicViewThird;
    /**
     * A ConstraintLayout Group sets visibility for whichever views reference it in the layout, so
     * each slot's group can show or hide that set in one call.
     */
    public final Group groupFirst;
    public final Group groupSecond;
    public final Group groupThird;
    public final AppCompatImageView ivBgFirst;
    public final AppCompatImageView ivBgSecond;
    public final AppCompatImageView ivBgThird;
    public final AppCompatImageView ivCrown;
    public final AppCompatImageView ivIconFirst;
    public final AppCompatImageView ivIconSecond;
    public final AppCompatImageView ivIconThird;
    public final AppCompatImageView ivRankFirst;
    public final AppCompatImageView ivRankSecond;
    public final AppCompatImageView ivRankThird;
    public final Space spaceFirst;
    public final Space spaceSecond;
    public final Space spaceThird;
    public final AppCompatTextView agentText;
    public final GradientMarqueeTextView marqueeFirst;
    public final GradientMarqueeTextView marqueeSecond;
    public final GradientMarqueeTextView marqueeThird;

    static {
        NONE = 0;
    }

    /**
     * The 25 views are taken by position, and many share AppCompatImageView, so swapping two
     * arguments of the same type compiles but wires the wrong views. The order is title, subtitle,
     * then first-second-third triples by kind, with ivCrown between the backgrounds and the icons
     * and agentText just before the marquees.
     */
    public RankListAgentBinding(View view, AppCompatTextView titleText, AppCompatTextView subtitleText,
            DynamicView dynamicViewFirst, DynamicView dynamicViewSecond, DynamicView dynamicViewThird,
            Group groupFirst, Group groupSecond, Group groupThird, AppCompatImageView ivBgFirst,
            AppCompatImageView ivBgSecond, AppCompatImageView ivBgThird, AppCompatImageView ivCrown,
            AppCompatImageView ivIconFirst, AppCompatImageView ivIconSecond,
            AppCompatImageView ivIconThird, AppCompatImageView ivRankFirst,
            AppCompatImageView ivRankSecond, AppCompatImageView ivRankThird, Space spaceFirst,
            Space spaceSecond, Space spaceThird, AppCompatTextView agentText,
            GradientMarqueeTextView marqueeFirst, GradientMarqueeTextView marqueeSecond,
            GradientMarqueeTextView marqueeThird) {
        super(null, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dynamicViewFirst = dynamicViewFirst;
        this.dynamicViewSecond = dynamicViewSecond;
        this.dynamicViewThird = dynamicViewThird;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.ivBgFirst = ivBgFirst;
        this.ivBgSecond = ivBgSecond;
        this.ivBgThird = ivBgThird;
        this.ivCrown = ivCrown;
        this.ivIconFirst = ivIconFirst;
        this.ivIconSecond = ivIconSecond;
        this.ivIconThird = ivIconThird;
        this.ivRankFirst = ivRankFirst;
        this.ivRankSecond = ivRankSecond;
        this.ivRankThird = ivRankThird;
        this.spaceFirst = spaceFirst;
        this.spaceSecond = spaceSecond;
        this.spaceThird = spaceThird;
        this.agentText = agentText;
        this.marqueeFirst = marqueeFirst;
        this.marqueeSecond = marqueeSecond;
        this.marqueeThird = marqueeThird;
    }

    /**
     * bind works on a view that already exists. The cast throws ClassCastException if what ViewDataBinding.a
     * returns is not a RankListAgentBinding.
     */
    public static RankListAgentBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RankListAgentBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_widget_rank_list_agent);
    }

    /**
     * inflate builds a fresh tree from the layout instead of wrapping an existing one.
     */
    public static RankListAgentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RankListAgentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_rank_list_agent, null, false, null);
    }
}
