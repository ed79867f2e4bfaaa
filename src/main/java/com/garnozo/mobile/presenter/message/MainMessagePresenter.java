/*
 * Issues the message screen's paged list loads and the blacklist removal, and hands each reply to
 * the attached MainMessageView. Each method starts from MessageModel's default parameter map, adds
 * its own keys, sends one request and answers through an anonymous HttpRequestCallBack whose
 * success and failure branches both report to the view. List loads report null, not an empty list,
 * when the request fails or the body is null, so the view reads null as nothing loaded. Callbacks
 * drop their result if no view is attached when the reply arrives.
 */
package com.garnozo.mobile.presenter.message;

import message.MessageModel;

import com.garnozo.mobile.room.roomlevel.bean.SignUserBean;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.basebean.ResponseListBean;
import com.pelridor.xchat_core.msg.BlackListInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.bean.AttentionInfo;
import com.pelridor.xchat_core.user.bean.FansListInfo;

import java.util.List;
import java.util.Map;

public class MainMessagePresenter extends BaseMvpPresenter<MainMessageView> {
    /**
     * One model instance serves every request made here and supplies the default parameter map
     * each call builds on.
     */
    private final MessageModel mMessageModel = new MessageModel();

    /**
     * 获取粉丝列表
     *
     * @param pageNo
     */
    public void getFansList(int pageNo) {
        Map<String, String> params = mMessageModel.getDefaultParams();
        params.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 20 in every list request of this presenter; only the page index
        // changes between calls.
        params.put("pageSize", String.valueOf(20));
        mMessageModel.getRequest(UriProvider.getFansList(), params, new HttpRequestCallBack<FansListInfo>() {

            @Override
            public void onSuccess(String message, FansListInfo response) {
                if (getMvpView() != null) {
                    // A null body is passed on as null rather than dereferenced, the same value
                    // the failure branch sends.
                    if (response == null) {
                        getMvpView().onGetFansListResult(null);
                    } else {
                        getMvpView().onGetFansListResult(response.getFansList());
                    }
                }
            }

            // The failure code and message are dropped; the view only sees null.
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onGetFansListResult(null);
                }
            }
        });
    }

    /**
     * 获取关注列表
     *
     * @param pageNo
     */
    public void getAttentionList(int pageNo) {
        Map<String, String> params = mMessageModel.getDefaultParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(20));
        // Unlike the fans load, the reply is parsed straight into a list and passed on as it is,
        // null included.
        mMessageModel.getRequest(UriProvider.getAllFans(), params,
                new HttpRequestCallBack<List<AttentionInfo>>() {

                    @Override
                    public void onSuccess(String message, List<AttentionInfo> response) {
                        if (getMvpView() != null) {
                            getMvpView().onGetAttentionListResult(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() != null) {
                            getMvpView().onGetAttentionListResult(null);
                        }
                    }
                });
    }

    /**
     * 获取黑名单列表
     */
    public void getBlacklist(int pageNum) {
        Map<String, String> params = mMessageModel.getDefaultParams();
        // The blacklist and room-sign endpoints take the page index as pageNum, not pageNo.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(20));
        mMessageModel.getRequest(UriProvider.getUserBlacklist(), params,
                new HttpRequestCallBack<BlackListInfo>() {

                    @Override
                    public void onSuccess(String message, BlackListInfo response) {
                        if (getMvpView() != null) {
                            if (response == null) {
                                getMvpView().onGetBlacklistResult(null);
                                return;
                            }
                            getMvpView().onGetBlacklistResult(response.getList());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() != null) {
                            getMvpView().onGetBlacklistResult(null);
                        }
                    }
                });
    }

    /**
     * 移除黑名单
     *
     * @param targetUid
     */
    public void removeBlacklist(String targetUid) {
        Map<String, String> params = mMessageModel.getDefaultParams();
        // The target id is sent under the key tgUid.
        params.put("tgUid", targetUid);
        // Removal is a POST sent through OkHttpManager directly rather than through the model, and
        // the response body is ignored.
        OkHttpManager.getInstance().doPostRequest(UriProvider.removeUserBlacklist(), params, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    // dismissDialog runs in both branches so the view's dialog closes whatever the
                    // outcome; only success triggers onRemoveBlacklist, while failure toasts the
                    // server message instead.
                    getMvpView().dismissDialog();
                    getMvpView().onRemoveBlacklist();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

    /**
     * Loads one page of room-level sign records for roomId and delivers the list, or null, to
     * onGetRoomSignUserResult.
     */
    public void getRoomSignList(long roomId, int pageNum) {
        Map<String, String> params = mMessageModel.getDefaultParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(20));
        params.put("roomId", String.valueOf(roomId));
        mMessageModel.getRequest(UriProvider.roomLevelSignRecords(), params,
                new HttpRequestCallBack<ResponseListBean<SignUserBean>>() {

                    @Override
                    public void onSuccess(String message, ResponseListBean<SignUserBean> response) {
                        if (getMvpView() != null) {
                            if (response == null) {
                                getMvpView().onGetRoomSignUserResult(null);
                                return;
                            }
                            getMvpView().onGetRoomSignUserResult(response.getList());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() != null) {
                            getMvpView().onGetRoomSignUserResult(null);
                        }
                    }
                });
    }
}
