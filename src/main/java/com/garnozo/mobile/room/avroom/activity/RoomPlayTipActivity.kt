/*
 * Edits the current room's rule text. At creation it takes the room info and existing rule from
 * AvRoomDataManager and fills the input with the rule. When the toolbar's right title is tapped,
 * it checks the trimmed text, shows a progress dialog and asks the presenter to update the rule.
 * Success is passed on to RoomInfoUpdateHelper.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter
import com.pelridor.xchat_core.room.view.IRoomSettingView
import com.pelridor.xchat_framework.util.util.StringUtils
import t9.RoomInfoUpdateHelper
import app.binding.RoomPlayTipBinding
import x8.PresenterBinding

@PresenterBinding(RoomSettingsPresenter::class)
class RoomPlayTipActivity : BaseMvpActivity<IRoomSettingView, RoomSettingsPresenter>(), IRoomSettingView {

    /**
     * Snapshot taken once in onCreate. If it was null at that point, saving is refused with a
     * toast.
     */
    private var roomInfo: RoomInfo? = null

    private val binding:RoomPlayTipBinding by lazy(LazyThreadSafetyMode.NONE) { RoomPlayTipBinding.inflate(layoutInflater) }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, RoomPlayTipActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        roomInfo = AvRoomDataManager.get().currentRoomInfo

        binding.toolbar.setOnRightTitleClickListener {
            val info = roomInfo
            if (info != null) {
                saveRoomRule(info)
            } else {
                toast("Room info is null or error.")
            }
        }

        // A null stored rule shows an empty field.
        binding.inputText.setText(AvRoomDataManager.get().roomRule ?: "")
        back(binding.toolbar)
    }

    private fun saveRoomRule(roomInfo: RoomInfo) {
        // Trimming means input that is only whitespace is rejected as empty.
        val roomTip = binding.inputText.text.toString().trim()
        if (StringUtils.isEmpty(roomTip)) {
            toast(getString(R.string.message_not_empty))
            return
        }
        // The progress dialog is shown before the request is sent.
        dialogManager.showProgressDialog()
        mvpPresenter.updateRoomRule(roomInfo, roomTip)
    }

    /**
     * Presenter callback. The follow-up work is delegated to RoomInfoUpdateHelper with this
     * activity.
     */
    override fun updateRoomInfoSuccess(roomInfo: RoomInfo) {
        RoomInfoUpdateHelper.updateRoomInfoSuccess(this, roomInfo)
    }
}
