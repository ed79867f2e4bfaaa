/*
 * Declares the abstract data-binding type for
 * R.layout.fragment_rank_contribute_list_item_lucy_gift, holding its gift view, list and refresh
 * layout. bind and inflate both go through ViewDataBinding and cast the result to this type. The
 * concrete binding created for that layout must therefore extend this class, or the cast throws
 * ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListLucyGiftView;

public abstract class RankContributeListItemBinding2 extends ViewDataBinding {

    public RankContributeListItemBinding2(View root, RankListLucyGiftView giftView, RecyclerView recyclerView,
                                          SwipeRefreshLayout refreshLayout) {
        super(null, root, 0);
        this.giftView = giftView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static final int sDefault = 0;

    public final RankListLucyGiftView giftView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public static RankContributeListItemBinding2 bind(View root) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RankContributeListItemBinding2) ViewDataBinding.bind(null, root, R.layout.fragment_rank_contribute_list_item_lucy_gift);
    }

    public static RankContributeListItemBinding2 inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Inflates with no parent and without attaching, and passes a null binding component, so
        // the caller must place the returned root in its own hierarchy.
        return (RankContributeListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_list_item_lucy_gift, null, false, null);
    }
}
