/*
 * Wraps a root view and its single RecyclerView child. bind checks rv_micro_content and throws a
 * NullPointerException naming that id when the lookup yields null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MicroContentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final View rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The RecyclerView comes first and the root second, the reverse of the order in the other view
     * bindings here.
     */
    public MicroContentBinding(@NonNull RecyclerView recyclerView, @NonNull View view) {
        this.rootView = view;
        this.contentList = recyclerView;
    }

    @NonNull
    public static MicroContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.layout_widget_audio_view_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MicroContentBinding bind(@NonNull View view) {
        int i = R.id.rv_micro_content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_micro_content);
        if (recyclerView != null) {
            return new MicroContentBinding(recyclerView, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
