/*
 * Declares typed view fields for the room contribution layout on top of ViewDataBinding. It holds a title, two
 * icons, a tab indicator and a ViewPager2. The class is abstract, so inflate and bind get
 * instances from generic ViewDataBinding calls and cast them to this type. The constructor stores its five
 * views as final fields without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class BelleRioBinding extends androidx.databinding.ViewDataBinding {
    public BelleRioBinding(View root, DrawableTextView titleText,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            MagicIndicator tabIndicator, ViewPager2 contentPager) {
        super(null, root, 0);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tabIndicator = tabIndicator;
        this.contentPager = contentPager;
    }

    public final DrawableTextView titleText;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final MagicIndicator tabIndicator;

    public final ViewPager2 contentPager;

    public static BelleRioBinding inflate(LayoutInflater inflater) {
        // Reading DataBindingUtil.sMapper forces class initialization of g_2 before the inflating call.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The layout name is used exactly as declared in resources. A result of another binding
        // class fails at this cast.
        return (BelleRioBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.acitivty_room_contribution, null, false, null);
    }

    public static BelleRioBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Same cast rule as inflate, for a view that was created elsewhere.
        return (BelleRioBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.acitivty_room_contribution);
    }
}
