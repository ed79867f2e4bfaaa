/*
 * Holds typed references to the home live fragment's rank icon, MagicIndicator,
 * SvgaImageAutoSwitchView, scan icon and content pager, all taken from a ConstraintLayout root.
 * bind walks six child IDs in order, and every one must be non-null. The StatusbarView is checked
 * but not kept. Any null result aborts with a NullPointerException carrying the resource name of
 * the ID that failed. inflate simply inflates fragment_home_live and hands the tree to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public final class FragmentHomeLiveBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivRankList;
    public final MagicIndicator miHomeIndicator;
    public final SvgaImageAutoSwitchView svgaAutoSwitch;
    public final AppCompatImageView ivUserScan;
    public final RtlViewPagerFixed vpHomeContent;

    public FragmentHomeLiveBinding(ConstraintLayout root, AppCompatImageView ivRankList, MagicIndicator miHomeIndicator, SvgaImageAutoSwitchView svgaAutoSwitch, AppCompatImageView ivUserScan, RtlViewPagerFixed vpHomeContent) {
        this.root = root;
        this.ivRankList = ivRankList;
        this.miHomeIndicator = miHomeIndicator;
        this.svgaAutoSwitch = svgaAutoSwitch;
        this.ivUserScan = ivUserScan;
        this.vpHomeContent = vpHomeContent;
    }

    public static FragmentHomeLiveBinding bind(View view) {
        // Each step assigns id before its lookup, so when the chain stops early id names the
        // missing view; e.g. if everything up to svga_auto succeeds but user_scan_iv is null, the
        // exception names user_scan_iv.
        int id = R.id.iv_rank_list;
        AppCompatImageView ivRankList = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_list);
        if (ivRankList != null) {
            id = R.id.mi_home_indicator;
            MagicIndicator miHomeIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.mi_home_indicator);
            if (miHomeIndicator != null) {
                id = R.id.sbv;
                // The StatusbarView is required by this check only; no field refers to it.
                if (((StatusbarView) ViewBindings.findChildViewById(view, R.id.sbv)) != null) {
                    id = R.id.svga_auto;
                    SvgaImageAutoSwitchView svgaAutoSwitch = (SvgaImageAutoSwitchView) ViewBindings.findChildViewById(view, R.id.svga_auto);
                    if (svgaAutoSwitch != null) {
                        id = R.id.user_scan_iv;
                        AppCompatImageView ivUserScan = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.user_scan_iv);
                        if (ivUserScan != null) {
                            id = R.id.vp_home_content;
                            RtlViewPagerFixed vpHomeContent = (RtlViewPagerFixed) ViewBindings.findChildViewById(view, R.id.vp_home_content);
                            if (vpHomeContent != null) {
                                // Reaching this line means all six checks passed; the root view is
                                // cast directly to ConstraintLayout.
                                return new FragmentHomeLiveBinding((ConstraintLayout) view, ivRankList, miHomeIndicator, svgaAutoSwitch, ivUserScan, vpHomeContent);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name for the message; it
        // runs only on the failure path.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentHomeLiveBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot() to a
        // container itself.
        return bind(inflater.inflate(R.layout.fragment_home_live, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
