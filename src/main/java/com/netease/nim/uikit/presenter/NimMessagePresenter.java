/*
 * Turns NimMessageModel replies into calls on the attached INimMessageView. Every callback checks
 * getMvpView() for null first, so a reply arriving after the view detaches is dropped instead of
 * crashing. Join-agency replies also rewrite the anchor message's local status through the NIM
 * MsgService and then ask the view to reload its list. Image-permission success goes to the
 * listener held by NimUIKit, not to the view.
 */
package com.netease.nim.uikit.presenter;

import android.view.View;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.model.NimMessageModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息展示
 */
public class NimMessagePresenter extends BaseMvpPresenter<INimMessageView> {

    /**
     * Built once in the constructor and reused for every request.
     */
    private final NimMessageModel nimMsgModel;

    public NimMessagePresenter() {
        nimMsgModel = new NimMessageModel();
    }

    public void checkAttentionByUid(String uid) {
        nimMsgModel.checkAttentionByUid(uid, new HttpRequestCallBack<NimAttentionInfo>() {
            @Override
            public void onSuccess(String message, NimAttentionInfo nimAttentionInfo) {
                if (getMvpView() != null) {
                    getMvpView().onGetAttentionByUidState(nimAttentionInfo);
                }
            }

            // A failed lookup is dropped and the view receives no call.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void checkMessageImagePermission(int position) {
        nimMsgModel.checkMessageImagePermission(new HttpRequestCallBack<Json>() {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null)
                    getMvpView().toast(msg);
            }

            @Override
            public void onSuccess(String message, Json response) {
                // Success is judged by the request alone: the listener gets result 1 with the
                // caller's position whatever the Json holds, and nothing is reported if no
                // listener is registered.
                if (NimUIKit.getCheckImageResultListener() != null)
                    NimUIKit.getCheckImageResultListener().onCheckImageResult(1, position);
            }
        });
    }

    /**
     * The caller's callback goes straight to the model, so its replies skip the view checks used
     * elsewhere in this class.
     */
    public void checkUserOperation(String targetUid, String context, String type, MyCallBack<Json> callBack) {
        nimMsgModel.checkUserOperation(targetUid,context,type,callBack);
    }

    public void getCheckBlacklist(View view, String account) {
        nimMsgModel.checkUserBlacklist(account, new HttpRequestCallBack<Json>() {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }

            @Override
            public void onSuccess(String message, Json response) {
                if (getMvpView() != null) {
                    // The view passed in is returned alongside the reply so the screen knows which
                    // element started the check.
                    getMvpView().onCheckBlacklist(view, response);
                }
            }
        });
    }

    public void joinAgency(long laborUnionId, IMMessage anchor) {
        nimMsgModel.joinAgency(laborUnionId, new HttpRequestCallBack<Object>() {

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
                // 2: join request failed
                if (code == 10105) {
                    updateIMMessage(anchor, 2);
                }
            }

            @Override
            public void onSuccess(String message, Object o) {
                // 1: join request succeeded
                updateIMMessage(anchor, 1);
                // The status is written before the view check, so the message record changes even
                // when no view is attached.
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(message);
                }
            }
        });
    }

    public void praiseByUid(String targetId) {
        nimMsgModel.praiseByUid(targetId, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object o) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // Shows a fixed string resource, while the failure branch shows the server's
                    // msg.
                    getMvpView().toast(getString(R.string.pay_attention_success));
                    getMvpView().onPraiseByUidResult();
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
     * Replaces the message's whole local extension with one entry; for example, status 1 stores
     * {status=1}. It is persisted through MsgService before the view reloads, so the refreshed
     * list sees the new value.
     */
    private void updateIMMessage(IMMessage msg, int messageStatus) {
        Map<String, Object> localExt = new HashMap<>(1);
        localExt.put("status", messageStatus);
        msg.setLocalExtension(localExt);
        NIMClient.getService(MsgService.class).updateIMMessage(msg);
        if (getMvpView() != null) {
            getMvpView().refreshLocalMessageList();
        }
    }

    public void requestUserInfo(String account) {
        // Long.parseLong throws NumberFormatException for a non-numeric account before any request
        // starts; request failures are ignored.
        CoreManager.getCore(IUserCore.class).requestUserInfo(Long.parseLong(account), new HttpRequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(String message, UserInfo data) {
                if (getMvpView() != null)
                    getMvpView().requestUserInfoResult(data);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
