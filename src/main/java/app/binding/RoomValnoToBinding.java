/*
 * Holds typed references to the eight views of the fragment_room_lucky_bag layout and gets them
 * either by inflating that layout or by binding a view that already exists. The one-argument
 * inflate and bind first call androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegate to the two-argument
 * forms with a null binding component. Those forms hand the layout id to the ViewDataBinding
 * library and cast what it returns to this type. The class is abstract, so every instance returned
 * is a subclass of it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToTypeView;

/**
 * 房间福袋
 */
public abstract class RoomValnoToBinding extends ViewDataBinding {
    @NonNull
    public final ValnoToTypeView bagTypeFirst;
    @NonNull
    public final ValnoToTypeView bagTypeSecond;
    @NonNull
    public final Space spacer;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView rewardText;
    @NonNull
    public final AppCompatTextView tipText;

    /**
     * The view arguments are stored exactly as received, in the declared order, and
     * _localFieldCount goes unchanged to the superclass.
     */
    protected RoomValnoToBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ValnoToTypeView bagTypeFirst, ValnoToTypeView bagTypeSecond, Space spacer,
            AppCompatTextView descText, AppCompatTextView priceText, AppCompatTextView timeText,
            AppCompatTextView rewardText, AppCompatTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagTypeFirst = bagTypeFirst;
        this.bagTypeSecond = bagTypeSecond;
        this.spacer = spacer;
        this.descText = descText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.rewardText = rewardText;
        this.tipText = tipText;
    }

    @NonNull
    public static RoomValnoToBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static RoomValnoToBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param bindingComponent The binding component passed on to the binding.
     */
    @NonNull
    public static RoomValnoToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not attached
        // anywhere and the caller must add it to a hierarchy itself.
        return (RoomValnoToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_lucky_bag, null, false, bindingComponent);
    }

    /**
     *
     * @param view The view to bind to
     * @param bindingComponent The binding component passed on to the binding.
     */
    @NonNull
    public static RoomValnoToBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Works on a view that was already inflated from fragment_room_lucky_bag instead of
        // inflating a new one, so the view must come from that layout for the cast to match.
        return (RoomValnoToBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_room_lucky_bag);
    }
}
