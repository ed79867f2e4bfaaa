/*
 * Click listener of the multi-guest seat settings sheet, one code per control: 0 closes the sheet,
 * 1 flips the pending free-mic choice and its switch image, 2/3/4 pick 4/6/9 seats, 5 saves: when
 * the seat count or free mic differs from what the room had, the master fragment's presenter sends
 * the new seat config, and the sheet closes.
 */
package app.room.dialog;

import android.view.View;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplySettingsDialog;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;

public final class LoggingMeta implements View.OnClickListener {
    private final MultiMicroApplySettingsDialog dialog;
    private final int code;

    public LoggingMeta(MultiMicroApplySettingsDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.freeMicroSelected = !dialog.freeMicroSelected;
                if (dialog.freeMicroSwitch != null) {
                    dialog.freeMicroSwitch.setImageResource(dialog.freeMicroSelected
                            ? R.mipmap.ic_multi_free_micro_open : R.mipmap.ic_multi_free_micro_close);
                }
                break;
            case 2:
                MultiMicroApplySettingsDialog.selectSeats(dialog, 4);
                break;
            case 3:
                MultiMicroApplySettingsDialog.selectSeats(dialog, 6);
                break;
            case 4:
                MultiMicroApplySettingsDialog.selectSeats(dialog, 9);
                break;
            case 5:
                if (dialog.selectedSeats != dialog.originalSeats || dialog.freeMicroSelected != dialog.freeMicroSaved) {
                    VideoRoomDetailPresenter presenter = dialog.videoFragment == null ? null
                            : dialog.videoFragment.fragment.getMvpPresenter();
                    if (presenter != null) {
                        presenter.updateRoomSeatConfig(dialog.selectedSeats, dialog.freeMicroSelected);
                    }
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
