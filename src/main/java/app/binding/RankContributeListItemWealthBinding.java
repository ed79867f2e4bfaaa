/*
 * Abstract binding for the wealth rank contribution list item layout, holding a rank view, a list
 * and a refresh container. The child views arrive ready-made through the constructor. bind and
 * inflate obtain instances through static calls on ViewDataBinding, keyed by the same layout id, and cast the
 * result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListWealthView;

public abstract class RankContributeListItemWealthBinding extends ViewDataBinding {
    /**
     * SOURCE_NONE is assigned 0 in the static block rather than at its declaration, so it is not a
     * compile-time constant and is read through the class at run time.
     */
    public static final int SOURCE_NONE;

    public final RankListWealthView rankListWealthView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    static {
        SOURCE_NONE = 0;
    }

    public RankContributeListItemWealthBinding(View root, RankListWealthView rankListWealthView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(null, root, 0);
        this.rankListWealthView = rankListWealthView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static RankContributeListItemWealthBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the object returned for this layout id is not a
        // RankContributeListItemWealthBinding.
        return (RankContributeListItemWealthBinding) ViewDataBinding.bind(null, view, R.layout.fragment_rank_contribute_list_item_wealth);
    }

    public static RankContributeListItemWealthBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses the same layout id as bind, so both entry points must yield this binding type for
        // that layout or the cast fails.
        return (RankContributeListItemWealthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_list_item_wealth, null, false, null);
    }

    public static RankContributeListItemWealthBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (RankContributeListItemWealthBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_list_item_wealth, parent, attachToParent, null);
    }
}
