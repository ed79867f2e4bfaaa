/*
 * Declares typed handles for layout_widget_mini_country: a country name, a flag image and a
 * country code text. Factories bind or inflate these through the data binding library with no
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class MiniCountryBinding extends ViewDataBinding {
    public final TextView countryCodeText;

    public final DrawableTextView countryName;

    public final AppCompatImageView flagIcon;

    /**
     * Parameter order is name, flag, code, which differs from the field order. The subclass passes
     * them from slots 0, 1 and 2.
     */
    protected MiniCountryBinding(Object object, View view, int i, DrawableTextView drawableTextView, AppCompatImageView appCompatImageView, TextView textView) {
        super(object, view, i);
        this.countryName = drawableTextView;
        this.flagIcon = appCompatImageView;
        this.countryCodeText = textView;
    }

    public static MiniCountryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, (Object) null);
    }

    public static MiniCountryBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, (Object) null);
    }

    public static MiniCountryBinding bindWithComponent(View view, Object object) {
        return (MiniCountryBinding) ViewDataBinding.bind(object, view, R.layout.layout_widget_mini_country);
    }

    public static MiniCountryBinding inflateWithComponent(LayoutInflater layoutInflater, Object object) {
        // Inflates with no parent and without attaching, so nothing is added to any container
        // here.
        return (MiniCountryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_widget_mini_country, null, false, object);
    }
}
