/*
 * Lets an audience member toggle the room notices held in one AudienceRoomConfig loaded from
 * DemoCache: the master switch and five single ones (coin return, gift announcement, room entry,
 * gift effect, public screen news). RoomSettingsAudienceClickListener handles each switch's click
 * (its kind picks the switch) and calls applySetting, which logs a Firebase event when the switch
 * was turned on, runs checkAllNoticeOpenState and rebinds the config to the layout. The config is
 * handed to AudienceConfigManager and saved back to DemoCache only in onDestroy.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter
import com.pelridor.xchat_core.room.view.IRoomSettingView
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import app.binding.RoomSettingsByAudienceBinding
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
    val audienceConfig: AudienceRoomConfig by lazy(LazyThreadSafetyMode.NONE) {
        DemoCache.getAudienceRoomConfig()
    }

    /**
     * Despite its name this holds the view binding (the click listener reads its switches through
     * getPresenter()); the first access inflates the layout and calls setContentView, so that first
     * access must come after super.onCreate.
     */
    val presenter: RoomSettingsByAudienceBinding by lazy(LazyThreadSafetyMode.NONE) {
        RoomSettingsByAudienceBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access of the binding is what puts the layout on screen.
        back(presenter.toolbar)
        presenter.setConfig(audienceConfig)
        // Each switch's kind tells the listener which config flag its checked state goes to; kind 0
        // is the master switch.
        presenter.switchAllNotice.setOnClickListener(RoomSettingsAudienceClickListener(this, 0))
        presenter.switchCoinReturnNotice.setOnClickListener(RoomSettingsAudienceClickListener(this, 1))
        presenter.switchGiftAnnouncement.setOnClickListener(RoomSettingsAudienceClickListener(this, 2))
        presenter.switchRoomEntryInformation.setOnClickListener(RoomSettingsAudienceClickListener(this, 3))
        presenter.switchGiftEffect.setOnClickListener(RoomSettingsAudienceClickListener(this, 4))
        presenter.switchPublicScreenNews.setOnClickListener(RoomSettingsAudienceClickListener(this, 5))
    }

    /**
     * newValue only decides whether eventId is logged. checkAllNoticeOpenState then runs on the
     * config, and the same object is assigned back to the binding so the layout re-reads it.
     */
    fun applySetting(eventId: String, newValue: Boolean) {
        if (newValue) {
            // 统计事件
            FirebaseStatisticManager.onFirebaseEvent(eventId)
        }
        audienceConfig.checkAllNoticeOpenState()
        presenter.setConfig(audienceConfig)
    }


    override fun onDestroy() {
        // The config is published and persisted before super.onDestroy, so changes are kept only
        // if the activity reaches onDestroy.
        AudienceConfigManager.bindRoomConfig(audienceConfig)
        DemoCache.saveAudienceRoomConfig(audienceConfig)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomSettingsByAudienceActivity::class.java))
        }
    }
}
