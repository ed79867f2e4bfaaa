/*
 * Declares the data-binding base for the fragment_rank_contribute_list_item_wealth layout,
 * exposing a wealth header view, a list and its pull-to-refresh container. Every static overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * result is cast to this type. The data-binding mapper picks the concrete subclass. The Object
 * parameter is passed through as the binding component, and overloads without it pass null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListWealthView;

public abstract class FragmentRankContributeListItemWealthBinding extends ViewDataBinding {
    public final RankListWealthView wealthView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
     * this document passes 0. The three views are stored once and never reassigned.
     */
    protected FragmentRankContributeListItemWealthBinding(Object bindingComponent, View view, int localFieldCount, RankListWealthView rankListWealthView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.wealthView = rankListWealthView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public static FragmentRankContributeListItemWealthBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The layout is inflated with no parent and is never attached.
        return (FragmentRankContributeListItemWealthBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank_contribute_list_item_wealth, null, false, bindingComponent);
    }

    public static FragmentRankContributeListItemWealthBinding bind(View view) {
        // Afterwards the component overload is called with null, not with the default component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentRankContributeListItemWealthBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static FragmentRankContributeListItemWealthBinding bind(View view, Object bindingComponent) {
        // The cast relies on the mapper returning this layout's binding type for the given view.
        return (FragmentRankContributeListItemWealthBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_rank_contribute_list_item_wealth);
    }

    public static FragmentRankContributeListItemWealthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // The parent and attach flag are forwarded unchanged, with a null component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static FragmentRankContributeListItemWealthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal receives the parent and flag itself, so any attaching is done there
        // rather than by hand as in the view-binding classes.
        return (FragmentRankContributeListItemWealthBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank_contribute_list_item_wealth, viewGroup, attachToParent, bindingComponent);
    }
}
