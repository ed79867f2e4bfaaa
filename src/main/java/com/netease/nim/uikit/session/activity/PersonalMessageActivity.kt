/*
 * Runs a one-to-one chat screen and wires it to NimMessagePresenter. initView issues requests for
 * the chat background, the user title and the follow state, and the presenter answers through the
 * INimMessageView callbacks further down, which update the toolbar, background and follow widgets.
 * The screen also installs listeners into NimUIKit's global slots for text sending, image checks
 * and agency actions, each calling back into the presenter or Router. onDestroy empties those
 * slots again. The chat settings screen is launched for a result, and its result code decides
 * whether the background reloads or this chat closes.
 */
package com.netease.nim.uikit.session.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.qualerix.androidx.widget.AppToolBar
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.R
import com.netease.nim.uikit.presenter.INimMessageView
import com.netease.nim.uikit.presenter.NimMessagePresenter
import com.netease.nim.uikit.router.Router
import com.netease.nim.uikit.session.CheckAgencyListener
import com.netease.nim.uikit.session.SessionCustomization
import com.netease.nim.uikit.session.panl.InputPanelListener
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.json.Json
import mvp.PresenterBinding
import click.SafeClickListener

/**
 * View references stay null until initView finds them, which is why every use goes through a safe
 * call.
 */
@PresenterBinding(NimMessagePresenter::class)
class PersonalMessageActivity : Hilt_PersonalMessageActivity<INimMessageView, NimMessagePresenter>(),
    INimMessageView {

    private var mAppToolBar: AppToolBar? = null
    private var attentionView: View? = null
    private var mAttentionIv: ImageView? = null
    private var mAttentionWaveIv: ImageView? = null
    private var mAttentionWaveSVG: SVGAImageView? = null
    /**
     * Launcher for the chat settings screen, registered in initView and handed to Router, which
     * starts nothing while it is null.
     */
    private var charSetResult: ActivityResultLauncher<Intent>? = null

    override fun initSessionType(): SessionTypeEnum {
        return SessionTypeEnum.P2P
    }

    override fun initView() {
        // registerForActivityResult throws IllegalStateException once the activity has reached
        // STARTED, so this registration has to stay early in setup.
        charSetResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(it) }
        mAppToolBar = findViewById(R.id.toolbar)
        mAppToolBar?.setOnBackBtnListener { view: View -> this@PersonalMessageActivity.finish() }
        attentionView = findViewById(R.id.attention_layout_ll)
        mAttentionIv = findViewById(R.id.attention_iv)
        mAttentionWaveIv = findViewById(R.id.svga_wave_iv)
        mAttentionWaveSVG = findViewById(R.id.svga_wave)
        // Official accounts get no settings button, so startCharSetting is only reachable for
        // ordinary users.
        mAppToolBar?.setRightImageBtnVisibility(
            if (NimUIKit.isOfficialUid(
                    sessionId
                )
            ) View.GONE else View.VISIBLE
        )
        mAppToolBar?.setOnRightImgBtnClickListener { startCharSetting() }
        requestBg()
        // A known title is shown at once. If there is none, the presenter fetches the user and
        // requestUserInfoResult sets the nickname later.
        val displayName = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P)
        UserInfoHelper.refreshUserInfo(sessionId)
        if (StringUtils.isNotEmpty(displayName)) {
            mAppToolBar?.setTitle(displayName)
        } else {
            mvpPresenter?.requestUserInfo(sessionId)
        }
        // Follow state is requested only for non-official accounts, so onGetAttentionByUidState
        // never changes the follow widgets for official ones.
        if (!NimUIKit.isOfficialUid(sessionId)) {
            mvpPresenter?.checkAttentionByUid(sessionId)
        }
        mAttentionIv?.setOnClickListener(object : SafeClickListener() {
            override fun singleClick(v: View) {
                // The progress dialog stays up while the follow request runs. onPraiseByUidResult
                // hides the follow layout when the presenter reports back.
                dialogManager.showProgressDialog()
                mvpPresenter?.praiseByUid(sessionId)
            }
        })
        // Through these anonymous objects, NimUIKit's global slots reference this activity until
        // onDestroy sets them back to null.
        NimUIKit.setInputPanelListener(object : InputPanelListener {
            override fun onInputPanel(view: View, account: String) {
                mvpPresenter?.getCheckBlacklist(view, account)
            }

            override fun onTxtOperation(view: View, account: String, content: String) {
                mvpPresenter?.checkUserOperation(
                    account,
                    content,
                    "send_text",
                    object : MyCallBack<Json?>() {
                        override fun onResponse(response: Json?) {
                            // Only a non-null response with code 200 passes the text on to the
                            // registered blacklist listener. Any other response shows its message
                            // field as a toast.
                            if (response != null && response.num("code") == 200) {
                                val listener = NimUIKit.getCheckUserBlacklistListener()
                                listener?.onTxtOperationResult(view, content)
                            } else {
                                toast(response?.str("message") ?: "")
                            }
                        }

                        override fun onError(error: Exception) {
                            toast(error.message ?: "")
                        }
                    })
            }
        })
        /** 检查发送图片的监听 */
        NimUIKit.setCheckSendImageListener { type -> checkImagePermission(type) }
        // When a user enters an agency from a chat message, the anchor authentication page opens
        // in the common web view. This works only if Router has a class registered under
        // CommonWebViewClass.
        NimUIKit.setCheckAgencyListener(object : CheckAgencyListener {
            override fun personalChatDelegateEnterAgency(uid: Long?) {
                Router.startCommonWebViewActivity(
                    this@PersonalMessageActivity,
                    BaseWebUrl.ANCHOR_AUTHENTICATION
                )
            }

            override fun personalChatDelegateInviteAgencySelected(
                uid: Long,
                erbanNo: Long,
                anchor: IMMessage
            ) {
                // Joining needs confirmation: the progress dialog and the joinAgency request run
                // only from this dialog's callback.
                dialogManager.showOkCancelDialog(
                    getString(R.string.join_guild_tips),
                    true
                ) {
                    dialogManager.showProgressDialog()
                    mvpPresenter?.joinAgency(uid, anchor)
                }
            }
        })
    }

    // INimMessageView's no-op toasts give way to the base activity's, which show the text.
    override fun toast(text: String) = super<Hilt_PersonalMessageActivity>.toast(text)

    override fun toast(resId: Int) = super<Hilt_PersonalMessageActivity>.toast(resId)

    private fun checkImagePermission(type: Int) {
        mvpPresenter?.checkMessageImagePermission(type)
    }

    private fun startCharSetting() {
        Router.startCharSettingActivity(this, sessionId, charSetResult)
    }

    /**
     * Receives the settings screen's result through charSetResult. RESULT_OK reloads the chat
     * background, and any code other than RESULT_OK or 1111 is ignored.
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            RESULT_OK -> requestBg()
            // 1111: the chat settings screen asks to close this chat
            1111 -> finish()
        }
    }

    private fun requestBg() {
        mvpPresenter?.getBg(sessionId)
    }

    override fun refreshLocalMessageList() {
        messageFragment?.refreshMessageList()
    }

    override fun requestUserInfoResult(nimUserInfo: UserInfo?) {
        if (nimUserInfo != null) {
            mAppToolBar?.setTitle(nimUserInfo.nick)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.nim_message_activity
    }

    override fun onDestroy() {
        /** 取消发送图片的监听 */
        NimUIKit.setCheckImageResultListener(null)
        NimUIKit.setCheckSendImageListener(null)
        NimUIKit.setInputPanelListener(null)
        NimUIKit.setCheckAgencyListener(null)
        super.onDestroy()
    }

    override fun onPraiseByUidResult() {
        attentionView?.visibility = View.GONE
    }

    override fun onGetChatBg(chatBgBean: ChatSelectBackgroundInfo?) {
        // A null background leaves the current one unchanged.
        if (chatBgBean == null) {
            return
        }
        messageFragment?.updateBg(chatBgBean.picUrl)
    }

    override fun onGetAttentionByUidState(attentionInfo: NimAttentionInfo?) {
        if (attentionInfo != null) {
            // The layout is hidden once the user is followed (isLike) and shown otherwise. The
            // online flag then picks the animated wave or the static wave image, keeping exactly
            // one of them visible.
            attentionView?.visibility = if (attentionInfo.isLike) View.GONE else View.VISIBLE
            if (attentionInfo.isOnline) {
                mAttentionWaveSVG?.f("microredwave.svga")
                mAttentionWaveSVG?.visibility = View.VISIBLE
                mAttentionWaveIv?.visibility = View.GONE
            } else {
                mAttentionWaveSVG?.visibility = View.GONE
                mAttentionWaveIv?.visibility = View.VISIBLE
            }
        }
    }

    override fun onCheckBlacklist(view: View, jsonData: Json) {
        // Without the inTgUserBlacklist key nothing happens. A true value only shows a toast, and
        // a false value passes the view on to the registered blacklist listener.
        if (jsonData.has("inTgUserBlacklist")) {
            if (jsonData.boo("inTgUserBlacklist")) {
                toast(getString(R.string.already_on_blacklist))
            } else {
                val listener = NimUIKit.getCheckUserBlacklistListener()
                listener?.onCheckUserBlacklist(view)
            }
        }
    }

    companion object {

        /**
         * sessionId is put under "account" as-is, even when null, while the anchor message is
         * added only when non-null.
         */
        @JvmStatic
        fun start(
            context: Context,
            sessionId: String?,
            customization: SessionCustomization?,
            anchor: IMMessage?
        ) {
            val intent = Intent()
            intent.putExtra("account", sessionId)
            intent.putExtra("customization", customization)
            if (anchor != null) {
                intent.putExtra("anchor", anchor)
            }
            intent.setClass(context, PersonalMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

}
