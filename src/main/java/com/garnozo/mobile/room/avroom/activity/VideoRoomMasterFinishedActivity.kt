/*
 * Shows a host the summary after a live room ends. onCreate reads the room id, host uid and cover
 * from the intent, asks RoomFramePresenter for the finish info and loads an avatar image. The
 * presenter later calls onLiveFinished, which writes the live time, watch count, red bean count
 * and fan count into the text views.
 */
package com.garnozo.mobile.room.avroom.activity

import android.os.Bundle
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.room.presenter.RoomClosedView
import com.garnozo.mobile.room.presenter.RoomFramePresenter
import com.pelridor.xchat_core.room.bean.LiveRoomFinishInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import app.binding.ActivityVideoRoomMasterFinishedBinding
import mvp.PresenterBinding
import image.DefaultImageSize
import image.ImageLoadUtils

@PresenterBinding(RoomFramePresenter::class)
class VideoRoomMasterFinishedActivity: BaseMvpActivity<RoomClosedView, RoomFramePresenter>(), RoomClosedView {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    override fun blackStatusBar():Boolean{
        return false
    }

    lateinit var _binding: ActivityVideoRoomMasterFinishedBinding

    /**
     * A null result leaves the views as laid out, and an empty live time is shown as 00:00:00.
     */
    override fun onLiveFinished(finishInfo: LiveRoomFinishInfo?){
        if(finishInfo != null){
            var liveTime = "00:00:00"
            if(StringUtils.isNotEmpty(finishInfo.liveTime))
                liveTime = finishInfo.liveTime
            _binding.tvStatus.text = liveTime
            // Each count is shown through toString, with no formatting.
            _binding.tvSubtitle.text = finishInfo.watchNum.toString()
            _binding.tvContent.text = finishInfo.redBeanNum.toString()
            _binding.tvTitle.text = finishInfo.fansNum.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityVideoRoomMasterFinishedBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Missing extras fall back to 0, and that value is still sent to the presenter and used
        // for the avatar lookup.
        val roomId = intent.getLongExtra("ROOM_ID", 0L)
        val roomUid = intent.getLongExtra("ROOM_UID", 0L)
        val roomIcon = intent.getStringExtra("ROOM_COVER")
        mvpPresenter.getLiveRoomFinishInfo(roomId, roomUid)

        if(roomIcon.isNullOrEmpty()) {
            // Without a cover, fall back to the host's cached avatar
            addDisposable(CoreManager.getCore(IUserCore::class.java)
                .getCacheUserInfoByUid(roomUid)
                ?.subscribe({
                    ImageLoadUtils.loadUrlInto(_binding.ivIcon, it.avatar, DefaultImageSize(0, 200, 200, null))
                }, {
                    // A failed lookup is only printed, and no image is loaded into the avatar
                    // view.
                    it.printStackTrace()
                }))
        } else {
            ImageLoadUtils.loadUrlInto(_binding.ivIcon, roomIcon, DefaultImageSize(0, 200, 200, null))
        }
        _binding.dtvAction.setOnClickListener { finish() }
    }


}
