/*
 * Supplies one of two objects for the coming-preview dialog on demand, picked by the caseId fixed
 * at construction. It is either a ComingMsgBinding over the dialog's comingView or a newly built
 * animator that slides that view horizontally. Each invoke builds a fresh object, so callers that
 * want one instance must keep the result.
 */
package app.shopping;

import android.animation.ObjectAnimator;

import com.garnozo.mobile.ui.me.shopping.dialog.MallPreviewAnimatorListener;

import app.binding.ComingMsgBinding;
import app.binding.MallPreviewComingDialogBinding;
import app.function.Function0;

import com.garnozo.mobile.ui.me.shopping.dialog.MallComingPreviewDialog;
import com.obdarel.sdk.pri_mini.ScreenUtils;

public final class MallPreviewSupplier implements Function0 {

    public final int caseId;

    public final MallComingPreviewDialog dialog;

    public MallPreviewSupplier(MallComingPreviewDialog mallComingPreviewDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = mallComingPreviewDialog;
    }

    @Override   // app.function.Function0
    public final Object invoke() {
        // caseId 0 gives the binding; every other value gives the animator.
        switch (this.caseId) {
            case 0: {
                MallComingPreviewDialog mallComingPreviewDialog = this.dialog;
                // The dialog's binding must be a MallPreviewComingDialogBinding, or the cast
                // throws ClassCastException.
                return ComingMsgBinding.bind(mallComingPreviewDialog.getBinding().comingView);
            }
            default: {
                MallComingPreviewDialog previewDialog = this.dialog;
                MallPreviewComingDialogBinding mallPreviewComingDialogBinding = previewDialog.getBinding();
                // The view moves from the value ScreenUtils.screenWidth returns for the dialog's context to its
                // negation; for 500 it travels from 500 to -500.
                float[] offsets = {ScreenUtils.screenWidth(previewDialog.attachedContext), -(float) ScreenUtils.screenWidth(previewDialog.attachedContext)};
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(mallPreviewComingDialogBinding.comingView, "translationX", offsets);
                objectAnimatorOfFloat.setInterpolator(new BezierInterpolator());
                // The slide lasts 4 seconds and is shaped by BezierInterpolator rather than by
                // linear time.
                objectAnimatorOfFloat.setDuration(4000L);
                objectAnimatorOfFloat.removeAllListeners();
                objectAnimatorOfFloat.addListener(new MallPreviewAnimatorListener(previewDialog, 4));
                return objectAnimatorOfFloat;
            }
        }
    }
}
