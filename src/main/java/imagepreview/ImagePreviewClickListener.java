/*
 * One click listener serves three buttons of an ImagePreviewDialog, chosen by action: 0 toggles
 * the preview, 1 confirms, and any other value cancels. Confirm and cancel notify the dialog's
 * imageSource, if one is set, before dismissing the dialog.
 */
package imagepreview;

import android.view.View;

import com.garnozo.mobile.room.avroom.dialog.background.ImagePreviewDialog;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int action;
    public final ImagePreviewDialog dialog;
    public ImagePreviewClickListener(ImagePreviewDialog dialog,int action) {
        this.action = action;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The flag is flipped first so that the three views below all take the new state;
                // each view is null-checked and skipped if absent.
                dialog.showPreview = !dialog.showPreview;

                View view2 = dialog.previewBgView;
                if (view2 != null) {
                    view2.setVisibility(dialog.showPreview ? View.VISIBLE : View.GONE);
                }
                View view3 = dialog.cancelText;
                if (view3 != null) {
                    view3.setVisibility(dialog.showPreview ? View.VISIBLE : View.GONE);
                }
                View view4 = dialog.confirmButton;
                if (view4 != null) {
                    view4.setVisibility(dialog.showPreview ? View.VISIBLE : View.GONE);
                }
                break;
            case 1:
                ImagePreviewCallback pick = dialog.imageSource;
                if (pick != null) {
                    pick.onComplete();
                }
                // The dialog is dismissed even when no imageSource is set.
                dialog.dismiss();
                break;
            default:
                ImagePreviewCallback pick2 = dialog.imageSource;
                if (pick2 != null) {
                    pick2.cancel();
                }
                dialog.dismiss();
                break;
        }
    }
}
