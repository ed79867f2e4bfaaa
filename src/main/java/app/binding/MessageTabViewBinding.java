/*
 * Declares the abstract data-binding type for R.layout.layout_message_tab_view, exposing its tab
 * container, MagicIndicator and RtlViewPagerFixed as final fields set once in the constructor.
 * bind and inflate resolve the layout through ViewDataBinding and cast the result, so the concrete
 * binding for that layout must be a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public abstract class MessageTabViewBinding extends ViewDataBinding {

    public MessageTabViewBinding(View root, LinearLayout tabContainer, MagicIndicator indicator,
                                 RtlViewPagerFixed messageViewpager) {
        super(null,
                root,
                0);
        this.tabContainer = tabContainer;
        this.indicator = indicator;
        this.messageViewpager = messageViewpager;
    }

    public static final int sDefault = 0;

    public final LinearLayout tabContainer;
    public final MagicIndicator indicator;
    public final RtlViewPagerFixed messageViewpager;

    public static MessageTabViewBinding bind(View root) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (MessageTabViewBinding) ViewDataBinding.bind(null, root, R.layout.layout_message_tab_view);
    }

    public static MessageTabViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The view is inflated unattached, with a null parent, so the caller adds getRoot() to its
        // own hierarchy.
        return (MessageTabViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_tab_view, null, false, null);
    }

    public static MessageTabViewBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (MessageTabViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_tab_view, parent, attachToParent, null);
    }
}
