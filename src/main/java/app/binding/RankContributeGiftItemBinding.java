/*
 * Abstract data-binding class for fragment_rank_contribute_list_item_lucy_gift, exposing a
 * RankListLucyGiftView, a RecyclerView and a SwipeRefreshLayout. Six static factories build it.
 * The forms without a binding component call DataBindingUtil.getDefaultComponent() and pass null on. The rest build a
 * LucyGiftRankBindingImpl over the layout's root (the layout's mapper entry yields
 * RankContributeListItemBinding2's class instead). Concrete subclasses fill the three views through
 * the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListLucyGiftView;

public abstract class RankContributeGiftItemBinding extends ViewDataBinding {

    public final RankListLucyGiftView rankListView;

    public final RecyclerView rankRecyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The local field count goes to ViewDataBinding unchanged; the three views are stored exactly
     * as given.
     */
    protected RankContributeGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RankListLucyGiftView rankListView, RecyclerView rankRecyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankListView = rankListView;
        this.rankRecyclerView = rankRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RankContributeGiftItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller places the
     * returned root.
     */
    public static RankContributeGiftItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return new LucyGiftRankBindingImpl((DataBindingComponent) bindingComponent, inflater.inflate(R.layout.fragment_rank_contribute_list_item_lucy_gift, null, false));
    }

    public static RankContributeGiftItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Uses the same layout id as the inflate overloads, so the view passed must come from that
     * layout.
     */
    public static RankContributeGiftItemBinding bind(View view, Object bindingComponent) {
        return new LucyGiftRankBindingImpl((DataBindingComponent) bindingComponent, view);
    }

    public static RankContributeGiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root; with false,
     * root only supplies layout parameters.
     */
    public static RankContributeGiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        View view = inflater.inflate(R.layout.fragment_rank_contribute_list_item_lucy_gift, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new LucyGiftRankBindingImpl((DataBindingComponent) bindingComponent, view);
    }
}
