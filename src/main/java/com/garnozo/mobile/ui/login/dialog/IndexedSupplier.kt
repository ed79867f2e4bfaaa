/*
 * Returns a value chosen by kind each time it is invoked, so one function type serves many
 * deferred initializers. Most kinds build a new object, such as the AccountSelectAdapter behind
 * AccountSelectPopup, so callers must cache the result if they need a single instance. Other kinds
 * fetch shared singletons. Kinds 8, 10, 18 and 19 perform an action and return its outcome or
 * Unit.
 */
package com.garnozo.mobile.ui.login.dialog

import callback.LoginCallbackManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.garnozo.mobile.manager.SearchHistory
import com.garnozo.mobile.ui.me.setting.activity.LanguageActivity
import com.garnozo.mobile.ui.me.wallet.adapter.ChargeListAdapter
import com.garnozo.mobile.ui.rank.adapter.RankLuckyGiftRankAdapter
import com.garnozo.mobile.ui.rank.adapter.RankLuckyGiftRewardAdapter
import com.garnozo.mobile.ui.search.SearchViewModel
import com.netease.nim.uikit.presenter.PersonalChatPresenter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_core.constant.WebUrl
import com.pelridor.xchat_core.ext.rxDefault
import com.pelridor.xchat_core.file.FileStorageCoreImpl
import com.pelridor.xchat_core.manager.rtc.engine.tencent.TencentRtcEngine
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter
import com.pelridor.xchat_framework.im.ping.custom.PingCustomerManager
import invitation.InvitationModel
import app.language.Language
import sort.SortComparator

class IndexedSupplier(val kind: Int) : () -> Any? {

    /**
     * The activity is ignored, and this always builds the language list of kind 6.
     */
    constructor(activity: LanguageActivity) : this(6)

    /**
     * Any kind outside 0 to 28, negatives included, falls through to createSslParams.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AccountSelectAdapter()
        1 -> FirebaseAuth.getInstance()
        2 -> LoginManager.getInstance().apply {
            // LoginManager is a shared singleton, so NATIVE_ONLY stays set for every later
            // Facebook login, not just for this caller.
            setLoginBehavior(LoginBehavior.NATIVE_ONLY)
        }
        3 -> LoginCallbackManager()
        4 -> FirebaseAuth.getInstance()
        5 -> InvitationModel()
        // Builds a fresh mutable list on each call, with every entry starting as false.
        6 -> mutableListOf(
            Language("en", "English", false),
            Language("ar", "العربية", false),
            Language("vi", "Tiếng Việt", false),
            Language("in", "Indonesia", false),
            Language("es", "Español", false),
            Language("pt", "Português", false),
            Language("th", "ภาษาไทย", false),
            Language("cn", "简体中文", false),
            Language("tw", "繁體中文", false),
        )
        7 -> 2
        8 -> {
            WebUrl.MEDAL_RULE.jump()
            // Returning Unit explicitly makes the result independent of whatever jump returns.
            Unit
        }
        9 -> ChargeListAdapter()
        10 -> NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
        11 -> SortComparator(7)
        12 -> HashMap<Any?, Any?>()
        // Kinds 13 and 14 both give a new empty ArrayList, a separate one on every call.
        13 -> ArrayList<Any?>()
        14 -> ArrayList<Any?>()
        15 -> RankLuckyGiftRankAdapter()
        16 -> RankLuckyGiftRewardAdapter()
        17 -> SearchHistory("search_history", 20)
        18 -> {
            SearchViewModel.hotKeyVisible.value = false
            Unit
        }
        19 -> {
            WebUrl.SEARCH_RANK_HELP.jump()
            Unit
        }
        20 -> PersonalChatPresenter.createChatModel()
        21 -> FirebaseAuthManager.getDefaultFirebaseAuth()
        22 -> rxDefault()
        23 -> FileStorageCoreImpl.newUploadManager()
        24 -> FileStorageCoreImpl.createScopeJson()
        25 -> FileStorageCoreImpl.createMac()
        26 -> TencentRtcEngine.newInstance()
        27 -> RoomSettingsPresenter.createModel()
        28 -> PingCustomerManager.createHttpClient()
        else -> PingCustomerManager.createSslParams()
    }
}
