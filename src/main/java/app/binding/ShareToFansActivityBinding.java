/*
 * Declares an abstract data-binding type for the share-to-fans activity layout, holding the
 * refresh layout, text input, toolbar, tip text and submit text. The constructor stores these
 * views after handing the root to ViewDataBinding. bind and inflate pass the activity_share_to_fans layout id
 * to static ViewDataBinding helpers and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public abstract class ShareToFansActivityBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView tvSubmit;

    public final AppCompatTextView tvTip;

    public final AppCompatEditText editText;

    public final AppToolBar toolbar;
    /**
     * The type is fully qualified, but it is the same SwipeRefreshLayout class that is imported
     * above.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass calling
     * this must follow this signature and not the field order.
     */
    public ShareToFansActivityBinding(View _root, SwipeRefreshLayout swipeRefresh, AppCompatEditText editText,
            AppToolBar toolbar, AppCompatTextView tvTip, AppCompatTextView tvSubmit) {
        // Always passes zero local fields and a null binding component to ViewDataBinding, whatever the
        // subclass is.
        super(null, _root, 0);
        this.swipeRefresh = swipeRefresh;
        this.editText = editText;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
        this.tvSubmit = tvSubmit;
    }



    public static ShareToFansActivityBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Casts whatever ViewDataBinding.a returns; if it is not this type, the cast throws
        // ClassCastException.
        return (ShareToFansActivityBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.activity_share_to_fans);
    }

    public static ShareToFansActivityBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The cast to this type likewise depends on what ViewDataBinding.i returns for this layout id.
        return (ShareToFansActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_to_fans, null, false, null);
    }

}
