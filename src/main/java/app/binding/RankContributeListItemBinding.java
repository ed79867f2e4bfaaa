/*
 * Abstract data-binding base for the fragment_rank_contribute_list_item_agent layout that exposes
 * one SwipeRefreshLayout. Concrete subclasses supply that view through the constructor, and the
 * static bind and inflate methods both resolve against the same layout id and cast the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;

public abstract class RankContributeListItemBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RankContributeListItemBinding(View view, SwipeRefreshLayout swipeRefreshLayout) {
        super(null, view, 0);
        this.refreshLayout = swipeRefreshLayout;
    }

    public static RankContributeListItemBinding bind(@NonNull View view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the returned binding is not a
        // RankContributeListItemBinding.
        return (RankContributeListItemBinding) ViewDataBinding.bind(null, view, R.layout.fragment_rank_contribute_list_item_agent);
    }

    @NonNull
    public static RankContributeListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null parent with attach set to false means the returned root is not added to any
        // container, so the caller must attach it.
        return (RankContributeListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank_contribute_list_item_agent, null, false, null);
    }
}
