/*
 * Checks that the entry-message layout under root contains four required children and keeps the
 * SVGA background and the label view. bind tests the ids in a fixed order and, on the first null
 * result, throws NullPointerException naming that id's resource. Otherwise it wraps root
 * unchanged, with no cast.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgLabelView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;

import android.widget.Space;
import androidx.viewbinding.ViewBindings;

public final class ComingMsgBinding implements ViewBinding {


    public final View root;

    public final ComingMsgLabelView contentLabel;
    public final SVGAImageView vipBackground;

    public ComingMsgBinding(View root, SVGAImageView vipBackground, ComingMsgLabelView contentLabel) {
        this.root = root;
        this.vipBackground = vipBackground;
        this.contentLabel = contentLabel;

    }

    public static ComingMsgBinding bind(View root) {
        // Tracks the id under test. If svgaVipBg is absent, for example, the checks for cl_custom
        // and space have passed and the message names R.id.svgaVipBg.
        int childId;
        childId = R.id.cl_custom;
        // cl_custom and space are required for bind to succeed but are not kept.
        ConstraintLayout root1 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_custom);
        if (root1 != null) {
            childId = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(root, R.id.space);
            if (space != null) {
                childId = R.id.svgaVipBg;
                SVGAImageView vipBackground = (SVGAImageView) ViewBindings.findChildViewById(root, R.id.svgaVipBg);
                if (vipBackground != null) {
                    childId = R.id.tv_content;
                    ComingMsgLabelView contentLabel = (ComingMsgLabelView) ViewBindings.findChildViewById(root, R.id.tv_content);
                    if (contentLabel != null) {
                        return new ComingMsgBinding(root, vipBackground, contentLabel);
                    }
                }

            }
        }
        String resourceName = root.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
