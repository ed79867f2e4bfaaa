/*
 * Binds the dialog_sign_in_mission layout: inflate creates the layout detached and passes it to
 * bind, which checks seven child ids in order and stores five of them along with the root
 * ConstraintLayout. Each failed check throws at once with its own id instead of recording it for
 * one throw at the end. The first missing view still decides the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInMissionDialogBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final RecyclerView missionList;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MarqueeTextView tipsText;
    @NonNull
    public final GradientMarqueeTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parameters follow the lookup order without the two presence-only ids: confirm text,
     * close image, list, tips, then title.
     */
    public SignInMissionDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull MarqueeTextView marqueeTextView, @NonNull GradientMarqueeTextView gradientMarqueeTextView) {
        this.rootView = constraintLayout;
        this.confirmText = textView;
        this.closeButton = appCompatImageView;
        this.missionList = recyclerView;
        this.tipsText = marqueeTextView;
        this.titleText = gradientMarqueeTextView;
    }

    @NonNull
    public static SignInMissionDialogBinding bind(@NonNull View view) {
        String messagePrefix = "Missing required view with ID: ";
        int clContentId = R.id.cl_content;
        // cl_content is required but not kept; only its presence is checked.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_content)) != null) {
            int dtvConfirmId = R.id.dtv_confirm;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dtv_confirm);
            if (textView != null) {
                int glStartId = R.id.gl_start;
                // The Guideline gl_start is also checked only for presence, so a layout without it
                // fails to bind even though no field uses it.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_start)) != null) {
                    int ivCloseId = R.id.iv_close;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (appCompatImageView != null) {
                        int rvMissionId = R.id.rv_mission;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_mission);
                        if (recyclerView != null) {
                            int tvTipsId = R.id.tv_tips;
                            MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
                            if (marqueeTextView != null) {
                                int tvTitleId = R.id.tv_title;
                                GradientMarqueeTextView gradientMarqueeTextView = (GradientMarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (gradientMarqueeTextView != null) {
                                    // All checks have passed here; the root is cast to
                                    // ConstraintLayout, so a root of another type throws
                                    // ClassCastException instead of a missing-view error.
                                    return new SignInMissionDialogBinding((ConstraintLayout) view, textView, appCompatImageView, recyclerView, marqueeTextView, gradientMarqueeTextView);
                                }
                                // Example: a layout that holds the six earlier ids but lacks
                                // tv_title ends here, and the message names tv_title.
                                throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(tvTitleId)));
                            }
                            throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(tvTipsId)));
                        }
                        throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(rvMissionId)));
                    }
                    throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(ivCloseId)));
                }
                throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(glStartId)));
            }
            throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(dtvConfirmId)));
        }
        throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(clContentId)));
    }

    @NonNull
    public static SignInMissionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is created without a parent, so it gets no layout params from a container until
        // the caller adds it to one.
        return bind(layoutInflater.inflate(R.layout.dialog_sign_in_mission, null, false));
    }
}
