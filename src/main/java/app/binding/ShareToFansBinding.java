/*
 * Declares typed handles for activity_share_to_fans: a list inside a refresh layout, an edit field
 * with a send button, a toolbar and two text views. Factories bind an existing view or inflate a
 * new one with no parent, through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class ShareToFansBinding extends ViewDataBinding {
    public final AppCompatEditText editText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final DrawableTextView sendButton;

    public final AppToolBar toolbar;

    /**
     * Filled from the last constructor argument, while titleText comes from the fifth. Both are
     * AppCompatTextView, so swapping them would still compile.
     */
    public final AppCompatTextView tipText;

    public final AppCompatTextView titleText;

    /**
     * Arguments follow the subclass's order rather than the field order, starting with the
     * recycler and refresh views.
     */
    protected ShareToFansBinding(Object object, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatEditText appCompatEditText, AppToolBar appToolBar, AppCompatTextView appCompatTextView, DrawableTextView drawableTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.editText = appCompatEditText;
        this.toolbar = appToolBar;
        this.titleText = appCompatTextView;
        this.sendButton = drawableTextView;
        this.tipText = appCompatTextView2;
    }

    public static ShareToFansBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, (Object) null);
    }

    public static ShareToFansBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, (Object) null);
    }

    public static ShareToFansBinding bindWithComponent(View view, Object object) {
        // The cast assumes the view came from activity_share_to_fans. The null passed from bind
        // means no component is used.
        return (ShareToFansBinding) ViewDataBinding.bind(object, view, R.layout.activity_share_to_fans);
    }

    public static ShareToFansBinding inflateWithComponent(LayoutInflater layoutInflater, Object object) {
        return (ShareToFansBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_to_fans, null, false, object);
    }
}
