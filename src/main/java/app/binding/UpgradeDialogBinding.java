/*
 * Binds the upgrade dialog layout, exposing a background view, two buttons, and title and content
 * texts. bind requires all five children, looks them up in order and casts the root to
 * ConstraintLayout. inflate builds a detached copy and sends it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpgradeDialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Kept as a plain View with no cast, so the layout may use any View subclass for R.id.bg.
     */
    public final View bgView;

    public final TextView btnGoGooglePlay;

    public final TextView btnGoWeb;

    public final TextView tvContent;

    public final TextView tvTitle;

    public UpgradeDialogBinding(ConstraintLayout rootLayout, View bgView, TextView btnGoGooglePlay, TextView btnGoWeb, TextView tvContent, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.bgView = bgView;
        this.btnGoGooglePlay = btnGoGooglePlay;
        this.btnGoWeb = btnGoWeb;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Every lookup result is stored, so a missing id among the five makes bind throw. viewId
     * advances before each check so the message names the first absent id, for example
     * R.id.btnGoWeb when bg and btnGoGooglePlay exist but it does not.
     */
    public static UpgradeDialogBinding bind(View view) {
        int viewId = R.id.bg;
        View bgView = ViewBindings.findChildViewById(view, R.id.bg);
        if (bgView != null) {
            viewId = R.id.btnGoGooglePlay;
            TextView btnGoGooglePlay = (TextView) ViewBindings.findChildViewById(view, R.id.btnGoGooglePlay);
            if (btnGoGooglePlay != null) {
                viewId = R.id.btnGoWeb;
                TextView btnGoWeb = (TextView) ViewBindings.findChildViewById(view, R.id.btnGoWeb);
                if (btnGoWeb != null) {
                    viewId = R.id.tvContent;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                    if (tvContent != null) {
                        viewId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            // The root cast happens only after all lookups pass, so a root of
                            // another type throws ClassCastException at this point.
                            return new UpgradeDialogBinding((ConstraintLayout) view, bgView, btnGoGooglePlay, btnGoWeb, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UpgradeDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_upgrade, null, false));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
