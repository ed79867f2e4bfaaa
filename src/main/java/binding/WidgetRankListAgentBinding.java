/*
 * View binding of the agent ranking row's own layout (widget_rank_list_agent): a background image
 * and the podium (three groups of avatar, nick, value label and live mark) with its countdown, which
 * AgentLazyItemFragment fills, merged into the RankListAgentView that inflates it. inflate adds the
 * layout's views to the parent and binds them; bind looks each view up by id and fails naming the id
 * when one is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DynamicView;

public final class WidgetRankListAgentBinding implements ViewBinding {
    private final ViewGroup rootView;

    public final AppCompatImageView backgroundImage;
    public final androidx.constraintlayout.widget.Group groupFirst;
    public final androidx.constraintlayout.widget.Group groupSecond;
    public final androidx.constraintlayout.widget.Group groupThird;
    public final AppCompatImageView avatarFirst;
    public final AppCompatImageView avatarSecond;
    public final AppCompatImageView avatarThird;
    public final GradientMarqueeTextView marqueeFirst;
    public final GradientMarqueeTextView marqueeSecond;
    public final GradientMarqueeTextView marqueeThird;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final DynamicView dynamicViewFirst;
    public final DynamicView dynamicViewSecond;
    public final DynamicView dynamicViewThird;
    public final AppCompatTextView tvCountdown;

    private WidgetRankListAgentBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.backgroundImage = find(rootView, R.id.background_image);
        this.groupFirst = find(rootView, R.id.group_first);
        this.groupSecond = find(rootView, R.id.group_second);
        this.groupThird = find(rootView, R.id.group_third);
        this.avatarFirst = find(rootView, R.id.avatar_first);
        this.avatarSecond = find(rootView, R.id.avatar_second);
        this.avatarThird = find(rootView, R.id.avatar_third);
        this.marqueeFirst = find(rootView, R.id.marquee_first);
        this.marqueeSecond = find(rootView, R.id.marquee_second);
        this.marqueeThird = find(rootView, R.id.marquee_third);
        this.titleText = find(rootView, R.id.title_text);
        this.subtitleText = find(rootView, R.id.subtitle_text);
        this.dynamicViewFirst = find(rootView, R.id.dynamic_view_first);
        this.dynamicViewSecond = find(rootView, R.id.dynamic_view_second);
        this.dynamicViewThird = find(rootView, R.id.dynamic_view_third);
        this.tvCountdown = find(rootView, R.id.tv_countdown);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetRankListAgentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is a <merge>, so its views can only go straight into the parent.
        if (parent == null || !attachToParent) {
            throw new IllegalArgumentException("widget_rank_list_agent is a merge layout: it needs a parent to attach to");
        }
        inflater.inflate(R.layout.widget_rank_list_agent, parent, true);
        return bind(parent);
    }

    public static WidgetRankListAgentBinding bind(View rootView) {
        return new WidgetRankListAgentBinding((ViewGroup) rootView);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
