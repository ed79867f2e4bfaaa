/*
 * Click listener shared by the background-add and couple-list screens, with the id choosing both
 * the action and the type the activity is cast to. Ids 0 to 2 show the cancel dialog and id 3 asks
 * to confirm the upload. Any other id opens CoupleActivity from a CoupleListActivity. An id paired
 * with the wrong activity type throws ClassCastException at the cast.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo;

import actions.DialogAction;

import java.io.File;

public final class CoupleActionClickListener implements View.OnClickListener
{

    public final int factoryId;
    public final AppCompatActivity activity;

    public CoupleActionClickListener(AppCompatActivity activity, int factoryId)
    {
        this.factoryId = factoryId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Ids 0, 1 and 2 all call showCancelDialog, so any of those views can trigger the same
        // dialog.
        switch (factoryId) {
            case 0:
                ((CoupleBackgroundAddActivity) activity).showCancelDialog();
                break;
            case 1:
                ((CoupleBackgroundAddActivity) activity).showCancelDialog();
                break;
            case 2:
                ((CoupleBackgroundAddActivity) activity).showCancelDialog();
                break;
            case 3: {
                CoupleBackgroundAddActivity addActivity = (CoupleBackgroundAddActivity) activity;
                CustomBackgroundInfo customInfo = addActivity.customInfo;
                // With null custom info, or when isCpSign is false, the click does nothing and
                // gives no feedback.
                if (customInfo != null && customInfo.isCpSign()) {
                    File selectedImage = addActivity.selectedImage;
                    if (selectedImage != null) {
                        // The price is put into the upload_confirm string, rendered as HTML and
                        // flattened to plain text. The confirm action receives the chosen file
                        // together with the id 12.
                        String message = Html.fromHtml(addActivity.getString(R.string.upload_confirm, String.valueOf(customInfo.getPrice()))).toString();
                        addActivity.getDialogManager().showConfirm(message, true, new DialogAction(12, addActivity, selectedImage));
                    } else {
                        addActivity.toast(R.string.please_slelct_image);
                    }
                }
                break;
            }
            default: {
                // The default branch forwards the list's targetUid, which may be null, as the
                // "targetUid" extra.
                CoupleListActivity listActivity = (CoupleListActivity) activity;
                Long targetUid = listActivity.getViewModel().getCoupleId();
                Intent intent = new Intent(listActivity, CoupleActivity.class);
                intent.putExtra("targetUid", targetUid);
                listActivity.startActivity(intent);
                break;
            }
        }
    }
}
