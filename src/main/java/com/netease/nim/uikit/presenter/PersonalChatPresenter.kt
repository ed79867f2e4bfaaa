/*
 * Runs personal-chat actions against PersonalChatModel and the user core, and turns each
 * HttpRequestCallBack outcome into calls on IPersonalChatView or on listeners registered with
 * NimUIKit. The blacklist and text-operation checks decide whether the chat can go on. A blacklist
 * hit closes the screen, and a pass forwards the triggering View or content to a global listener.
 * joinAgency writes its result into the anchor message's local extension through updateIMMessage,
 * which then refreshes the list. Every view step is skipped when no view is attached.
 */
package com.netease.nim.uikit.presenter

import android.view.View
import androidx.collection.ArrayMap
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.R
import com.netease.nim.uikit.model.PersonalChatModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.manager.branch.BranchTrackManager
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.LazyThreadSafetyMode

class PersonalChatPresenter : BaseMvpPresenter<IPersonalChatView>() {


    /**
     * The model is created on first use without synchronization (LazyThreadSafetyMode.NONE), so
     * the presenter's methods are expected to be first called from a single thread.
     */
    private val chatModel:PersonalChatModel by lazy(LazyThreadSafetyMode.NONE) { PersonalChatModel() }

    private fun updateIMMessage(message: IMMessage, status: Int) {
        // The map is sized for one entry, and it replaces the whole local extension, leaving only
        // status.
        val extension: MutableMap<String, Any> = ArrayMap<String, Any>(1)
        extension["status"] = status
        message.localExtension = extension
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
        getMvpView()?.refreshLocalMessageList()
    }


    /**
     * 检测关注的状态
     */
    fun checkAttentionByUid(uid: String?) {
        chatModel.checkAttentionByUid(uid, object : HttpRequestCallBack<NimAttentionInfo?>() {
            override fun onSuccess(message: String?, info: NimAttentionInfo?) {
                // A null info is dropped, so the view only receives a non-null attention state.
                // Failures are ignored.
                getMvpView()?.let { v ->
                    info?.let {
                        v.onGetAttentionByUidState(info)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    //判断下发送权限
    fun checkMessageImagePermission(position: Int) {
        // Success skips the view and passes 1 and the position to the NimUIKit image listener. If
        // no listener is registered, nothing happens.
        chatModel.checkMessageImagePermission(object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.toast(msg)
            }

            override fun onSuccess(message: String?, data: Any?) {
                val listener = NimUIKit.getCheckImageResultListener()
                listener?.onCheckImageResult(1, position)
            }
        })
    }

    /**
     * 调用违规拦截
     */
    fun checkUserOperation(v: View?, uid: String?, content: String?, messageFlag: String) {
        // On success the original content and View go to the blacklist listener's
        // onTxtOperationResult, so the text is handed on only after the server accepts it. A
        // failure only shows the server message.
        chatModel.checkUserOperation( uid, content, messageFlag, object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.toast(msg)
            }

            override fun onSuccess(message: String?, data: Any?) {
                val listener = NimUIKit.getCheckUserBlacklistListener()
                listener?.onTxtOperationResult(v, content)
            }
        })
    }

    fun getCheckBlacklist(v: View?, uid: String?) {
        chatModel.checkUserBlacklist(uid, object : HttpRequestCallBack<Json?>() {
            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.toast(msg)
            }

            override fun onSuccess(message: String?, json: Json?) {
                getMvpView()?.let { mvpView ->
                    json?.let {
                        // There are three outcomes. If json is null or lacks the key, nothing
                        // happens. If the value is true, the view shows a toast and finishes. If
                        // it is false, the View goes to the blacklist listener so the action can
                        // continue.
                        if (json.has("inTgUserBlacklist")) {
                            if (json.boo("inTgUserBlacklist")) {
                                mvpView.toast(R.string.already_on_blacklist)
                                mvpView.finish()
                            } else {
                                val listener = NimUIKit.getCheckUserBlacklistListener()
                                listener?.onCheckUserBlacklist(v)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 加入家族
     */
    fun joinAgency(agencyId: Long, anchor: IMMessage) {
        chatModel.joinAgency(agencyId, object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.let { v ->
                    v.dismissDialog()
                    v.toast(msg)
                }
                // Code 10105 is the only failure that changes the message, marking it status 2. On
                // success, status 1 is written before the dialog closes.
                if (code == 10105) {
                    updateIMMessage(anchor, 2)
                }
            }

            override fun onSuccess(message: String?, data: Any?) {
                updateIMMessage(anchor, 1)
                getMvpView()?.let { v ->
                    v.dismissDialog()
                    v.toast(message)
                }
            }
        })
    }


    /**
     * 给指定的用户点赞
     */
    fun praiseByUid(uid: String?) {
        chatModel.praiseByUid(uid, object : HttpRequestCallBack<Any?>() {
            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.let { v ->
                    v.dismissDialog()
                    v.toast(msg)
                }
            }

            override fun onSuccess(message: String?, data: Any?) {
                // The tracking event is sent before the view check, so it fires even when no view
                // is attached.
                BranchTrackManager.createSubscribeEvent()
                getMvpView()?.let { v ->
                    v.dismissDialog()
                    v.toast(R.string.pay_attention_success)
                    v.onPraiseByUidResult()
                }
            }
        })
    }

    /**
     * 更新 UserInfo
     */
    fun requestUserInfo(uid: String?) {
        // A null or non-numeric uid falls back to 0L; for example, "abc" gives 0, and the request
        // is still made. The result, which may be null, goes to the view, and failures are
        // ignored.
        CoreManager.getCore(IUserCore::class.java).requestUserInfo(uid?.toLongOrNull()?:0L, object : HttpRequestCallBack<UserInfo?>() {
            override fun onSuccess(message: String?, info: UserInfo?) {
                getMvpView()?.requestUserInfoResult(info)
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }
}
