/*
 * Wraps a dialog layout rooted at a ConstraintLayout and exposes three of its children as final
 * fields: the apply list, the switch and the number text. bind checks five child IDs in a fixed
 * order and keeps three of them. It either returns a fully populated binding or throws, naming the
 * first ID whose lookup came back null. inflate builds the view tree and then passes it through
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class DialogMicroApplyListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvApplyList;
    public final SwitchCompat switchMicro;
    public final TextView tvNum;

    public DialogMicroApplyListBinding(ConstraintLayout root, RecyclerView rvApplyList, SwitchCompat switchMicro, TextView tvNum) {
        this.root = root;
        this.rvApplyList = rvApplyList;
        this.switchMicro = switchMicro;
        this.tvNum = tvNum;
    }

    public static DialogMicroApplyListBinding bind(View view) {
        // id is updated before every check, so on failure it holds the ID being checked; e.g. a
        // null rv_apply_list result leaves id at rv_apply_list, and the message names that
        // resource.
        int id = R.id.iv_header_bg;
        // The header background and title views must be present, but the binding does not store
        // them.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_header_bg)) != null) {
            id = R.id.rv_apply_list;
            RecyclerView rvApplyList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_apply_list);
            if (rvApplyList != null) {
                id = R.id.switch_micro;
                SwitchCompat switchMicro = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_micro);
                if (switchMicro != null) {
                    id = R.id.tv_num;
                    TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_num);
                    if (tvNum != null) {
                        id = R.id.tv_title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                            // The root is cast without a check, so a root that is not a
                            // ConstraintLayout fails with ClassCastException rather than the
                            // message below.
                            return new DialogMicroApplyListBinding((ConstraintLayout) view, rvApplyList, switchMicro, tvNum);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogMicroApplyListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_micro_apply_list, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
