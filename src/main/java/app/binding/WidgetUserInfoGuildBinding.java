/*
 * Abstract data binding base for the user info guild widget layout, holding its avatar frame,
 * avatar, cover, icon, divider and two text views. bind and inflate read DataBindingUtil.sMapper,
 * let ViewDataBinding build the concrete binding for the layout id, and cast it to this type. The
 * constructor only assigns the views a subclass passes up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;

public abstract class WidgetUserInfoGuildBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView avatarFrame;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView coverImage;
    public final AppCompatImageView iconImage;
    public final TextView nameText;

    public final View guildDividerView;
    public final TextView guildText;

    static {
        NONE = 0;
    }

    /**
     * view2 becomes guildDividerView, textView becomes nameText and textView2 becomes guildText;
     * the first view is the root handed to super.
     */
    public WidgetUserInfoGuildBinding(View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2,
                                         AppCompatImageView appCompatImageView2, View view2, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.avatarFrame = appCompatImageView;
        this.avatarView = shapeableImageView;
        this.coverImage = shapeableImageView2;
        this.iconImage = appCompatImageView2;
        this.guildDividerView = view2;
        this.nameText = textView;
        this.guildText = textView2;
    }

    public static WidgetUserInfoGuildBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast requires the mapper to return a subclass of this type for the layout id;
        // otherwise ClassCastException is thrown.
        return (WidgetUserInfoGuildBinding) ViewDataBinding.bind(null, view, R.layout.layout_widget_user_info_guild);
    }

    public static WidgetUserInfoGuildBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return (WidgetUserInfoGuildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_widget_user_info_guild, null, false, null);
    }

    public static WidgetUserInfoGuildBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (WidgetUserInfoGuildBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_user_info_guild, parent, attachToParent, null);
    }
}
