/*
 * Wraps the inflated couple-background list screen so callers get its root layout, list, refresh
 * container, toolbar and save text as typed fields. Callers either pass an already inflated layout
 * to bind or let inflate build one, and both paths go through bind. bind checks each child before
 * it constructs the binding, so a returned binding always has all five fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoupleBackgroundListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView rvList;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppToolBar toolbar;

    public final AppCompatTextView tvSave;

    public CoupleBackgroundListBinding(ConstraintLayout rootLayout, RecyclerView rvList, SwipeRefreshLayout swipeRefreshLayout, AppToolBar toolbar, AppCompatTextView tvSave) {
        this.rootLayout = rootLayout;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
    }

    /**
     * Looks up the four children in a fixed order and sets viewId before each lookup. When a
     * lookup returns null, the exception names exactly that first missing id, and the children
     * after it are never checked.
     */
    public static CoupleBackgroundListBinding bind(View view) {
        int viewId = R.id.rv_list;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (rvList != null) {
            viewId = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
            if (swipeRefreshLayout != null) {
                viewId = R.id.toolbar;
                AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    viewId = R.id.tv_save;
                    AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                    if (tvSave != null) {
                        // The root is cast rather than looked up. A root that is not a
                        // ConstraintLayout therefore fails here with ClassCastException instead of
                        // the missing-view message.
                        return new CoupleBackgroundListBinding((ConstraintLayout) view, rvList, swipeRefreshLayout, toolbar, tvSave);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CoupleBackgroundListBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, so the
        // caller must add getRoot() to a hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_couple_background_list, null, false));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
