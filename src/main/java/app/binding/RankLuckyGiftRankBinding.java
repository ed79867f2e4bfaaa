/*
 * Binds the lucky gift rank layout, whose root is a SwipeRefreshLayout wrapping one RecyclerView.
 * inflate creates the tree with no parent, and bind returns a binding or throws naming rv_list
 * when that list is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class RankLuckyGiftRankBinding implements androidx.viewbinding.ViewBinding {
    public final SwipeRefreshLayout rootView;

    public final RecyclerView list;

    /**
     * Same object as rootView: bind casts the root once and passes it for both parameters.
     */
    public final SwipeRefreshLayout refreshLayout;
    public RankLuckyGiftRankBinding(SwipeRefreshLayout rootView, RecyclerView list,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
    public static RankLuckyGiftRankBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_rank_lucky_gift_rank, null, false));
    }
    public static RankLuckyGiftRankBinding bind(View rootView) {
        int id = R.id.rv_list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        }
        // The root is cast only after the list check, so a layout without rv_list fails with the
        // missing-view message before any ClassCastException from a different root type.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

        return new RankLuckyGiftRankBinding(refreshLayout, list, refreshLayout);
    }
}
