/*
 * Declares typed handles for the agent rank list layout, fragment_rank_contribute_list_item_agent:
 * a RankListAgentView, a RecyclerView and the SwipeRefreshLayout that wraps them. The static
 * inflate and bind methods give the layout id to ViewDataBinding and cast the result back to this
 * type. The subclass gives the views to the constructor, which only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListAgentView;

/**
 * Has no variables of its own, so it exposes only views and no setter.
 */
public abstract class RankContributeAgentBinding extends ViewDataBinding {
    public final RankListAgentView rankList;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected RankContributeAgentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RankListAgentView rankList, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankList = rankList;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Discards the result of getDefaultComponent and delegates with a null component.
     */
    public static RankContributeAgentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the root view.
     */
    public static RankContributeAgentBinding inflate(LayoutInflater inflater, Object component) {
        return (RankContributeAgentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_rank_contribute_list_item_agent, null, false, component);
    }

    /**
     * Wraps a view that is already inflated and must be the root of this layout.
     */
    public static RankContributeAgentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast fails if the view belongs to a different layout.
     */
    public static RankContributeAgentBinding bind(View view, Object component) {
        return (RankContributeAgentBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_rank_contribute_list_item_agent);
    }
}
