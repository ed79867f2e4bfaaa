/*
 * Carries out a page's UI request on whatever thread runs it, choosing the action by a kind code
 * fixed at construction. The toolbar actions cast the interface's activity to
 * CommonWebViewActivity and read either a JSON payload or a color string from data. The picker
 * action inflates a popup, keeps the window in a PopupHolder shared with its Cancel and OK
 * listeners, and subscribes two ColorPickerListener instances to the picker.
 */
package web

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.web.js.BaseJsInterface
import com.garnozo.mobile.utils.ImageLoader
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.json.Json
import com.obdarel.sdk.pri_mini.ScreenUtils
import picker.CancelClickListener
import picker.ColorPickerListener
import picker.OkClickListener
import popup.PopupHolder
import top.defaults.colorpicker.ColorPickerView

/**
 * UI action requested from a web page: 0 shows a toolbar image, 1 tints the toolbar,
 * anything else opens a color picker popup.
 */
class JsActionRunnable(
    @JvmField val jsInterface: BaseJsInterface,
    @JvmField val data: String,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Touches views, so it has to run on the main thread; an activity of another type fails with
     * ClassCastException at the cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = jsInterface.activity as CommonWebViewActivity
                // Skips silently when the activity is finishing or destroyed or the payload is
                // empty, so a late call from the page can't touch a dead window.
                if (!activity.isFinishing && !activity.isDestroyed &&
                    StringUtils.isNotEmpty(data)
                ) {
                    // Expects a payload shaped like {"data":{"imageUrl":"…"}}; a missing data
                    // object, a missing imageUrl key or an empty url leaves the toolbar unchanged.
                    val json = Json.parse(data).json("data")
                    if (json != null && json.has("imageUrl")) {
                        val imageUrl = json.str("imageUrl")
                        if (StringUtils.isNotEmpty(imageUrl)) {
                            // Throws if the activity has no toolbar or the toolbar has no right
                            // image; the cast below also requires the image to sit in a
                            // RelativeLayout.
                            val imageView = activity.toolBar?.ivRight!!
                            val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
                            // The image is forced to a 35dp square, converted to pixels for the
                            // device density, before it is made visible.
                            val size = ScreenUtils.dpToPx(activity, 35f)
                            layoutParams.height = size
                            layoutParams.width = size
                            imageView.layoutParams = layoutParams
                            imageView.visibility = View.VISIBLE
                            imageView.setOnClickListener(
                                NavigationRightClickListener(
                                    jsInterface,
                                    8
                                )
                            )
                            ImageLoader.loadImage(activity, imageUrl, imageView)
                        }
                    }
                }
            }

            1 -> {
                val activity = jsInterface.activity as CommonWebViewActivity
                val titleBar = activity.toolBar
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else, so a malformed string from the page
                // fails this run; with no toolbar it does nothing.
                titleBar?.setBackgroundColor(Color.parseColor(data))
            }

            else -> {
                val context = jsInterface.context
                val text = jsInterface.context.getString(R.string.choose)
                val cancelText = jsInterface.context.getString(R.string.cancel)
                // The holder keeps the popup window once it is created, which is how the Cancel
                // and OK listeners below get at it.
                val utilsClass = PopupHolder(16)
                // Built from the interface and the original data string; this one listener is both
                // subscribed to the picker and handed to the OK button.
                val listener = ColorPickerListener(jsInterface, data)
                val systemService =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                if (systemService != null) {
                    val inflate = systemService.inflate(
                        R.layout.top_defaults_view_color_picker_popup,
                        null as ViewGroup?
                    )
                    val colorPickerView =
                        inflate.findViewById<ColorPickerView>(R.id.colorPickerView)
                    // -2 is WRAP_CONTENT for both sides, so the window takes the size of the
                    // inflated layout.
                    val window =
                        PopupWindow(inflate, -2, -2)
                    utilsClass.popup = window
                    // Setting a background drawable together with outside-touchable lets a touch
                    // outside the window dismiss it.
                    window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    (utilsClass.popup as PopupWindow).isOutsideTouchable =
                        true
                    // The same initial color value goes to the picker, the swatch and the hex
                    // label below, so all three agree before the first touch.
                    colorPickerView.setInitialColor(-65281)
                    colorPickerView.setEnabledBrightness(false)
                    colorPickerView.setEnabledAlpha(false)
                    colorPickerView.setOnlyUpdateOnTouchEventUp(true)
                    colorPickerView.subscribe(listener)
                    val tvCancel =
                        inflate.findViewById<TextView>(R.id.cancel)
                    tvCancel.text = cancelText
                    tvCancel.setOnClickListener(
                        CancelClickListener(utilsClass)
                    )
                    val tvOk =
                        inflate.findViewById<TextView>(R.id.ok)
                    tvOk.text = text
                    tvOk.setOnClickListener(
                        OkClickListener(
                            utilsClass,
                            listener,
                            colorPickerView
                        )
                    )
                    val colorIndicator =
                        inflate.findViewById<View>(R.id.colorIndicator)
                    val colorHex = inflate.findViewById<TextView>(R.id.colorHex)
                    colorIndicator.visibility = View.VISIBLE
                    colorHex.visibility = View.VISIBLE
                    colorIndicator.setBackgroundColor(-65281)
                    colorHex.text = PopupHolder.colorHex(-65281)
                    // A second listener built from the holder, swatch and hex label is also
                    // subscribed, so the picker notifies both. The window is then shown over the
                    // inflated view with gravity 17, which is center, and offset 0,0.
                    colorPickerView.subscribe(
                        ColorPickerListener(
                            utilsClass,
                            colorIndicator,
                            colorHex
                        )
                    )
                    (utilsClass.popup as PopupWindow).setElevation(10f)
                    (utilsClass.popup as PopupWindow).animationStyle =
                        R.style.TopDefaultsViewColorPickerPopupAnimation
                    (utilsClass.popup as PopupWindow).showAtLocation(inflate, 17, 0, 0)
                }
            }
        }
    }
}
