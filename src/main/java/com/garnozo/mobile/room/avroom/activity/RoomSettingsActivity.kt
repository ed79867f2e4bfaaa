/*
 * Edits the current room's name, password and three switches, and sends the values to the
 * presenter when the toolbar's right title is tapped. initiate snapshots roomInfo from
 * AvRoomDataManager and fills the views from it. The gift-effect switch is tracked in
 * giftEffectSwitch, while the other switches are read only at save time. saveRoomSettings compares
 * the views with the snapshot and shows a no-change toast instead of sending when nothing differs.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter
import com.pelridor.xchat_core.room.view.IRoomSettingView
import app.binding.RoomSettingBinding
import mvp.PresenterBinding

@PresenterBinding(RoomSettingsPresenter::class)
class RoomSettingsActivity : BaseMvpActivity<IRoomSettingView, RoomSettingsPresenter>(), IRoomSettingView {

    /**
     * Inflated on first access, which is setContentView in onCreate, so the views exist before
     * initiate reads them.
     */
    private val binding: RoomSettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        RoomSettingBinding.inflate(layoutInflater)
    }

    private var roomInfo: RoomInfo? = null
    /**
     * Holds the room-info value, which is the inverse of the small-gift-effect switch: 0 when the
     * switch is on, 1 when off; it becomes 1 when there is no room.
     */
    private var giftEffectSwitch: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiate()
        setupListeners()
    }

    private fun initiate() {
        roomInfo = AvRoomDataManager.get().currentRoomInfo
        giftEffectSwitch = roomInfo?.giftEffectSwitch ?: 1
        // The manager entry is shown only to the room owner.
        binding.managerLayout.visibility = if (AvRoomDataManager.get().isRoomOwner) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 这里特殊，开关关闭与设置值相反
        binding.smallGiftEffectSwitch.isChecked =
            giftEffectSwitch == 0
        binding.blockGiftMsgSwitch.isChecked = roomInfo?.isUnBlockGiftMsg ?: false
        binding.pwdEdit.setText(roomInfo?.roomPwd ?: "")
        binding.nameEdit.setText(roomInfo?.title ?: "")
        binding.blockChatZoneSwitch.isChecked = roomInfo?.isOpenedPublicChatSwitch ?: false
    }

    private fun setupListeners() {
        binding.smallGiftEffectSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            // 这里特殊，开关关闭与设置值相反
            giftEffectSwitch = when {
                isChecked -> 0
                else -> 1
            }
        }
        // Only logs; this switch's state is read in saveRoomSettings.
        binding.blockGiftMsgSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            LogUtil.d("onSetListener", "sbBlockGiftMsg -- isChecked : $isChecked")
        }
        binding.roomTip.setOnClickListener {
            RoomPlayTipActivity.start(this)
        }
        binding.managerLayout.setOnClickListener {
            RoomManagerListActivity.start(this)
        }
        binding.blackLayout.setOnClickListener {
            AudioRoomBlackListActivity.start(this)
        }
        binding.bgLayout.setOnClickListener {
            RoomSelectBackgroundActivity.start(this)
        }
        binding.toolbar.setOnRightTitleClickListener {
            // 确认按钮
            confirmSettings()
        }
        back(binding.toolbar)
    }

    private fun confirmSettings() {
        hideIME(binding.nameEdit)
        roomInfo?.let {
            saveRoomSettings(it)
        } ?: kotlin.run {
            toast("Room info is null or error.")
        }
    }

    private fun saveRoomSettings(roomInfo: RoomInfo) {

        var isNeedReqUpdate = false
        var title = roomInfo.title
        var pwd = roomInfo.roomPwd
        if (binding.nameEdit.text.toString() != roomInfo.title) {
            title = binding.nameEdit.text.toString()
            isNeedReqUpdate = true
        }
        if (binding.pwdEdit.text.toString() != roomInfo.getRoomPwd()) {
            pwd = binding.pwdEdit.text.toString()
            isNeedReqUpdate = true
        }

        // Name and password changes set isNeedReqUpdate, and the switches are compared directly.
        // For example, a room with giftEffectSwitch 1 whose small-gift switch gets checked now
        // holds 0, so the request goes out even with name and password unchanged.
        if (!isNeedReqUpdate
            && giftEffectSwitch == roomInfo.giftEffectSwitch
            && binding.blockGiftMsgSwitch.isChecked == roomInfo.isUnBlockGiftMsg
            && binding.blockChatZoneSwitch.isChecked == roomInfo.isOpenedPublicChatSwitch
        ) {
            toast(getString(R.string.room_setting_no_change))
            return
        }
        dialogManager.showProgressDialog()

        // The gift-message switch gives 1 when on and 2 when off; the chat-zone switch gives 1
        // when off and 0 when on.
        val infoUpdateMeg = if (binding.blockGiftMsgSwitch.isChecked) 1 else 2
        val freeGameAllow = if (!binding.blockChatZoneSwitch.isChecked) 1 else 0
        // Title and password are always sent, using the snapshot values when they were not edited.
        mvpPresenter.updateRoomInfo(
                roomInfo, title!!, pwd!!, null, giftEffectSwitch, infoUpdateMeg,
            freeGameAllow
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomSettingsActivity::class.java))
        }
    }
}
