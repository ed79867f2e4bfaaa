/*
 * Shows a bottom-anchored, undimmed dialog with a horizontally paged strip of super gifts above a
 * list of senders for the selected gift. initExtraViews builds the strip, scrolls it to the
 * starting gift and fills the header. requestInitialData asks the presenter for the senders of the
 * current gift and target uid, and showSenderInfo sets up the one-key button by progress status
 * and hands the senders to the list. The mutable gift field is shared with
 * SuperGiftScrollListener, which swaps it when the strip settles and triggers a reload.
 */
package com.garnozo.mobile.room.gift_hall

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.gift_hall.GiftHallMainInfo.HallGift
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.binding.LayoutGiftHallSuperGiftDialogBinding
import gift.hall.GiftSenderCallback
import gift.hall.SuperGiftSenderClickListener
import gift.hall.SuperGiftSenderCountClickListener
import mvp.PresenterBinding

@PresenterBinding(GiftHallSenderListPresenter::class)
class GiftHallSuperGiftSenderListDialog(
    private val targetUid: String? = null,
    val superGiftList: ArrayList<HallGift> = arrayListOf(),
    var gift: HallGift? = null
) : BaseMvpListStatusDialogFragment<GiftHallSenderListAdapter, GiftSenderCallback, GiftHallSenderListPresenter>(),

    GiftSenderCallback {

    /**
     * Null until initView binds it, and every use goes through a safe call, so anything running
     * earlier does nothing.
     */
    var binding: LayoutGiftHallSuperGiftDialogBinding? = null

    private val superGiftAdapter by lazy { GiftHallSuperGiftAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Bound before calling super so binding is already non-null for any setup the base class
        // does in that call.
        binding = LayoutGiftHallSuperGiftDialogBinding.bind(view)
        super.initView(view, savedInstanceState)
        // The gifts and listSpacer do not go into arguments, so a strip the system recreates
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_gift_hall_super_gift_dialog
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun setWindowSize(window: Window) {
        window.attributes?.run {
            // A dim amount of zero keeps the content behind fully visible; the layout spans the
            // full width and wraps its height.
            dimAmount = 0F
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // The adapter flag is true only for status 2 or 3; a null gift counts as 0. It is read
        // once when the adapter is created and is not recomputed when the scroll listener swaps
        // gift.
        val status = gift?.progressStatus ?: 0
        return GiftHallSenderListAdapter(status > 1)
    }

    override fun onReloadData() {
    }

    override fun requestInitialData() {
        // Falls back to the room's uid when targetUid is null; if roomInfo is also null, toString
        // on the null uid yields the text "null".
        val uid = targetUid ?: AvRoomDataManager.get().roomInfo?.uid.toString()
        val giftId = gift?.giftInfo?.giftId ?: 0

        // The dialog is its own GiftSenderCallback, and showSenderInfo renders the reply.
        mvpPresenter.loadSenderList(giftId, uid)
    }

    override fun showSenderInfo(info: GiftHallSenderInfo?) {
        val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
        val uid = targetUid ?: AvRoomDataManager.get().roomInfo?.uid.toString()
        val binding = binding
        // The button is hidden when viewing one's own uid or a uid neither on mic nor room owner;
        // nothing here shows it again, so it stays gone across reloads.
        if (uid == currentUid.toString()) {
            binding?.btnOneKey?.gone()
        }
        if (!AvRoomDataManager.get().isOnMic(uid) &&
            !AvRoomDataManager.get().isRoomOwner(uid)
        ) {
            binding?.btnOneKey?.gone()
        }
        if (binding != null) {
            // 1: light up, 2: collect stars, 3: send gift
            when (gift?.progressStatus ?: 0) {
                1 -> {
                    binding.btnOneKey.setText(getString(R.string.gift_hall_one_key_light_up))
                    // Prefers lightDistance from the reply and falls back to the gift's distance,
                    // e.g. a null info and a gift distance of 5 pass a count of 5 with mode 0.
                    val distance = info?.lightDistance
                    val value = if (info == null || distance == null) {
                        gift?.distance ?: 0
                    } else {
                        distance
                    }
                    binding.btnOneKey.setOnClickListener(
                        SuperGiftSenderCountClickListener(this, value, 0)
                    )
                }
                2 -> {
                    binding.btnOneKey.setText(getString(R.string.gift_hall_go_send_collect_stars))
                    // Reply values win over the gift's, e.g. progress 3 and max 10 draw the bar at
                    // 3/10, set the label to "3/10" and pass a remaining count of 7 with mode 1.
                    val progress = if (info == null) {
                        gift?.collectStarTime ?: 0
                    } else {
                        info.collectStarTime
                    }
                    val max = if (info == null) {
                        gift?.gatheringStarTimeNum ?: 0
                    } else {
                        info.gatheringStarTimeNum
                    }

                    val distance = max - progress
                    binding.progressBar.setProgressRatio(progress, max)
                    val progressStr = "$progress/$max"
                    binding.numText.text = progressStr
                    binding.btnOneKey.setOnClickListener(
                        SuperGiftSenderCountClickListener(this, distance, 1)
                    )
                }
                3 -> {
                    // A missing or non-positive topDistance gives the plain label, and a positive
                    // one gives the named label; both use mode 1, while the back button uses mode
                    // 0.
                    var max = info?.topDistance ?: 0

                    if (max <= 0) {
                        binding.btnOneKey.setText(getString(R.string.gift_hall_go_send))
                    } else {
                        binding.btnOneKey.text = getString(R.string.gift_hall_go_send_named)
                    }
                    binding.btnOneKey.setOnClickListener(
                        SuperGiftSenderClickListener(
                            this, 1
                        )
                    )
                }
            }
        }
        // A null reply becomes an empty list, so the empty-list text is what shows.
        val data = info?.senders ?: listOf()
        handleListResult(getString(R.string.gift_hall_help_list_empty), -1, data)
    }

    var listSpacer: (Int, Int) -> Unit = { _, _ -> }

    /**
     * Status 1 draws progress from the gift itself, e.g. lightingNum 10 and distance 4 give 6/10.
     * Status 2 only shows the views, since showSenderInfo fills them; any other status leaves
     * visibility unchanged.
     */
    fun updateGiftView(g: HallGift) {
        binding?.run {
            giftNameText.text = g.giftInfo?.giftName
            val process = g.progressStatus

            val bar = progressBar
            val label = numText
            when (process) {
                2 -> {
                    label.visible()
                    bar.visible()
                }
                3 -> {
                    label.gone()
                    bar.gone()
                }
                1 -> {
                    label.visible()
                    bar.visible()
                    val value = g.lightingNum - g.distance
                    val max = g.lightingNum
                    bar.setProgressRatio(value, max)
                    label.text = "$value/$max"
                }
            }
        }
    }

    override fun initExtraViews(view: View) {
        binding?.run {
            val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            giftList.layoutManager = manager
            giftList.adapter = superGiftAdapter
            superGiftAdapter.setNewData(superGiftList as List<Any?>)
            (giftList.itemAnimator as? DefaultItemAnimator)?.run {
                supportsChangeAnimations = false
            }
            // The snap helper settles the strip on one item at a time, which the scroll listener
            // needs so that the first visible position is the selected gift.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(giftList)
            giftList.addOnScrollListener(scrollListener2)

            // indexOf compares by equals and gives -1 when the gift is not in the list. The scroll
            // is posted so it runs after the list has been laid out.
            val index = superGiftList.indexOf(gift)
            if (index != -1) {
                giftList.post { giftList.scrollToPosition(index) }
            }
            // With three gifts and index 2, the left arrow shows and the right arrow hides.
            leftArrowIcon.isVisible = index != 0
            rightArrowIcon.isVisible = index != (superGiftList.size - 1)
        }
        gift?.run {
            updateGiftView(this)
        }
        binding?.run {
            val click = SuperGiftSenderClickListener(this@GiftHallSuperGiftSenderListDialog, 0)
            backButton.setOnClickListener(click)
            leftArrowIcon.setOnClickListener {
                val layoutManager = giftList.layoutManager as? LinearLayoutManager ?: return@setOnClickListener
                val index = layoutManager.findFirstVisibleItemPosition()
                // The left arrow never scrolls below 0. The right arrow has no bound check and
                // leans on being hidden at the last item.
                if (index > 0) {
                    giftList.smoothScrollToPosition(index - 1)
                }
            }
            rightArrowIcon.setOnClickListener {
                val layoutManager = giftList.layoutManager as? LinearLayoutManager ?: return@setOnClickListener
                val index = layoutManager.findFirstVisibleItemPosition()
                giftList.smoothScrollToPosition(index + 1)
            }
        }

    }

    /**
     * The property initializer runs at construction, so the listener already exists when
     * initExtraViews attaches it.
     */
    private val scrollListener2 = SuperGiftScrollListener(this)
}
