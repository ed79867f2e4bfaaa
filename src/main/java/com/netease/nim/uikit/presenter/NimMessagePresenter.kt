/*
 * Sends chat-screen actions to NimMessageModel and the user core, and routes each
 * HttpRequestCallBack result back to the view returned by getMvpView(). Most results close the
 * view's progress dialog and then either show the server message in a toast or hand the data to a
 * view callback. The image-permission result goes to a listener held by NimUIKit instead of the
 * view. joinAgency shares updateIMMessage, which records the outcome in the anchor message's local
 * extension and refreshes the list. Every view step is skipped when no view is attached, and the
 * model instance is the only state kept.
 */
package com.netease.nim.uikit.presenter

import android.view.View
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.R
import com.netease.nim.uikit.model.NimMessageModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.json.Json

class NimMessagePresenter : BaseMvpPresenter<INimMessageView?>() {

    /**
     * One model instance is created with the presenter and every request goes through it, so the
     * presenter keeps no other state.
     */
    private val nimMsgModel = NimMessageModel()

    /**
     * 更新消息的状态
     */
    private fun updateIMMessage(message: IMMessage, status: Int) {
        // A fresh map is assigned rather than merged, so afterwards the message's local extension
        // holds only the status key and any earlier local entries are replaced.
        val extension: MutableMap<String, Any> = HashMap()
        extension["status"] = status
        message.localExtension = extension
        // The changed extension is persisted through the NIM message service before the view is
        // asked to redraw, so the refreshed list reads the new status.
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
        // If no view is attached, the stored message is still updated but no refresh happens.
        getMvpView()?.refreshLocalMessageList()
    }


    /**
     * 邀请绑定id接口
     * @param targetUid 用户id
     */
    fun bdInviteProcess(uid: String?, targetUid: String?, roomId: String?, type: String?, updateId: String?) {
        // Both outcomes close the dialog first. Success only refreshes the local list, and the
        // returned data is not read.
        nimMsgModel.bdInviteProcess(uid, targetUid, roomId, type, updateId, object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.toast(msg)
                }
            }

            override fun onSuccess(message: String, data: Any?) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.refreshLocalMessageList()
                }
            }
        })
    }

    /**
     * 检测关注的状态
     */
    fun checkAttentionByUid(uid: String?) {
        // Failures are dropped silently, so the view hears back only on success, and info may be
        // null when it does.
        nimMsgModel.checkAttentionByUid(uid, object : HttpRequestCallBack<NimAttentionInfo?>() {
            override fun onSuccess(message: String, info: NimAttentionInfo?) {
                getMvpView()?.onGetAttentionByUidState(info)
            }

            override fun onFailure(code: Int, msg: String) {

            }
        })
    }

    //判断权限
    fun checkMessageImagePermission(position: Int) {
        // Success is not sent to the view but to the global check-image listener from NimUIKit,
        // with a fixed first argument of 1 and the caller's position. If no listener is
        // registered, nothing happens, and the returned json is not read.
        nimMsgModel.checkMessageImagePermission(object : HttpRequestCallBack<Json?>() {
            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.toast(msg)
            }

            override fun onSuccess(message: String, json: Json?) {
                val listener = NimUIKit.getCheckImageResultListener()
                listener?.onCheckImageResult(1, position)
            }
        })
    }

    /**
     * 违规字符检测
     */
    fun checkUserOperation(uid: String?, content: String?, messageFlag: String?, back: MyCallBack<Json?>?) {
        // This is a pass-through: the caller's callback gets the result directly, so no dialog or
        // toast handling happens here.
        nimMsgModel.checkUserOperation(uid, content, messageFlag, back)
    }

    /**
     * 获取背景tip
     */
    fun getBg(uid: String?) {
        // After the dialog is dismissed, the view receives the background info as returned, which
        // may be null.
        nimMsgModel.getChatBg(uid, object : HttpRequestCallBack<ChatSelectBackgroundInfo?>() {
            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.toast(msg)
                }
            }

            override fun onSuccess(message: String, info: ChatSelectBackgroundInfo?) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.onGetChatBg(info)
                }
            }
        })
    }

    fun getCheckBlacklist(v: View?, uid: String?) {
        // Reading the json is left to the view, which also receives the View that started the
        // check.
        nimMsgModel.checkUserBlacklist(uid, object : HttpRequestCallBack<Json?>() {
            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.toast(msg)
            }

            override fun onSuccess(message: String, json: Json?) {
                getMvpView()?.onCheckBlacklist(v, json)
            }
        })
    }



    /**
     * 领取Vip会员
     */
    fun getVip(uid: String?) {
        nimMsgModel.receiveVip(uid, object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.toast(msg)
                }
            }

            override fun onSuccess(message: String, data: Any?) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.refreshLocalMessageList()
                }
            }
        })
    }

    /**
     * 加入家族
     */
    fun joinAgency(agencyId: Long, anchor: IMMessage) {
        // Order matters here. On success the message is marked status 1, which also refreshes the
        // list, before the dialog closes and the server message is shown. On failure the error is
        // shown first, and only for code 10105 is the message marked status 2. Any other code
        // leaves the message unchanged.
        nimMsgModel.joinAgency(agencyId, object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.toast(msg)
                }
                if (code == 10105) {
                    updateIMMessage(anchor, 2)
                }
            }

            override fun onSuccess(message: String, data: Any?) {
                updateIMMessage(anchor, 1)
                getMvpView()?.let {
                    it.dismissDialog()
                    it.toast(message)
                }
            }
        })
    }


    /**
     * 给指定的用户点赞
     */
    fun praiseByUid(uid: String?) {
        nimMsgModel.praiseByUid(uid, object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.let {
                    it.dismissDialog()
                    it.toast(msg)
                }
            }

            override fun onSuccess(message: String, data: Any?) {
                getMvpView()?.let {
                    it.dismissDialog()
                    // The success text comes from a string resource, not from the server message.
                    it.toast(getString(R.string.pay_attention_success))
                    it.onPraiseByUidResult()
                }
            }
        })
    }

    /**
     * 更新 UserInfo
     */
    fun requestUserInfo(uid: String) {
        // uid must parse as a Long because toLong() is applied directly; for example, "123"
        // becomes 123L. Failures are ignored and the view gets no callback.
        CoreManager.getCore(IUserCore::class.java).requestUserInfo(uid.toLong(), object : HttpRequestCallBack<UserInfo?>() {
            override fun onSuccess(message: String, info: UserInfo?) {
                getMvpView()?.requestUserInfoResult(info)
            }

            override fun onFailure(code: Int, msg: String) {

            }
        })
    }
}
