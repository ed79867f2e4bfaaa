/*
 * Previews a store item's entrance effect. If the item has an SVGA URL, that animation plays.
 * Otherwise its image is shown and an animator starts, and if it has neither, the dialog dismisses
 * itself at once. The SVGA binding and the animator are created lazily by MallPreviewSupplier, and
 * onDismiss stops both.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.binding.ComingMsgBinding
import app.binding.MallPreviewComingDialogBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBindingDialogFragment
import image.ImagePresets
import image.loadUrlInto
import app.shopping.MallPreviewSupplier
import app.shopping.PreviewSvgaListener
import store.syvinex.UIStoreItemData

class MallComingPreviewDialog(val itemData: UIStoreItemData) : BaseBindingDialogFragment<MallPreviewComingDialogBinding>() {

    /**
     * Both lazies use MallPreviewSupplier with selector 0 or 1. Their values are cast in the
     * getters, so the supplier must return a ComingMsgBinding for 0 and an ObjectAnimator for 1.
     */
    private val svgaBindingDelegate = lazy { MallPreviewSupplier(this, 0).invoke() }
    private val animatorDelegate = lazy { MallPreviewSupplier(this, 1).invoke() }

    fun getSvgaBinding(): ComingMsgBinding {
        return svgaBindingDelegate.value as ComingMsgBinding
    }

    fun getAnimator(): ObjectAnimator {
        return animatorDelegate.value as ObjectAnimator
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MallPreviewComingDialogBinding {
        return MallPreviewComingDialogBinding.bind(
            inflater.inflate(
                R.layout.dialog_mall_preview_coming,
                container,
                false,
            ),
        )
    }

    override fun isMicroApplyDialog(): Boolean {
        return true
    }

    override fun getWindowAnimationStyle(): Int {
        return 0
    }

    override fun applyWindowSize(window: Window) {
        window.decorView?.setPadding(0, 0, 0, 0)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setDimAmount(0.5f)
    }

    override fun initiate() {
        binding.loading.show()
        binding.comingView.visibility = View.VISIBLE
        // hasImage is computed before the SVGA branch because the SVGA callback also receives it,
        // together with imageUrl.
        val svgaUrl = itemData.svgaUrl
        val imageUrl = itemData.imageUrl
        val hasImage = !imageUrl.isNullOrEmpty()
        // SVGA wins over the image. For example, svgaUrl "" with a set imageUrl takes the image
        // path, and both empty ends in dismiss().
        if (!svgaUrl.isNullOrEmpty()) {
            getSvgaBinding().vipBackground.callback = PreviewSvgaListener(this)
            getSvgaBinding().vipBackground.f(
                svgaUrl,
                callback = MallPreviewFallbackFunction(this, 2, imageUrl, hasImage),
                loader = MallPreviewSlotLoader(21),
            )
            return
        }
        if (hasImage) {
            getSvgaBinding().vipBackground.loadUrlInto(imageUrl, ImagePresets.DEFAULT)
            getAnimator().start()
            return
        }
        dismiss()
    }

    /**
     * Calling the getters here creates the binding and animator if initiate never did. Removing
     * the listeners before cancel stops them from seeing the cancellation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getSvgaBinding().vipBackground.c()
        getSvgaBinding().vipBackground.d()
        getAnimator().removeAllListeners()
        getAnimator().cancel()
    }
}
