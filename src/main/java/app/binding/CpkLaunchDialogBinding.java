/*
 * Binds the CPK launch dialog layout: a RelativeLayout root with join-in and time-selection rows,
 * a join-in list, and confirm and join-time texts. bind checks seven child ids in order and
 * returns a binding only when all of them are present. textView2 and tv_time must exist but are
 * not stored. inflate creates a detached layout and routes it through the same bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CpkLaunchDialogBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    /**
     * This is never a separate child: bind passes the root for both rootLayout and
     * containerLayout, so they are the same object.
     */
    public final RelativeLayout containerLayout;

    public final RelativeLayout rlJoinIn;

    public final RelativeLayout rlTimeSel;

    public final RecyclerView rvJoinIn;

    public final TextView tvConfirm;

    public final TextView tvJoinTime;

    public CpkLaunchDialogBinding(RelativeLayout rootLayout, RelativeLayout containerLayout, RelativeLayout rlJoinIn, RelativeLayout rlTimeSel, RecyclerView rvJoinIn, TextView tvConfirm, TextView tvJoinTime) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.rlJoinIn = rlJoinIn;
        this.rlTimeSel = rlTimeSel;
        this.rvJoinIn = rvJoinIn;
        this.tvConfirm = tvConfirm;
        this.tvJoinTime = tvJoinTime;
    }

    public static CpkLaunchDialogBinding bind(View view) {
        // The root is cast before any lookup, so a non-RelativeLayout root fails at once with
        // ClassCastException even if all children are present.
        RelativeLayout rootLayout = (RelativeLayout) view;
        int viewId = R.id.rl_join_in;
        RelativeLayout rlJoinIn = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_join_in);
        if (rlJoinIn != null) {
            viewId = R.id.rl_time_sel;
            RelativeLayout rlTimeSel = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_time_sel);
            if (rlTimeSel != null) {
                viewId = R.id.rv_join_in;
                RecyclerView rvJoinIn = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_join_in);
                if (rvJoinIn != null) {
                    viewId = R.id.textView2;
                    // This is an existence check only and its result is discarded, yet removing
                    // textView2 from the layout still makes bind throw.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView2) != null) {
                        viewId = R.id.tv_confirm;
                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                        if (tvConfirm != null) {
                            viewId = R.id.tv_join_time;
                            TextView tvJoinTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_join_time);
                            if (tvJoinTime != null) {
                                viewId = R.id.tv_time;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_time) != null) {
                                    return new CpkLaunchDialogBinding(rootLayout, rootLayout, rlJoinIn, rlTimeSel, rvJoinIn, tvConfirm, tvJoinTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the lookup that returned null. For example, it is R.id.tv_confirm
        // if the first four checks succeeded and that one did not.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CpkLaunchDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_cpk_launch, null, false));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
