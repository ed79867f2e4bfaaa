/*
 * A horizontal bar of four TabItemView tabs, indexed 0 to 3 in the order audio, home, discover,
 * me. Clicks map a view id to an index and go through selectTab, which updates every tab and
 * notifies the listener. setConfig pushes theme icons and animation URLs to all four tabs, or
 * resets them when the config is null.
 */
package com.garnozo.mobile.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.ThemeConfigBean

class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0), View.OnClickListener {
    private var tabClickListener: OnTabClickListener? = null

    private val audioTab: TabItemView?
    private val homeTab: TabItemView?
    private val discoverTab: TabItemView?
    private val meTab : TabItemView?

    private var selectedIndex = -1

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_widget_tab, this, true)
        audioTab = findViewById<TabItemView>(R.id.main_audio_tab).apply {
            setOnClickListener(this@TabView)
        }
        homeTab = findViewById<TabItemView>(R.id.main_home_tab).apply {
            setOnClickListener(this@TabView)
        }
        discoverTab = findViewById<TabItemView>(R.id.main_discover_tab).apply {
            setOnClickListener(this@TabView)
        }
        meTab = findViewById<TabItemView>(R.id.main_me_tab).apply {
            setOnClickListener(this@TabView)
        }

    }

    fun selectTab(index: Int,  animate: Boolean) {
        // Reselecting the current tab only notifies the listener, so its animation is not
        // restarted; an index outside 0..3 unselects all four tabs.
        if (selectedIndex == index) {
            tabClickListener?.onTabClick(index)
            return
        }
        audioTab?.updateSelection( index == 0, animate)
        homeTab?.updateSelection(index == 1, animate)
        discoverTab?.updateSelection(index == 2, animate)
        meTab?.updateSelection(index == 3, animate)
        tabClickListener?.onTabClick(index)
        selectedIndex = index
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // User clicks always request animation; ids other than the four tabs, or a null view,
            // are ignored.
            R.id.main_audio_tab-> selectTab(0,  true)
            R.id.main_home_tab -> selectTab(1,  true)
            R.id.main_discover_tab -> selectTab(2,  true)
            R.id.main_me_tab -> selectTab(3,  true)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is dropped on detach, so it must be set again if the view is re-attached.
        setOnTabClickListener(null)
        setBackgroundResource(0)
    }

    fun setConfig(config: ThemeConfigBean?) {
        if (null == config) {
            audioTab?.reset()
            homeTab?.reset()
            discoverTab?.reset()
            meTab?.reset()
        } else {
            // takeIf turns the animation URL into null when isButtonUseSvga is false; the tab then
            // keeps its attribute default only if no selected icon is given either.
            audioTab?.setTabData(config.bottomFollowIcon,config.bottomFollowClick, config.bottomFollowSvga.takeIf { config.isButtonUseSvga })
            homeTab?.setTabData(config.bottomHomepageIcon,config.bottomHomepageClick, config.bottomHomepageSvga.takeIf { config.isButtonUseSvga })
            discoverTab?.setTabData(config.bottomMessageIcon,config.bottomMessageClick, config.bottomMessageSvga.takeIf { config.isButtonUseSvga })
            meTab?.setTabData(config.bottomPersonIcon,config.bottomPersonClick, config.bottomPersonSvga.takeIf { config.isButtonUseSvga })

        }
    }


    fun setOnTabClickListener(listener: OnTabClickListener?) {
        this.tabClickListener = listener
    }

    /** Told the index of each tab chosen, also when the chosen tab is chosen again. */
    interface OnTabClickListener {
        fun onTabClick(index: Int)
    }

}
