/*
 * Shows a country picker in which each continent from DemoCache becomes a tab plus a ViewPager
 * page holding a three-column grid of its countries. j fills tabLists and recyclerViews in step by
 * continent index and binds them through CountryPagerAdapter and IndicatorBinder. A tap stores the
 * country as selectedCountry and in DemoCache under countryKey, passes it to selectionListener and
 * calls e(true).
 */
package app.compose.lambda

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.home.ImageTabAdapter
import app.home.UiActionTask
import app.home.ValueFactory
import app.ui.indicator.IndicatorBinder
import navigator.CommonNavigator
import app.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.dialog.CountrySelectDialog
import com.garnozo.mobile.ui.home.fragment.HomeCountryCallbacks
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.TabInfo
import com.obdarel.sdk.pri_mini.AppUtils
import kotlin.LazyThreadSafetyMode
import razerdp.basepopup.l_2
import razerdp.util.animation.c_2

/**
 * 选择国家的弹框
 */
class CountrySelectPopup(
    context: Context,
    val countryKey: String
) : l_2(context), BaseQuickAdapter.OnItemClickListener {
    var selectionListener: HomeCountryCallbacks? = null

    lateinit var viewPager: ViewPager

    lateinit var magicIndicator: MagicIndicator

    /**
     * This list is created on first read without locking, so it must be used from one thread, and
     * CountryPagerAdapter takes its size as the page count.
     */
    val tabLists: Lazy<MutableList<TabInfo>> =
        lazy(mode = LazyThreadSafetyMode.NONE, initializer = ValueFactory<MutableList<TabInfo>>(3))


    /**
     * The array is empty until j sizes it to the continent count, and it stays empty when j
     * returns early.
     */
    var recyclerViews: Array<RecyclerView?> = arrayOfNulls(0)

    /**
     * This value is seeded in j from the cached choice for countryKey and replaced on each tap,
     * and a tap on a country with a null name stores "".
     */
    var selectedCountry: String? = ""

    val pagerAdapter: Lazy<CountryPagerAdapter> =
        lazy(mode = LazyThreadSafetyMode.NONE, initializer = UiActionTask(this, 1))

    init {
        val cyPopup = c
        cyPopup.q = false
        val forResolveIds = ColorUtils.getColor(context, R.color.black_transparent_50)
        val animationBackground = ColorDrawable(forResolveIds)
        val cyPopup1 = c
        cyPopup1.A = animationBackground
        val cyPopup2 = c
        cyPopup2.q = true

        val baseConfig = c
        val baseConfigFlags = 2048
        baseConfig.j(baseConfigFlags, true)
        val base = c
        base.B = 48

        val contentView = d(R.layout.dialog_layout_country_select)

        k(contentView)
    }


    override fun g(): Animation {
        // Both animation methods wrap a c_2 entry with c set to 300L in a PopupAnimationSetBuilder(17, false)
        // and return its animation set, and they differ only in using t or s.
        val showBuilder = PopupAnimationSetBuilder(17, false)
        val showConfig = c_2.t
        showConfig.c = 300L
        showBuilder.addAnimationConfig(showConfig)
        return showBuilder.buildAnimationSet()
    }

    override fun h(): Animation {
        val dismissBuilder = PopupAnimationSetBuilder(17, false)
        val dismissConfig = c_2.s
        dismissConfig.c = 300L
        dismissBuilder.addAnimationConfig(dismissConfig)
        return dismissBuilder.buildAnimationSet()
    }

    override fun j(contentView: View) {
        viewPager = contentView.findViewById<ViewPager>(R.id.viewpager)
        magicIndicator = contentView.findViewById<MagicIndicator>(R.id.magic_indicator)


        val continentList = DemoCache.readContinentList()

        // With no cached continents, the pager gets no adapter and the indicator gets no
        // navigator, so nothing is bound.
        if (continentList.isNullOrEmpty()) {
            return
        }

        // 最后一次选中的国家
        selectedCountry = DemoCache.getLastSelectCountry(countryKey)

        recyclerViews = arrayOfNulls(continentList.size)

        // The index is shared by the tab, its RecyclerView slot and the pager position, so tab i
        // always shows the grid for continent i.
        continentList.forEachIndexed { index, parentCountryInfo ->
            tabLists.value.add(
                TabInfo(
                    index, parentCountryInfo.getContinentNameStr(d),
                    when (parentCountryInfo.continentName) {
                        "Americas", "Europe & Americas", "Europe" -> R.mipmap.ic_country_om
                        "Africa" -> R.mipmap.ic_country_fz
                        "Oceania" -> R.mipmap.ic_country_dyz
                        "Middle East" -> R.mipmap.ic_country_zd
                        else -> R.mipmap.ic_country_yz
                    },
                    0
                )
            )

            parentCountryInfo.countryList.forEach {
                // A country entry named exactly like its continent is updated from that
                // continent's CountryInfo.
                if (it.countryName == parentCountryInfo.continentName) {
                    it.update(parentCountryInfo)
                }
            }

            val recyclerView = RecyclerView(d)
            recyclerViews[index] = recyclerView
            recyclerView.layoutManager = GridLayoutManager(d, 3)
            val adapter =
                CountrySelectDialog.CountryAdapter(
                    this,
                    d,
                    parentCountryInfo.countryList
                )
            // Every page reports taps to this popup, so one onItemClick serves all continents.
            adapter.onItemClickListener = this
            recyclerView.adapter = adapter
            val spacing: Int
            val itemDecoration: RecyclerView.ItemDecoration
            spacing = AppUtils.dpToPx(d, 14f)
            itemDecoration = SpacingDecoration(
                spacing,
                AppUtils.dpToPx(d, 11f), true
            )
            recyclerView.addItemDecoration(itemDecoration)

        }

        val navigator = CommonNavigator(d).also {
            val adapter = ImageTabAdapter(it.context, tabLists.value)
            adapter.navigator = this
            adapter.normalColorRes = R.color.color_999999
            adapter.selectedColorRes = R.color.color_333333
            adapter.lineWidthDp = 0f
            adapter.minScale = 1.0f
            it.adapter = adapter
        }
        magicIndicator.navigator = navigator

        // Reading pagerAdapter.value builds the adapter here, after tabLists and recyclerViews are
        // complete, so getCount and instantiateItem see the full data.
        viewPager.adapter = pagerAdapter.value

        IndicatorBinder.bindViewPager(magicIndicator, viewPager)

    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val countryInfo = adapter.getItem(position) as CountryInfo
        selectedCountry = countryInfo.countryName ?: ""
        // This rebinds every item in the tapped page's adapter after selectedCountry changes,
        // because the previously selected cell may be anywhere in the list.
        adapter.notifyItemRangeChanged(0, adapter.data.size)
        // 缓存选择的国家
        DemoCache.saveLastSelectCountry(countryKey, countryInfo.countryName)
        selectionListener?.invoke(countryInfo)
        e(true)
    }

}
