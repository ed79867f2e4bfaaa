/*
 * Receives TakePhoto outcomes for the activity: a cancel is ignored, a failure shows a tip dialog,
 * and a success stores the picked file in the view model's selectedImage.
 */
package com.garnozo.mobile.ui.full_notice;

import com.garnozo.mobile.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;
import com.pelridor.xchat_framework.util.util.StringUtils;

import java.io.File;

public final class TakePhotoResultHandler implements TakePhoto.TakeResultListener {
    public final FullNoticeActivity activity;

    public TakePhotoResultHandler(FullNoticeActivity fullNoticeActivity) {
        this.activity = fullNoticeActivity;
    }

    @Override // com.jph.takephoto.app.TakePhoto.TakeResultListener
    public final void takeCancel() {
    }

    @Override // com.jph.takephoto.app.TakePhoto.TakeResultListener
    public final void takeFail(TResult tResult, String msg) {
        // A null message shows nothing, so a failure without text stays silent.
        if (msg != null) {
            this.activity.getDialogManager().showTipDialog(msg, true, new FullNoticeEmptyCallback());
        }
    }

    @Override // com.jph.takephoto.app.TakePhoto.TakeResultListener
    public final void takeSuccess(TResult tResult) {
        FullNoticeActivity fullNoticeActivity = this.activity;
        if (tResult != null) {
            // The ternary yields tResult only when an image exists with a non-empty original path;
            // for example, an image whose original path is empty yields null and the same error
            // toast as a null result.
            if (((tResult.getImage() == null || !StringUtils.isNotEmpty(tResult.getImage().getOriginalPath())) ? null : tResult) == null) {
                fullNoticeActivity.toast(R.string.avatar_error);
                return;
            }
            int i = FullNoticeActivity.START_PAGE;
            File file = new File(tResult.getImage().getOriginalPath());
            // Only the original path is used, and setting selectedImage is the only output of a
            // successful pick.
            fullNoticeActivity.getViewModel().getSelectedImage().setValue(file);
            return;
        }
        fullNoticeActivity.toast(R.string.avatar_error);
    }
}
