/*
 * Declares the data-binding class for the country-select dialog layout and exposes its tab
 * indicator and pager as fields. Static helpers inflate or bind the layout through ViewDataBinding
 * and cast the result to this type, so the layout must map to a concrete subclass of it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public abstract class DialogLayoutCountrySelectBinding extends ViewDataBinding {
    public final MagicIndicator magicIndicator;
    public final RtlViewPagerFixed rtlViewPagerFixed;

    /**
     * Protected so that only subclasses construct it. Unlike the lookup-based bindings, the views
     * arrive here already resolved, and _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected DialogLayoutCountrySelectBinding(Object _bindingComponent,
                                              View _root,
                                              int _localFieldCount,
                                              MagicIndicator magicIndicator,
                                              RtlViewPagerFixed rtlViewPagerFixed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rtlViewPagerFixed = rtlViewPagerFixed;
    }

    public static DialogLayoutCountrySelectBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static DialogLayoutCountrySelectBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static DialogLayoutCountrySelectBinding inflateInternal(LayoutInflater inflater,
                                                                    Object bindingComponent) {
        // Inflates with no parent and no attachment, so root layout parameters in the XML are not
        // applied to any container.
        return (DialogLayoutCountrySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_country_select, null, false, bindingComponent);
    }

    public static DialogLayoutCountrySelectBinding bindInternal(View view, Object bindingComponent) {
        // The view must be the root of a dialog_layout_country_select tree, and the cast fails if
        // the binding produced for that layout is not of this type.
        return (DialogLayoutCountrySelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_layout_country_select);
    }
}
