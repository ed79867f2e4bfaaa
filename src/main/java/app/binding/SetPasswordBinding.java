/*
 * Collects the views of activity_set_password from a root into one object, with the header as a
 * nested LoginHeadBinding. bind tries each id in turn, gives up at the first null and reports that
 * id in the exception. inflate builds the tree detached and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class SetPasswordBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View bgContentView;

    public final androidx.appcompat.widget.AppCompatButton commitButton;

    /**
     * A nested binding built by LoginHeadBinding.bind from the loginHead view, not a view itself.
     */
    public final LoginHeadBinding loginHead;

    public final androidx.appcompat.widget.AppCompatEditText ensurePwdEdit;

    public final androidx.appcompat.widget.AppCompatEditText pwdEdit;

    /** The title bar whose back button SetPwdActivity wires through back(toolbar). */
    public final com.qualerix.androidx.widget.AppToolBar toolbar;

    public SetPasswordBinding(ConstraintLayout rootView, View bgContentView,
            androidx.appcompat.widget.AppCompatButton commitButton, LoginHeadBinding loginHead,
            androidx.appcompat.widget.AppCompatEditText ensurePwdEdit,
            androidx.appcompat.widget.AppCompatEditText pwdEdit,
            com.qualerix.androidx.widget.AppToolBar toolbar) {
        this.rootView = rootView;
        this.bgContentView = bgContentView;
        this.commitButton = commitButton;
        this.loginHead = loginHead;
        this.ensurePwdEdit = ensurePwdEdit;
        this.pwdEdit = pwdEdit;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SetPasswordBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the caller must attach getRoot()
        // itself.
        return bind(inflater.inflate(R.layout.activity_set_password, null, false));
    }

    public static SetPasswordBinding bind(View root) {
        // Holds the id being tried at each step, which is the id the exception message names after
        // a break.
        int id;
        // Lookups run in a fixed order and stop at the first null: a root missing both commit_btn
        // and setting_pwd_edt reports commit_btn.
        missingId: {
            id = R.id.bgContent;
            View bgContentView = ViewBindings.findChildViewById(root, id);
            if (bgContentView == null) {
                break missingId;
            }

            id = R.id.commit_btn;
            androidx.appcompat.widget.AppCompatButton commitButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (commitButton == null) {
                break missingId;
            }

            // dt_new_pwd_item and dt_pwd_item are required too; if either is absent, bind aborts,
            // although no field keeps them.
            id = R.id.dt_new_pwd_item;
            com.qualerix.androidx.widget.DrawableTextView newPwdItemView = (DrawableTextView) ViewBindings.findChildViewById(root, id);
            if (newPwdItemView == null) {
                break missingId;
            }

            id = R.id.dt_pwd_item;
            com.qualerix.androidx.widget.DrawableTextView pwdItemView = (DrawableTextView) ViewBindings.findChildViewById(root, id);
            if (pwdItemView == null) {
                break missingId;
            }

            id = R.id.loginHead;
            View loginHead = ViewBindings.findChildViewById(root, id);
            if (loginHead == null) {
                break missingId;
            }
            LoginHeadBinding binding_loginHead = LoginHeadBinding.bind(loginHead);

            id = R.id.setting_ensure_pwd_edt;
            androidx.appcompat.widget.AppCompatEditText ensurePwdEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (ensurePwdEdit == null) {
                break missingId;
            }

            id = R.id.setting_pwd_edt;
            androidx.appcompat.widget.AppCompatEditText pwdEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (pwdEdit == null) {
                break missingId;
            }

            // The two title views are likewise checked but not stored; dropping either from the
            // layout makes every bind fail.
            id = R.id.tv_new_pwd_title;
            androidx.appcompat.widget.AppCompatTextView newPwdTitleLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (newPwdTitleLabel == null) {
                break missingId;
            }

            id = R.id.tv_pwd_title;
            androidx.appcompat.widget.AppCompatTextView pwdTitleLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (pwdTitleLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            com.qualerix.androidx.widget.AppToolBar toolbar = (com.qualerix.androidx.widget.AppToolBar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast throws ClassCastException
            // if root is not a ConstraintLayout.
            return new SetPasswordBinding((ConstraintLayout) root, bgContentView, commitButton,
                    binding_loginHead, ensurePwdEdit, pwdEdit, toolbar);
        }
        // Converts the numeric id to its package:type/entry resource name; an id that root's
        // resources do not know raises Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
