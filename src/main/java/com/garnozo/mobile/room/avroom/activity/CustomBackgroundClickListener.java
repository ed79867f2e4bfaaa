/*
 * Handles clicks on the custom room background screen. Types 0 to 3 all open the image options
 * dialog, and any other type acts as submit. For backgroundType 3, submit uploads the chosen image
 * straight away, or opens the options when none is chosen. For other background types it goes on
 * only when the background info is signed: with no image it asks for one, otherwise it shows a
 * price confirmation whose confirm runs RoomActionCallback type 1 to upload.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.text.Html;
import android.view.View;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.io.File;

public final class CustomBackgroundClickListener implements View.OnClickListener {
    public final int type;
    public final CustomRoomBackgroundActivity activity;

    public CustomBackgroundClickListener(CustomRoomBackgroundActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        CustomRoomBackgroundActivity activity = this.activity;
        int type = this.type;
        switch (type) {
            case 0:
                activity.showOptionsDialog();
                return;
            case 1:
                activity.showOptionsDialog();
                return;
            case 2:
                activity.showOptionsDialog();
                return;
            case 3:
                activity.showOptionsDialog();
                return;
            default:
                File imageFile = activity.imageFile;
                // Background type 3 skips the price confirmation and uploads directly.
                if (activity.backgroundType == 3) {
                    if (imageFile == null) {
                        activity.showOptionsDialog();
                    } else {
                        activity.getDialogManager().showProgressDialog();
                        CoreManager.getCore(IFileCore.class).upload(imageFile);
                    }
                } else {
                    CustomBackgroundInfo customBackgroundInfo = activity.backgroundInfo;
                    // When backgroundInfo is null or not signed, submit does nothing.
                    if (customBackgroundInfo != null && customBackgroundInfo.isSign()) {
                        if (imageFile == null) {
                            activity.toast(R.string.please_slelct_image);
                        } else {
                            // The localized text is formatted with the price, parsed as HTML and
                            // reduced to plain text for the dialog. The image file becomes the
                            // callback's payload.
                            activity.getDialogManager().showOkCancelDialog(Html.fromHtml(activity.getString(R.string.upload_confirm,
                                            String.valueOf(customBackgroundInfo.getPrice()))).toString(), true, new RoomActionCallback(activity, imageFile, 1)
                                    );
                        }
                    }
                }
        }
    }
}
