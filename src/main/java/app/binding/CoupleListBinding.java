/*
 * Binds the couple list layout: a RecyclerView, a SwipeRefreshLayout, a toolbar and a marquee hint
 * text under a ConstraintLayout root. bind looks up five children in a fixed order and throws,
 * naming the first absent one, so a returned binding has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.qualerix.androidx.widget.AppToolBar;

public final class CoupleListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView rvList;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppToolBar toolbar;

    public final MarqueeTextView tvHint;

    public CoupleListBinding(ConstraintLayout root, RecyclerView rvList, SwipeRefreshLayout swipeRefreshLayout,
            AppToolBar toolbar, MarqueeTextView tvHint) {
        this.root = root;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static CoupleListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_couple_list, null, false));
    }

    public static CoupleListBinding bind(View rootView) {
        // id always names the lookup in progress, so on failure it names the first missing view.
        int id;
        missingId: {
            id = R.id.iv_bg3;
            // iv_bg3 has to be present, but the constructor has no parameter for it and nothing
            // keeps it after this check.
            AppCompatImageView iv_bg3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg3);
            if (iv_bg3 != null) {
                id = R.id.rv_list;
                RecyclerView rv_list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
                if (rv_list != null) {
                    id = R.id.swipe_refresh_layout;
                    SwipeRefreshLayout swipe_refresh_layout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                    if (swipe_refresh_layout != null) {
                        id = R.id.toolbar;
                        AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.tv_hint;
                            MarqueeTextView tv_hint = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
                            if (tv_hint != null) {
                                // Casting the root to ConstraintLayout throws ClassCastException
                                // for any other root type.
                                return new CoupleListBinding((ConstraintLayout) rootView, rv_list,
                                        swipe_refresh_layout, toolbar, tv_hint);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if toolbar is missing, id was last set to R.id.toolbar, tv_hint is
        // never looked up, and the message names the toolbar resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
