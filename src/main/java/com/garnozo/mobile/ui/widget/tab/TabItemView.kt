/*
 * Shows one bottom-bar tab, an icon with a title and a tip marker, whose look follows a stored
 * selected flag. XML attributes give local icons, text colors and a default SVGA URL. setTabData
 * swaps in remote icon URLs and a config animation URL, and reset returns to the attribute values.
 * Both end in updateSelection, which re-applies the flag through refreshAppearance and then picks
 * an animation URL.
 */
package com.garnozo.mobile.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.opensource.svgaplayer.e
import com.opensource.svgaplayer.SVGADrawable
import com.pelridor.xchat_framework.util.util.StringUtils
import image.CacheImageSize
import image.ImageLoadUtils
import com.garnozo.mobile.R.styleable as StyleableAttrs
import app.binding.TabItemBinding

class TabItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    private var normalIconRes: Int
    private var selectedIconRes: Int
    private var normalTextColor: Int
    private var selectedTextColor: Int
    private var selected = false
    private var normalIconUrl = ""
    private var selectedIconUrl = ""
    /**
     * svgaUrl is the config animation; currentSvgaUrl is the fallback, either the attribute
     * default or null once setTabData gets a selected image.
     */
    private var svgaUrl: String? = null
    private var currentSvgaUrl: String? = null
    private val defaultSvgaUrl: String?

    private val binding: TabItemBinding
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_tab_item, this)
        binding = TabItemBinding.bind(this)

        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.TabItemView)
        // Attribute indices are positions in StyleableAttrs.TabItemView; missing values fall back
        // to the home icons and one shared text color.
        normalIconRes = array.getResourceId(0, R.mipmap.icon_main_home_normal)
        selectedIconRes = array.getResourceId(1, R.mipmap.icon_main_home_select)
        normalTextColor = array.getColor(4, ContextCompat.getColor(context, R.color.color_333333))
        selectedTextColor =
            array.getColor(5, ContextCompat.getColor(context, R.color.color_333333))
        var title = array.getString(3)
        array.getInt(7, 0)
        defaultSvgaUrl = array.getString(2)
        currentSvgaUrl = defaultSvgaUrl
        array.recycle()
        title = title ?: context.getString(R.string.empty)
        // The title attribute is the tab's title; a missing or empty one hides the title view.
        binding.tvTabTitle.text = title
        val titleVisibility = if (StringUtils.isEmpty(title)) GONE else VISIBLE
        binding.tvTabTitle.visibility = titleVisibility

        // selected is still false here, so this shows the normal icon and never starts an
        // animation.
        updateSelection(selected, true)
    }

    // Plays the configured SVGA animation on the selected tab (config animation first, then the default one), otherwise stops it.
    fun updateSelection(selected: Boolean, animate: Boolean) {
        this.selected = selected
        refreshAppearance(selected)
        if (selected && animate && !(currentSvgaUrl.isNullOrEmpty() && svgaUrl.isNullOrEmpty())) {
            // An SVGADrawable drawable already on the icon gets k() and no URL is loaded again.
            if (binding.ivTabIcon.drawable is SVGADrawable) {
                binding.ivTabIcon.k()
                return
            }
            val defAnim = currentSvgaUrl
            val flowAnim = svgaUrl
            // The config URL wins over currentSvgaUrl; the outer check guarantees at least one of
            // them is non-empty.
            if (!flowAnim.isNullOrEmpty()) {
                binding.ivTabIcon.f(flowAnim, e(0, 0, 1, 31), {
                    if (this@TabItemView.selected) binding.ivTabIcon.k()
                })
                return
            }


            if (!defAnim.isNullOrEmpty()) {
                binding.ivTabIcon.f(defAnim, e(0, 0, 1, 31), {
                    if (this@TabItemView.selected) binding.ivTabIcon.k()
                })
                return
            }





        } else if (binding.ivTabIcon.b) {
            binding.ivTabIcon.m()
        }
    }

    fun reset() {
        normalIconUrl = ""
        selectedIconUrl = ""
        svgaUrl = null
        currentSvgaUrl = defaultSvgaUrl
        updateSelection(selected, true)
    }

    fun setTabData(normalUrl: String?, selectedUrl: String?, animUrl: String?) {
        // Nulls become empty strings so the emptiness checks in refreshAppearance treat them as
        // missing.
        normalIconUrl = normalUrl ?: ""
        selectedIconUrl = selectedUrl ?: ""
        svgaUrl = animUrl
        // For example, (a.png, null, null) keeps the default animation, while (a.png, b.png, null)
        // leaves none.
        currentSvgaUrl = if (animUrl.isNullOrEmpty() && selectedUrl.isNullOrEmpty()) defaultSvgaUrl else null
        ImageLoadUtils.preloadImage(binding.ivTabIcon, normalUrl)
        ImageLoadUtils.preloadImage(binding.ivTabIcon, selectedUrl)
        updateSelection(selected, true)
    }

    fun refreshAppearance(selected: Boolean) {
        // Remote icons apply only when both URLs exist, and that branch leaves the title color as
        // it was; otherwise local resources and colors follow the flag.
        if (normalIconUrl.isNotEmpty() && selectedIconUrl.isNotEmpty()) {
            ImageLoadUtils.loadImageDrawable(binding.ivTabIcon, if (selected) selectedIconUrl else normalIconUrl, CacheImageSize.INSTANCE)
        } else {
            binding.tvTabTitle.setTextColor(if (selected) selectedTextColor else normalTextColor)
            binding.ivTabIcon.setImageResource(if (selected) selectedIconRes else normalIconRes)
        }
    }

    fun setTipState(show: Boolean) {
        binding.tvMsgTip.visibility = if (show) VISIBLE else GONE
    }


}
