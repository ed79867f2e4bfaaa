/*
 * Checks that the entry-message layout under root contains four required children and keeps the
 * SVGA background and the label view. bind tests the ids in a fixed order and, on the first null
 * result, throws NullPointerException naming that id's resource. Otherwise it wraps root
 * unchanged, with no cast.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.internal.f_2;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgLabelView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;

import android.widget.Space;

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
        ConstraintLayout root1 = (ConstraintLayout) f_2.q(R.id.cl_custom, root);
        if (root1 != null) {
            childId = R.id.space;
            Space space = (Space) f_2.q(R.id.space, root);
            if (space != null) {
                childId = R.id.svgaVipBg;
                SVGAImageView vipBackground = (SVGAImageView) f_2.q(R.id.svgaVipBg, root);
                if (vipBackground != null) {
                    childId = R.id.tv_content;
                    ComingMsgLabelView contentLabel = (ComingMsgLabelView) f_2.q(R.id.tv_content, root);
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
