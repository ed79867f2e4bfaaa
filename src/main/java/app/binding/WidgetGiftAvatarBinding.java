/*
 * Abstract binding for the gift avatar widget layout, holding an avatar list, a group, and name,
 * count and detail texts passed in through the constructor. bind and inflate obtain instances from
 * ViewDataBinding using the layout id and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

public abstract class WidgetGiftAvatarBinding extends ViewDataBinding {
    public final RecyclerView avatarList;

    public final Group giftGroup;

    public final AppCompatTextView countText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView nameText;

    /**
     * Parameter order differs from field order: nameText comes second, before giftGroup. The three
     * AppCompatTextView parameters share a type, so a misordered call still compiles but mixes up
     * nameText, countText and detailText.
     */
    public WidgetGiftAvatarBinding(View root, RecyclerView avatarList, AppCompatTextView nameText, Group giftGroup, AppCompatTextView countText, AppCompatTextView detailText) {
        super(null, root, 0);
        this.avatarList = avatarList;
        this.nameText = nameText;
        this.giftGroup = giftGroup;
        this.countText = countText;
        this.detailText = detailText;
    }

    public static WidgetGiftAvatarBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the object returned for this layout is not a
        // WidgetGiftAvatarBinding.
        return (WidgetGiftAvatarBinding) ViewDataBinding.bind(null, view, R.layout.layout_widget_gift_avatar);
    }

    public static WidgetGiftAvatarBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (WidgetGiftAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_gift_avatar, null, false, null);
    }
}
