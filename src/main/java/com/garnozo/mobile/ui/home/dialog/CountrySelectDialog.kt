/*
 * Shows a popup where the user picks a country. Continents read from DemoCache become icon tabs in
 * a MagicIndicator, and each tab's page in the ViewPager is a prebuilt three-column RecyclerView
 * of that continent's countries. MagicIndicatorBinder keeps the tabs and the pager in step, and
 * tab clicks also set the pager page directly. The last chosen country name, stored per scene key,
 * is loaded before the grids are built and drives the highlight in CountryAdapter. A click
 * replaces that name, saves it back, notifies the listener and calls g().
 */
package com.garnozo.mobile.ui.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import app.indicator.MagicIndicatorBinder
import app.navigator.TabNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.IconTabAdapter
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import com.qualerix.androidx.widget.DimensionUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.TabInfo
import kotlin.LazyThreadSafetyMode
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.e_2

class CountrySelectDialog(context: Context, key: String) : BasePopupWindow(context), IconTabAdapter.OnItemClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * One tab per continent, in the same order as recyclerViews; its size is the pager's page
     * count, so the two lists must grow together.
     */
    private val tabItems: MutableList<TabInfo> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<TabInfo>(0) }

    private val countryAdapter: CountryPagerAdapter by lazy(LazyThreadSafetyMode.NONE) { CountryPagerAdapter(this) }
    /**
     * Page views built up front by populateContinents and indexed like tabItems; stays empty when
     * there are no continents, which matches an empty tabItems.
     */
    private var recyclerViews: Array<RecyclerView?> = arrayOfNulls(0)

    /**
     * Name of the highlighted country, compared by countryName in CountryAdapter; any country in
     * any continent that has the same name is highlighted too.
     */
    private var selectedCountry: String = ""

    lateinit var viewpager: ViewPager
    lateinit var magicIndicator: MagicIndicator

    private var countrySelectListener: ((countryInfo: CountryInfo) -> Unit)? = null
    /**
     * Key under which DemoCache saves and reads the last selection, so each scene keeps its own
     * choice.
     */
    private val sceneKey: String = key

    init {
        c0(false)
        X(ContextCompat.getColor(context, R.color.black_transparent_50))
        T(true)
        U(Gravity.TOP)
        a0(f(R.layout.dialog_layout_country_select))
    }

    override fun B(): Animation {
        return AnimationHelper.asAnimation()
            .c(e_2.w.e(300L))
            .toShow()
    }

    override fun P(contentView: View) {
        super.P(contentView)
        viewpager = contentView.findViewById(R.id.viewpager)
        magicIndicator = contentView.findViewById(R.id.magic_indicator)
        // Must run after viewpager and magicIndicator are assigned just above, because
        // populateContinents configures both.
        populateContinents()
    }

    /**
     * 切换大洲Tab
     */
    override fun onItemClicked(position: Int) {
        viewpager.currentItem = position
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Every CountryAdapter built in populateContinents holds CountryInfo items, so the clicked
        // item can be cast to CountryInfo.
        val country = adapter?.getItem(position) as CountryInfo
        selectedCountry = country.countryName
        // Rebinds every row of this page so the previous highlight is cleared and the new one
        // drawn; other continents' pages are not notified here.
        adapter.notifyItemRangeChanged(0, adapter.data.size)
        // Saved before the listener runs, so a listener that reads DemoCache sees the new choice.
        DemoCache.saveLastSelectCountry(sceneKey, country.countryName)
        countrySelectListener?.invoke(country)
        g()
    }

    override fun x(): Animation {
        return AnimationHelper.asAnimation()
            .c(e_2.A.e(300L))
            .toShow()
    }

    fun setCountrySelectListener(countrySelectListener: ((countryInfo: CountryInfo) -> Unit)?) {
        this.countrySelectListener = countrySelectListener
    }

    private fun populateContinents() {
        val continentList = DemoCache.readContinentList()
        // With no continent data, the tabs, pages and pager adapter are never set, and both views
        // stay empty.
        if (continentList == null || continentList.isEmpty()) {
            return
        }
        // Read before any grid is built, so the first bind already shows the saved highlight.
        selectedCountry = DemoCache.getLastSelectCountry(sceneKey)

        recyclerViews = arrayOfNulls(continentList.size)
        continentList.forEachIndexed { index, info ->
            tabItems += TabInfo(index, info.getContinentNameStr(context), getContinentIconRes(info.continentName), 0)

            // Countries whose name equals the continent name are updated from the continent info
            // before the adapter takes the list.
            info.countryList.forEach {
                if (it.countryName == info.continentName) {
                    it.update(info)
                }
            }
            recyclerViews[index] = RecyclerView(context).apply {
                // Three columns, so a continent with 7 countries fills three rows: 3, 3 and 1.
                layoutManager = GridLayoutManager(this@CountrySelectDialog.context, 3)
                adapter = CountryAdapter(this@CountrySelectDialog.context, info.countryList).apply {
                    onItemClickListener = this@CountrySelectDialog
                }
                // Spacing of 14dp and 11dp, converted to pixels for this context.
                addItemDecoration(SpacingDecoration(DimensionUtils.dpToPx(this@CountrySelectDialog.context, 14f), DimensionUtils.dpToPx(this@CountrySelectDialog.context, 11f), true))
            }
        }

        magicIndicator.apply {
            val commonNavigator = TabNavigator(this@CountrySelectDialog.context)
            val adapter = IconTabAdapter(commonNavigator.context, tabItems).apply {
                onItemClickListener = this@CountrySelectDialog
                normalColorRes = R.color.color_999999
                selectedColorRes = R.color.color_333333
                titlePadding = 16F
                lineWidthDp = 0f
                moveScale = 1.0f
            }
            commonNavigator.setAdapter(adapter)
            setNavigator(commonNavigator)
        }

        viewpager.adapter = countryAdapter
        // Links the indicator to the pager once both have their adapters set.
        MagicIndicatorBinder.bindToViewPager(magicIndicator, viewpager)
    }

    /**
     * 获取大洲icon
     */
    private fun getContinentIconRes(name: String): Int {
        // Matches the raw continentName, not the localized tab title; for example, "Americas" and
        // "Europe" share ic_country_om, and any unlisted name falls back to ic_country_yz.
        return when (name) {
            "Middle East" -> R.mipmap.ic_country_zd
            "Europe", "Europe & Americas", "Americas" -> R.mipmap.ic_country_om
            "Oceania" -> R.mipmap.ic_country_dyz
            "Africa" -> R.mipmap.ic_country_fz
            else -> R.mipmap.ic_country_yz
        }
    }

    private class CountryPagerAdapter(private val dialog: CountrySelectDialog) : PagerAdapter() {
        override fun getCount(): Int {
            return dialog.tabItems.size
        }

        /**
         * Reuses the prebuilt RecyclerView for this position instead of inflating a new one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(dialog.recyclerViews[position])
            // Returns the same view object that was added, so isViewFromObject can match the page
            // by equality.
            return dialog.recyclerViews[position]!!
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the page; the view stays in recyclerViews and is added again when the
            // pager returns to it.
            container.removeView(`object` as View)
        }
    }

    /**
     * Inner class, so convert can read the dialog's selectedCountry.
     */
    inner class CountryAdapter(context: Context, data: List<CountryInfo>) : BaseQuickAdapter<CountryInfo, BaseViewHolder>(
        R.layout.item_layout_select_country, data
    ) {

        init {
            mContext = context
        }

        override fun convert(helper: BaseViewHolder, item: CountryInfo) {
            val tvCountry = helper.getView<TextView>(R.id.tv_country)
            helper.setText(R.id.tv_country, item.getCountryNameStr(this@CountrySelectDialog.context))
            helper.setGone(R.id.iv_country, !item.countryIcon.isNullOrEmpty())
            // Text is centered when there is no icon, and start-aligned beside the icon otherwise.
            if (item.countryIcon.isNullOrEmpty()) {
                tvCountry.gravity = Gravity.CENTER
            } else {
                tvCountry.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            // The selected country gets both a different text color and the selected item state.
            tvCountry.setTextColor(ContextCompat.getColor(mContext, if (item.countryName == selectedCountry) R.color.color_ff7e3dff else R.color.color_333333))
            helper.itemView.isSelected = item.countryName == selectedCountry

            val countryIv = helper.getView<ImageView>(R.id.iv_country)
            // Called even when countryIcon is null or empty.
            ImageLoadUtils.loadImage(countryIv, item.countryIcon, ImageLoadConfig.Style.DEFAULT)
        }
    }

    companion object
}
