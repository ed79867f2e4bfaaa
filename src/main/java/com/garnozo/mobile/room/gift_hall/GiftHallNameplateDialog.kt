/*
 * Bottom-anchored dialog that lists nameplates for a given room owner, or for the current room
 * when no owner id is passed, and shows star progress for the first starred nameplate.
 * requestInitialData asks GiftHallNameplatePresenter for the list. The presenter's callback calls
 * showNameplateInfo, which builds one grid list (starred entries, then one inserted entry, then
 * the remaining nameplates), passes it to onDataLoaded and refreshes the progress header. Views are
 * reached only through _binding, so nothing is updated while it is unset.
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
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.manager.AvRoomDataManager
import app.binding.NameplateDialogBinding
import gift.hall.DismissClickListener
import gift.hall.GiftHallTitleItem
import gift.hall.GiftSelectCallback
import gift.hall.NameplateSpanSizeLookup
import gift.hall.RulesClickListener
import image.DefaultImageSize
import image.ImageLoadUtils
import mvp.PresenterBinding

/**
 * 礼物大厅 - 珍藏套餐
 */
@PresenterBinding(GiftHallNameplatePresenter::class)
class GiftHallNameplateDialog(
    ownerId: String? = null // 没值是自己点击查看的
) : BaseMvpListStatusDialogFragment<GiftHallNameplateAdapter, GiftSelectCallback, GiftHallNameplatePresenter>(),
    GiftSelectCallback {

    init {
        arguments = bundleOf("roomOwnerId" to ownerId)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates shows the same owner.
     */
    private val roomOwnerId: String? get() = arguments?.getString("roomOwnerId")

    /**
     * True only when no owner id was passed; it decides the adapter mode and the title text.
     */
    private val isSelf: Boolean by lazy { roomOwnerId == null }

    private var _binding: NameplateDialogBinding? = null

    /**
     * One options object reused for every progress image load.
     */
    private val pictureOptions: DefaultImageSize = DefaultImageSize(0, 160, 160, null)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // _binding is assigned before the base setup runs; initExtraViews and showStarProgress
        // return without doing anything while it is null.
        _binding = NameplateDialogBinding.bind(view)
        super.initView(view, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_gift_hall_nameplate_dialog
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun setWindowSize(window: Window) {
        // No background dimming; the window spans the full width and wraps its content height, and
        // getWindowGravity anchors it at the bottom.
        window.attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createAdapter() = GiftHallNameplateAdapter(isSelf).apply {
        setOnItemClickListener(NameplateItemClickListener(this@GiftHallNameplateDialog, 12))
        setOnItemChildClickListener(NameplateRewardClickHandler(this@GiftHallNameplateDialog, 2))
    }

    /**
     * Paging and pull-to-refresh are both off, so the list is filled once through
     * requestInitialData.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun requestInitialData() {
        val roomOwnerId = roomOwnerId
        if (roomOwnerId != null) {
            mvpPresenter.getGiftHallNameplateList(roomOwnerId)
        } else {
            // Without an owner id, the request targets the uid of the room currently held by
            // AvRoomDataManager.
            mvpPresenter.getGiftHallNameplateList((AvRoomDataManager.get().roomInfo?.uid).toString())
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Three columns; NameplateSpanSizeLookup, built with this dialog, decides how many columns
        // each item takes.
        return GridLayoutManager(context, 3).apply {
            spanSizeLookup = NameplateSpanSizeLookup(this@GiftHallNameplateDialog)
        }
    }

    override fun initExtraViews(view: View) {
        val binding = _binding ?: return
        // 规则
        binding.ivRules.setOnClickListener(RulesClickListener(binding.ivRules, this))

        // 返回礼物大厅
        binding.ivBack.setOnClickListener(DismissClickListener(binding.ivBack, this))

        // 头部文字
        val headRes = if (isSelf) {
            R.string.gift_hall_my_nameplate
        } else {
            R.string.gift_hall_them_nameplate
        }
        binding.tvTitle.text = headRes.toStringRes()
    }

    fun showNameplateInfo(info: GiftHallNameplateInfo?) {
        val nameplateList = mutableListOf<MultiItemEntity>()
        // 已获得列表
        val starNameplates = info?.starNameplates ?: mutableListOf()
        // Every starred entry is marked with type 1 on the response objects themselves; the
        // progress check below relies on this mark.
        starNameplates.forEach { it.type = 1 }
        val addNameplates = GiftHallTitleItem("1", getString(R.string.gift_hall_light_up_nameplate))
        // 未点亮列表
        val lightNameplates = info?.lightNameplates ?: mutableListOf()
        // The order is fixed: starred entries, then the inserted entry, then the unlit list. With
        // a null info, only the inserted entry appears.
        nameplateList.addAll(starNameplates)
        nameplateList.add(addNameplates)
        nameplateList.addAll(lightNameplates)
        onDataLoaded(nameplateList)
        // 进度刷新
        var firstNameplate: MultiItemEntity? = starNameplates.getOrNull(0)
        // With no starred entries, the fallback is the inserted entry at index 0, which is not a
        // Nameplate. The cast below then gives null, and the progress header keeps its previous
        // contents.
        if (firstNameplate == null) {
            firstNameplate = nameplateList.getOrNull(0)
        }
        (firstNameplate as? GiftHallNameplateInfo.Nameplate)?.let {
            if (it.type == 1) {
                // 显示进度
                showStarProgress(it)
            }
        }
    }

    /**
     * A tapped starred nameplate: its star progress replaces the header's.
     */
    fun selectNameplate(nameplate: GiftHallNameplateInfo.Nameplate) {
        showStarProgress(nameplate)
    }

    fun showStarProgress(star: GiftHallNameplateInfo.Nameplate?) {
        val binding = _binding ?: return
        // nameplateProgress is nullable, so nothing is updated when that part of the layout is
        // absent.
        binding.nameplateProgress?.apply {
            // Missing values fall back to 0 stars out of 1. For userStarNum 3 and num 5, the text
            // is formatted with (3, 5) and the bar is set to 3 of 5.
            val progress = star?.userStarNum ?: 0
            val total = star?.num ?: 1
            progressText.text = R.string.gift_hall_nameplate_progress.toStringRes(progress, total)
            progressBar.setProgressRatio(progress, total)
            ImageLoadUtils.loadUrlInto(nameplateImage, star?.picture, pictureOptions)
        }
    }

}
