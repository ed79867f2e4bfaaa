/*
 * Shows a full-screen preview of a home screen styled by a ThemeConfigBean. initiate fills a mock
 * layout in one pass: top background and icons, fixed home tabs, the country tab, skeleton
 * colours, and the bottom bar and start-room icon. Each themed step reads the config and falls
 * back to bundled drawables or a fixed colour when the config or a field is null or empty. The
 * window covers the whole screen with half dimming, and the root and card get their own click
 * listeners.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.binding.AppThemePreviewBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBindingDialogFragment
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.home.ThemeConfigBean
import app.home.HomeTabAdapter
import image.ImageOptions
import image.loadDrawable
import image.loadUrlInto
import navigator.CommonNavigator
import app.shopping.DebounceClickListener
import app.shopping.ThemePreviewDismissListener
import svga.BottomSvgaCallback

/**
 * themeConfig may be null. Every theme-dependent step checks it, so a null config still shows the
 * layout with default images.
 */
class AppThemePreviewDialog(val themeConfig: ThemeConfigBean?) : BaseBindingDialogFragment<AppThemePreviewBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): AppThemePreviewBinding {
        return AppThemePreviewBinding.bind(layoutInflater.inflate(R.layout.dialog_app_theme_preview, viewGroup, false))
    }

    override fun initiate() {
        themeConfig?.let {
            binding.autoSvgaSwitch.setMedia(
                it.topBackgroundSvga,
                it.topBackground,
                it.isBackgroundUseSvga
            )

            // A remote icon is loaded only for a non-empty URL. If that load fails, the error
            // drawable is shown; if the URL is empty, the layout's own image stays.
            if (it.topSearchIcon?.isNotEmpty() == true) {
                binding.userScanIcon.loadUrlInto(
                    it.topSearchIcon,
                    ImageOptions(error = R.mipmap.icon_home_search),
                )
            }
            if (it.topRankIcon?.isNotEmpty() == true) {
                binding.rankIcon.loadUrlInto(
                    it.topRankIcon,
                    ImageOptions(error = R.mipmap.icon_main_rank_btn),
                )
            }
        }
        // The preview always has exactly two home tabs, with ids 0 and 1, whatever the theme. The
        // theme only reaches their styling through the adapter.
        val tabNames = ArrayList<TabInfo>()
        tabNames.add(0, TabInfo(0, getString(R.string.main_attention)))
        tabNames.add(1, TabInfo(1, getString(R.string.party_room)))
        val commonNavigator = CommonNavigator(attachedContext)
        commonNavigator.adapter = HomeTabAdapter(
            requireContext(),
            tabNames,
            themeConfig
        )
        binding.homeIndicator.setNavigator(commonNavigator)
        // The country tab is filled only once, and only when the cached continent list has
        // entries. A null or empty cache leaves it unfilled.
        if (!binding.countryTab.initData) {
            val continentList = DemoCache.readContinentList()
            if (!continentList.isNullOrEmpty()) {
                binding.countryTab.previewThemeData = themeConfig
                binding.countryTab.loadCountries(
                    "VIDEO",
                    continentList
                )
            }
        }
        // The skeleton colour comes from the unselected-tab colour. If that value is missing or
        // does not parse, the fixed fallback colour is used. With no configJsonBean at all, the
        // skeletons keep their own colour.
        themeConfig?.configJsonBean?.let { configJsonBean ->
            val color = configJsonBean.getTabUnselBg()?.toColorIntOrNull()
                ?: Color.parseColor("#FFFFF3D8")
            binding.skeleton1.setSolidColor(color)
            binding.skeleton2.setSolidColor(color)
            binding.skeleton3.setSolidColor(color)
        }
        // The bottom background has a fixed order of precedence: the SVGA URL first, then the
        // static image URL, then the bundled tab background. For example, an empty
        // bottomBackgroundSvga with a set bottomBackground loads the image. A null config goes
        // straight to the bundled drawable.
        if (themeConfig != null) {
            binding.tabLayout.setConfig(themeConfig)
            binding.tabLayout.selectTab(0, true)
            if (themeConfig.bottomBackgroundSvga?.isNotEmpty() == true) {
                binding.tabBackground.f(
                    themeConfig.bottomBackgroundSvga,
                    callback = BottomSvgaCallback(2, this, themeConfig)
                )
            } else if (themeConfig.bottomBackground?.isNotEmpty() == true) {
                binding.tabBackground.loadUrlInto(
                    themeConfig.bottomBackground,
                    ImageOptions(error = R.mipmap.icon_main_tab_bg),
                )
            } else {
                binding.tabBackground.setImageResource(R.mipmap.icon_main_tab_bg)
            }
            if (themeConfig.bottomDebutIcon?.isNotEmpty() == true) {
                binding.startRoomIcon.loadDrawable(
                    themeConfig.bottomDebutIcon,
                    ImageOptions(error = R.mipmap.icon_main_start_room),
                )
            }
        } else {
            binding.tabBackground.setImageResource(R.mipmap.icon_main_tab_bg)
        }
        // A tap on the dimmed root closes the preview.
        binding.rootView.let { rootLayout ->
            rootLayout.setOnClickListener(
                ThemePreviewDismissListener(
                    rootLayout,
                    this,
                ),
            )
        }
        // The card has its own click listener. Because a clickable child consumes its taps,
        // touches on the card do not reach the root's listener.
        binding.cardView.setOnClickListener(DebounceClickListener(binding.cardView))
    }

    /**
     * Clearing the decor padding lets the preview reach the screen edges instead of sitting inside
     * the window inset.
     */
    override fun applyWindowSize(window: Window) {
        window.decorView?.setPadding(0, 0, 0, 0)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setDimAmount(0.5f)
    }

    override fun isMicroApplyDialog(): Boolean = true
}
