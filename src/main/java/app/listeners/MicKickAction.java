/*
 * On click, removes a given user from their room seat. As a message transform, it passes that user
 * id and the message to d_2.g.
 */
package app.listeners;

import com.netease.nimlib.session.IMMessageImpl;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.statistic.EventId;

public final class MicKickAction implements app.actions.ClickAction, com.netease.nimlib.n.f_2.b_2 {
    public final long uid;

    public MicKickAction(long uid) {
        this.uid = uid;
    }

    @Override // com.netease.nimlib.n.f_2.b_2
    public Object transform(Object obj) {
        return com.netease.nimlib.session.b.d_2.g(this.uid, (IMMessageImpl) obj);
    }

    @Override // app.actions.ClickAction
    public void onClick() {
        // Does nothing unless the user holds a seat. Once they do, the click event is logged even
        // when room info is null and no kick is sent.
        if (AvRoomDataManager.get().isOnMic(this.uid)) {
            int micPosition = AvRoomDataManager.get().getMicPosition(this.uid);
            RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
            if (roomInfo != null) {
                IMNetEaseManager.get().kickMicroPhoneBySdk(micPosition, this.uid, roomInfo.getRoomId());
            }
            EventId.onFirebaseEvent("click_remove_mic_1370");
        }
    }
}
