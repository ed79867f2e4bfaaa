/*
 * Drives the live preview dialog from view-model flows, each collected in the view lifecycle scope
 * only while the view is at least CREATED. collectLatest means a new value cancels any unfinished
 * handling of the previous one. initiate picks the current user's room avatar that matches
 * roomType and shows it as the cover. openRoomFrontCheck asks the presenter whether the room may open;
 * its success answer (onRoomLeft) creates and enters the user's own room through RoomEnterHelper.
 * The camera-flip button flips the RTC camera (CameraSwitchClickListener); the start button asks the front check.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.LivePrepareBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.garnozo.mobile.room.model.LivePrepareViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.room.bean.prepare.RoomAvatarInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.qualerix.library_utils.log.LogUtil
import image.AvatarSmall
import image.ImageLoadUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LivePreviewFragment : BaseMvDialogFragment<LivePrepareBinding, LivePrepareViewModel>(), View.OnClickListener {

    /**
     * Holds the matched avatar, or empty when that avatar is null.
     */
    private var coverUrl: String = ""

    //房间的类型(直播间的类型)
    var roomType: Int = 0

    /** The topic picked for an audio (type 3) room; its code goes to the front check as the sub type. */
    var topicType: AudioRoomTopicType = AudioRoomTopicType.NORMAL

    /** The room screen hosting this preview (RoomFrameActivity sets itself here). */
    var prepareCallback: PrepareCallback? = null
    private val liveEventsViewModel: EventsStartViewModel by viewModels()

    override fun getRootLayoutId() = R.layout.fragment_live_prepare

    private fun checkLiveEvents(events: Flow<Long?>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // dismissDialog runs on every emission, before either branch.
            events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest { eventId ->
                dismissDialog()
                // A non-null event id opens a tips dialog whose two callbacks choose between the
                // normal room check and starting the event live. Null goes straight to the room
                // check.
                if (eventId != null) {
                    val dialog = liveEventsViewModel.createOpenTipsDialog(
                        { openRoomFrontCheck(roomType) },
                        { startEventsLive(eventId) }
                    )
                    showDialogFragment(dialog)
                } else {
                    openRoomFrontCheck(roomType)
                }
            }
        }
    }

    private fun observeLoading(loading: Flow<Boolean?>) {
        viewLifecycleOwner.lifecycleScope.launch {
            loading.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
                // The non-null value is passed on to showLoading, so null works only as the signal
                // to hide.
                if (it != null) {
                    dialogManager.showProgressDialog(getString(R.string.waiting_text), it)
                } else {
                    dialogManager.dismissDialog()
                }
            }
        }
    }

    private fun observeChannel(channel: Flow<Int?>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission, null included, is logged and then handed to onLivePrepareFinish.
            channel.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
                LogUtil.i(fragmentTag, "openRoomFrontCheckResult Channel = $it")
                onLivePrepareFinish(it)
            }
        }
    }

    /**
     * Asks the server whether a room of roomType may open with the chosen cover and topic. The
     * presenter closes the progress dialog and answers through the view: onRoomLeft when it may.
     */
    fun openRoomFrontCheck(roomType: Int) {
        dialogManager.showProgressDialog(getString(R.string.waiting_text), true)
        mvpPresenter.checkRoomFront(roomType, topicType.topicType, coverUrl)
    }

    /** The front check passed (checkRoomFront's success answer): the room of this preview opens. */
    override fun onRoomLeft() {
        onLivePrepareFinish(roomType)
    }

    /**
     * Opens the pending live event eventId in the user's own room of this preview's type; once the
     * server accepts, the room goes through the same front check as a plain start, else its
     * message is shown.
     */
    private fun startEventsLive(eventId: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            liveEventsViewModel.liveOpen(eventId, liveViewModel.getCurrentUserId(), roomType).collectLatest {
                if (it.isSuccess) openRoomFrontCheck(roomType) else toast(it.message)
            }
        }
    }

    /**
     * The preview is done: a null room type leaves the user on the preview; otherwise the user's
     * own room of that type is created and entered (RoomFrameActivity reloads on the new intent)
     * with the cover, the typed title and the connect-mic choice.
     */
    private fun onLivePrepareFinish(channel: Int?) {
        val roomType = channel ?: return
        val activity = activity ?: return
        RoomEnterHelper.startEnterRoom(
            activity, liveViewModel.getCurrentUserId(), roomType, coverUrl,
            binding?.etLiveTitle?.text?.toString().orEmpty(), binding?.tvLianMicro?.isChecked == true, 0
        )
    }

    /**
     * A live event of the user (eventId) may start now: asks whether to start it; confirming goes
     * through LivePreviewStartAction to onStartConfirmed.
     */
    private fun showLiveOpenDialog(eventId: Long) {
        dialogManager.showOkCancelDialog(getString(R.string.events_live_can_start), true, LivePreviewStartAction(this, eventId))
    }

    /** The user confirmed starting the live event eventId. */
    private fun onStartConfirmed(eventId: Long) {
        startEventsLive(eventId)
    }

    /** Shows the room avatar of the selected room type as the cover. */
    private fun showCover(info: RoomAvatarInfo) {
        binding?.let { ImageLoadUtils.loadUrlInto(it.ivCover, info.avatar, AvatarSmall) }
    }

    /** The topic picker shows only for an audio (type 3) room and only while the config opens topic rooms. */
    fun showTopicRoomEntrance() {
        binding?.composeTopic?.isVisible = roomType == 3 && ConfigManager.showTopicRoomEntrance()
    }

    override fun initiate() {
        binding?.tvCameraFlip?.setOnClickListener(CameraSwitchClickListener())
        binding?.tvStartLive?.setOnClickListener { openRoomFrontCheck(roomType) }
        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.roomAvatars(liveViewModel.getCurrentUserId())
                .collectLatest {
                    // A null list is skipped, and a list with no matching type leaves coverUrl as
                    // it was.
                    val result = it ?: return@collectLatest
                    // The first match wins. With entries of types 1 and 3 and roomType 3, the
                    // type-3 entry is used.
                    val resultItem = result.firstOrNull { resultItem ->
                        roomType == resultItem.roomType
                    }
                    if (resultItem != null) {
                        coverUrl = resultItem.avatar ?: ""
                        // post queues the work on the view; when binding is null, nothing is
                        // queued.
                        binding?.ivCover?.post { showCover(resultItem) }
                        if (roomType == 3) {
                            binding?.tvStartLive?.post { showTopicRoomEntrance() }
                        }
                    }
                }
        }
    }

    companion object {
        /** The live-event countdown of the preview ended (RoomDetailLongAction). */
        @JvmStatic
        fun showLiveOpenDialog(fragment: LivePreviewFragment, eventId: Long) = fragment.showLiveOpenDialog(eventId)

        /** The start dialog's confirm (LivePreviewStartAction). */
        @JvmStatic
        fun onStartConfirmed(fragment: LivePreviewFragment, eventId: Long) = fragment.onStartConfirmed(eventId)
    }
}
