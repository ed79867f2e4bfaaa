/*
 * Contract for the view of the mic-request presenter: show a request list, which can be null, and
 * reflect whether the room allows connecting to the mic.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.base.MvpView;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;

public interface MicroApplyListView extends MvpView {

    void showMicroApplyInfo(RoomMicroApplyInfo roomMicroApplyInfo);

    void setCanConnectMic(boolean isYes);
}
