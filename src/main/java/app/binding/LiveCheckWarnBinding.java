/*
 * Abstract data binding for layout_dialog_live_check_warn with no view fields of its own; bind and
 * inflate hand that layout to ViewDataBinding and cast the result to this type, and the constructor forwards
 * its three arguments to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;

public abstract class LiveCheckWarnBinding extends androidx.databinding.ViewDataBinding {
    public static LiveCheckWarnBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (LiveCheckWarnBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_dialog_live_check_warn);
    }

    public static LiveCheckWarnBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (LiveCheckWarnBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_live_check_warn, null, false, null);
    }

    public LiveCheckWarnBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
