/*
 * Dress-up mall screen: onCreate shows the cached login user's avatar and head wear, wires the
 * toolbar buttons and asks SyviNexPresenter for the tab config. showRecommendList keeps the shown
 * tabs that have a known MallDressType and passes them to showDressTypes, which builds one
 * SyviNexMallItemFragment page per type with this activity as delegate. The pages report picks
 * through SyviNexItemListener: head wear is previewed on headWearView, while cars and room cards
 * open dialogs.
 */
package com.garnozo.mobile.ui.me.shopping.activity

import android.os.Bundle
import app.ui.callback.MallPagerSelectionListener
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter
import com.garnozo.mobile.ui.me.shopping.dialog.PreviewRoomUserInfoDialog
import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.garnozo.mobile.ui.me.shopping.fragment.SyviNexMallItemFragment
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.DressTabBean
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.binding.SyviNexMallBinding
import app.syvinex.SyviNexItemListener
import image.ImageLoadUtils
import image.ImageStyle
import mvp.PresenterBinding
import app.shop.syvinex.SyviNexMallClickListener
import store.syvinex.UIStoreItemData
import app.tab.PagerFragmentAdapter

/**
 * 功能：装扮商城
 *
 */
@PresenterBinding(SyviNexPresenter::class)
class SyviNexMallActivity : BaseStoreActivity(), SyviNexItemListener {

    companion object {
        const val DEFAULT_TAB = 0
    }

    lateinit var _binding: SyviNexMallBinding

    override fun showDressTypes(list: ArrayList<MallDressType>) {
        _binding.vpShop.addOnPageChangeListener(MallPagerSelectionListener(_binding.tabView, 1))
        _binding.tabView.onSelectClick = { _binding.vpShop.setCurrentItem(it, false) }
        _binding.tabView.setNewData(list)
        val tabFragments = list.map { type ->
            SyviNexMallItemFragment.newInstance(
                type,
                1
            ).apply { delegate = this@SyviNexMallActivity }
        }
        val adapter = PagerFragmentAdapter(supportFragmentManager, tabFragments)
        _binding.vpShop.adapter = adapter
        // One offscreen page per tab keeps every fragment alive, so each can still report picks to
        // this delegate.
        _binding.vpShop.offscreenPageLimit = tabFragments.size
        mvpPresenter.getUserBackpackDressTabConfig()
    }

    override fun showRecommendList(list: MutableList<DressTabBean?>?) {
        // A null or empty list leaves the tabs unbuilt; tabs with isShow false are dropped, and
        // any typeInt for which fromType returns null is skipped.
        if (!list.isNullOrEmpty()) {
            val tabs = list.filterIsInstance<DressTabBean>().filter { it.isShow() }
            val types = tabs.mapNotNull { MallDressType.fromType(it.getTypeInt()) }
            showDressTypes(ArrayList(types))
        }
    }

    override fun onItemChanged(type: Int, item: UIStoreItemData) {
        if (type == MallDressType.DRESS_HEAD_WEAR.type) {
            // The SVGA url wins when non-empty, then the image url, then an empty string; e.g. an
            // empty svgaUrl with an imageUrl set gives the image url, with the SVGA flag false.
            val url = item.svgaUrl.takeUnless { it.isNullOrEmpty() } ?: item.imageUrl ?: ""
            _binding.headWearView.setHeadWear(
                HeadWearUIModel.build(url, item.svgaUrl.isNullOrEmpty().not()),
                null
            )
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

    }

    override fun onItemAdded(type: Int, item: UIStoreItemData) {
        // Adding a car does nothing here, while other types reuse onItemChanged, so an added head
        // wear is previewed in place and a room card opens its preview dialog.
        if (type == MallDressType.DRESS_CAR.type) {
            return
        }
        onItemChanged(type, item)
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo?) {
        // Info for any other uid is ignored, so only the current user's avatar and head wear are
        // redrawn.
        info?.takeIf { it.uid == mvpPresenter.currentUserId }?.also {
            ImageLoadUtils.loadUrlInto(_binding.ivAvatar, it.avatar, ImageStyle.AvatarSmall)
            _binding.headWearView.setHeadWear(HeadWearUIModel.init(it), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = SyviNexMallBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // The cached login user fills the avatar and head wear at once, before any
        // onRequestUserInfo event arrives; if the cache is null they stay unset until then.
        CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.also {
            ImageLoadUtils.loadUrlInto(_binding.ivAvatar, it.avatar, ImageStyle.AvatarSmall)
            _binding.headWearView.setHeadWear(HeadWearUIModel.init(it), null)
        }
        _binding.toolbar.setOnRightBtnClickListener(
            SyviNexMallClickListener(
                this,
                0
            )
        )
        _binding.rightIcon.setOnClickListener(
            SyviNexMallClickListener(
                this,
                1
            )
        )
        back(_binding.toolbar)
        showLoading()
        mvpPresenter.getUserDressDressTabConfig()
    }
}
