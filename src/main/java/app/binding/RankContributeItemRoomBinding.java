/*
 * Abstract binding for the fragment_rank_contribute_list_item_room layout that exposes a
 * RankListRoomView, a RecyclerView and a SwipeRefreshLayout. bind wraps an existing view and
 * inflate builds a new one. Both pass this layout id to ViewDataBinding.a or ViewDataBinding.i and cast the result, which
 * must be a concrete subclass because this class cannot be instantiated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListRoomView;

public abstract class RankContributeItemRoomBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    public final RankListRoomView rankListRoomView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        NONE = 0;
    }

    /**
     * The three fields are final and set only here, so a subclass must supply all three views when
     * it calls this constructor.
     */
    public RankContributeItemRoomBinding(View view, RankListRoomView rankListRoomView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(null, view, 0);
        this.rankListRoomView = rankListRoomView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RankContributeItemRoomBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RankContributeItemRoomBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_rank_contribute_list_item_room);
    }

    public static RankContributeItemRoomBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RankContributeItemRoomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_list_item_room, null, false, null);
    }

    public static RankContributeItemRoomBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (RankContributeItemRoomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_list_item_room, parent, attachToParent, null);
    }
}
