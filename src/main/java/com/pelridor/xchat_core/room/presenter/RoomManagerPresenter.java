/*
 * Presenter of the room manager list screen. queryManagerList asks the server for the open room's
 * managers and hands the list (null on failure) to the view; dismiss takes the manager role off one
 * account and, once the server agrees, tells the view which row and account to drop.
 */
package com.pelridor.xchat_core.room.presenter;

import com.garnozo.mobile.room.model.RoomModel;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_framework.im.entity.IMReportResult;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.room.view.IRoomManagerView;

import java.util.List;

public class RoomManagerPresenter extends BaseMvpPresenter<IRoomManagerView> {

    private final RoomModel roomModel = new RoomModel();

    public void queryManagerList() {
        roomModel.fetchRoomManagers(new MyCallBack<IMReportResult<List<IMChatRoomMember>>>() {
            @Override
            public void onError(Exception e) {
                if (mMvpView != null) mMvpView.queryManagerListSuccess(null);
            }

            @Override
            public void onResponse(IMReportResult<List<IMChatRoomMember>> response) {
                List<IMChatRoomMember> list = response != null && response.isSuccess() ? response.getData() : null;
                if (list != null) AvRoomDataManager.get().mRoomManagerList = list;
                if (mMvpView != null) mMvpView.queryManagerListSuccess(list);
            }
        });
    }

    public void dismiss(int pos, String account) {
        IMNetEaseManager.get().markManager(account, false, new MyCallBack<IMReportResult<Object>>() {
            @Override
            public void onError(Exception e) {
                if (mMvpView != null) mMvpView.toast(e.getMessage());
            }

            @Override
            public void onResponse(IMReportResult<Object> response) {
                if (mMvpView == null) return;
                if (response != null && response.isSuccess()) {
                    mMvpView.markManagerListSuccess(pos, account);
                } else if (response != null) {
                    mMvpView.toast(response.getErrmsg());
                }
            }
        });
    }
}
