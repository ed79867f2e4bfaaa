/*
 * Binds the egg rank layout, a ConstraintLayout root holding a RadioGroup of tabs and a
 * RecyclerView. bind checks six ids in order and throws with the name of the first missing one,
 * while the binding stores only the group and the list; inflate feeds it a parentless tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class EggRankListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final RadioGroup rankGroup;

    public final RecyclerView eggRankList;
    public EggRankListBinding(ConstraintLayout rootView, RadioGroup rankGroup,
            RecyclerView eggRankList) {
        this.rootView = rootView;
        this.rankGroup = rankGroup;
        this.eggRankList = eggRankList;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
    public static EggRankListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_egg_rank_list, null, false));
    }
    /**
     * Each check first assigns id, so when a break leaves the labeled block, id holds the view
     * that was null. The divider and the three tab buttons must be present for the bind to
     * succeed.
     */
    public static EggRankListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_divider;
            ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.rb_tab_all;
            RadioButton rbTabAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbTabAll == null) {
                break missingId;
            }

            id = R.id.rb_tab_day;
            RadioButton rbTabDay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbTabDay == null) {
                break missingId;
            }

            id = R.id.rb_tab_week;
            RadioButton rbTabWeek = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbTabWeek == null) {
                break missingId;
            }

            id = R.id.rg_rank;
            RadioGroup rankGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rankGroup == null) {
                break missingId;
            }

            id = R.id.rv_egg_rank;
            RecyclerView eggRankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (eggRankList == null) {
                break missingId;
            }

            // The root cast happens last, after all six checks, so a root of another type surfaces
            // as ClassCastException only when every id was found.
            return new EggRankListBinding((ConstraintLayout) rootView, rankGroup, eggRankList);
        }
        // Example: with rb_tab_day absent, the rb_tab_all check passes, the next step sets id to
        // rb_tab_day and breaks, and the message names rb_tab_day while rg_rank and rv_egg_rank
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
