/*
 * Bottom dialog pairing a MagicIndicator tab strip with a CustomViewPager over the same tab list,
 * opening at the ITEM_POSITION argument. The tab list is built once, lazily, by
 * MultiMicroApplyTabsFactory and read as a List in both adapters; MultiMicroApplyPageFactory makes
 * the pages. Tab taps come back through selectPage because this dialog is the adapter's navigator,
 * while IndicatorBinder keeps the strip in step with pager swipes. The settings icon sends its
 * clicks to ViewClickDispatcher with code 7.
 */
package com.garnozo.mobile.room.avroom.dialog.apply

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import app.home.TabSelectionListener
import app.home.TextTabAdapter
import app.tabs.TabPagerAdapter
import app.ui.indicator.IndicatorBinder
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterMultiHolder
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import navigator.CommonNavigator
import viewpager.CustomViewPager
import kotlin.LazyThreadSafetyMode

class MultiMicroApplyMasterDialog : BaseCustomDialogFragment(), TabSelectionListener {

    var settingsView: AppCompatImageView? = null
    var magicIndicator: MagicIndicator? = null
    var viewPager: CustomViewPager? = null
    var tabAdapter: VideoRoomMasterMultiHolder? = null
    var initialPosition = 0
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the value must first be read on one thread;
     * every later read returns the same object.
     */
    val tabItems: Any? by lazy(LazyThreadSafetyMode.NONE, MultiMicroApplyTabsFactory(this, 22))

    override fun handleArguments(bundle: Bundle?) {
        // Defaults to 0 both when the key is missing and when no bundle is given.
        initialPosition = bundle?.getInt("ITEM_POSITION", 0) ?: 0
        bundle?.getInt("INVITE_MICRO_POSITION", -2)
    }

    override fun initViews(view: View?) {
        settingsView = view?.findViewById(R.id.iv_seats_settings)
        magicIndicator = view?.findViewById(R.id.magic_indicator)
        viewPager = view?.findViewById(R.id.viewpager)
    }

    override fun getLayoutResId() = R.layout.layout_dialog_multi_micro_apply

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isMicroApplyDialog(): Boolean = true

    override fun afterViewCreated() {
        settingsView?.setOnClickListener(ViewClickDispatcher(this, 7))
    }

    override fun applyWindowSize(window: Window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun selectPage(position: Int) {
        // Smooth-scrolls to the tapped tab; the indicator follows through the binding made in
        // initiate.
        viewPager?.setCurrentItem(position, true)
    }

    override fun initiate() {
        magicIndicator?.let {
            val navigator = CommonNavigator(context)
            val adapter = TextTabAdapter(navigator.context, tabItems as List<*>)
            adapter.navigator = this
            adapter.normalColorRes = R.color.white_alpha_50
            adapter.selectedColorRes = R.color.white
            adapter.indicatorColorRes = R.color.white
            adapter.normalTextSize = 20F
            adapter.lineWidthDp = 13F
            navigator.setAdapter(adapter)
            it.setNavigator(navigator)
        }
        viewPager?.let {
            it.setAdapter(TabPagerAdapter(childFragmentManager, tabItems as List<*>, MultiMicroApplyPageFactory(16)))
            it.setCurrentItem(initialPosition, true)
            // Keeping as many offscreen pages as there are tabs keeps every tab's page alive once
            // created; three tabs, for example, give a limit of three.
            it.setOffscreenPageLimit((tabItems as List<*>).size)
        }
        // Highlights the starting tab in the strip directly, because the pager item was set before
        // the indicator was bound to it.
        magicIndicator?.navigator?.let { (it as CommonNavigator).onPageSelected(initialPosition) }
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
    }

    override fun onDestroyView() {
        tabAdapter = null
        super.onDestroyView()
    }

}
