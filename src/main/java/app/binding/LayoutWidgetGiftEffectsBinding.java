/*
 * Declares the data-binding type for layout_widget_gift_effects, holding its effect view and an
 * effects root view. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one layout and casts the result
 * to this type. The overloads without a component argument forward null as the component. Only
 * subclasses can call the constructor, and they pass both views already resolved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutWidgetGiftEffectsBinding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView giftEffectsView;

    @NonNull
    public final View effectsRootView;

    /**
     * Stores the two views after the base constructor has taken the component, root and local
     * field count. Both fields are final, so a binding never switches to other views later.
     */
    protected LayoutWidgetGiftEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             SVGAImageView giftEffectsView, View effectsRootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftEffectsView = giftEffectsView;
        this.effectsRootView = effectsRootView;
    }

    @NonNull
    public static LayoutWidgetGiftEffectsBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component returned here is not kept; the component forwarded is null, so
        // this behaves like calling the two-argument overload with null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutWidgetGiftEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root gets no LayoutParams from a
        // parent.
        return (LayoutWidgetGiftEffectsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_gift_effects, null, false, component);
    }

    @NonNull
    public static LayoutWidgetGiftEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutWidgetGiftEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through, so inflateInternal does any
        // attaching. The cast assumes the binding produced for this layout ID is a
        // LayoutWidgetGiftEffectsBinding.
        return (LayoutWidgetGiftEffectsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_gift_effects, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWidgetGiftEffectsBinding bind(@NonNull View view) {
        // As with inflate, the default component is not kept and null is forwarded.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static LayoutWidgetGiftEffectsBinding bind(@NonNull View view, Object component) {
        // The view must be the root of a layout_widget_gift_effects hierarchy for the cast to
        // hold.
        return (LayoutWidgetGiftEffectsBinding) ViewDataBinding.bind(component, view, R.layout.layout_widget_gift_effects);
    }
}
