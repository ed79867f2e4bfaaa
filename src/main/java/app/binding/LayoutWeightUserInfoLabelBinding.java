/*
 * Declares the data-binding base for layout_weight_user_info_label, holding a FrameLayout, an
 * image view and a text view. The concrete instance comes from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and each static entry point casts the result to this type. The
 * parameterless variants pass a null component through to the WithComponent variants, so both
 * routes end in the same library call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class LayoutWeightUserInfoLabelBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Protected so that only a binding for this layout extends it; localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected LayoutWeightUserInfoLabelBinding(final Object bindingComponent, final View root, final int localFieldCount, @NonNull final FrameLayout frameLayout, @NonNull final AppCompatImageView imageView, @NonNull final AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static LayoutWeightUserInfoLabelBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    @NonNull
    public static LayoutWeightUserInfoLabelBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Never attaches to a parent, because parent is null and attach is false; callers add the
        // returned root themselves.
        return (LayoutWeightUserInfoLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_weight_user_info_label, null, false, component);
    }

    @NonNull
    public static LayoutWeightUserInfoLabelBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // Binds a view that is already inflated instead of inflating; the cast expects the view to
        // come from layout_weight_user_info_label.
        return (LayoutWeightUserInfoLabelBinding) ViewDataBinding.bind(component, view, R.layout.layout_weight_user_info_label);
    }

    @NonNull
    public static LayoutWeightUserInfoLabelBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }
}
