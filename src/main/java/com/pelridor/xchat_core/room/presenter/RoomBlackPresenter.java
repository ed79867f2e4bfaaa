/*
 * Presenter of the room blacklist screen. queryNormalListFromIm asks the server for one page of
 * the open room's blacklist from the given offset and hands it (null on failure) to the view;
 * makeNormal takes one account off the blacklist and reports the account back when it worked.
 */
package com.pelridor.xchat_core.room.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_framework.im.entity.IMReportResult;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.view.IRoomBlackView;
import com.pelridor.xchat_core.rxnet.OkHttpManager;

import java.util.List;
import java.util.Map;

public class RoomBlackPresenter extends BaseMvpPresenter<IRoomBlackView> {

    /** Rows asked for per page. */
    private static final int PAGE_SIZE = 20;

    public void queryNormalListFromIm(int offset) {
        Map<String, String> params = IMNetEaseManager.get().getImDefaultParamsMap();
        if (params == null) {
            if (mMvpView != null) mMvpView.queryNormalListResult(null);
            return;
        }
        params.put("start", String.valueOf(offset));
        params.put("limit", String.valueOf(PAGE_SIZE));
        OkHttpManager.getInstance().doPostRequest(UriProvider.fetchRoomBlackList(), params,
                new MyCallBack<IMReportResult<List<IMChatRoomMember>>>() {
                    @Override
                    public void onError(Exception e) {
                        if (mMvpView != null) mMvpView.queryNormalListResult(null);
                    }

                    @Override
                    public void onResponse(IMReportResult<List<IMChatRoomMember>> response) {
                        if (mMvpView != null) {
                            mMvpView.queryNormalListResult(response != null && response.isSuccess() ? response.getData() : null);
                        }
                    }
                });
    }

    public void makeNormal(String account) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) return;
        IMNetEaseManager.get().addRoomBlackList(String.valueOf(roomInfo.getRoomId()), account, false, false,
                new MyCallBack<IMReportResult<Object>>() {
                    @Override
                    public void onError(Exception e) {
                        if (mMvpView != null) mMvpView.toast(e.getMessage());
                    }

                    @Override
                    public void onResponse(IMReportResult<Object> response) {
                        if (mMvpView == null) return;
                        if (response != null && response.isSuccess()) {
                            mMvpView.makeBlackListSuccess(account, false);
                        } else if (response != null) {
                            mMvpView.toast(response.getErrmsg());
                        }
                    }
                });
    }
}
