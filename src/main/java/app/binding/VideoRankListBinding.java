/*
 * Declares the typed view fields for the video rank list layout on top of the data-binding base
 * class, and leaves the concrete mapping to subclasses such as ToolbarPagerBinding. The static
 * inflate and bind helpers pass activity_video_rank_list to the base class and cast what it
 * returns. The layout must therefore map to a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;

public abstract class VideoRankListBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final AppToolBar toolbar;
    @NonNull
    public final RtlViewPagerFixed viewPager;

    /**
     * _localFieldCount is passed straight through; ToolbarPagerBinding passes 0.
     */
    protected VideoRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, AppToolBar toolbar, RtlViewPagerFixed viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static VideoRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Both no-component overloads call DataBindingUtil.getDefaultComponent() before delegating with a null component; the
        // component overloads do not.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static VideoRankListBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static VideoRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned binding's root is detached.
        return (VideoRankListBinding) inflateInternal(inflater, R.layout.activity_video_rank_list, null, false, component);
    }

    @NonNull
    public static VideoRankListBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoRankListBinding) bind(component, view, R.layout.activity_video_rank_list);
    }
}
