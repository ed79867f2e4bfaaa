/*
 * Binds the user info preview dialog layout. Nine required child views are looked up from the
 * root, and two of them are included sub-layouts that are wrapped in their own binding classes.
 * bind tries the lookups in a fixed order and stops at the first missing one, throwing with that
 * view's resource name, so a returned binding never holds a null field. The two nested bindings
 * are built inside the same chain, before the lookups that follow them, so each sub-layout's own
 * bind runs before later siblings are searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView;
import com.garnozo.mobile.ui.me.user.widget.dalvedex.FloatingScreenView;

public final class UserInfoPreviewDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Kept as a plain View. bind does not cast it, so a view of any type with this id is accepted.
     */
    public final View banner;

    public final ShapeableImageView bgContent;

    public final AppCompatImageView bgSign;

    public final FloatingScreenView floatScreenView;

    public final UserInfoCoupleBinding headCouple;

    public final UserInfoDetailNormalBinding headNormal;

    public final AppCompatTextView tvSign;

    public final UserInfoLabelView userInfoLabelView;

    public UserInfoPreviewDialogBinding(ConstraintLayout root, View banner, ShapeableImageView bgContent,
            AppCompatImageView bgSign, FloatingScreenView floatScreenView, UserInfoCoupleBinding headCouple,
            UserInfoDetailNormalBinding headNormal, AppCompatTextView tvSign, UserInfoLabelView userInfoLabelView) {
        this.root = root;
        this.banner = banner;
        this.bgContent = bgContent;
        this.bgSign = bgSign;
        this.floatScreenView = floatScreenView;
        this.headCouple = headCouple;
        this.headNormal = headNormal;
        this.tvSign = tvSign;
        this.userInfoLabelView = userInfoLabelView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static UserInfoPreviewDialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then binds, so the caller must add
        // getRoot() to the dialog.
        return bind(inflater.inflate(R.layout.dialog_user_info_preview, null, false));
    }

    public static UserInfoPreviewDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            View banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner != null) {
                // The barrier must be present for bind to succeed, though the constructor takes no
                // barrier and no field holds it.
                id = R.id.barrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
                if (barrier != null) {
                    id = R.id.bg_content;
                    ShapeableImageView bg_content = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.bg_content);
                    if (bg_content != null) {
                        id = R.id.bg_sign;
                        AppCompatImageView bg_sign = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.bg_sign);
                        if (bg_sign != null) {
                            id = R.id.float_screen_view;
                            FloatingScreenView float_screen_view = (FloatingScreenView) ViewBindings.findChildViewById(rootView, R.id.float_screen_view);
                            if (float_screen_view != null) {
                                id = R.id.head_couple;
                                View head_couple = ViewBindings.findChildViewById(rootView, R.id.head_couple);
                                if (head_couple != null) {
                                    // The included view is wrapped by UserInfoCoupleBinding.bind
                                    // before head_normal is looked up. Nothing here catches, so
                                    // any exception it throws leaves this method unchanged, with
                                    // its own message.
                                    UserInfoCoupleBinding binding_head_couple = UserInfoCoupleBinding.bind(head_couple);
                                    id = R.id.head_normal;
                                    View head_normal = ViewBindings.findChildViewById(rootView, R.id.head_normal);
                                    if (head_normal != null) {
                                        // The second included layout is handled the same way. The
                                        // fields store the nested bindings, not their root views.
                                        UserInfoDetailNormalBinding binding_head_normal = UserInfoDetailNormalBinding.bind(head_normal);
                                        id = R.id.tv_sign;
                                        AppCompatTextView tv_sign = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sign);
                                        if (tv_sign != null) {
                                            id = R.id.user_info_label_view;
                                            UserInfoLabelView user_info_label_view = (UserInfoLabelView) ViewBindings.findChildViewById(rootView, R.id.user_info_label_view);
                                            if (user_info_label_view != null) {
                                                // All nine lookups passed, the barrier included, but
                                                // only eight views and bindings go to the
                                                // constructor, along with the root cast to
                                                // ConstraintLayout.
                                                return new UserInfoPreviewDialogBinding((ConstraintLayout) rootView,
                                                        banner, bg_content, bg_sign, float_screen_view,
                                                        binding_head_couple, binding_head_normal,
                                                        tv_sign, user_info_label_view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the barrier is absent, id equals R.id.barrier and the message names
        // that resource, even though no field refers to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
