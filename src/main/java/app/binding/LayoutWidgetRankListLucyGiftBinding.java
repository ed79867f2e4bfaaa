/*
 * Declares the data-binding base for layout_widget_rank_list_lucy_gift, exposing 33 view
 * references that a subclass supplies through the protected constructor. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result to this type. The variants without a component pass null. inflateAndAttach is the only
 * route that forwards a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.DynamicView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutWidgetRankListLucyGiftBinding extends ViewDataBinding {

    /**
     * The view fields are public, final and set once in the constructor, so callers read them
     * directly and a binding never changes which views it points to.
     */
    @NonNull
    public final DynamicView firstDynamicView;
    @NonNull
    public final DynamicView secondDynamicView;
    @NonNull
    public final DynamicView thirdDynamicView;
    /**
     * Group is the ConstraintLayout helper whose visibility applies to every view it references,
     * so hiding one of these hides its whole set at once.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final Group thirdGroup;
    /**
     * Each RoundedImageView is followed by three AppCompatImageView fields. This pattern repeats
     * three times, and the constructor parameters keep the same order.
     */
    @NonNull
    public final RoundedImageView roundedImage1;
    @NonNull
    public final AppCompatImageView image1;
    @NonNull
    public final AppCompatImageView image2;
    @NonNull
    public final AppCompatImageView image3;
    @NonNull
    public final RoundedImageView roundedImage2;
    @NonNull
    public final AppCompatImageView image4;
    @NonNull
    public final AppCompatImageView image5;
    @NonNull
    public final AppCompatImageView image6;
    @NonNull
    public final RoundedImageView roundedImage3;
    @NonNull
    public final AppCompatImageView image7;
    @NonNull
    public final AppCompatImageView image8;
    @NonNull
    public final AppCompatImageView image9;
    /**
     * The four LinearLayout fields sit between the third image set and the last three image views,
     * in both field order and parameter order.
     */
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final AppCompatImageView image10;
    @NonNull
    public final AppCompatImageView image11;
    @NonNull
    public final AppCompatImageView image12;
    /**
     * textView is the only plain TextView; the other seven text fields are AppCompatTextView.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final AppCompatTextView text4;
    @NonNull
    public final AppCompatTextView text5;
    @NonNull
    public final AppCompatTextView text6;
    @NonNull
    public final AppCompatTextView text7;

    /**
     * Twelve AppCompatImageView and seven AppCompatTextView parameters share types, so a swapped
     * pair at the call site compiles and silently crosses fields. The argument order must match
     * the field order above.
     */
    protected LayoutWidgetRankListLucyGiftBinding(final Object bindingComponent, final View root, final int localFieldCount, @NonNull final DynamicView firstDynamicView, @NonNull final DynamicView secondDynamicView, @NonNull final DynamicView thirdDynamicView, @NonNull final Group firstGroup, @NonNull final Group secondGroup, @NonNull final Group thirdGroup, @NonNull final RoundedImageView roundedImage1, @NonNull final AppCompatImageView image1, @NonNull final AppCompatImageView image2, @NonNull final AppCompatImageView image3, @NonNull final RoundedImageView roundedImage2, @NonNull final AppCompatImageView image4, @NonNull final AppCompatImageView image5, @NonNull final AppCompatImageView image6, @NonNull final RoundedImageView roundedImage3, @NonNull final AppCompatImageView image7, @NonNull final AppCompatImageView image8, @NonNull final AppCompatImageView image9, @NonNull final LinearLayout layoutOne, @NonNull final LinearLayout layoutTwo, @NonNull final LinearLayout layoutThree, @NonNull final LinearLayout layoutFour, @NonNull final AppCompatImageView image10, @NonNull final AppCompatImageView image11, @NonNull final AppCompatImageView image12, @NonNull final TextView textView, @NonNull final AppCompatTextView text1, @NonNull final AppCompatTextView text2, @NonNull final AppCompatTextView text3, @NonNull final AppCompatTextView text4, @NonNull final AppCompatTextView text5, @NonNull final AppCompatTextView text6, @NonNull final AppCompatTextView text7) {
        super(bindingComponent, root, localFieldCount);
        this.firstDynamicView = firstDynamicView;
        this.secondDynamicView = secondDynamicView;
        this.thirdDynamicView = thirdDynamicView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.roundedImage1 = roundedImage1;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.roundedImage2 = roundedImage2;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.roundedImage3 = roundedImage3;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.image10 = image10;
        this.image11 = image11;
        this.image12 = image12;
        this.textView = textView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

    @NonNull
    public static LayoutWidgetRankListLucyGiftBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the root of the
        // returned binding itself.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    @NonNull
    public static LayoutWidgetRankListLucyGiftBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (LayoutWidgetRankListLucyGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_rank_list_lucy_gift, null, false, component);
    }

    @NonNull
    public static LayoutWidgetRankListLucyGiftBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // Binds a view that is already inflated instead of inflating; the cast expects the view to
        // come from layout_widget_rank_list_lucy_gift.
        return (LayoutWidgetRankListLucyGiftBinding) ViewDataBinding.bind(component, view, R.layout.layout_widget_rank_list_lucy_gift);
    }

    @NonNull
    public static LayoutWidgetRankListLucyGiftBinding inflateAndAttach(@NonNull final LayoutInflater inflater,
                                                                       @Nullable final ViewGroup parent,
                                                                       final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards parent and attachToParent unchanged. Under LayoutInflater's rules, the parent
        // still supplies layout params when attachToParent is false.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static LayoutWidgetRankListLucyGiftBinding inflateWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // The only factory that passes a real parent to inflateInternal; inflateWithComponent
        // passes null and false.
        return (LayoutWidgetRankListLucyGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_rank_list_lucy_gift, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutWidgetRankListLucyGiftBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

}
