/*
 * Declares the data-binding base for the dialog_share layout: five share option labels, a cancel
 * label and a divider. The static overloads end in a ShareOptionsBinding on that layout (the app's
 * mapper builds ShareDialogBinding for dialog_share, so they do not go through it). The Object
 * argument is forwarded as the binding component, and the short overloads pass null. The fields
 * are set once by a subclass constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class DialogShareBinding extends ViewDataBinding {
    public final TextView tvShareWechat;
    public final TextView tvShareMoments;
    public final TextView tvShareQq;
    public final TextView tvShareWeibo;
    public final TextView tvShareCopy;
    public final TextView tvCancel;
    /**
     * Typed as plain View, so the divider may be any view class.
     */
    public final View divider;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
     */
    protected DialogShareBinding(Object object, View root, int localFieldCount, TextView tvShareWechat,
                                 TextView tvShareMoments,
                                 TextView tvShareQq, TextView tvShareWeibo, TextView tvShareCopy, TextView tvCancel, View divider) {
        super(object, root, localFieldCount);
        this.tvShareWechat = tvShareWechat;
        this.tvShareMoments = tvShareMoments;
        this.tvShareQq = tvShareQq;
        this.tvShareWeibo = tvShareWeibo;
        this.tvShareCopy = tvShareCopy;
        this.tvCancel = tvCancel;
        this.divider = divider;
    }

    public static DialogShareBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The component overload then receives null as the component.
        return inflate(layoutInflater, null);
    }

    public static DialogShareBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the two-argument bind.
        return bind(view, null);
    }

    public static DialogShareBinding bind(View view, Object object) {
        return new ShareOptionsBinding((DataBindingComponent) object, view);
    }

    public static DialogShareBinding inflate(LayoutInflater layoutInflater, Object object) {
        // Inflated with no parent and never attached.
        return bind(layoutInflater.inflate(R.layout.dialog_share, null, false), object);
    }
}
