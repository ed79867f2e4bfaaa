/*
 * Binds the hot room list layout, a RecyclerView, a SwipeRefreshLayout and a country tab under a
 * ConstraintLayout root. bind checks four child views in order and throws with the name of the
 * first absent one. Three of them become fields, while iv_country_more is only required to exist.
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
import com.garnozo.mobile.ui.home.widget.TopCountryTab;

public final class RoomHotListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView rvBaseList;

    public final SwipeRefreshLayout srlBaseRefresh;

    public final TopCountryTab tabCountry;

    public RoomHotListBinding(ConstraintLayout root, RecyclerView rvBaseList, SwipeRefreshLayout srlBaseRefresh, TopCountryTab tabCountry) {
        this.root = root;
        this.rvBaseList = rvBaseList;
        this.srlBaseRefresh = srlBaseRefresh;
        this.tabCountry = tabCountry;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static RoomHotListBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, then runs the same bind that trees built elsewhere go
        // through.
        return bind(inflater.inflate(R.layout.layout_room_hot_list, null, false));
    }

    public static RoomHotListBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a null check fails and control falls out of
        // this block, id names the view that was missing.
        missingId: {
            id = R.id.iv_country_more;
            // This view is checked first and must exist, but the constructor has no parameter for
            // it, so nothing keeps it after the check.
            AppCompatImageView ivCountryMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_country_more);
            if (ivCountryMore != null) {
                id = R.id.rv_base_list;
                RecyclerView rvBaseList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_base_list);
                if (rvBaseList != null) {
                    id = R.id.srl_base_refresh;
                    SwipeRefreshLayout srlBaseRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_base_refresh);
                    if (srlBaseRefresh != null) {
                        id = R.id.tab_country;
                        TopCountryTab tabCountry = (TopCountryTab) ViewBindings.findChildViewById(rootView, R.id.tab_country);
                        if (tabCountry != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new RoomHotListBinding((ConstraintLayout) rootView, rvBaseList,
                                    srlBaseRefresh, tabCountry);
                        }
                    }
                }
            }
        }
        // Worked case: rv_base_list is found but srl_base_refresh is missing, so id is
        // R.id.srl_base_refresh and tab_country is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
