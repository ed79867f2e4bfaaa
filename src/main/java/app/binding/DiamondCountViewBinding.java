/*
 * Abstract data binding for layout_widget_diamond_count_view that holds an icon image and a count
 * text view. bind and inflate hand that layout to ViewDataBinding and cast the result to this type; the
 * constructor passes 0 and null to ViewDataBinding, and LOCAL_FIELD_COUNT is 0 as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;

public abstract class DiamondCountViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView countText;
    public final AppCompatImageView icon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The icon comes before the text; the two types differ, so swapping the arguments does not
     * compile.
     */
    public DiamondCountViewBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(null, view, 0);
        this.icon = appCompatImageView;
        this.countText = appCompatTextView;
    }

    public static DiamondCountViewBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (DiamondCountViewBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_widget_diamond_count_view);
    }

    public static DiamondCountViewBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (DiamondCountViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_widget_diamond_count_view, null, false, null);
    }

    public static DiamondCountViewBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (DiamondCountViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_diamond_count_view, parent, attachToParent, null);
    }
}
