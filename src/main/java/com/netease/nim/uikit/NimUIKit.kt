/*
 * The UIKit's entry point and shared state. It keeps the signed-in account, gives out user
 * profiles, opens chat sessions, tells the app's fixed system accounts (robot, union news, live
 * events) from users, and holds the listener slots through which the chat screens and the input
 * panel talk to each other: the screen registers its checks (blacklist, text, image permission,
 * agency, VIP, BD invite) and the panel registers where results and preset texts go. A slot set to
 * null turns its step off; the calls below then do nothing.
 */
package com.netease.nim.uikit

import android.content.Context
import android.content.Intent
import com.netease.nim.uikit.robot.model.RobotChecker
import com.netease.nim.uikit.session.BdInviteListener
import com.netease.nim.uikit.session.CheckAgencyListener
import com.netease.nim.uikit.session.CheckImageResultListener
import com.netease.nim.uikit.session.CheckSendImageListener
import com.netease.nim.uikit.session.CheckUserBlacklistListener
import com.netease.nim.uikit.session.GetVipListener
import com.netease.nim.uikit.session.SessionCustomization
import com.netease.nim.uikit.session.actions.BaseAction
import com.netease.nim.uikit.session.actions.ImageAction
import com.netease.nim.uikit.session.panl.InputPanelListener
import com.netease.nim.uikit.session.panl.InputPanelSetTextListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService

object NimUIKit {
    /** The chat screen every session opens in; it reads the peer from the "account" extra. */
    private const val SESSION_ACTIVITY = "com.netease.nim.uikit.session.activity.PersonalMessageActivity"

    /** The signed-in user's account (uid as text), set at login. */
    @JvmField
    var account: String? = null

    private var userInfoProvider: UserInfoProvider? = null
    private var inputPanelListener: InputPanelListener? = null
    private var checkUserBlacklistListener: CheckUserBlacklistListener? = null
    private var checkSendImageListener: CheckSendImageListener? = null
    private var checkImageResultListener: CheckImageResultListener? = null
    private var checkAgencyListener: CheckAgencyListener? = null
    private var getVipListener: GetVipListener? = null
    private var bdInviteListener: BdInviteListener? = null
    private var inputPanelSetTextListener: InputPanelSetTextListener? = null

    /** Profiles come from the IM SDK's user service until the app sets another provider. */
    @JvmStatic
    fun init() {
        if (userInfoProvider == null) {
            userInfoProvider = UserInfoProvider { id ->
                if (id.isNullOrEmpty()) null else NIMClient.getService(UserService::class.java).getUserInfo(id)
            }
        }
    }

    @JvmStatic
    fun setAccount(account: String?) {
        this.account = account
    }

    @JvmStatic
    fun getUserInfoProvider(): UserInfoProvider {
        init()
        return userInfoProvider!!
    }

    /** A one-to-one chat's input panel gets the image action and stickers, as the room's private chat builds it. */
    @JvmStatic
    fun startP2PSession(context: Context?, account: String?) {
        val customization = SessionCustomization()
        customization.actions = arrayListOf<BaseAction>(ImageAction())
        customization.withSticker = true
        startSession(context, account, customization)
    }

    /** The app has one chat screen, so a team chat opens there too, keyed by the team id. */
    @JvmStatic
    fun startTeamSession(context: Context?, teamId: String?) {
        startSession(context, teamId)
    }

    private fun startSession(context: Context?, id: String?, customization: SessionCustomization? = null) {
        if (context == null || id.isNullOrEmpty()) return
        val intent = Intent().setClassName(context, SESSION_ACTIVITY).putExtra("account", id)
            .putExtra("customization", customization)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun isRobotUid(uid: String?): Boolean = RobotChecker.isRobotUid(uid)

    @JvmStatic
    fun isUnionNewsUid(uid: String?): Boolean = RobotChecker.isUnionNewsUid(uid)

    @JvmStatic
    fun isLiveEventsUid(uid: String?): Boolean = RobotChecker.isLiveEventsUid(uid)

    /** The system accounts, which get no settings, profile or follow entries in a chat. */
    @JvmStatic
    fun isOfficialUid(uid: String?): Boolean = isRobotUid(uid) || isUnionNewsUid(uid) || isLiveEventsUid(uid)

    @JvmStatic
    fun getRobotUid(): String = RobotChecker.getRobotUid()

    @JvmStatic
    fun getUnionNewsUid(): String = RobotChecker.getUnionNewsUid()

    @JvmStatic
    fun getInputPanelListener(): InputPanelListener? = inputPanelListener

    @JvmStatic
    fun setInputPanelListener(listener: InputPanelListener?) {
        inputPanelListener = listener
    }

    @JvmStatic
    fun getCheckUserBlacklistListener(): CheckUserBlacklistListener? = checkUserBlacklistListener

    @JvmStatic
    fun setCheckUserBlacklistListener(listener: CheckUserBlacklistListener?) {
        checkUserBlacklistListener = listener
    }

    @JvmStatic
    fun getCheckSendImageListener(): CheckSendImageListener? = checkSendImageListener

    @JvmStatic
    fun setCheckSendImageListener(listener: CheckSendImageListener?) {
        checkSendImageListener = listener
    }

    @JvmStatic
    fun getCheckImageResultListener(): CheckImageResultListener? = checkImageResultListener

    @JvmStatic
    fun setCheckImageResultListener(listener: CheckImageResultListener?) {
        checkImageResultListener = listener
    }

    @JvmStatic
    fun getCheckAgencyListener(): CheckAgencyListener? = checkAgencyListener

    @JvmStatic
    fun setCheckAgencyListener(listener: CheckAgencyListener?) {
        checkAgencyListener = listener
    }

    @JvmStatic
    fun setGetVipListener(listener: GetVipListener?) {
        getVipListener = listener
    }

    @JvmStatic
    fun setBdInviteListener(listener: BdInviteListener?) {
        bdInviteListener = listener
    }

    @JvmStatic
    fun setInputPanelSetTextListener(listener: InputPanelSetTextListener?) {
        inputPanelSetTextListener = listener
    }

    /** A message card's claim button: the screen's VIP listener claims the gift by its record id. */
    @JvmStatic
    fun getVip(vipGiftId: String) {
        getVipListener?.getVip(vipGiftId)
    }

    /** A BD invite card's answer (process type "1" accept, "2" refuse) goes to the screen. */
    @JvmStatic
    fun bdInviteProcess(type: String, laborUnionId: String, inviteId: String, laborUnionUid: String, msgId: String) {
        bdInviteListener?.bdInviteProcess(type, laborUnionId, inviteId, laborUnionUid, msgId)
    }

    /** Puts a preset text into the open chat's input box. */
    @JvmStatic
    fun setInputPanelText(text: String) {
        inputPanelSetTextListener?.onInputPanelSetText(text)
    }
}
