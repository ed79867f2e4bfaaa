/*
 * Hosts the room level card as a transparent bottom sheet built with Compose: the card body
 * (RoomLevelCardDialogScreen) over the view model made from the arguments (RoomLevelCardAction 0),
 * its taps going to RoomLevelCardAction and RoomLevelCardClickAction. onViewCreated reads roomId
 * and subscribes to chat room events for that room. onStart sizes the sheet's peek height in
 * proportion to screen width. The share callbacks and showResetDialog rely on the public viewModel.
 * showResetDialog stores the dialog it opens in resetBottomDialog, so ResetRoomCallback can later
 * dismiss it.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.share.RoomLevelCardCallbacks
import app.share.ShareDialog
import app.ui.DialogManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel
import com.garnozo.mobile.ui.me.user.activity.ShareToFansActivity
import com.garnozo.mobile.ui.me.user.activity.ShareToFriendsActivity
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.share.ShareRoomCardInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.obdarel.sdk.pri_mini.ScreenUtils
import dialogs.LoggingMeta

class RoomLevelCardDialog : BottomSheetDialogFragment(), RoomLevelCardCallbacks {

    /**
     * Holds the most recent reset dialog opened by showResetDialog. ResetRoomCallback dismisses it on
     * success.
     */
    var resetBottomDialog: RoomResetBottomDialog? = null

    /**
     * Both share methods and ResetRoomCallback's refresh silently skip their work while this is
     * null.
     */
    var viewModel: RoomLevelCardViewModel? = null
    /**
     * Stays -1 until onViewCreated reads the arguments.
     */
    private var roomId: Long = -1//房间id

    /** The room screen's mission page, opened from the card's level panel (RoomLevelCardClickAction 2). */
    var audioFragment: (() -> Any?)? = null

    var dialogManager: DialogManager? = null

    var callbackRegistry: ShareDialog? = null

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            val dialog = this@RoomLevelCardDialog
            val vm = ViewModelProvider(dialog, viewModelFactory {
                initializer { RoomLevelCardAction(dialog, 0).invoke(null) as RoomLevelCardViewModel }
            })[RoomLevelCardViewModel::class.java]
            viewModel = vm
            setContent {
                // The card's taps, in the order the screen takes them.
                RoomLevelCardDialogScreen(
                    vm,
                    { RoomLevelCardAction(dialog, 2).invoke(!it) },
                    RoomLevelCardClickAction(dialog, 1),
                    { RoomLevelCardAction(dialog, 1).invoke(1) },
                    RoomLevelCardClickAction(dialog, 3),
                    { RoomLevelCardAction(dialog, 3).invoke(it == 1) },
                    RoomLevelCardClickAction(dialog, 5),
                    RoomLevelCardClickAction(dialog, 6),
                    { RoomLevelCardAction(dialog, 1).invoke(it) },
                    RoomLevelCardClickAction(dialog, 0),
                    RoomLevelCardClickAction(dialog, 1),
                    RoomLevelCardClickAction(dialog, 2),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //解析传递的参数
        roomId = arguments?.getLong("roomId") ?: -1L

        // roomId, read just above, becomes -1 only when arguments is null. A bundle without the
        // "roomId" key makes getLong return 0 instead. The fragment's lifecycle is passed along
        // with the id and a listener wrapping this dialog.
        RxJavaSubjectProvider.get().subscribeChatRoomEvent(
            lifecycle,
            roomId,
            RoomLevelCardClickListener(this, 0)
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to it once its view is gone.
        audioFragment = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,  // 宽度占满
                ViewGroup.LayoutParams.WRAP_CONTENT  // 高度自适应
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog?.let {
            // design_bottom_sheet is the Material container that wraps the content. The safe cast
            // leaves the peek height untouched if it is missing.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)

                // 根据屏幕宽度计算高度
                val desiredHeight: Int = 640
                val desiredWidth: Int = 375
                val screenWidth = ScreenUtils.screenWidth(requireContext())
                // Keeps a 640:375 height-to-width ratio. Multiplying before dividing avoids losing
                // precision in integer math. For example, screenWidth 1080 gives 640 * 1080 / 375
                // = 691200 / 375 = 1843.
                val bottomSheetHeight = desiredHeight * screenWidth / desiredWidth

                // Passing false applies the peek height immediately, with no animation.
                behavior.setPeekHeight(bottomSheetHeight, false)
            }
        }
    }

    /**
     * Builds the share payload from the view model's current uiStateFlow value, a snapshot taken
     * at tap time. myNick is null when no login user is cached.
     */
    override fun shareRoomCardToFans() {
        viewModel?.let { vm ->
            val context = requireContext()
            //获取操作的用户昵称
            val myNick = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.nick
            val intent = Intent(context, ShareToFansActivity::class.java)
                .putExtra(
                    "shareType",
                    ShareViewModel.TYPE_ROOM_CARD
                )
                .putExtra(
                    "data", ShareRoomCardInfo(
                        vm.targetUid,
                        vm.source,
                        myNick,
                        vm.uiState.value.roomCover,
                        vm.uiState.value.roomName,
                        vm.uiState.value.roomTip
                    )
                )
            context.startActivity(intent)
        }
    }

    /**
     * Sends the same payload as shareRoomCardToFans and differs only in the target activity.
     * Changes to the payload should be made in both.
     */
    override fun shareRoomCardToFriends() {
        viewModel?.let { vm ->
            val context = requireContext()
            //获取操作的用户昵称
            val myNick = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.nick
            val intent = Intent(context, ShareToFriendsActivity::class.java)
                .putExtra(
                    "shareType",
                    ShareViewModel.TYPE_ROOM_CARD
                )
                .putExtra(
                    "data", ShareRoomCardInfo(
                        vm.targetUid,
                        vm.source,
                        myNick,
                        vm.uiState.value.roomCover,
                        vm.uiState.value.roomName,
                        vm.uiState.value.roomTip
                    )
                )
            context.startActivity(intent)
        }
    }

    /**
     * type 1, 2 and 3 choose the cover, title and info confirmation titles. Any other value falls
     * back to the generic reset tip, which is also always used as the tip text. For example, type
     * 2 yields the reset-title string. The ResetRoomListener carries this dialog and the type into
     * the selection dialog's callback.
     */
    fun showResetDialog(type: Int) {
        val titleRes = when (type) {
            1 -> R.string.room_operate_reset_cover_sure
            2 -> R.string.room_operate_reset_title_sure
            3 -> R.string.room_operate_reset_info_sure
            else -> R.string.userinfo_operate_reset_tip
        }
        val listener = ResetRoomListener(this, type)
        val selectResIds = RoomResetBottomDialog.selectableBanTypes.map { it.resId }.toIntArray()
        // The selection sheet's texts and items (its popupData) and the listener it answers.
        val config = LoggingMeta()
        val basicConfig = BasicConfig.INSTANCE
        config.okText = basicConfig.getStringFromId(R.string.ensure)
        config.cancelText = basicConfig.getStringFromId(R.string.cancel)
        config.itemIds = selectResIds
        config.title = basicConfig.getStringFromId(titleRes)
        config.message = basicConfig.getStringFromId(R.string.userinfo_operate_reset_tip)
        val resetDialog = RoomResetBottomDialog()
        resetDialog.popupData = config
        resetDialog.resetListener = listener
        // Stored before show so a callback arriving while the dialog is up can find and dismiss
        // it.
        resetBottomDialog = resetDialog
        // Showing through childFragmentManager ties the reset dialog's lifecycle to this bottom
        // sheet.
        resetDialog.show(this.childFragmentManager, "CommonSelectPopupDialog")
    }
}
