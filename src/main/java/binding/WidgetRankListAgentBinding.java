/*
 * View binding of the agent ranking row's own layout (widget_rank_list_agent): one background image
 * merged into the RankListAgentView that inflates it. inflate adds the layout's views to the parent
 * and binds them; bind looks the image up by id and fails naming the id when it is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garnozo.mobile.R;

public final class WidgetRankListAgentBinding implements ViewBinding {
    private final ViewGroup rootView;

    public final AppCompatImageView backgroundImage;

    private WidgetRankListAgentBinding(ViewGroup rootView, AppCompatImageView backgroundImage) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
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
        AppCompatImageView backgroundImage = rootView.findViewById(R.id.background_image);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.background_image));
        }
        return new WidgetRankListAgentBinding((ViewGroup) rootView, backgroundImage);
    }
}
