/*
 * Declares typed handles for fragment_rank_contribute_list_item_room: a RankListRoomView, a
 * RecyclerView and a SwipeRefreshLayout. Factories bind or inflate these through the data binding
 * library. Every inflate path ends in inflateInternal with the same layout id; the paths differ
 * only in parent, attach flag and component.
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
import com.garnozo.mobile.ui.home.widget.RankListRoomView;

public abstract class RankContributeListItemRoomBinding extends ViewDataBinding {
    public final RankListRoomView rankListView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are stored in the order received. Which layout views they are is decided by the
     * subclass that calls this.
     */
    protected RankContributeListItemRoomBinding(Object object, View view, int i, RankListRoomView rankListRoomView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(object, view, i);
        this.rankListView = rankListRoomView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public static RankContributeListItemRoomBinding inflateWithComponent(LayoutInflater layoutInflater, Object object) {
        // Creates the view with no parent and does not attach it, so the root's layout_ attributes
        // are not applied.
        return (RankContributeListItemRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank_contribute_list_item_room, null, false, object);
    }

    public static RankContributeListItemRoomBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static RankContributeListItemRoomBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, null);
    }

    public static RankContributeListItemRoomBinding bindWithComponent(View view, Object object) {
        return (RankContributeListItemRoomBinding) ViewDataBinding.bind(object, view, R.layout.fragment_rank_contribute_list_item_room);
    }

    /**
     * The component is always null here; the parent and the flag pass through unchanged.
     */
    public static RankContributeListItemRoomBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, null);
    }

    public static RankContributeListItemRoomBinding inflateWithParentAndComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // The parent is given to the inflater so the root gets its layout params from it. When
        // attachToParent is true and viewGroup is non-null, the view is also added to viewGroup.
        return (RankContributeListItemRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank_contribute_list_item_room, viewGroup, attachToParent, object);
    }
}
