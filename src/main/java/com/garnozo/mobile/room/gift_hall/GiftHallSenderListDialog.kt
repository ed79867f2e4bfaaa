/*
 * Bottom sheet showing a hall gift's progress and the senders helping a target user, plus a panel
 * with the viewer's own standing. initExtraViews fills the gift header from hallGift alone.
 * requestInitialData asks the presenter for sender data by gift and target uid. The presenter
 * answers through showSenderInfo, which fills the viewer's panel for the current stage and passes
 * the senders to the base list. In both places, progressStatus 1, 2 and 3 select the lighting,
 * star-collecting and ranked layouts.
 */
package com.garnozo.mobile.room.gift_hall

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.binding.LayoutGiftHallStarCollectDialogBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import gift.hall.GiftSenderCallback
import gift.hall.SenderClickListener
import gift.hall.SenderSelectClickListener
import image.ImageLoadUtils
import mvp.PresenterBinding

/**
 * 弹窗 礼物真身助力
 */
@PresenterBinding(
    GiftHallSenderListPresenter::class
)
class GiftHallSenderListDialog(val uid: String? = null, val hallGift: GiftHallMainInfo.HallGift = GiftHallMainInfo.HallGift()) :
    BaseMvpListStatusDialogFragment<GiftHallSenderListAdapter, GiftSenderCallback?, GiftHallSenderListPresenter>(),
    GiftSenderCallback {
    var binding: LayoutGiftHallStarCollectDialogBinding? = null
    var listState: (Int, Int) -> Unit = { _, _ -> }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.initView so it already exists during base setup;
        // initExtraViews returns early if it is still null.
        binding = LayoutGiftHallStarCollectDialogBinding.bind(view)
        super.initView(view, savedInstanceState)
        // The gift and listState do not go into arguments, so a list the system recreates closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_gift_hall_star_collect_dialog;
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelableDialog(): Boolean {
        return true;
    }

    override fun setWindowSize(window: Window?) {
        // A zero dim amount leaves the content behind undimmed, and full width with wrapped height
        // makes the sheet hug the bottom edge.
        window?.attributes?.dimAmount = 0f
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun createAdapter(): GiftHallSenderListAdapter {
        // The named tag is enabled in stages 2 and 3 only; stage 1 rows never show it, even at
        // rank 1.
        return GiftHallSenderListAdapter(hallGift.progressStatus > 1);
    }

    /**
     * With paging and pull-to-refresh both off, requestInitialData is the only load, and the one
     * result fills the whole list.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun requestInitialData() {
        // A null uid falls back to the current room's uid; showSenderInfo repeats this fallback,
        // so both methods resolve the same target.
        val targetUid = uid ?: AvRoomDataManager.get().roomInfo?.uid.toString()
        val giftId = hallGift.giftInfo?.giftId ?: 0
        mvpPresenter.loadSenderList(giftId, targetUid)
    }

    override fun showSenderInfo(info: GiftHallSenderInfo?) {
        val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
        val targetUid = uid ?: AvRoomDataManager.get().roomInfo?.uid.toString()
        //是自己不显示
        if (targetUid == currentUid.toString()) {
            binding?.btnCollect?.gone()
            binding?.includeMine?.root?.gone()
        }
        //房主or麦上显示 未开播或普通观众不显示
        if (!AvRoomDataManager.get().isOnMic(targetUid) && !AvRoomDataManager.get()
                .isRoomOwner(targetUid)
        ) {
            binding?.btnCollect?.gone()
            binding?.includeMine?.root?.gone()
        }
        binding?.includeMine?.apply {
            val mine = CoreManager.getCore(IUserCore::class.java).getCacheLoginUserInfo()
            ImageLoadUtils.loadUrl(ivAvatar, mine?.avatar)
            tvNickname.text = mine?.nick ?: ""
            val currentStar = hallGift.progressStatus;
            // There is no branch for other statuses, so those leave the panel texts and the button
            // listener at their layout defaults.
            when (currentStar) {
                1 -> {//点灯阶段
                    //左右一键点灯
                    btnOneKey.text = getString(R.string.gift_hall_one_key_light_up)
                    val leftNum = info?.lightDistance ?: hallGift.distance
                    // The server's lightDistance is shown. For example, lightDistance 3 and hall
                    // distance 5 give 3, and a null lightDistance uses the hall distance.
                    val leftNumTrue = leftNum
                    tvLeftTips.text = R.string.gift_hall_left_to_light_up.toStringRes(leftNumTrue)
                    tvLeftNum.text = R.string.gift_hall_send_continuely.toStringRes(leftNumTrue)
                    // The lighting stage passes the remaining count with mode 0, and the
                    // collecting stage below passes its count with mode 1.
                    btnOneKey.setOnClickListener(SenderSelectClickListener(this@GiftHallSenderListDialog,leftNumTrue,0))
                }
                2 -> {//集星
                    //左右一键送星
                    btnOneKey.text = getString(R.string.gift_hall_one_key_collect)
                    val leftNum = info?.topDistance ?: 0
                    tvLeftTips.text = R.string.gift_hall_left_to_named.toStringRes(leftNum)
                    if (leftNum <= 0){
                        tvLeftTips.gone()
                    }
                    val leftHelpNum = info?.collectStarTime ?: 0
                    val totalHelpNum = info?.gatheringStarTimeNum ?: 0
                    // The remaining count is total minus collected. For example,
                    // gatheringStarTimeNum 10 and collectStarTime 4 show a progress of 4/10 and 6
                    // still to send.
                    val leftNum2 = totalHelpNum - leftHelpNum
                    binding?.lpbProgress?.setProgressRatio(leftHelpNum,totalHelpNum)
                    binding?.tvNum?.text = ("$leftHelpNum/$totalHelpNum")
                    tvLeftNum.text = R.string.gift_hall_send_continuely.toStringRes(leftNum2)
                    btnOneKey.setOnClickListener(SenderSelectClickListener(this@GiftHallSenderListDialog,leftNum2,1))
                }
                // In the ranked stage the button shows the viewer's gift count as plain text with
                // no background, and the "send continuously" line is hidden.
                3->{//已入榜
                    //特判
                    //只显示剩余距离
                    val leftNum = info?.topDistance ?: 0
                    tvLeftTips.text = R.string.gift_hall_left_to_named.toStringRes(leftNum)
                    if (leftNum <= 0){
                        tvLeftTips.gone()
                    }
                    //只显示左右的礼物个数
                    val userHasGiftNum = info?.userGiftNum ?: 0
                    btnOneKey.text = userHasGiftNum.toString()
                    btnOneKey.background = null
                    //最后一行 只保留排名
                    tvLeftNum.gone()
                }
            }
            val rank = info?.selfRank ?: 0
            // A selfRank of zero or null counts as unranked and shows the not-in-rank text instead
            // of a number.
            tvRank.text = if (rank > 0) rank.toString() else getString(R.string.gift_hall_not_in_rank)
        }
        binding?.btnCollect?.apply {
            // Only stage 3 relabels the button, based on whether topDistance is still positive;
            // the other stages keep the text set in initExtraViews.
            if (hallGift.progressStatus == 3){
                val leftNum = info?.topDistance ?: 0
                text = if (leftNum <= 0) getString(R.string.gift_hall_go_send) else getString(R.string.gift_hall_go_send_named)
            }
            // The collect button uses mode 0 and the back arrow uses mode 1 with the same listener
            // type.
            setOnClickListener(SenderClickListener(this@GiftHallSenderListDialog,0))
        }
        val list = info?.senders ?: emptyList()
        // Null senders become an empty list, so the base list shows the empty-help message instead
        // of rows.
        handleListResult(getString(R.string.gift_hall_help_list_empty), -1, list);
    }

    override fun initExtraViews(view: View) {
        //返回
        val binding = binding ?: return
        //点击关闭
        binding.ivBack.setOnClickListener(SenderClickListener(this@GiftHallSenderListDialog,1))
        binding.tvGiftName.text = hallGift.giftInfo?.giftName
        //进度
        val status = hallGift.progressStatus
        binding.apply {
            val btnGo = btnCollect
            val lpbProgress = lpbProgress
            val tvNum = tvNum
            val tvTips = tvTips
            when (status) {
                1 -> {//阶段1：点亮礼物：“还差xx个点亮礼物”
                    // Progress is the lit count out of lightingNum. For example, lightingNum 10
                    // and distance 3 show 7/10, and the tip says 3 are still needed.
                    val currentStar = hallGift.lightingNum - hallGift.distance
                    val totalStar = hallGift.lightingNum
                    lpbProgress.setProgressRatio(currentStar,totalStar)
                    tvNum.text = ("$currentStar/$totalStar")
                    tvTips.text = R.string.gift_hall_send_can_light_on_gift.toStringRes(hallGift.distance)
                    btnGo.text = getString(R.string.gift_hall_go_send_light_one)
                }
                2 -> {//阶段2：集星：
                    // The tip formats the hall's star-time count, star count and star limit in
                    // that order.
                    tvTips.text = R.string.gift_hall_send_collect_star_limit.toStringRes(hallGift.gatheringStarTimeNum, hallGift.gatheringStarNum, hallGift.giftStarLimit)
                    btnGo.text = getString(R.string.gift_hall_go_send_collect_stars)
                }
                3 -> {//阶段3：已入榜
                    // The ranked stage hides the progress bar and counter; only the reached star
                    // count appears in the tip.
                    tvNum.setGone()
                    lpbProgress.setGone();
                    tvTips.text = R.string.gift_hall_collect_to_limit.toStringRes(hallGift.giftStarNum)
                }
            }
        }
    }

    /**
     * This body is empty, so a reload request triggers no new load.
     */
    override fun onReloadData() {
    }

}
