/*
 * Holds typed references to the views of the couple screen layout, so callers reach them without
 * doing their own lookups. inflate builds the view tree with no parent and passes it to bind. bind
 * looks up nine required child views in a fixed order and hands them, with the root, to the
 * constructor. Any missing child makes bind throw instead of returning a partial object, so every
 * field of a returned instance refers to a view found in the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is final and set once by the constructor, so an instance keeps referring to the same
 * views and holds no other state.
 */
public final class CoupleBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView btnList;

    public final AppCompatTextView btnPrivilege;

    public final AppCompatTextView btnRule;

    public final AppCompatImageView ivBg;

    public final AppCompatImageView ivScale;

    public final RecyclerView rvTop;

    public final SVGAImageView svgaUser;

    public final AppToolBar toolbar;

    public final AppCompatTextView tvTheme;

    public CoupleBinding(ConstraintLayout root, AppCompatTextView btnList, AppCompatTextView btnPrivilege,
            AppCompatTextView btnRule, AppCompatImageView ivBg, AppCompatImageView ivScale, RecyclerView rvTop,
            SVGAImageView svgaUser, AppToolBar toolbar, AppCompatTextView tvTheme) {
        this.root = root;
        this.btnList = btnList;
        this.btnPrivilege = btnPrivilege;
        this.btnRule = btnRule;
        this.ivBg = ivBg;
        this.ivScale = ivScale;
        this.rvTop = rvTop;
        this.svgaUser = svgaUser;
        this.toolbar = toolbar;
        this.tvTheme = tvTheme;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the new tree belongs to no container
     * until the caller adds getRoot() somewhere.
     */
    public static CoupleBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_couple, null, false));
    }

    public static CoupleBinding bind(View rootView) {
        // id always holds the id of the lookup being tried. When a null check fails, control
        // leaves the labelled block with id still naming that view, and the exception message
        // reports it.
        int id;
        missingId: {
            id = R.id.btn_list;
            // Each result of ViewBindings.findChildViewById is cast to the field's type and null-checked before the next
            // lookup, so the lookups stop at the first absent view.
            AppCompatTextView btn_list = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_list);
            if (btn_list != null) {
                id = R.id.btn_privilege;
                AppCompatTextView btn_privilege = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_privilege);
                if (btn_privilege != null) {
                    id = R.id.btn_rule;
                    AppCompatTextView btn_rule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_rule);
                    if (btn_rule != null) {
                        id = R.id.iv_bg;
                        AppCompatImageView iv_bg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                        if (iv_bg != null) {
                            id = R.id.iv_scale;
                            AppCompatImageView iv_scale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_scale);
                            if (iv_scale != null) {
                                id = R.id.rv_top;
                                RecyclerView rv_top = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_top);
                                if (rv_top != null) {
                                    id = R.id.svg_a_user;
                                    SVGAImageView svg_a_user = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svg_a_user);
                                    if (svg_a_user != null) {
                                        id = R.id.toolbar;
                                        AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            id = R.id.tv_theme;
                                            AppCompatTextView tv_theme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_theme);
                                            if (tv_theme != null) {
                                                // Reached only when all nine lookups succeeded. The
                                                // root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException.
                                                return new CoupleBinding((ConstraintLayout) rootView,
                                                        btn_list, btn_privilege, btn_rule, iv_bg,
                                                        iv_scale, rv_top, svg_a_user, toolbar,
                                                        tv_theme);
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
        // Worked case: if btn_list and btn_privilege are found but btn_rule is not, id was last
        // set to R.id.btn_rule, so the message names btn_rule's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
