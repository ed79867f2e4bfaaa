/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists room functions and
 * passes the tapped one to a delegate before closing. The caller sets functionType and then calls
 * initData. initData builds the function list for that type, maps it to RoomFunctionBean inside
 * launchIo, and hands the result to the adapter on the main thread. The dialog is its own
 * coroutine scope through MainScope. dismiss cancels that scope and nothing recreates it, so a
 * dismissed instance should not be reused for new loads.
 */
package com.garnozo.mobile.room.avroom.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.binding.RoomFunctionDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.qualerix.androidx.widget.DimensionUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class RoomFunctionDialog(context: Context) : Dialog(context, R.style.GiftBottomSheetDialog),
    CoroutineScope by MainScope(), BaseQuickAdapter.OnItemClickListener {

    lateinit var _binding: RoomFunctionDialogBinding
    /**
     * The delegate is stored through WeakReferenceDelegate and typed as nullable. onItemClick
     * tolerates a null read and still dismisses.
     */
    private var _delegate: RoomFunctionListener? by WeakReferenceDelegate<RoomFunctionListener>()

    /**
     * NONE is enough because the adapter is only touched on the main thread: in onCreate, inside
     * withContext(Main) and in onItemClick.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { RoomFunctionAdapter() }

    /**
     * Chooses the list that initData builds. Values 0 to 6 each pick a set, and any other value,
     * including the default -1, gets report, minimize, share and quit. It must be set before
     * initData is called.
     */
    var functionType = -1

    fun setFragment(fragment: BaseRoomDetailFragment<*, *>?) {
        // The fragment is stored as the RoomFunctionListener. Passing null clears it, and
        // clicks then only dismiss.
        this._delegate = fragment
    }

    override fun dismiss() {
        try {
            // The scope is cancelled first, so a pending list load is cancelled even if
            // super.dismiss throws. Exceptions are printed and swallowed.
            cancel(CancellationException("dialog dismiss", null))
            super.dismiss()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun show() {
        try {
            // A failure in super.show is printed and swallowed, so the caller does not crash and
            // the dialog simply stays hidden.
            super.show()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = RoomFunctionDialogBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // The window is stretched to full width and wraps its content height, bottom-anchored like
        // a sheet.
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(true)

        // 10 dp is converted to pixels for the item spacing. For example, at density 3 this gives
        // 30 px.
        val spaceV = DimensionUtils.dpToPx(context, 10f)
        val itemDecoration = SpaceItemDecoration(spaceV)
        _binding.functionList.addItemDecoration(itemDecoration)

        // The dialog itself handles clicks; see onItemClick.
        adapter.setOnItemClickListener(this)
        _binding.functionList.adapter = adapter

        _binding.functionTitle.setOnClickListener(RoomFunctionTitleClickListener(this, 6))
    }

    fun initData() {
        // Functions offered depend on the room type and the user's role in it
        val list = ArrayList<RoomFunctionEnum>()
        when (functionType) {
            0 -> {
                list.add(RoomFunctionEnum.ROOM_SETTING)
                list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC)
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT)
                list.add(RoomFunctionEnum.ROOM_FEEDBACK)
                list.add(RoomFunctionEnum.ROOM_PK)
                if (ConfigManager.showTopicRoomEntrance()) {
                    list.add(RoomFunctionEnum.ROOM_TOPIC_CHANGE)
                }
            }
            1 -> {
                list.add(RoomFunctionEnum.ROOM_SETTING)
                // Music playback is offered only while the owner is on the mic.
                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC)
                }
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT)
                list.add(RoomFunctionEnum.ROOM_FEEDBACK)
                val roomInfo = AvRoomDataManager.get().roomInfo
                // CPK appears only when room info exists and charmEnable is anything other than 1.
                // With no room info it is left out.
                if (roomInfo != null && roomInfo.charmEnable != 1) {
                    list.add(RoomFunctionEnum.ROOM_CPK)
                }
                if (ConfigManager.showTopicRoomEntrance()) {
                    list.add(RoomFunctionEnum.ROOM_TOPIC_CHANGE)
                }
            }
            2 -> {
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT)
                list.add(RoomFunctionEnum.ROOM_FEEDBACK)
            }
            3 -> {
                // Without a queue entry for the current user, only private chat is listed.
                // Reversal is added just for a video mic type, ahead of sound and down-mic.
                val queueInfoMyself = AvRoomDataManager.get().roomQueueMemberInfoMyself
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT)
                if (queueInfoMyself != null) {
                    if (queueInfoMyself.isVideoMicroType()) {
                        list.add(RoomFunctionEnum.ROOM_REVERSAL)
                    }
                    list.add(RoomFunctionEnum.ROOM_SOUND)
                    list.add(RoomFunctionEnum.ROOM_DOWN_MIC)
                }
            }
            4 -> {
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT)
                list.add(RoomFunctionEnum.ROOM_REVERSAL)
                list.add(RoomFunctionEnum.ROOM_SOUND)
                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    list.add(RoomFunctionEnum.ROOM_BEAUTY)
                }
                list.add(RoomFunctionEnum.ROOM_TICKET)
                list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC)
                list.add(RoomFunctionEnum.ROOM_SHARE)
            }
            5 -> {
                list.add(RoomFunctionEnum.ROOM_VIDEO)
                list.add(RoomFunctionEnum.ROOM_REVERSAL)
                list.add(RoomFunctionEnum.ROOM_SOUND)
                if (AvRoomDataManager.get().checkOwnerOnMicroByVideoMedia()) {
                    list.add(RoomFunctionEnum.ROOM_BEAUTY)
                }
                list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC)
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT)
                list.add(RoomFunctionEnum.ROOM_SHARE)
            }
            6 -> {
                list.add(RoomFunctionEnum.ROOM_VIDEO)
                list.add(RoomFunctionEnum.ROOM_REVERSAL)
                list.add(RoomFunctionEnum.ROOM_SOUND)
                if (AvRoomDataManager.get().checkOwnerOnMicroByVideoMedia()) {
                    list.add(RoomFunctionEnum.ROOM_BEAUTY)
                }
                list.add(RoomFunctionEnum.ROOM_DOWN_MIC)
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT)
            }
            else -> {
                list.add(RoomFunctionEnum.ROOM_REPORT)
                list.add(RoomFunctionEnum.ROOM_MINIMIZE)
                list.add(RoomFunctionEnum.ROOM_SHARE)
                list.add(RoomFunctionEnum.ROOM_QUIT)
            }
        }
        // Every branch above adds at least one entry, so the empty check never skips in practice.
        // The adapter is updated back on Dispatchers.Main because RecyclerView adapters must
        // change on the main thread.
        list.toTypedArray()
            .takeIf { it.isNotEmpty() }
            ?.also { functions ->
                launchIo {
                    val data = functions.map { RoomFunctionMenu().getFunctionBean(it) }
                    withContext(Dispatchers.Main) { adapter.setNewData(data) }
                }
            }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The dialog's own adapter is read, not the callback parameter. Position is
        // bounds-checked, so with 4 items a position of 4 does nothing, while position 2 forwards
        // the third bean and dismisses.
        this.adapter.data
            .takeIf { it.isNotEmpty() && position in 0 until it.size }?.get(position)
            ?.also { item ->
                _delegate?.onFunctionSelected(item)
                dismiss()
            }
    }
}
