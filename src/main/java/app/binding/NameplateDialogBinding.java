/*
 * Binds the nameplate dialog layout: a ConstraintLayout root with back and rules icons, a title,
 * and an included progress section wrapped in its own GiftHallNameplateProgressBinding. bind
 * checks six IDs in order and keeps four results, three views plus the nested binding. It throws
 * with the missing ID's resource name as soon as one is null. inflate inflates
 * layout_gift_hall_nameplate_dialog with no parent and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class NameplateDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivRules;
    /**
     * Child binding over the ll_nameplate_progress subtree; bind builds it rather than storing the
     * looked-up view.
     */
    public final GiftHallNameplateProgressBinding nameplateProgress;
    public final AppCompatTextView tvTitle;

    public NameplateDialogBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatImageView ivRules, GiftHallNameplateProgressBinding nameplateProgress, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivRules = ivRules;
        this.nameplateProgress = nameplateProgress;
        this.tvTitle = tvTitle;
    }

    public static NameplateDialogBinding bind(View view) {
        int id = R.id.iv_back;
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_rules;
            AppCompatImageView ivRules = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_rules);
            if (ivRules != null) {
                id = R.id.ll_nameplate_progress;
                // Kept as a plain View because it is only handed to the nested binding's bind, not
                // stored itself.
                View nameplateProgressView = ViewBindings.findChildViewById(view, R.id.ll_nameplate_progress);
                if (nameplateProgressView != null) {
                    // The nested bind runs before the remaining checks, so anything it throws
                    // surfaces before rv_base_list or any later ID is examined.
                    GiftHallNameplateProgressBinding nameplateProgress = GiftHallNameplateProgressBinding.bind(nameplateProgressView);
                    id = R.id.rv_base_list;
                    // The list and the refresh layout must exist, but the binding keeps no
                    // reference to either.
                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_base_list)) != null) {
                        id = R.id.srl_base_refresh;
                        if (((SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_base_refresh)) != null) {
                            id = R.id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                return new NameplateDialogBinding((ConstraintLayout) view, ivBack, ivRules, nameplateProgress, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NameplateDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_gift_hall_nameplate_dialog, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
