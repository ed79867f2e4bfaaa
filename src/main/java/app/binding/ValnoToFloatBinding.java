/*
 * Abstract binding for the lucky bag float widget layout, exposing an icon, a spacer and a
 * DrawableTextView. The static bind and inflate methods pass the layout id to ViewDataBinding and cast the
 * returned binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class ValnoToFloatBinding extends androidx.databinding.ViewDataBinding {

    /**
     * As a compile-time constant it is inlined into callers, so changing it requires those callers
     * to be recompiled.
     */
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView ivIcon;
    public final Space space;
    public final DrawableTextView textView;

    public ValnoToFloatBinding(View _root
            , AppCompatImageView ivIcon
            , Space space
            , DrawableTextView textView
    ) {
        super(null, _root, 0);
        this.ivIcon = ivIcon;
        this.space = space;
        this.textView = textView;
    }

    public static ValnoToFloatBinding bind(View root) {
        return (ValnoToFloatBinding) androidx.databinding.ViewDataBinding.bind(null, root, R.layout.layout_widget_lucky_bag_float);
    }

    public static ValnoToFloatBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and false for attaching, so the caller must add the root
        // view to a container.
        return (ValnoToFloatBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_lucky_bag_float, null, false, null);
    }

    public static ValnoToFloatBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ValnoToFloatBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_lucky_bag_float, parent, attachToParent, null);
    }
}
