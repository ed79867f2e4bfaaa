/*
 * Colours one home tab title once its views are laid out (HomeTabAdapter posts it on the tab's
 * indicator view): the unselected text colour, the selected gradient on the title and the same
 * gradient, with rounded corners, as the indicator's background. Kind 0 takes the colours from the
 * app's current theme (with the default pink-to-purple gradient), kind 1 from the theme the adapter
 * was built with (the theme preview). Moved unchanged out of the merged DispatchRunnable.
 */
package app.home

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.ui.home.widget.GradiantTextView
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.home.ThemeConfigBean

class HomeTabStyleRunnable(val owner: Any?, val kind: Int, val host: Any?, val view: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val adapter = owner as HomeTabAdapter
                val text = host as GradiantTextView
                val ind = view as View
                if (AppInitModel.instance == null) {
                    synchronized(AppInitModel::class.java) {
                        if (AppInitModel.instance == null) {
                            AppInitModel.instance = AppInitModel()
                        }
                    }
                }
                val mInstance = AppInitModel.instance
                if (mInstance != null) {
                    val configJsonBean = mInstance.currentTheme?.configJsonBean
                    var start = (configJsonBean?.homePageSelStart).toColorIntOrNull()
                    if (start == null) {
                        start = "#EC52FF".toColorIntOrNull()
                    }
                    var end = (configJsonBean?.homePageSelEnd).toColorIntOrNull()
                    if (end == null) {
                        end = "#7E3DFF".toColorIntOrNull()
                    }
                    val normal = (configJsonBean?.homePageUnSel).toColorIntOrNull()
                    adapter.unselectedColor = normal
                    if (normal != null) {
                        text.setTextColor(normal)
                    } else {
                        text.setTextColor(R.color.color_999999.toColorIntRes())
                    }
                    if (start != null && end != null) {
                        text.startColor = start
                        text.endColor = end
                        text.gradient = null
                        text.invalidate()
                        val gd = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(start, end)
                        )
                        gd.cornerRadius = ScreenUtils.dpToPx(adapter.context!!, 2f).toFloat()
                        ind.background = gd
                    }
                }
                return
            }
            1 -> {
                val text = host as GradiantTextView
                val ind = view as View
                val adapter = owner as HomeTabAdapter
                val theme = adapter.theme as ThemeConfigBean?
                if (theme != null) {
                    val config = theme.configJsonBean
                    if (config != null) {
                        val start = config.homePageSelStart.toColorIntOrNull()
                        val end = config.homePageSelEnd.toColorIntOrNull()
                        val normal = config.homePageUnSel.toColorIntOrNull()
                        adapter.unselectedColor = normal
                        if (normal != null) {
                            text.setTextColor(normal)
                        } else {
                            text.setTextColor(R.color.color_999999.toColorIntRes())
                        }
                        if (start != null && end != null) {
                            text.startColor = start
                            text.endColor = end
                            text.gradient = null
                            text.invalidate()
                            val gd = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(start, end)
                            )
                            gd.cornerRadius = ScreenUtils.dpToPx(adapter.context!!, 2f).toFloat()
                            ind.background = gd
                        }
                    }
                }
                return
            }
        }
    }
}
