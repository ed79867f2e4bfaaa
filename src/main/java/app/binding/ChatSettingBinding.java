/*
 * Declares typed fields for the activity_chat_setting layout on top of ViewDataBinding. The class is abstract,
 * so what inflate and bind return must be a concrete subclass instance produced by ViewDataBinding and cast to
 * this type. The constructor only stores the views it is given and checks none of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ChatSettingBinding extends ViewDataBinding {
    @NonNull
    public final DrawableTextView drawableLabel;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView arrowMore;

    @NonNull
    public final AppCompatImageView arrowNext;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RelativeLayout rowFirst;

    @NonNull
    public final RelativeLayout rowSecond;

    @NonNull
    public final RelativeLayout rowThird;

    @NonNull
    public final AppCompatTextView titleFirst;

    @NonNull
    public final SwitchButton switchFirst;

    @NonNull
    public final SwitchButton switchSecond;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final SwitchButton switchThird;

    @NonNull
    public final AppToolBar toolBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    /**
     * Parameters map to fields by position, not by name: drawableTextView to drawableLabel,
     * shapeableImageView to avatarImage, iconImage to icon, and relativeLayout, relativeLayout2
     * and relativeLayout3 to rowFirst, rowSecond and rowThird.
     */
    public ChatSettingBinding(View view, DrawableTextView drawableTextView,
            ShapeableImageView shapeableImageView, AppCompatImageView arrowMore, AppCompatImageView arrowNext,
            AppCompatImageView iconImage, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3, AppCompatTextView titleFirst, SwitchButton switchFirst,
            SwitchButton switchSecond, AppCompatTextView valueText, SwitchButton switchThird, AppToolBar toolBar,
            TextView nameText, View divider) {
        // super receives the root view with 0 and null. By Java rules, the final fields below are
        // assigned only after super returns, so any code running inside that call sees them as
        // null.
        super(null, view, 0);
        this.drawableLabel = drawableTextView;
        this.avatarImage = shapeableImageView;
        this.arrowMore = arrowMore;
        this.arrowNext = arrowNext;
        this.icon = iconImage;
        this.rowFirst = relativeLayout;
        this.rowSecond = relativeLayout2;
        this.rowThird = relativeLayout3;
        this.titleFirst = titleFirst;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.valueText = valueText;
        this.switchThird = switchThird;
        this.toolBar = toolBar;
        this.nameText = nameText;
        this.divider = divider;
    }

    @NonNull
    public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Both factory methods use the same layout, R.layout.activity_chat_setting. The cast
        // throws ClassCastException if ViewDataBinding returns an object of another class.
        return (ChatSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_setting, null, false, null);
    }

    public static ChatSettingBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ChatSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_chat_setting);
    }
}
