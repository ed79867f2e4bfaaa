/*
 * Binds the dialog_couple_rule layout to one image field and three text fields. inflate builds the
 * tree, and bind resolves each child id in order, throwing on the first one that is absent. An
 * instance therefore always holds four non-null children and a ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

/**
 * A view Binding helper for "dialog_couple_rule.xml".
 */
public final class CoupleRuleBinding {

    @NonNull
    public final AppCompatImageView ruleImage;

    @NonNull
    public final AppCompatTextView content1Text;

    @NonNull
    public final AppCompatTextView content2Text;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    private final ConstraintLayout rootView;

    private CoupleRuleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ruleImage,
            @NonNull AppCompatTextView content1Text,
            @NonNull AppCompatTextView content2Text,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.ruleImage = ruleImage;
        this.content1Text = content1Text;
        this.content2Text = content2Text;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoupleRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoupleRuleBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and addView follows only when asked, so bind always gets the
        // layout root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_couple_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoupleRuleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_rule, tv_content1, tv_content2 and tv_title in that order. If both
        // content texts are absent, only tv_content1 is reported.
        missingId: {
            id = R.id.iv_rule;
            AppCompatImageView ruleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ruleImage == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            AppCompatTextView content1Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (content1Text == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            AppCompatTextView content2Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (content2Text == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast rather than looked up by id, so it must itself be a
            // ConstraintLayout.
            return new CoupleRuleBinding((ConstraintLayout) rootView, ruleImage, content1Text,
                content2Text, titleText);
        }
        // id keeps the value of the last assignment before the break, which is how the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
