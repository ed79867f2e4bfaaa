/*
 * Shows a set of pages in a bottom dialog, with a text tab strip above a view pager of child
 * fragments. The tab titles are built lazily once and shared by the tab adapter and the pager
 * adapter, so both always have the same count. The tab adapter gets this dialog as its navigator,
 * the TabSelectionListener whose selectPage moves the pager. IndicatorBinder then ties the strip
 * to the pager. onDestroyView drops the host and stateHolder.
 */
package com.garnozo.mobile.room.dialog.pk

import android.view.ViewGroup
import com.pelridor.xchat_core.home.TabInfo
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import event.RoomEventHandler
import app.ui.indicator.IndicatorBinder
import kotlin.LazyThreadSafetyMode
import navigator.CommonNavigator
import app.tabs.TabPagerAdapter
import app.room.pk.PkInviteCallback
import app.home.TabSelectionListener
import app.home.TextTabAdapter
import viewpager.CustomViewPager

class PkPreparedStartFriendDialog : BaseCustomDialogFragment(), TabSelectionListener {

    var backButton: AppCompatImageView? = null
    var tabIndicator: MagicIndicator? = null
    var pager: CustomViewPager? = null

    var pkHost: PkInviteCallback? = null

    /**
     * Created together with the dialog and holds a reference to it; set to null in onDestroyView.
     */
    var stateHolder: PkDialogTargetHolder? = PkDialogTargetHolder(this)

    /**
     * NONE mode does no locking, so tabTitles must only be read from one thread. The first read of
     * value, in initiate, builds the list.
     */
    val tabTitles: Lazy<List<TabInfo>> = lazy(LazyThreadSafetyMode.NONE, PkFriendTabsFactory(this, 27))

    override fun getLayoutResId(): Int = R.layout.dialog_layout_pk_prepared_start_friend

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViews(view: View?) {
        this.backButton = view?.findViewById(R.id.iv_back)
        this.tabIndicator = view?.findViewById(R.id.magic_indicator)
        this.pager = view?.findViewById(R.id.viewpager)
    }

    override fun afterViewCreated() {
        this.backButton?.setOnClickListener(ViewClickDispatcher(this, 14))
    }

    override fun initiate() {
        this.tabIndicator?.let { indicator ->
            val navigator = CommonNavigator(this.context)
            val adapter = TextTabAdapter(navigator.getContext(), this.tabTitles.value)
            adapter.navigator = this
            adapter.normalColorRes = R.color.white_alpha_50
            adapter.indicatorColorRes = R.color.white
            adapter.selectedColorRes = R.color.white
            adapter.normalTextSize = 20.0f
            adapter.lineWidthDp = 13.0f
            navigator.setAdapter(adapter)
            indicator.setNavigator(navigator)
        }

        this.pager?.let { viewPager ->
            val fragmentManager = getChildFragmentManager()
            val titles = this.tabTitles.value
            // The pager adapter gets the child fragment manager, so page fragments are owned by
            // this dialog.
            val listener = RoomEventHandler(this, 2)
            viewPager.setAdapter(TabPagerAdapter(fragmentManager, titles, listener))
            // The offscreen limit equals the tab count, so every page fragment stays alive once
            // created. With three tabs, switching never rebuilds any of the three.
            viewPager.setOffscreenPageLimit(this.tabTitles.value.size)
        }

        // Called even if either view is null; both nullable values are passed as they are.
        IndicatorBinder.bindViewPager(this.tabIndicator, this.pager)
    }

    override fun selectPage(index: Int) {
        // Scrolls smoothly to the chosen tab's page.
        this.pager?.setCurrentItem(index, true)
    }

    override fun applyWindowSize(window: Window) {
        window.attributes.dimAmount = 0.0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun isMicroApplyDialog(): Boolean = true

    override fun onDestroyView() {
        this.stateHolder = null
        this.pkHost = null
        super.onDestroyView()
    }
}
