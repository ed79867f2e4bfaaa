/*
 * Backpack screen: onCreate shows loading and asks SyviNexPresenter for the dress tab config, and
 * showDressTypes builds one BackpackTabBean tab and one SyviNexMallItemFragment page per
 * MallDressType, with this activity as each page's delegate. The pages report back through
 * SyviNexItemListener, which opens preview dialogs and marks the chosen item on its tab, while
 * showFollowingList fills every tab's state from a list of dress items.
 */
package com.garnozo.mobile.ui.me.shopping.activity

import android.os.Bundle
import app.mall.backpack.BackpackTabBean
import app.ui.callback.BackpackPagerSelectionListener
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter
import com.garnozo.mobile.ui.me.shopping.dialog.PreviewRoomUserInfoDialog
import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.garnozo.mobile.ui.me.shopping.fragment.SyviNexMallItemFragment
import com.pelridor.xchat_core.user.bean.DressItemBean
import app.binding.ActivityBackpackBinding
import app.syvinex.SyviNexItemListener
import mvp.PresenterBinding
import store.syvinex.DressItemMapper
import store.syvinex.UIStoreItemData
import app.tab.PagerFragmentAdapter

/**
 * 功能：道具中心（背包）
 */
@PresenterBinding(SyviNexPresenter::class)
class BackpackActivity : BaseStoreActivity(), SyviNexItemListener {

    /**
     * Set in onCreate; every override reads it, so none of them may run before onCreate inflates
     * the layout.
     */
    lateinit var _binding: ActivityBackpackBinding

    override fun showDressTypes(list: ArrayList<MallDressType>) {
        _binding.vpShop.addOnPageChangeListener(BackpackPagerSelectionListener(_binding.rvTab, 0))
        _binding.rvTab.onSelectClick = { _binding.vpShop.setCurrentItem(it, false) }
        val tabs = list.map { BackpackTabBean(it) }
        _binding.rvTab.setNewData(tabs)
        val tabFragments = list.map { type ->
            SyviNexMallItemFragment.newInstance(
                type,
                0
            ).apply { delegate = this@BackpackActivity }
        }
        val adapter = PagerFragmentAdapter(supportFragmentManager, tabFragments)
        _binding.vpShop.adapter = adapter
        // Keeping as many offscreen pages as there are tabs keeps every tab's fragment alive, so
        // each can still report to this delegate.
        _binding.vpShop.offscreenPageLimit = tabFragments.size
        mvpPresenter.getUserBackpackDressTabConfig()
    }

    override fun onItemChanged(type: Int, item: UIStoreItemData) {
        // Head wear and cars both open the product detail dialog, room cards open the room preview
        // dialog, and any other type is ignored.
        if (type == MallDressType.DRESS_HEAD_WEAR.type) {
            showDialogFragment(StoreProductDetailDialog(item))
            return
        }
        if (type == MallDressType.DRESS_CAR.type) {
            showDialogFragment(StoreProductDetailDialog(item))
            return
        }
        if (type == MallDressType.DRESS_ROOM_CARD.type) {
            showDialogFragment(PreviewRoomUserInfoDialog(item))
        }
    }

    override fun onItemSelected(item: UIStoreItemData?, selected: Boolean) {
        // A tab matches when its MallDressType's type equals the item's storeType; deselecting
        // clears that tab's state, and only that tab's row is redrawn.
        val tab: BackpackTabBean? = _binding.rvTab.getData().find { it.type?.type == item?.storeType }
        tab?.apply {
            if (selected) setState(item) else setState(null)
            val itemIndex = _binding.rvTab.tabAdapter.data.indexOf(tab)
            _binding.rvTab.tabAdapter.notifyItemChanged(itemIndex)
        }
    }

    override fun onItemAdded(type: Int, item: UIStoreItemData) {

    }

    override fun showFollowingList(list: MutableList<Any?>?) {
        list?.filterIsInstance<DressItemBean>()?.map { DressItemMapper.toStoreItem(it) }?.also { users ->
            val result = _binding.rvTab.getData().toMutableList()
            // toMutableList copies the list but not the tabs, so setState changes the shown tab
            // objects; a tab with no matching item gets null, e.g. a list holding only a car
            // leaves the head wear tab cleared.
            result.forEach { tab -> tab.setState(users.firstOrNull { it.storeType == tab.type?.type }) }
            _binding.rvTab.setNewData(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBackpackBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        back(_binding.toolbar)
        showLoading()
        mvpPresenter.getUserDressDressTabConfig()
    }
}
