/*
 * Exposes an image view and a banner view pager of the activity banner dialog layout as typed
 * fields, on top of the data binding base class ViewDataBinding. Unlike the view-binding classes beside it,
 * inflate and bind do no lookups of their own. They pass the layout id to static methods of ViewDataBinding
 * and cast whatever comes back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.view.ActivityBannerViewPager;

public abstract class AppActivityBannerDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView image;

    public final ActivityBannerViewPager viewPager;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AppActivityBannerDialogBinding(View view, AppCompatImageView image, ActivityBannerViewPager viewPager) {
        // Passes 0, the same value as LOCAL_FIELD_COUNT, with null as the last argument.
        super(null, view, 0);
        this.image = image;
        this.viewPager = viewPager;
    }

    public static AppActivityBannerDialogBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the returned object is not an
        // AppActivityBannerDialogBinding.
        return (AppActivityBannerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_app_activity_banner, null, false, null);
    }

    public static AppActivityBannerDialogBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (AppActivityBannerDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_app_activity_banner, parent, attachToParent, null);
    }

    public static AppActivityBannerDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (AppActivityBannerDialogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_layout_app_activity_banner);
    }
}
