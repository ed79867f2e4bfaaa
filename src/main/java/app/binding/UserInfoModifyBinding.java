/*
 * Wraps the profile-editing screen's view tree. bind checks 25 resource IDs in a fixed order, from
 * civ_avatar to view_layout_sex, by passing each one to ViewBindings.findChildViewById and requiring a non-null result. It
 * keeps 22 of those views plus the root in final fields for the screen's code to use. The first
 * null aborts the whole bind with a NullPointerException naming that ID, so no partially built
 * binding ever exists. inflate creates the tree from R.layout.activity_user_info_modify and routes
 * it through the same bind. getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.widget.UserPhotoView;
import com.qualerix.androidx.widget.AppToolBar;

/**
 * All fields are public and final. Callers read them directly, and they never change after
 * construction.
 */
public final class UserInfoModifyBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView civAvatar;
    public final ImageView ivCountryEdit;
    public final ImageView ivGenderEdit;
    /**
     * The six layout fields are the row containers. bind requires each of them as a LinearLayout,
     * so changing a row's container class in the layout breaks the cast in bind.
     */
    public final LinearLayout layoutAvatar;
    public final LinearLayout layoutBirth;
    public final LinearLayout layoutCountry;
    public final LinearLayout layoutDesc;
    public final LinearLayout layoutNick;
    public final LinearLayout layoutSex;
    /**
     * rvPhotos is typed UserPhotoView. The view under rv_photos must be that class or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    public final UserPhotoView rvPhotos;
    public final AppToolBar toolbar;
    public final TextView tvBirth;
    public final TextView tvCountry;
    public final TextView tvDesc;
    public final TextView tvNick;
    public final TextView tvSex;
    /**
     * These six fields are declared as plain View and bind applies no cast to them. Any view class
     * under their IDs is accepted; only their presence is checked.
     */
    public final View viewLayoutAvatar;
    public final View viewLayoutBirth;
    public final View viewLayoutCountry;
    public final View viewLayoutNick;
    public final View viewLayoutPhotos;
    public final View viewLayoutSex;

    /**
     * Takes views that bind has already checked, in the order bind passes them. The constructor
     * does no null checks itself, so calling it directly skips the guarantee that every field is
     * non-null.
     */
    public UserInfoModifyBinding(LinearLayout root, ImageView civAvatar, ImageView ivCountryEdit, ImageView ivGenderEdit, LinearLayout layoutAvatar, LinearLayout layoutBirth, LinearLayout layoutCountry, LinearLayout layoutDesc, LinearLayout layoutNick, LinearLayout layoutSex, UserPhotoView rvPhotos, AppToolBar toolbar, TextView tvBirth, TextView tvCountry, TextView tvDesc, TextView tvNick, TextView tvSex, View viewLayoutAvatar, View viewLayoutBirth, View viewLayoutCountry, View viewLayoutNick, View viewLayoutPhotos, View viewLayoutSex) {
        this.root = root;
        this.civAvatar = civAvatar;
        this.ivCountryEdit = ivCountryEdit;
        this.ivGenderEdit = ivGenderEdit;
        this.layoutAvatar = layoutAvatar;
        this.layoutBirth = layoutBirth;
        this.layoutCountry = layoutCountry;
        this.layoutDesc = layoutDesc;
        this.layoutNick = layoutNick;
        this.layoutSex = layoutSex;
        this.rvPhotos = rvPhotos;
        this.toolbar = toolbar;
        this.tvBirth = tvBirth;
        this.tvCountry = tvCountry;
        this.tvDesc = tvDesc;
        this.tvNick = tvNick;
        this.tvSex = tvSex;
        this.viewLayoutAvatar = viewLayoutAvatar;
        this.viewLayoutBirth = viewLayoutBirth;
        this.viewLayoutCountry = viewLayoutCountry;
        this.viewLayoutNick = viewLayoutNick;
        this.viewLayoutPhotos = viewLayoutPhotos;
        this.viewLayoutSex = viewLayoutSex;
    }

    /**
     * Each check descends one nesting level, and only the innermost branch builds the binding.
     * Every other path falls out of the nesting to the throw at the bottom. Adding a required view
     * means adding one more level and one more constructor argument.
     */
    public static UserInfoModifyBinding bind(View view) {
        String str;
        // i is updated before each lookup, so at the throw it names the first ID that failed. For
        // example, if civ_avatar and ivCountryEdit are found but ivGenderEdit is not, i equals
        // R.id.ivGenderEdit and the message names that resource.
        int i = R.id.civ_avatar;
        ImageView civAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.civ_avatar);
        if (civAvatar != null) {
            i = R.id.ivCountryEdit;
            ImageView ivCountryEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCountryEdit);
            if (ivCountryEdit != null) {
                i = R.id.ivGenderEdit;
                ImageView ivGenderEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGenderEdit);
                if (ivGenderEdit != null) {
                    i = R.id.layout_avatar;
                    LinearLayout layoutAvatar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_avatar);
                    if (layoutAvatar != null) {
                        i = R.id.layout_birth;
                        LinearLayout layoutBirth = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_birth);
                        if (layoutBirth != null) {
                            i = R.id.layout_country;
                            LinearLayout layoutCountry = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_country);
                            if (layoutCountry != null) {
                                i = R.id.layout_desc;
                                LinearLayout layoutDesc = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_desc);
                                if (layoutDesc != null) {
                                    i = R.id.layout_nick;
                                    LinearLayout layoutNick = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_nick);
                                    if (layoutNick != null) {
                                        i = R.id.layout_photos;
                                        // layout_photos must be present and must be a
                                        // ConstraintLayout, but it is not stored. The photo area
                                        // is reached only through rvPhotos and viewLayoutPhotos.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_photos)) != null) {
                                            i = R.id.layout_sex;
                                            LinearLayout layoutSex = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_sex);
                                            if (layoutSex != null) {
                                                i = R.id.rv_photos;
                                                UserPhotoView rvPhotos = (UserPhotoView) ViewBindings.findChildViewById(view, R.id.rv_photos);
                                                if (rvPhotos != null) {
                                                    i = R.id.toolbar;
                                                    AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        i = R.id.tv_birth;
                                                        TextView tvBirth = (TextView) ViewBindings.findChildViewById(view, R.id.tv_birth);
                                                        if (tvBirth != null) {
                                                            i = R.id.tv_changed_photo_tip;
                                                            // tv_changed_photo_tip is required but not kept, so
                                                            // code that wants to change it has no field for it.
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_changed_photo_tip)) != null) {
                                                                i = R.id.tv_country;
                                                                TextView tvCountry = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country);
                                                                if (tvCountry != null) {
                                                                    i = R.id.tv_desc;
                                                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                                                    if (tvDesc != null) {
                                                                        i = R.id.tv_nick;
                                                                        TextView tvNick = (TextView) ViewBindings.findChildViewById(view, R.id.tv_nick);
                                                                        if (tvNick != null) {
                                                                            i = R.id.tv_sex;
                                                                            TextView tvSex = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sex);
                                                                            if (tvSex != null) {
                                                                                i = R.id.tv_title;
                                                                                // tv_title is likewise checked and then dropped. It
                                                                                // is the last of the three IDs that are verified but
                                                                                // not exposed.
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                                                                    i = R.id.view_layout_avatar;
                                                                                    // From here on the result of ViewBindings.findChildViewById is stored as a
                                                                                    // View with no cast, which matches the plain View
                                                                                    // fields.
                                                                                    View viewLayoutAvatar = ViewBindings.findChildViewById(view, R.id.view_layout_avatar);
                                                                                    if (viewLayoutAvatar != null) {
                                                                                        i = R.id.view_layout_birth;
                                                                                        View viewLayoutBirth = ViewBindings.findChildViewById(view, R.id.view_layout_birth);
                                                                                        if (viewLayoutBirth != null) {
                                                                                            i = R.id.view_layout_country;
                                                                                            View viewLayoutCountry = ViewBindings.findChildViewById(view, R.id.view_layout_country);
                                                                                            if (viewLayoutCountry != null) {
                                                                                                i = R.id.view_layout_nick;
                                                                                                View viewLayoutNick = ViewBindings.findChildViewById(view, R.id.view_layout_nick);
                                                                                                if (viewLayoutNick != null) {
                                                                                                    i = R.id.view_layout_photos;
                                                                                                    View viewLayoutPhotos = ViewBindings.findChildViewById(view, R.id.view_layout_photos);
                                                                                                    if (viewLayoutPhotos != null) {
                                                                                                        i = R.id.view_layout_sex;
                                                                                                        View viewLayoutSex = ViewBindings.findChildViewById(view, R.id.view_layout_sex);
                                                                                                        if (viewLayoutSex != null) {
                                                                                                            // The root is cast to LinearLayout. The argument
                                                                                                            // order must match the constructor exactly. Several
                                                                                                            // parameters share a type (six LinearLayout, five
                                                                                                            // TextView, six View), so swapping two of them still
                                                                                                            // compiles but puts views into the wrong fields.
                                                                                                            return new UserInfoModifyBinding((LinearLayout) view, civAvatar, ivCountryEdit, ivGenderEdit, layoutAvatar, layoutBirth, layoutCountry, layoutDesc, layoutNick, layoutSex, rvPhotos, toolbar, tvBirth, tvCountry, tvDesc, tvNick, tvSex, viewLayoutAvatar, viewLayoutBirth, viewLayoutCountry, viewLayoutNick, viewLayoutPhotos, viewLayoutSex);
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
                        }
                    }
                }
            }
        }
        str = "Missing required view with ID: ";
        // getResourceName gives the full name of the failing ID. It is reached only when one of
        // the 25 checks returns null.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    public static UserInfoModifyBinding inflate(LayoutInflater layoutInflater) {
        // Inflates R.layout.activity_user_info_modify with no parent and attachToRoot false. The
        // returned root is unattached and must be added to a container by the caller.
        return bind(layoutInflater.inflate(R.layout.activity_user_info_modify, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same LinearLayout that bind cast from the inflated view.
        return this.root;
    }
}
