/*
 * Shows a full-width dialog pinned to the bottom where the room owner picks a seat count of 4, 6
 * or 9 and toggles free mic access. initViews binds the controls, afterViewCreated gives each one
 * a LoggingMeta listener with its own code, and initiate seeds the state from the current
 * RoomInfo. It also greys out every count at or below the room's present count, so only larger
 * counts stay selectable. selectSeats stores a new pending choice and calls refreshSeatStates to
 * redraw the enabled options. Every step reads fields filled by initViews and checks each for
 * null.
 */
package com.garnozo.mobile.room.avroom.dialog.apply;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterMultiHolder;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import app.util.ColorUtils;

import app.room.dialog.LoggingMeta;

/**
 * @Note 多人 麦位设置 弹窗
 */
public final class MultiMicroApplySettingsDialog extends BaseCustomDialogFragment {

    /**
     * Holds the pending choice that selectSeats compares against, so tapping the already selected
     * count changes nothing; initiate overwrites the default of 4 with the room's count.
     */
    public int selectedSeats = 4;// 预选的麦位数
    /**
     * Holds the room's count at open time and picks which options refreshSeatStates redraws; it is
     * only written in initiate.
     */
    public int originalSeats = 4;// 原来的麦位数

    /**
     * initiate sets this and freeMicroSaved to the same room value, so they start equal, and
     * freeMicroSwitch's image is chosen from freeMicroSaved.
     */
    public boolean freeMicroSelected;//预选的允许免费上麦
    public boolean freeMicroSaved;//存储的允许免费上麦


    public VideoRoomMasterMultiHolder videoFragment;
    public AppCompatImageView closeIcon;
    public AppCompatImageView freeMicroSwitch;
    public AppCompatImageView seatFourIcon;
    public AppCompatImageView seatSixIcon;
    public AppCompatImageView seatNineIcon;
    public AppCompatTextView seatFourName;
    public AppCompatTextView seatSixName;
    public AppCompatTextView seatNineName;
    public DrawableTextView saveButton;

    /**
     * Each lookup is guarded, so a null parent leaves every control null instead of throwing.
     */
    @Override
    public final void initViews(View parent) {
        closeIcon = parent != null ? (AppCompatImageView) parent.findViewById(R.id.iv_seats_settings_close) : null;
        freeMicroSwitch = parent != null ? (AppCompatImageView) parent.findViewById(R.id.iv_free_micro_switch) : null;
        seatFourIcon = parent != null ? (AppCompatImageView) parent.findViewById(R.id.iv_seat_four) : null;
        seatSixIcon = parent != null ? (AppCompatImageView) parent.findViewById(R.id.iv_seat_six) : null;
        seatNineIcon = parent != null ? (AppCompatImageView) parent.findViewById(R.id.iv_seat_nine) : null;
        seatFourName = parent != null ? (AppCompatTextView) parent.findViewById(R.id.tv_seat_four_name) : null;
        seatSixName = parent != null ? (AppCompatTextView) parent.findViewById(R.id.tv_seat_six_name) : null;
        seatNineName = parent != null ? (AppCompatTextView) parent.findViewById(R.id.tv_seat_nine_name) : null;
        saveButton = parent != null ? (DrawableTextView) parent.findViewById(R.id.dt_save) : null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_multi_micro_settings;
    }

    /**
     * Codes 0 to 5 go, in order, to close, free mic switch, four, six and nine seats, and save;
     * LoggingMeta acts on the code it receives.
     */
    @Override
    public final void afterViewCreated() {
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new LoggingMeta(this, 0));
        }
        if (freeMicroSwitch != null) {
            freeMicroSwitch.setOnClickListener(new LoggingMeta(this, 1));
        }
        if (seatFourIcon != null) {
            seatFourIcon.setOnClickListener(new LoggingMeta(this, 2));
        }
        if (seatSixIcon != null) {
            seatSixIcon.setOnClickListener(new LoggingMeta(this, 3));
        }
        if (seatNineIcon != null) {
            seatNineIcon.setOnClickListener(new LoggingMeta(this, 4));
        }
        if (saveButton != null) {
            saveButton.setOnClickListener(new LoggingMeta(this, 5));
        }
    }


    @Override
    public final void initiate() {
        // Reads the room shared through AvRoomDataManager; a missing room means there is nothing
        // to edit.
        RoomInfo roomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
        if (roomInfo != null) {//存在房间信息，则初始化麦位数
            freeMicroSelected = freeMicroSaved = roomInfo.isFreeMicroState();
            if (freeMicroSwitch != null) {
                freeMicroSwitch.setImageResource(freeMicroSaved
                        ? R.mipmap.ic_multi_free_micro_open : R.mipmap.ic_multi_free_micro_close);
            }
            selectedSeats = roomInfo.getSeats();
            originalSeats = roomInfo.getSeats();
            // A count is disabled when it is not larger than the current one: a room of 6 disables
            // four and six, leaving nine. Any count other than 4, 6 or 9 disables nothing.
            switch (roomInfo.getSeats()) {
                case 4://四人房间 可以切换到6人和9人
                    markSeatInvalid(seatFourIcon, seatFourName, R.mipmap.ic_multi_micro_seat_four_invalid);
                    break;
                case 6://六人房间  可以切换到 9人
                    markSeatInvalid(seatFourIcon, seatFourName, R.mipmap.ic_multi_micro_seat_four_invalid);
                    markSeatInvalid(seatSixIcon, seatSixName, R.mipmap.ic_multi_micro_seat_six_invalid);
                    break;
                case 9://九人房间  不可切换
                    markSeatInvalid(seatFourIcon, seatFourName, R.mipmap.ic_multi_micro_seat_four_invalid);
                    markSeatInvalid(seatSixIcon, seatSixName, R.mipmap.ic_multi_micro_seat_six_invalid);
                    markSeatInvalid(seatNineIcon, seatNineName, R.mipmap.ic_multi_micro_seat_nine_invalid);
                    break;
                default:
                    break;
            }
        } else {
            // Without room info the dialog closes at once, and the fields keep their defaults of 4
            // seats and free mic off.
            dismiss();
        }
    }

    /**
     * The icon loses clickability and takes the given invalid image, and the label turns light
     * grey. Each view is checked for null separately, so either one may be missing.
     */
    public final void markSeatInvalid(AppCompatImageView seatIcon, AppCompatTextView seatName, int id) {
        if (seatIcon != null) {
            seatIcon.setClickable(false);
        }
        if (seatIcon != null) {
            seatIcon.setImageResource(id);
        }
        if (seatName != null) {
            seatName.setTextColor(ColorUtils.getColor(attachedContext, R.color.color_ffd6d6d6));
        }
    }


    /**
     * 切换预选的麦位数，有变化时刷新麦位显示
     */
    public static final void selectSeats(MultiMicroApplySettingsDialog dialog, int seats) {
        // selectedSeats is stored before the switch, so a count outside 4, 6 and 9 is still kept
        // but triggers no redraw.
        if (dialog.selectedSeats != seats) {
            dialog.selectedSeats = seats;
            switch (seats) {
                case 4:
                case 6:
                case 9:
                    dialog.refreshSeatStates();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Only options larger than originalSeats are redrawn. For example, with originalSeats 4 and
     * selectedSeats 9, six gets the normal image and grey label and nine the select image and pink
     * label; selecting 4 again resets both. originalSeats 9 or any other value matches no case, so
     * nothing changes.
     */
    public final void refreshSeatStates() {
        switch (originalSeats) {
            case 4://原来座位是四个 可以切换到6和9
                if (seatSixIcon != null) {
                    seatSixIcon.setImageResource(selectedSeats == 6
                            ? R.mipmap.ic_multi_micro_seat_six_select : R.mipmap.ic_multi_micro_seat_six_normal);
                }
                if (seatSixName != null) {
                    seatSixName.setTextColor(ColorUtils.getColor(attachedContext,
                            selectedSeats == 6 ? R.color.color_ffff9fab : R.color.color_ffb1b1b1));
                }
                if (seatNineIcon != null) {
                    seatNineIcon.setImageResource(selectedSeats == 9
                            ? R.mipmap.ic_multi_micro_seat_nine_select : R.mipmap.ic_multi_micro_seat_nine_normal);
                }
                if (seatNineName != null) {
                    seatNineName.setTextColor(ColorUtils.getColor(attachedContext,
                            selectedSeats == 9 ? R.color.color_ffff9fab : R.color.color_ffb1b1b1));
                }
                break;
            case 6://原来座位是6个 可以切换到九个
                if (seatNineIcon != null) {
                    seatNineIcon.setImageResource(selectedSeats == 9
                            ? R.mipmap.ic_multi_micro_seat_nine_select : R.mipmap.ic_multi_micro_seat_nine_normal);
                }
                if (seatNineName != null) {
                    seatNineName.setTextColor(ColorUtils.getColor(attachedContext,
                            selectedSeats == 9 ? R.color.color_ffff9fab : R.color.color_ffb1b1b1));
                }
                break;
        }

    }


    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Returns true so the base dialog treats this as a mic apply dialog.
     */
    @Override
    public final boolean isMicroApplyDialog() {
        return true;
    }

    @Override
    public final void applyWindowSize(Window window) {
        // Fills the screen width while the height follows the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
