/*
 * Turns a contributor selection in a PkDetailInfoView into a room event; the selected
 * ContributeInfo itself is not used.
 */
package app.room.pk;

import com.garnozo.mobile.room.avroom.widget.pk.PkDetailInfoView;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

public final class PkDetailContributeListener implements ContributeSelectListener {
    public final PkDetailInfoView detailView;
    public PkDetailContributeListener(PkDetailInfoView detailView) {
        this.detailView = detailView;
    }
    @Override
    public final void onContributeSelected(ContributeInfo contributeInfo) {
        PkDetailInfoView pkDetailInfoView = this.detailView;
        // A PK room id of zero or less means there is no target room, so the click is only logged;
        // otherwise event 125, carrying the room id as text, is pushed onto the shared chat room
        // event stream.
        if (pkDetailInfoView.getPkRoomId() <= 0) {
            LogUtil.i("room_log ---> IM", "PkDetailInfoView onItemClick roomId == " + pkDetailInfoView.getPkRoomId());
            return;
        }
        RxJavaSubjectProvider provider = RxJavaSubjectProvider.get();
        provider.getChatRoomEventObservable().onNext(new RoomEvent().setEvent(125).setRoomId(String.valueOf(pkDetailInfoView.getPkRoomId())));

    }
}
