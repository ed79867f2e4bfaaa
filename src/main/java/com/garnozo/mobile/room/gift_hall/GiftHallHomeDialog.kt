/*
 * Shows the gift hall as a bottom dialog. It is a four-column grid of headings and gift cards
 * drawn by GiftHallHomeAdapter. When the view is created, initView binds the layout and wires the
 * header buttons. requestInitialData asks the presenter for the hall of the chosen room.
 * bindMainInfo turns the response into header text and one flat list, marking super gifts and
 * keeping a copy of them for the super-gift strip a super card opens.
 */
package com.garnozo.mobile.room.gift_hall

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftHallMainDialogBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.manager.AvRoomDataManager
import gift.hall.GiftHallListener
import gift.hall.GiftHallTitleItem
import gift.hall.HallSpanSizeLookup
import mvp.PresenterBinding
import app.model.domain.RoomNavigator

@PresenterBinding(GiftHallPresenter::class)
class GiftHallHomeDialog(
    userId: String? = null,
    nick: String? = null,
)
    : BaseMvpListStatusDialogFragment<GiftHallHomeAdapter, GiftHallListener, GiftHallPresenter>(),
    GiftHallListener {

    init {
        arguments = bundleOf("roomId" to userId, "nickname" to nick)
    }

    /**
     * Both are kept in the arguments, so a hall the system recreates shows the same user.
     */
    private val roomId: String? get() = arguments?.getString("roomId")
    private val nickname: String? get() = arguments?.getString("nickname")

    /**
     * Stays null until initView runs, so header updates made earlier are dropped.
     */
    private var binding: GiftHallMainDialogBinding? = null
    /**
     * Holds the super gifts from the last bindMainInfo. A tapped super card passes this
     * list on. It is empty before any data arrives.
     */
    private var superGifts = arrayListOf<GiftHallMainInfo.HallGift>()
    /**
     * Not kept in the arguments: setting it marks them, so a hall the system recreates without it
     * closes in initView instead of dropping sends.
     */
    var onAction: (Int, Int) -> Unit = { _, _ -> }
        set(value) {
            field = value
            requireArguments().putBoolean("hasAction", true)
        }

    /**
     * Refresh and paging are off, so the hall loads in one request.
     */
    override fun isRefreshEnabled() = false

    override fun isLoadMoreEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.layout_gift_hall_main_dialog

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun isCancelableDialog(): Boolean = true

    override fun setWindowSize(window: Window) {
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window.attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        if (savedInstanceState != null && requireArguments().getBoolean("hasAction")) dismiss()

        binding = GiftHallMainDialogBinding.bind(view)
        binding?.tvCollected?.setOnClickListener {
            onNameplateClick()
        }
        binding?.tvStartRank?.setOnClickListener { onStartRankClick() }
        binding?.ivRules?.setOnClickListener { onRulesClick() }
    }

    override fun createAdapter() = GiftHallHomeAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position)
            if (entity !is GiftHallMainInfo.HallGift) return@setOnItemClickListener
            // Cards with status 3 ignore taps. Every other gift card asks to unlock its giftId.
            if (entity.progressStatus != 3) {
                onUnlockGiftClick(entity.giftInfo?.giftId ?: 0)
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The grid has four columns. HallSpanSizeLookup decides how many columns each row spans.
        return GridLayoutManager(context, 4).apply {
            spanSizeLookup = HallSpanSizeLookup(this@GiftHallHomeDialog)
        }
    }

    override fun requestInitialData() {
        // With no roomId given, the uid of the current room info is used.
        mvpPresenter.getGiftHallHome(roomId ?: AvRoomDataManager.get().roomInfo?.uid.toString())
    }

    /**
     * The collected-stars button: the nameplates of this hall's owner (the current room's when no
     * roomId was given).
     */
    private fun onNameplateClick() {
        GiftHallNameplateDialog(roomId).show(childFragmentManager, "GiftHallHomeNameplateDialog")
    }

    private fun onStartRankClick() {
        RoomNavigator.openWebPage(requireContext(), BaseWebUrl.GIFT_HALL_RANK)
    }

    private fun onRulesClick() {
        RoomNavigator.openWebPage(requireContext(), BaseWebUrl.GIFT_HALL_RULES)
    }

    /**
     * A gift card's senders: super gifts open the paged super-gift strip at that gift, the others
     * their own sender list. Sending from there closes the hall and passes (giftId, count) to
     * onAction.
     */
    private fun onUnlockGiftClick(giftId: Int) {
        val gift = adapter?.data?.firstOrNull {
            it is GiftHallMainInfo.HallGift && it.giftInfo?.giftId == giftId
        } as? GiftHallMainInfo.HallGift ?: return
        // Sender lists open when no roomId was given or when that user is on mic or owns the
        // room; otherwise the tap is ignored.
        if (roomId != null && !AvRoomDataManager.get().isOnMic(roomId) &&
            !AvRoomDataManager.get().isRoomOwner(roomId)
        ) return
        val targetUid = roomId ?: AvRoomDataManager.get().roomInfo?.uid.toString()
        val send: (Int, Int) -> Unit = { id, count ->
            dismiss()
            onAction(id, count)
        }
        if (gift.isSuperGift) {
            GiftHallSuperGiftSenderListDialog(targetUid, superGifts, gift).apply { listSpacer = send }
                .show(childFragmentManager, "GiftHallSuperGiftSenderListDialog")
        } else {
            GiftHallSenderListDialog(targetUid, gift).apply { listState = send }
                .show(childFragmentManager, "GiftHallSenderListDialog")
        }
    }

    fun bindMainInfo(info: GiftHallMainInfo?) {
        // A null info gives zero counts and a list with only the two headings.
        val totalStarNum = info?.totalStarNum ?: 0
        binding?.apply {
            tvCollected.text = R.string.gift_hall_stars_collected.toStringRes(totalStarNum)
            tvNick.text = nickname ?: AvRoomDataManager.get().roomInfo?.nick
        }
        val list = arrayListOf<MultiItemEntity>()
        //超级礼物标题
        list.add(GiftHallTitleItem("0", getString(R.string.gift_hall_super_gift)))
        //超级礼物列表
        val superItems = info?.hallSuperGifts.orEmpty()
        for (item in superItems) {
            // The adapter reads this flag to choose super styling, so it is set on each item
            // before the list is built.
            item.isSuperGift = true
        }
        list.addAll(superItems)
        // A new list, so later changes to superGifts do not touch the response's list.
        superGifts = arrayListOf<GiftHallMainInfo.HallGift>(*superItems.toTypedArray())
        //经典礼物标题
        val classicTotalNum = info?.classicGiftNum ?: 0
        val classicLightNum = info?.classicLightedNum ?: 0
        // The classic heading shows the lit count, then the total count.
        list.add(
            GiftHallTitleItem(
                "1",
                R.string.gift_hall_classic_gift.toStringRes(classicLightNum, classicTotalNum)
            )
        )
        //经典礼物列表
        list.addAll(info?.hallClassicGifts.orEmpty())
        //设置
        onDataLoaded(list)
    }

}
