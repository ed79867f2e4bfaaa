/*
 * Abstract binding for fragment_rank_contribute_game_list_group, exposing an indicator, an action
 * text and a ViewPager2. The protected constructor forwards the component, root and field count to
 * ViewDataBinding, then stores the three views. The static inflate and bind methods produce an
 * instance for that layout. Their forms without a component call DataBindingUtil.getDefaultComponent before delegating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class RankContributeGameListBinding extends ViewDataBinding {
    @NonNull
    public final com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.qualerix.androidx.widget.DrawableTextView tvAction;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected RankContributeGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator magicIndicator
        , com.qualerix.androidx.widget.DrawableTextView tvAction
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.tvAction = tvAction;
        this.viewPager = viewPager;
    }

    @NonNull
    public static RankContributeGameListBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static RankContributeGameListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // Casts to this abstract type; a different binding class for the layout raises
        // ClassCastException.
        return (RankContributeGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_game_list_group, null, false, bindingComponent);
    }

    public static RankContributeGameListBinding bind(View root) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static RankContributeGameListBinding bind(View root, @Nullable Object bindingComponent) {
        // The root is handed over together with this layout's id, so it should come from that same
        // layout.
        return (RankContributeGameListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_rank_contribute_game_list_group);
    }
}
