/*
 * Mirrors the beauty seek bar into a percentage label. For user drags, it also stores the new
 * level for whichever beauty option the dialog has selected, through FaceBeautySource.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import android.widget.SeekBar;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.ixneto.repo.FaceBeautySource;

import app.binding.IxnetoBeautyDialogBinding;

public final class BeautySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final LiveRoomFaceUnityDialog dialog;

    public BeautySeekBarListener(final LiveRoomFaceUnityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        final LiveRoomFaceUnityDialog owner = this.dialog;
        final IxnetoBeautyDialogBinding binding = owner.binding;
        // The label updates on every change, including changes made in code, so it stays in step
        // with the bar.
        if (binding != null) {
            final TextView label = binding.beautyBarValueLabel;
            if (label != null) {
                label.setText(progress + "%");
            }
        }
        // Only user drags are saved, and nothing is saved while selectedBeautyId is -1.
        if (fromUser) {
            final int id = owner.selectedBeautyId;
            if (id != -1) {
                // Progress is read as a percentage and turned into a fraction, so 45 gives 0.45. A
                // level of 1000 or more is replaced by 0.
                final double level = progress / 100.0;
                final double clamped = (level < 1000.0) ? level : 0.0;
                // The selected view id decides which setting is stored. Any other id saves
                // nothing.
                switch (id) {
                    case R.id.beauty_buffing_fcb:
                        FaceBeautySource.INSTANCE.saveBeautyBlurLevel(clamped);
                        break;
                    case R.id.beauty_face_lift_fcb:
                        FaceBeautySource.INSTANCE.saveBeautyCheekThin(clamped);
                        break;
                    case R.id.beauty_skin_fcb:
                        FaceBeautySource.INSTANCE.saveBeautyColorLevel(clamped);
                        break;
                    case R.id.beauty_big_eyes_fcb:
                        FaceBeautySource.INSTANCE.saveBeautyEnlargeEye(clamped);
                        break;
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
