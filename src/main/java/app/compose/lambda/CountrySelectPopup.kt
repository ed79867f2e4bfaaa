/*
 * Shows a country picker in which each continent from DemoCache becomes a tab plus a ViewPager
 * page holding a three-column grid of its countries. onViewCreated fills tabLists and recyclerViews in step by
 * continent index and binds them through CountryPagerAdapter and IndicatorBinder. A tap stores the
 * country as selectedCountry and in DemoCache under countryKey, passes it to selectionListener and
 * calls dismiss(true).
 */
package app.compose.lambda

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.home.ImageTabAdapter
import app.ui.indicator.IndicatorBinder
import navigator.CommonNavigator
import app.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.TabInfo
import image.ImageLoadUtils
import kotlin.LazyThreadSafetyMode
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.TranslationConfig

/**
 * 选择国家的弹框
 */
class CountrySelectPopup(
    context: Context,
    val countryKey: String
) : BasePopupWindow(context), BaseQuickAdapter.OnItemClickListener {
    var selectionListener: ((CountryInfo) -> Any?)? = null

    lateinit var viewPager: ViewPager

    lateinit var magicIndicator: MagicIndicator

    /**
     * This list is created on first read without locking, so it must be used from one thread, and
     * CountryPagerAdapter takes its size as the page count.
     */
    val tabLists: Lazy<MutableList<TabInfo>> =
        lazy(mode = LazyThreadSafetyMode.NONE, initializer = CountryTabListFactory(3))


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
        lazy(mode = LazyThreadSafetyMode.NONE, initializer = CountryPagerAdapterFactory(this, 1))

    init {
        // The library helper's two switches (q, flag 2048) have no counterpart in the
        // BasePopupWindow stand-in; the dim background and the top gravity (48) do.
        val forResolveIds = ColorUtils.getColor(context, R.color.black_transparent_50)
        val animationBackground = ColorDrawable(forResolveIds)
        setBackground(animationBackground)
        setPopupGravity(Gravity.TOP)

        val contentView = inflateLayout(R.layout.dialog_layout_country_select)

        setContentView(contentView)
    }


    override fun onCreateShowAnimation(): Animation {
        // Both animation methods wrap a slide from/to the top with duration 300L in a PopupAnimationSetBuilder(17, false)
        // and return its animation set, and they differ only in the direction.
        val showBuilder = PopupAnimationSetBuilder(17, false)
        val showConfig = TranslationConfig.FROM_TOP
        showConfig.duration(300L)
        showBuilder.addAnimationConfig(showConfig)
        return showBuilder.buildAnimationSet()
    }

    override fun onCreateDismissAnimation(): Animation {
        val dismissBuilder = PopupAnimationSetBuilder(17, false)
        val dismissConfig = TranslationConfig.TO_TOP
        dismissConfig.duration(300L)
        dismissBuilder.addAnimationConfig(dismissConfig)
        return dismissBuilder.buildAnimationSet()
    }

    override fun onViewCreated(contentView: View) {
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
                    index, parentCountryInfo.getContinentNameStr(context),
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

            val recyclerView = RecyclerView(context)
            recyclerViews[index] = recyclerView
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            val adapter =
                CountryAdapter(
                    context,
                    parentCountryInfo.countryList
                )
            // Every page reports taps to this popup, so one onItemClick serves all continents.
            adapter.onItemClickListener = this
            recyclerView.adapter = adapter
            val spacing: Int
            val itemDecoration: RecyclerView.ItemDecoration
            spacing = PopupDimensions.dpToPx(context, 14f)
            itemDecoration = SpacingDecoration(
                spacing,
                PopupDimensions.dpToPx(context, 11f), true
            )
            recyclerView.addItemDecoration(itemDecoration)

        }

        val navigator = CommonNavigator(context).also {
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
        dismiss(true)
    }

    /**
     * One continent's grid of countries; inner, so convert reads this popup's selectedCountry to
     * highlight the chosen country.
     */
    inner class CountryAdapter(context: Context, data: List<CountryInfo>) : BaseQuickAdapter<CountryInfo, BaseViewHolder>(
        R.layout.item_layout_select_country, data
    ) {

        init {
            mContext = context
        }

        override fun convert(helper: BaseViewHolder, item: CountryInfo) {
            val tvCountry = helper.getView<TextView>(R.id.tv_country)
            helper.setText(R.id.tv_country, item.getCountryNameStr(mContext))
            helper.setGone(R.id.iv_country, !item.countryIcon.isNullOrEmpty())
            // Text is centered when there is no icon, and start-aligned beside the icon otherwise.
            if (item.countryIcon.isNullOrEmpty()) {
                tvCountry.gravity = Gravity.CENTER
            } else {
                tvCountry.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            tvCountry.setTextColor(ContextCompat.getColor(mContext, if (item.countryName == selectedCountry) R.color.color_ff7e3dff else R.color.color_333333))
            helper.itemView.isSelected = item.countryName == selectedCountry
            ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_country), item.countryIcon)
        }
    }
}
