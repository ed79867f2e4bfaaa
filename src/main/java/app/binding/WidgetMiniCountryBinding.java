/*
 * Exposes the country text, icon and label views of layout_widget_mini_country as final fields,
 * each set once in the constructor. Static bind and inflate methods both refer to that one layout
 * and cast their result to this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class WidgetMiniCountryBinding extends androidx.databinding.ViewDataBinding {

public final DrawableTextView countryText;

public final AppCompatImageView countryIcon;

public final TextView countryLabel;

    /**
     * Stores the three views exactly as given, with no null check, so a direct caller must pass
     * views that are already resolved.
     */
    public WidgetMiniCountryBinding(View view, DrawableTextView countryText, AppCompatImageView countryIcon, TextView countryLabel) {
        super(null, view, 0);
        
        this.countryText = countryText;
        
        this.countryIcon = countryIcon;
        
        this.countryLabel = countryLabel;
        
    }

    public static WidgetMiniCountryBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (WidgetMiniCountryBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_widget_mini_country);
    }

    public static WidgetMiniCountryBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (WidgetMiniCountryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_mini_country, null, false, null);
    }
}
