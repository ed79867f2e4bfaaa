/*
 * Binds the fragment_discover layout, a ConstraintLayout root holding six required views, without
 * data binding. Both inflate and inflateAndAttach inflate detached and hand the root to bind. bind
 * looks up each view by id and builds the instance only when all six are found. The fields are
 * final and set once, so a binding is a fixed snapshot of one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.GradiantTextView;
import com.garnozo.mobile.ui.widget.StatusbarView;

public final class FragmentDiscoverBinding {

    @NonNull
    public final AppCompatImageView ivRank;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final StatusbarView statusBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final GradiantTextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two AppCompatImageView parameters share a type, so swapping ivRank and ivSearch at the
     * call in bind would still compile and silently cross the fields. The sbv argument is stored
     * as statusBar.
     */
    private FragmentDiscoverBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView ivRank,
            @NonNull final AppCompatImageView ivSearch,
            @NonNull final RecyclerView rvContent,
            @NonNull final StatusbarView sbv,
            @NonNull final SwipeRefreshLayout swipeRefresh,
            @NonNull final GradiantTextView tvTitle) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivSearch = ivSearch;
        this.rvContent = rvContent;
        this.statusBar = sbv;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to build the root's layout
        // params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverBinding inflateAndAttach(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Always inflates detached, then adds the view itself when asked; attachToParent set to
        // true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. When a lookup returns null and the nested ifs fall out
        // of this block, id still names the view that was missing.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first absent view. For example, if both
            // iv_search and tv_title are missing, only iv_search is reported.
            id = R.id.iv_rank;
            AppCompatImageView ivRank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRank != null) {
                id = R.id.iv_search;
                AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivSearch != null) {
                    id = R.id.rv_content;
                    RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvContent != null) {
                        id = R.id.sbv;
                        StatusbarView sbv = (StatusbarView) ViewBindings.findChildViewById(rootView, id);
                        if (sbv != null) {
                            id = R.id.swipe_refresh_layout;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefresh != null) {
                                id = R.id.tv_title;
                                GradiantTextView tvTitle = (GradiantTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    return new FragmentDiscoverBinding((ConstraintLayout) rootView, ivRank, ivSearch, rvContent, sbv, swipeRefresh, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name, so the exception message identifies
        // the absent view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
