/*
 * Does two jobs for RoomLevelCardDialog, depending on which interface method is called. As a
 * room-event consumer it copies a new room avatar and display name into the dialog's view-model
 * state. As a click action it opens the dialog's reset dialog, using a variant chosen at
 * construction.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import android.text.TextUtils;

import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardUiState;
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import io.reactivex.functions.Consumer;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.dialog.ClickAction;

public final class RoomLevelCardClickListener implements Consumer<RoomEvent>, ClickAction {
    /**
     * The variant onClick passes to showResetDialog; only 1 and 2 pass through unchanged.
     */
    public final int sandRectFillTypeAccessor;
    public final RoomLevelCardDialog xformMode;

    public RoomLevelCardClickListener(RoomLevelCardDialog roomLevelCardDialog, int i) {
        this.sandRectFillTypeAccessor = i;
        this.xformMode = roomLevelCardDialog;
    }

    @Override
    public void accept(RoomEvent roomEvent) {
        // Only events with code 10 are handled. Any other event, a missing view model or a null
        // room info leaves the state untouched.
        if (roomEvent.getEvent() == 10) {
            RoomLevelCardViewModel roomLevelCardViewModel = this.xformMode.getViewModel();
            if (roomLevelCardViewModel != null) {
                RoomInfo roomInfo = roomEvent.getRoomInfo();
                if (roomInfo != null) {
                    // The display name is the title, falling back to the nick when the title is
                    // null or empty. Example: title "" and nick "Amy" gives "Amy".
                    String nick = TextUtils.isEmpty(roomInfo.getTitle()) ? roomInfo.getNick() : roomInfo.getTitle();
                    MutableStateFlow<RoomLevelCardUiState> stateFlow = roomLevelCardViewModel.get_uiState();
                    // Retry until the state is swapped; only avatar and title change, the rest is kept
                    while (true) {
                        RoomLevelCardUiState value = stateFlow.getValue();
                        // Each pass rereads the current value and builds the copy from that fresh
                        // value. The loop exits only when compareAndSet returns true.
                        if (stateFlow.compareAndSet(value, value.copy(value.isMe(), roomInfo.getAvatar(), nick, value.getRoomUserId(),
                                value.getRoomTip(), value.getRoomAdminCount(), value.getLaborInfo(), value.getNowLevel(), value.getNextLevel(),
                                value.getNowMissionsProgress(), value.getNextMissionsProgress(), value.getNowMasonryProgress(),
                                value.getNextMasonryProgress(), value.getNowTopDiamondProgress(), value.getNextTopDiamondProgress(),
                                value.getNowLevelIcon(), value.getNextLevelIcon(), value.getRoomUsers(), value.getSignUsers(),
                                value.getSendTop3Users(), value.getGetTop3Users(), value.isSign(), value.getShowReset(),
                                value.isAttention(), value.getBgUrl()))) {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick() {
        // Any value other than 1 or 2, such as 0 or 3, opens variant 3.
        switch (this.sandRectFillTypeAccessor) {
            case 1:
                this.xformMode.showResetDialog(1);
                return;
            case 2:
                this.xformMode.showResetDialog(2);
                return;
            default:
                this.xformMode.showResetDialog(3);
                return;
        }
    }
}
