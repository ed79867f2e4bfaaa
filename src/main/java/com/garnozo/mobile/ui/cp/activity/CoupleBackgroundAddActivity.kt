/*
 * Lets a couple upload a custom room background. On create it shows a progress dialog and asks the
 * presenter for CustomBackgroundInfo, and showCustomInfo stores it and calls refreshStatusView,
 * which switches between an upload offer and an in-audit state based on isCpSign. A picked photo
 * arrives in takeSuccess, is kept as selectedImage, and opens an ImagePreviewDialog fed by
 * previewListener. Upload results come through the IFileCoreClient events, where a non-empty URL
 * is passed to the presenter and anything else counts as a failure.
 */
package com.garnozo.mobile.ui.cp.activity

import android.os.Bundle
import app.binding.CoupleBackgroundAddBinding
import app.dialog.DialogItem
import com.garnozo.mobile.R
import com.garnozo.mobile.model.cp.CoupleBackgroundAddPresenter
import com.garnozo.mobile.room.avroom.dialog.background.ImagePreviewDialog
import com.garnozo.mobile.room.avroom.dialog.background.UploadCustomRoomBackgroundDialog
import com.jph.takephoto.app.TakePhotoMvpActivity
import com.jph.takephoto.model.TResult
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.file.IFileCoreClient
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.util.util.StringUtils
import roombackground.CoupleBackgroundView
import mvp.PresenterBinding
import java.io.File

@PresenterBinding(
    CoupleBackgroundAddPresenter::class
)
class CoupleBackgroundAddActivity :
    TakePhotoMvpActivity<CoupleBackgroundView, CoupleBackgroundAddPresenter>(),
    CoupleBackgroundView {

    /**
     * Holds the file of the most recently picked image and is replaced on each successful pick.
     */
    @JvmField
    var selectedImage: File? = null
    /**
     * Handed to each ImagePreviewDialog as imageSource, and set to null in onDestroy before super
     * runs.
     */
    private var previewListener: CoupleBackgroundPhotoCallback? = CoupleBackgroundPhotoCallback(this, 0)
    /**
     * Stays null until showCustomInfo, and while it is null both refreshStatusView and
     * showCancelDialog do nothing.
     */
    @JvmField
    var customInfo: CustomBackgroundInfo? = null
    val binding by lazy(LazyThreadSafetyMode.NONE, CoupleBackgroundAddSupplier(this,0) as () -> CoupleBackgroundAddBinding)
    private val dialogOptions by lazy(LazyThreadSafetyMode.NONE, CoupleBackgroundAddSupplier(this, 1) as () -> List<DialogItem>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        dialogManager.showProgressDialog()
        mvpPresenter.getCustomInfo()
        back(binding.toolbar)
        // All four controls share one listener class and are distinguished by the index 0 to 3.
        binding.ivUploadState.setOnClickListener(CoupleActionClickListener(this, 0))
        binding.tvUploadState.setOnClickListener(CoupleActionClickListener(this, 1))
        binding.ivReviewUpload.setOnClickListener(CoupleActionClickListener(this, 2))
        binding.tvUpload.setOnClickListener(CoupleActionClickListener(this, 3))
    }

    override fun onDestroy() {
        previewListener = null
        super.onDestroy()
    }

    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUpload(url: String?) {
        // A null or empty URL is treated exactly like an upload failure.
        val path = url?.takeIf { it.isNotEmpty() }
        if (path != null) {
            mvpPresenter.uploadCustomRoomBackgroundPath(path)
        } else {
            onUploadFail()
        }
    }

    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUploadFail() {
        dialogManager.dismissDialog()
        toast(R.string.upload_failed)
    }

    override fun takeSuccess(result: TResult?) {
        // A result counts only when its image has a non-empty originalPath. Otherwise the
        // avatar_error toast is shown.
        val image = result?.image?.takeIf { StringUtils.isNotEmpty(it.originalPath) }
        if (image != null) {
            selectedImage = File(image.originalPath)
            val dialog = ImagePreviewDialog()
            dialog.imageSource = previewListener
            showDialogFragment(dialog)
        } else {
            toast(R.string.avatar_error)
        }
    }

    fun showCancelDialog() {
        // The cancel options appear only while isCpSign is true.
        customInfo?.takeIf { it.isCpSign } ?: return
        dialogManager.showItemListDialog(getString(R.string.cancel), dialogOptions)
    }

    private fun refreshStatusView() {
        val info = customInfo ?: return
        // True shows the price and upload prompt, for example price 100 and day 30 formatted into
        // upload_price_day as "100" and "30". False shows the in-audit image and text.
        val pending = info.isCpSign
        if (pending) {
            binding.tvUploadPrice.text = getString(R.string.upload_price_day, info.price.toString(), info.day.toString())
            binding.tvUploadPrice.setVisible()
            binding.ivUploadState.setImageResource(R.mipmap.ic_upload_image_camera)
            binding.tvUploadState.text = getString(R.string.upload_tips)
            // Both branches hide the review thumbnail and clear its drawable.
            binding.ivReviewUpload.setGone()
            binding.ivReviewUpload.setImageDrawable(null)
        } else {
            binding.viewCustomBackground.setVisible()
            binding.groupUploadState.setVisible()
            binding.tvUploadPrice.setGone()
            binding.tvUploadTitle.text = getString(R.string.in_audit)
            binding.tvUploadPrice.setGone()
            binding.ivUploadState.setImageResource(R.mipmap.ic_custom_status)
            binding.tvUploadState.text = getString(R.string.image_in_audit)
            binding.ivReviewUpload.setGone()
            binding.ivReviewUpload.setImageDrawable(null)
        }
    }

    override fun showCustomInfo(data: CustomBackgroundInfo) {
        customInfo = data
        refreshStatusView()
    }

    override fun uploadCustomRoomSuccess() {
        showDialogFragment(UploadCustomRoomBackgroundDialog())
        // The dialog opens even without info. Only when info exists is isCpSign cleared, which
        // switches the view to the in-audit state.
        val info = customInfo ?: return
        info.isCpSign = false
        refreshStatusView()
    }

    companion object {
        const val MAX_COUNT = 0
    }
}
