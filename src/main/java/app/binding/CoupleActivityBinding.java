/*
 * Gives typed field access to the nine views of the activity_couple layout. inflate creates the
 * layout and hands the root to bind. bind looks up each id in a fixed sequence and constructs the
 * binding once all lookups succeed, passing the ConstraintLayout root along. Any null lookup
 * aborts with a NullPointerException naming that id, so getRoot and every field are non-null on
 * any returned instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;

public final class CoupleActivityBinding {
    /**
     * Set from the view passed to bind, cast to ConstraintLayout, so the layout's top element must
     * be one.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView btnList;
    public final AppCompatTextView btnPrivilege;
    public final AppCompatTextView btnRule;
    public final AppCompatImageView background;
    public final AppCompatImageView scaleImage;
    public final RecyclerView topList;
    public final SVGAImageView userSvga;
    public final AppToolBar toolbar;
    public final AppCompatTextView themeText;

    /**
     * Parameter order follows the field declarations. Several locals in bind use different names
     * (ivScale, wingingBg, tvTheme) but land in scaleImage, userSvga and themeText by position.
     */
    private CoupleActivityBinding(ConstraintLayout rootView,
                                  AppCompatTextView btnList,
                                  AppCompatTextView btnPrivilege,
                                  AppCompatTextView btnRule,
                                  AppCompatImageView background,
                                  AppCompatImageView scaleImage,
                                  RecyclerView topList,
                                  SVGAImageView userSvga,
                                  AppToolBar toolbar,
                                  AppCompatTextView themeText) {
        this.rootView = rootView;
        this.btnList = btnList;
        this.btnPrivilege = btnPrivilege;
        this.btnRule = btnRule;
        this.background = background;
        this.scaleImage = scaleImage;
        this.topList = topList;
        this.userSvga = userSvga;
        this.toolbar = toolbar;
        this.themeText = themeText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CoupleActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached with parent only supplying layout params, then adds the root itself when
     * attachToParent is true. A null parent is only a problem when attaching.
     */
    public static CoupleActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_couple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoupleActivityBinding bind(View rootView) {
        int id;
        // Every null result breaks to the exception code below with id set to the failing id.
        // Completing the block means all nine views exist.
        missingId: {
            id = R.id.btn_list;
            AppCompatTextView btnList = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnList == null) {
                break missingId;
            }

            id = R.id.btn_privilege;
            AppCompatTextView btnPrivilege = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPrivilege == null) {
                break missingId;
            }

            id = R.id.btn_rule;
            AppCompatTextView btnRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRule == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.iv_scale;
            // Held as ivScale here but stored in the scaleImage field by the constructor call
            // below.
            AppCompatImageView ivScale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScale == null) {
                break missingId;
            }

            id = R.id.rv_top;
            RecyclerView topList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (topList == null) {
                break missingId;
            }

            id = R.id.svg_a_user;
            // Stored in userSvga. The svg_a_user id must hold an SVGAImageView for this cast to
            // succeed.
            SVGAImageView wingingBg = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (wingingBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            AppCompatTextView tvTheme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            // Arguments are positional. ivScale, wingingBg and tvTheme fill scaleImage, userSvga
            // and themeText, so reordering parameters silently swaps views of matching types.
            return new CoupleActivityBinding((ConstraintLayout) rootView, btnList, btnPrivilege, btnRule, background, ivScale, topList, wingingBg, toolbar, tvTheme);
        }
        // getResourceName turns the numeric id into a readable resource name, so a missing
        // tv_theme reports that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
