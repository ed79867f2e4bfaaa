/*
 * Abstract data-binding base for a layout with five view references, all fixed at construction.
 * The static bind and inflate factories both target layout_widget_lazy_gift_view and cast what
 * they get back to this type, so the binding produced for that layout has to be a subclass of it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.barrage.BarrageView;
import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView;
import com.garnozo.mobile.room.avroom.widget.gift.effct.GiftEffectsView;
import com.garnozo.mobile.room.avroom.widget.gift.threshold.GiftThresholdView;

public abstract class LazyGiftViewBinding extends ViewDataBinding {

    public static final int ZERO;

    public final BarrageView barrageView;

    public final ComboGiftView comboGiftView;

    public final RelativeLayout giftContainer;

    public final GiftEffectsView giftEffectsView;

    public final GiftThresholdView giftThresholdView;

    static {
        ZERO = 0;
    }

    public LazyGiftViewBinding(View root, BarrageView barrageView, ComboGiftView comboGiftView,
            RelativeLayout giftContainer, GiftEffectsView giftEffectsView,
            GiftThresholdView giftThresholdView) {
        // The fields are assigned only after the superclass constructor returns, so they are still
        // null while it runs.
        super(null, root, 0);
        this.barrageView = barrageView;
        this.comboGiftView = comboGiftView;
        this.giftContainer = giftContainer;
        this.giftEffectsView = giftEffectsView;
        this.giftThresholdView = giftThresholdView;
    }

    public static LazyGiftViewBinding bind(View view) {
        // reading the mapper field initialises DataBindingUtil
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // If this returns a non-null binding of any other class, the cast throws
        // ClassCastException.
        return (LazyGiftViewBinding) ViewDataBinding.bind(null, view, R.layout.layout_widget_lazy_gift_view);
    }

    public static LazyGiftViewBinding inflate(LayoutInflater inflater) {
        // reading the mapper field initialises DataBindingUtil
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With no parent and attachToParent false, the root stays detached, and the caller adds
        // getRoot() to a container.
        return (LazyGiftViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_lazy_gift_view, null, false, null);
    }

    public static LazyGiftViewBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (LazyGiftViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_lazy_gift_view, parent, attachToParent, null);
    }
}
