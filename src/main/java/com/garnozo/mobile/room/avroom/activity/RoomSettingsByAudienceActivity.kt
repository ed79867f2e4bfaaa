/*
 * Lets an audience member toggle six notification and sound preferences held in one
 * AudienceRoomConfig loaded from DemoCache. Each switch click passes the inverse of a config flag
 * to applySetting. applySetting logs a Firebase event when that value is true, runs
 * checkAllNoticeOpenState and rebinds the config to the layout. The config is handed to
 * AudienceConfigManager and saved back to DemoCache only in onDestroy.
 */
package com.garnozo.mobile.room.avroom.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter
import com.pelridor.xchat_core.room.view.IRoomSettingView
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import app.binding.RoomSettingsAudienceBinding
import kotlin.LazyThreadSafetyMode
import presenter.PresenterBinding

/**
 * <p>观众端房间配置</p>
 */
@PresenterBinding(RoomSettingsPresenter::class)
class RoomSettingsByAudienceActivity : BaseMvpActivity<IRoomSettingView, RoomSettingsPresenter>(),
    IRoomSettingView {

    /**
     * Loaded once on first access and then mutated in place for the activity's lifetime; NONE
     * skips locking, and it is only touched from activity callbacks and click listeners.
     */
    private val audienceConfig: AudienceRoomConfig by lazy(LazyThreadSafetyMode.NONE) {
        DemoCache.getAudienceRoomConfig()
    }

    /**
     * Despite its name this holds the view binding; the first access inflates the layout and calls
     * setContentView, so that first access must come after super.onCreate.
     */
    private val settingsPresenter: RoomSettingsAudienceBinding by lazy(LazyThreadSafetyMode.NONE) {
        RoomSettingsAudienceBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access of the binding is what puts the layout on screen.
        back(settingsPresenter.toolbar)
        settingsPresenter.audienceRoomConfig = audienceConfig
        // Each switch computes the flag's opposite at click time, so an event is logged only when
        // the click turns that setting on.
        settingsPresenter.switchButton1.setOnClickListener(View.OnClickListener { v: View? ->
            applySetting(
                FcConstant.AUDIENCE_SETTING_ROOM_NOTICE,
                !audienceConfig.isHomeHallScreenUpdateNotice
            )
        })
        settingsPresenter.switchButton2.setOnClickListener(View.OnClickListener { v: View? ->
            applySetting(
                FcConstant.AUDIENCE_SETTING_FRIENDS_OPEN_LIVE_STREAM,
                !audienceConfig.isFriendsOpenRoomNotice
            )
        })
        settingsPresenter.switchButton3.setOnClickListener(View.OnClickListener { v: View? ->
            applySetting(
                FcConstant.AUDIENCE_SETTING_FOLLOWING_ONLINE_NOTICE,
                !audienceConfig.isFollowFriendOnlineNotice
            )
        })
        settingsPresenter.switchButton4.setOnClickListener(View.OnClickListener { v: View? ->
            applySetting(
                FcConstant.AUDIENCE_SETTING_PERSONAL_MESSAGE_NOTICE,
                !audienceConfig.isPersonMessageNotice
            )
        })
        settingsPresenter.switchButton5.setOnClickListener(View.OnClickListener { v: View? ->
            applySetting(
                FcConstant.AUDIENCE_SETTING_UPDATE_SOUND,
                !audienceConfig.isScreenUpdateSound
            )
        })
        settingsPresenter.switchButton6.setOnClickListener(View.OnClickListener { v: View? ->
            applySetting(
                FcConstant.AUDIENCE_SETTING_PRIVATE_MESSAGE_SOUND,
                !audienceConfig.isPrivateMessageSound
            )
        })
    }

    /**
     * newValue only decides whether eventId is logged. checkAllNoticeOpenState then runs on the
     * config, and the same object is assigned back to the binding so the layout re-reads it.
     */
    private fun applySetting(eventId: String?, newValue: Boolean) {
        if (newValue) {
            // 统计事件
            FirebaseStatisticManager.onFirebaseEvent(eventId)
        }
        audienceConfig.checkAllNoticeOpenState()
        settingsPresenter.audienceRoomConfig = audienceConfig
    }


    override fun onDestroy() {
        // The config is published and persisted before super.onDestroy, so changes are kept only
        // if the activity reaches onDestroy.
        AudienceConfigManager.bindRoomConfig(audienceConfig)
        DemoCache.saveAudienceRoomConfig(audienceConfig)
        super.onDestroy()
    }
}
