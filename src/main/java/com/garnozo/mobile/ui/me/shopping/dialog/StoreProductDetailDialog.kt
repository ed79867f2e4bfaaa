/*
 * Shows a store item's effect full-screen, chosen by effectType. SVGA items play in svgaImage. VAP
 * videos are downloaded through FileDownloadManager and then played in animView. Any other type
 * shows the static image. The dialog is its own DownloadListener: onProgress writes a percentage
 * into detailText, onComplete and onFail hide the loading state, and onDismiss stops playback and
 * unregisters the listener.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.binding.DialogStoreProductDetailBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBindingDialogFragment
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.toDecrypt
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.manager.download.DownloadListener
import com.pelridor.xchat_core.manager.download.FileDownloadManager
import image.loadUrl
import kotlin.jvm.internal.loadCustomSvg
import app.shopping.StoreDetailSvgaListener
import app.shopping.StoreDetailVideoListener
import store.syvinex.UIStoreItemData
import java.io.File

class StoreProductDetailDialog(val itemData: UIStoreItemData) : BaseBindingDialogFragment<DialogStoreProductDetailBinding>(),
    DownloadListener {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogStoreProductDetailBinding {
        return DialogStoreProductDetailBinding.inflate(inflater, container, false)
    }
    override fun isMicroApplyDialog(): Boolean {
        return true
    }

    override fun applyWindowSize(window: Window) {
        window.decorView?.setPadding(0, 0, 0, 0)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setDimAmount(0.5f)
    }

    /**
     * Only the image paths and the download callbacks call this here. For the customize and
     * SVGA-URL paths, loading stays visible until something else calls this public method.
     */
    fun hideDetailLoading() {
        binding.progressBar.hide()
        binding.detailText.gone()
    }

    override fun initiate() {
        binding.progressBar.show()
        binding.detailText.visible()
        // Clearing the text stops a percentage from an earlier show from appearing before the
        // first progress callback.
        binding.detailText.text = ""
        when (itemData.effectType) {
            UIStoreItemData.EFFECT_TYPE_SVGA -> {
                binding.animView.gone()
                binding.svgaImage.visible()
                binding.svgaImage.callback = StoreDetailSvgaListener(this)
                val svgaUrl: String? = itemData.svgaUrl
                val imageUrl: String? = itemData.imageUrl
                val customize = itemData.customize
                // A customize object takes precedence even when svgaUrl is set. Without it, an
                // empty svgaUrl falls back to the static image.
                if (customize != null) {
                    loadCustomSvg(binding.svgaImage, customize)
                } else if (svgaUrl.isNullOrEmpty()) {
                    hideDetailLoading()
                    binding.svgaImage.loadUrl(imageUrl)
                } else {
                    binding.svgaImage.f(svgaUrl)
                }
            }

            UIStoreItemData.EFFECT_TYPE_VAP -> {
                binding.svgaImage.gone()
                binding.animView.visible()
                binding.animView.setAnimListener(StoreDetailVideoListener(this))
                // The stored video URL goes through toDecrypt before download. A null result
                // becomes "" through orEmpty.
                val videoUrl = itemData.videoUrl.toDecrypt()
                FileDownloadManager.fileDownload(videoUrl.orEmpty(), listener = this)
            }

            else -> {
                hideDetailLoading()
                binding.svgaImage.loadUrl(itemData.imageUrl)
            }
        }
    }

    /**
     * The video starts only after the whole file has downloaded, so playback never reads a partial
     * file.
     */
    override fun onComplete(file: File) {
        hideDetailLoading()
        binding.animView.startPlay(file)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.svgaImage.c()
        binding.svgaImage.d()
        binding.animView.stopPlay()
        // Unregistering keeps later download callbacks from reaching this dismissed dialog's
        // views.
        FileDownloadManager.unRegDownloadListener(this)
    }

    override fun onFail() {
        hideDetailLoading()
    }

    override fun onProgress(curLen: Long, totalLen: Long) {
        // Multiplying before dividing keeps the Long integer division from truncating to 0. For
        // example, 512 of 2048 bytes gives 51200 / 2048 = 25, shown as "25%".
        val progress = curLen * 100 / totalLen
        binding.detailText.visible()
        binding.detailText.text = "$progress%"
    }
}
