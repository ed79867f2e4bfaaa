/*
 * Lets the user edit the current room's title, description and notice. onCreate copies those three
 * values from AvRoomDataManager into fields and fills the edit boxes with them. It then hands both
 * toolbar buttons to a FansObserver, which compares the boxes with these copies before asking the
 * presenter to save.
 */
package com.garnozo.mobile.room.avroom.activity

import android.os.Bundle
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter
import com.pelridor.xchat_core.room.view.IRoomSettingView
import app.binding.RoomTopicEditBinding
import mvp.PresenterBinding

@PresenterBinding(RoomSettingsPresenter::class)
class RoomTopicActivity: BaseMvpActivity<IRoomSettingView, RoomSettingsPresenter>(), IRoomSettingView {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    lateinit var _binding: RoomTopicEditBinding
    var roomInfo: RoomInfo? = null
    var roomTitle: String? = null
    var roomDesc: String? = null
    var roomNotice: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = RoomTopicEditBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // When no room is current, all three copies stay null and every box starts empty.
        roomInfo = AvRoomDataManager.get().currentRoomInfo
        roomTitle = roomInfo?.title
        roomDesc = roomInfo?.roomDesc
        roomNotice = roomInfo?.roomNotice
        // The boxes are crossed by name: titleEdit holds the notice and contentEdit the title, and
        // FansObserver reads them back with the same mapping.
        _binding.titleEdit.setText(roomNotice?:"")
        _binding.tagEdit.setText(roomDesc?:"")
        _binding.contentEdit.setText(roomTitle?:"")
        _binding.toolbar.setOnLeftImgBtnClickListener { FansObserver(this).onLeftImgBtnClick() }
        _binding.toolbar.setOnRightTitleClickListener(FansObserver(this))
    }

}
