/*
 * Wraps the login screen's inflated view tree. bind passes a fixed sequence of resource IDs to
 * ViewBindings.findChildViewById and stops at the first null result, throwing an exception that names that ID. When every
 * check passes, it keeps six of the views in final fields. inflate builds the tree from
 * R.layout.activity_login_main and hands it to bind, so both entry points make the same checks.
 * getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The constructor sets every field once and nothing reassigns them, so a binding always points at
 * the views it was built with.
 */
public final class LoginMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeView;
    public final AppCompatImageView ivBack;
    public final SVGAImageView svgaView;
    public final AppCompatTextView tvUserAgreement;
    public final AppCompatTextView tvUserPolicy;

    public LoginMainBinding(ConstraintLayout root, ComposeView composeView, AppCompatImageView ivBack, SVGAImageView svgaView, AppCompatTextView tvUserAgreement, AppCompatTextView tvUserPolicy) {
        this.root = root;
        this.composeView = composeView;
        this.ivBack = ivBack;
        this.svgaView = svgaView;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserPolicy = tvUserPolicy;
    }

    public static LoginMainBinding bind(View view) {
        String str;
        // i always holds the ID currently being checked, so the exception at the end names the
        // failing one. For example, if iv_back yields null, i is R.id.iv_back when the throw runs.
        int i = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
        if (composeView != null) {
            i = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                i = R.id.ivLogo;
                // ivLogo, tv_agreement_and, tv_agreement_start and tvSlogan must be non-null, but
                // none of them is stored. Removing any of them from the layout makes bind throw
                // even though no field uses it.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo)) != null) {
                    i = R.id.svgaView;
                    SVGAImageView svgaView = (SVGAImageView) ViewBindings.findChildViewById(view, R.id.svgaView);
                    if (svgaView != null) {
                        i = R.id.tv_agreement_and;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_agreement_and)) != null) {
                            i = R.id.tv_agreement_start;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_agreement_start)) != null) {
                                i = R.id.tvSlogan;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSlogan)) != null) {
                                    i = R.id.tv_user_agreement;
                                    AppCompatTextView tvUserAgreement = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_user_agreement);
                                    if (tvUserAgreement != null) {
                                        i = R.id.tv_user_policy;
                                        AppCompatTextView tvUserPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_user_policy);
                                        if (tvUserPolicy != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with a different root type fails here with
                                            // ClassCastException rather than with the missing-view
                                            // message.
                                            return new LoginMainBinding((ConstraintLayout) view, composeView, ivBack, svgaView, tvUserAgreement, tvUserPolicy);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = "Missing required view with ID: ";
        // This line is reached only when one of the nested checks fails. getResourceName turns the
        // tracked ID into its full resource name for the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    public static LoginMainBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach the result, so the caller must add getRoot()
        // to a container itself.
        return bind(layoutInflater.inflate(R.layout.activity_login_main, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
