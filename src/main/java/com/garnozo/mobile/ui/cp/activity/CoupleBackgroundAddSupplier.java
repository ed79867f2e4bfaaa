/*
 * Deferred supplier for CoupleBackgroundAddActivity that returns either the screen's view binding
 * or the two choices for picking a background image. The choices carry CoupleImagePickerCallback
 * handlers whose ids select camera or album handling.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.view.LayoutInflater;

import app.binding.CoupleBackgroundAddBinding;
import kotlin.jvm.functions.Function0;

import com.garnozo.mobile.R;

import app.dialog.DialogItem;

import java.util.ArrayList;
import java.util.List;

public final class CoupleBackgroundAddSupplier implements Function0
{

    public final int factoryId;
    public final CoupleBackgroundAddActivity activity;

    public CoupleBackgroundAddSupplier(CoupleBackgroundAddActivity activity, int factoryId)
    {
        this.factoryId = factoryId;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        // Id 0 inflates CoupleBackgroundAddBinding. Any other id builds a new list on each call.
        switch (factoryId) {
            case 0: {
                LayoutInflater inflater = activity.getLayoutInflater();
                return CoupleBackgroundAddBinding.inflate(inflater);
            }
            default: {
                // The order matters: the take-photo item is first and uses callback id 0, and the
                // local-album item is second and uses id 1. These match the case 0 and default
                // branches of CoupleImagePickerCallback.
                List<DialogItem> list = new ArrayList<>(2);
                list.add(new DialogItem(activity.getString(R.string.take_pic_upload), new CoupleImagePickerCallback(activity, 0)));
                String local_album = activity.getString(R.string.local_album);
                DialogItem dialogItem = new DialogItem(local_album, new CoupleImagePickerCallback(activity, 1));
                list.add(dialogItem);
                return list;
            }
        }
    }
}
