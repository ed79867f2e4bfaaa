/*
 * Handles the clicks on the live preview screen, with the action code given at construction
 * choosing the behaviour. Code 0 closes the fragment, 1 shows an options dialog, 2 opens the user
 * agreement, and 3 shows a LiveRoomFaceUnityDialog. Any other code toggles sharing to fans. All
 * state that is read or changed lives on the LivePreviewFragment passed in.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import android.view.View;
import android.widget.CheckedTextView;

import app.binding.LivePrepareBinding;
import app.codec.CodecBridge;
import app.ui.DialogManager;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.dialog.LiveRoomFaceUnityDialog;

import java.util.List;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final LivePreviewFragment fragment;

    public PreviewClickListener(LivePreviewFragment livePreviewFragment, int action) {
        this.action = action;
        this.fragment = livePreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean checked;
        int action = this.action;
        LivePreviewFragment livePreviewFragment = this.fragment;
        switch (action) {
            case 0:
                CodecBridge codecBridge = LivePreviewFragment.companion;
                livePreviewFragment.finish();
                return;
            case 1:
                CodecBridge codecBridge2 = LivePreviewFragment.companion;
                DialogManager dialogManager = livePreviewFragment.getDialogManager();
                List value = (List) ((kotlin.d_2) livePreviewFragment.lazyDelegate).getValue();
                // The dialog lists the values read from the fragment's lazyDelegate, with the
                // cancel label taken from string resources.
                dialogManager.showOptionsDialog(livePreviewFragment.getString(R.string.cancel), value);
                return;
            case 2:
                LivePreviewFragment.openUserAgreement(livePreviewFragment);
                return;
            case 3:
                CodecBridge codecBridge3 = LivePreviewFragment.companion;
                livePreviewFragment.showDialogFragment(new LiveRoomFaceUnityDialog());
                return;
            default:
                // A true shareToFans becomes false and the box is unchecked; a false one becomes
                // true and the box is checked.
                if (livePreviewFragment.shareToFans) {
                    checked = false;
                } else {
                    checked = true;
                }
                livePreviewFragment.shareToFans = checked;
                LivePrepareBinding livePrepareBinding = livePreviewFragment.binding;
                // When the binding or the tvLianMicro view is absent, the view update is skipped
                // but the flag is still flipped.
                if (livePrepareBinding != null) {
                    CheckedTextView tvLianMicro = livePrepareBinding.tvLianMicro;
                    if (tvLianMicro != null) {
                        tvLianMicro.setChecked(checked);
                    }
                }
                return;
        }
    }
}
