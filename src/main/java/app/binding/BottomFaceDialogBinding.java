/*
 * Abstract data-binding base for the dialog_bottom_face layout. It holds a page indicator, a
 * MagicIndicator, a title text and a ViewPager2, all passed in by a subclass constructor. bind and
 * inflate both resolve a binding for that layout id through ViewDataBinding and cast it to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.gift.widget.PageIndicatorView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public abstract class BottomFaceDialogBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order differs from the field declaration order: the page indicator comes
     * before the MagicIndicator.
     */
    public BottomFaceDialogBinding(View view, PageIndicatorView pageIndicatorView, MagicIndicator magicIndicator2, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        super(null, view, 0);
        this.pageIndicator = pageIndicatorView;
        this.magicIndicator = magicIndicator2;
        this.titleText = appCompatTextView;
        this.viewPager = viewPager2;
    }

    public static BottomFaceDialogBinding bind(@NonNull View view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // BottomFaceDialogBinding.
        return (BottomFaceDialogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_face);
    }

    @NonNull
    public static BottomFaceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With a null parent and attach set to false, the returned root is not added to any
        // container.
        return (BottomFaceDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_bottom_face, null, false, null);
    }
}
