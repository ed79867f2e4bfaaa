/*
 * Exposes an image view and a banner view pager of the activity banner dialog layout as typed
 * fields, on top of the data binding base class s_2. Unlike the view-binding classes beside it,
 * inflate and bind do no lookups of their own. They pass the layout id to static methods of s_2
 * and cast whatever comes back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.s_2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.view.ActivityBannerViewPager;

public abstract class AppActivityBannerDialogBinding extends androidx.databinding.s_2 {
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView image;

    public final ActivityBannerViewPager viewPager;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AppActivityBannerDialogBinding(View view, AppCompatImageView image, ActivityBannerViewPager viewPager) {
        // Passes 0, the same value as LOCAL_FIELD_COUNT, with null as the last argument.
        super(view, 0, null);
        this.image = image;
        this.viewPager = viewPager;
    }

    public static AppActivityBannerDialogBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = g_2.a;
        // The cast throws ClassCastException if the returned object is not an
        // AppActivityBannerDialogBinding.
        return (AppActivityBannerDialogBinding) s_2.i(inflater,
                R.layout.dialog_layout_app_activity_banner, null, false, null);
    }

    public static AppActivityBannerDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return (AppActivityBannerDialogBinding) s_2.a(view,
                R.layout.dialog_layout_app_activity_banner, null);
    }
}
