/*
 * Drives the connect-mic apply list dialog. It loads pending applications, agrees to or rejects
 * one applicant, and switches whether the room accepts applications. Each action builds an
 * HttpRequestCallBack whose onFinish calls dismissDialog and whose onSuccess passes the returned
 * RoomMicroApplyInfo back to the dialog, then posts through the shared RoomOperationModel. Every
 * callback casts the attached view to MicroApplyListDialog and first checks that a view is
 * attached. When there is no current room, the callback is run directly with code -1 and
 * noRoomError.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.ui.widget.dialog.MicroApplyListDialog;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.MicroApplyInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import java.util.Map;

public class MicroApplyListPresenter extends BaseMvpPresenter<MicroApplyView> {

    /**
     * One model per presenter. Every request in this class goes through it, and getDefaultParams
     * supplies the base parameter map that each action adds to.
     */
    public final RoomOperationModel model;

    public MicroApplyListPresenter() {
        model = new RoomOperationModel();
    }

    /**
     * If the load succeeds with a null body, the view is left unchanged. If it fails, the message
     * is toasted and, unlike agree and reject, showApplyInfo is also called with null.
     */
    public final void loadApplyList() {
        HttpRequestCallBack<RoomMicroApplyInfo> httpRequestCallBack = new HttpRequestCallBack<RoomMicroApplyInfo>() {
            @Override
            public void onFinish() {
                if (getMvpView() != null) {
                    ((MicroApplyListDialog) getMvpView()).dismissDialog();
                }
            }

            @Override
            public void onSuccess(String msg, RoomMicroApplyInfo connectInfo) {
                if (getMvpView() != null && connectInfo != null) {
                    ((MicroApplyListDialog) getMvpView()).showApplyInfo(connectInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    SingleToastUtil.showToast(msg, 0);
                    ((MicroApplyListDialog) getMvpView()).showApplyInfo(null);
                }
            }
        };
        model.fetchMicApplyList(httpRequestCallBack);
    }


    /**
     * On success, the apply list returned by the server is passed to the dialog. On failure, only
     * a toast is shown, so the dialog keeps its current list.
     */
    public final void agree(MicroApplyInfo info) {
        final long uid = info.getUid();
        HttpRequestCallBack<RoomMicroApplyInfo> httpRequestCallBack = new HttpRequestCallBack<RoomMicroApplyInfo>() {
            @Override
            public void onFinish() {
                if (getMvpView() != null) {
                    ((MicroApplyListDialog) getMvpView()).dismissDialog();
                }
            }

            @Override
            public void onSuccess(String msg, RoomMicroApplyInfo connectInfo) {
                if (getMvpView() != null && connectInfo != null) {
                    ((MicroApplyListDialog) getMvpView()).showApplyInfo(connectInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    SingleToastUtil.showToast(msg, 0);
                }
            }
        };
        // Posts roomId, the applicant as tgUid and a fixed multi value of "1". With no current
        // room, onFinish and then onFailure run at once on the calling thread. This gives the same
        // dismissal and toast as a server error.
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo != null) {
            Map<String, String> params = model.getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("tgUid", String.valueOf(uid));
            params.put("multi", "1");
            model.postRequest(UriProvider.agreeMicroApply(), params, httpRequestCallBack);
            return;
        }
        httpRequestCallBack.onFinish();
        httpRequestCallBack.onFailure(-1, RoomOperationModel.returnDataErrorMsg);
    }

    /**
     * Same flow as agree but without the multi parameter. Unlike agree, onSuccess passes
     * connectInfo to showApplyInfo even when it is null.
     */
    public final void reject(MicroApplyInfo info) {
        String uid = String.valueOf(info.getUid());
        HttpRequestCallBack<RoomMicroApplyInfo> httpRequestCallBack = new HttpRequestCallBack<RoomMicroApplyInfo>() {
            @Override
            public void onFinish() {
                if (getMvpView() != null) {
                    ((MicroApplyListDialog) getMvpView()).dismissDialog();
                }
            }

            @Override
            public void onSuccess(String msg, RoomMicroApplyInfo connectInfo) {
                if (getMvpView() != null) {
                    ((MicroApplyListDialog) getMvpView()).showApplyInfo(connectInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    SingleToastUtil.showToast(msg, 0);
                }
            }
        };
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo != null) {
            Map<String, String> params = model.getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("tgUid", uid);
            model.postRequest(UriProvider.rejectMicroApply(), params, httpRequestCallBack);
            return;
        }
        httpRequestCallBack.onFinish();
        httpRequestCallBack.onFailure(-1, RoomOperationModel.returnDataErrorMsg);
    }

    /**
     * Sends isCanConnectMic as 1 or 0 with a fixed roomType of 6. The current room is only checked
     * for existence, and its id is not sent. For example, canConnectMic false posts
     * isCanConnectMic=0.
     */
    public final void setCanConnectMic(boolean canConnectMic) {
        HttpRequestCallBack<RoomInfo> httpRequestCallBack = new HttpRequestCallBack<RoomInfo>() {
            @Override
            public void onFinish() {
                if (getMvpView() != null) {
                    ((MicroApplyListDialog) getMvpView()).dismissDialog();
                }
            }

            @Override
            public void onSuccess(String msg, RoomInfo response) {
                // The cached room in AvRoomDataManager is updated before the view check, so the
                // new flag is stored even if the dialog has already gone.
                if (response != null) {
                    if (AvRoomDataManager.get().getRoomInfo() != null) {
                        AvRoomDataManager.get().getRoomInfo().setIsCanConnectMic(response.getIsCanConnectMic());
                    }
                    if (getMvpView() != null) {
                        // Only a value of 1 counts as on. For example, a response with
                        // isCanConnectMic 0 sets the can_not_link_to_micro text and reloads the
                        // list through the dialog's own presenter.
                        boolean canConnect = response.getIsCanConnectMic() == 1;
                        MicroApplyListDialog dialog = (MicroApplyListDialog) getMvpView();
                        dialog.emptyTextView.setText(dialog.getString(canConnect ? R.string.has_no_people_start_link_to_micro
                                : R.string.can_not_link_to_micro));
                        // reload the apply list once connecting is switched off
                        if (!canConnect) {
                            dialog.getMvpPresenter().loadApplyList();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    SingleToastUtil.showToast(msg, 0);
                }
            }
        };

        // Without a current room, the same direct onFinish and onFailure(-1, noRoomError) path as
        // agree is taken.
        if (RoomOperationModel.getRoomInfo2() != null) {
            Map<String, String> params = model.getDefaultParams();
            params.put("isCanConnectMic", String.valueOf(canConnectMic ? 1 : 0));
            params.put("roomType", String.valueOf(6));
            model.postRequest(UriProvider.setRoomConnectMic(), params, httpRequestCallBack);
            return;
        }
        httpRequestCallBack.onFinish();
        httpRequestCallBack.onFailure(-1, RoomOperationModel.returnDataErrorMsg);

    }
}
