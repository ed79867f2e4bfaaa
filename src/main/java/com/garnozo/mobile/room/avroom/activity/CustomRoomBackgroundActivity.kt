/*
 * Lets the user see the state of a custom room background, then pick, preview and upload an image
 * for it. On create, unless the "type" extra is 3, it fetches CustomBackgroundInfo for the current
 * room. CustomInfoCallback passes that info to showCustomInfo, which stores it in backgroundInfo
 * and redraws the status views. Picking goes through takePhoto: takeSuccess stores the file in
 * imageFile and opens ImagePreviewDialog, which reads it back through CustomBackgroundCallback.
 * Upload outcomes arrive in onUpload and onUploadFail as IFileCoreClient events, and a usable path
 * is sent with the roomId and backgroundType. Its reply goes through UploadPathCallback back to
 * showCustomInfo.
 */
package com.garnozo.mobile.room.avroom.activity

import android.os.Bundle
import android.view.View
import android.net.Uri
import app.dialog.DialogItem
import roombackground.CoupleBackgroundView
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.dialog.background.ImagePreviewDialog
import imagepreview.ImagePreviewCallback
import com.garnozo.mobile.room.avroom.dialog.background.UploadCustomRoomBackgroundDialog
import com.garnozo.mobile.room.presenter.audio.CustomRoomBackgroundPresenter
import com.jph.takephoto.app.TakePhotoMvpActivity
import com.jph.takephoto.model.TResult
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.file.IFileCoreClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_core.file.IFileCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_core.rxnet.StringCallback
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.util.util.StringUtils
import mvp.PresenterBinding
import app.binding.CustomRoomBackgroundBinding
import java.io.File
import kotlin.LazyThreadSafetyMode

@PresenterBinding(value = CustomRoomBackgroundPresenter::class)
class CustomRoomBackgroundActivity :
    TakePhotoMvpActivity<CoupleBackgroundView, CustomRoomBackgroundPresenter>(),
    CoupleBackgroundView {

    private val binding: CustomRoomBackgroundBinding by lazy { CustomRoomBackgroundBinding.inflate(layoutInflater) }
    /**
     * Read from the "type" extra with a default of 1. A value of 3 skips the info request and
     * hides the rule block, and the value is also sent with every upload.
     */
    private var backgroundType = 1
    /**
     * Built once on first use, with camera first and album second, in the order handed to
     * showItemListDialog.
     */
    private val dialogOptions by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(DialogItem(getString(R.string.from_camera)) { takePhotoImpl.onPickFromCapture(Uri.fromFile(takePhotoTempFile)) },
            DialogItem(getString(R.string.from_album)) { takePhotoImpl.onPickFromGallery() })
    }
    /**
     * Handed to every ImagePreviewDialog. It is nulled in onDestroy, after which the preview
     * click's let does nothing.
     */
    private var previewCallback: CustomBackgroundCallback? = CustomBackgroundCallback(this)
    /**
     * Set by takeSuccess, read by the preview through getImage, and cleared when the preview asks
     * to pick again.
     */
    private var imageFile: File? = null
    private var backgroundInfo: CustomBackgroundInfo? = null

    /**
     * Links the preview dialog to activity state. onClick starts the gallery picker and then
     * clears imageFile, so the old file is not returned while a new one is being picked.
     */
    internal class CustomBackgroundCallback(val activity: CustomRoomBackgroundActivity) :
        ImagePreviewCallback {
        override fun getFile(): File? = activity.imageFile
        // Confirming the preview uploads the file; the address comes back in onUpload.
        override fun onComplete() {
            activity.imageFile?.let { activity.dialogManager.showProgressDialog(); CoreManager.getCore(IFileCore::class.java).upload(it) }
        }
        override fun cancel() {
            activity.takePhotoImpl.onPickFromGallery()
            activity.imageFile = null
        }

    }

    /**
     * Dismisses the progress dialog first in every case. A null result does nothing more; success
     * shows the data and failure toasts the server message.
     */
    internal class CustomInfoCallback(val presenter: CustomRoomBackgroundPresenter) :
        StringCallback<ServiceResult<CustomBackgroundInfo>>() {
        override fun onSuccess(info: ServiceResult<CustomBackgroundInfo>?) {
            presenter.mvpView?.dismissDialog()
            if (info != null){
                if (info.isSuccess) {
                    presenter.mvpView?.showCustomInfo(info.data)
                } else {
                    presenter.mvpView?.toast(info.message)
                }
            }
        }

        /**
         * Toasts the message, or data_exception when it is empty, and then finishes the activity.
         */
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            presenter.mvpView?.dismissDialog()
            if (msg.isNullOrEmpty()) {
                presenter.mvpView?.toast(R.string.data_exception)
            } else {
                presenter.mvpView?.toast(msg)
            }
            presenter.mvpView?.finish()
        }
    }

    /**
     * The result message is toasted whether or not the call succeeded, and only non-null data
     * refreshes the status views.
     */
    internal class UploadPathCallback(val presenter: CustomRoomBackgroundPresenter) :
        HttpRequestCallBack<CustomBackgroundInfo>() {
        override fun onSuccess(message: String?, data: CustomBackgroundInfo?) {
            presenter.mvpView?.dismissDialog()
            presenter.mvpView?.toast(message)
            data.let {
                if (it != null) {
                    presenter.mvpView?.showCustomInfo(it)
                }
            }
        }

        /**
         * Unlike the info request, a failed upload leaves the activity open and stays silent when
         * msg is null.
         */
        override fun onFailure(code: Int, msg: String?) {
            presenter.mvpView?.dismissDialog()
            if (msg != null) {
                presenter.mvpView?.toast(msg)
            }
        }
    }

    internal class CustomBackgroundClickListener(val activity: CustomRoomBackgroundActivity, val clickType: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The icon and the text both open the options dialog. ivReviewUpload
            // (TYPE_UPLOAD_STATE) opens the gallery, viewCustomBackground (TYPE_REVIEW_UPLOAD)
            // opens the preview, and tvUpload opens the upload dialog.
            when(clickType) {
                TYPE_CUSTOM_BACKGROUND_ICON -> activity.showOptionsDialog()
                TYPE_CUSTOM_BACKGROUND_TEXT -> activity.showOptionsDialog()
                TYPE_UPLOAD_STATE -> activity.takePhotoImpl.onPickFromGallery()
                TYPE_REVIEW_UPLOAD -> activity.previewCallback?.let {
                    activity.showDialogFragment(ImagePreviewDialog().apply { imageSource = it })
                }
                TYPE_UPLOAD -> activity.showUploadDialog()
            }
        }

    }

    fun showOptionsDialog() {
        // Goes on only in type 3 or when the loaded info has isSign true; for example, type 1 with
        // info not yet loaded returns here.
        if (backgroundType != 3 && backgroundInfo?.isSign != true) {
            return
        }
        dialogManager.showItemListDialog(getString(R.string.cancel), dialogOptions)
    }

    private fun updateStatusView() {
        // Nothing is drawn until info has been set through showCustomInfo.
        val info = backgroundInfo ?: return

        // When isSign is true, the upload prompt is shown with a price text built from price and
        // day. Otherwise the audit state is shown with the background and upload group visible.
        // Both branches hide and clear the review image.
        if (info.isSign()) {
            val priceText = getString(R.string.upload_price_day, info.getPrice().toString(), info.getDay().toString())
            binding.apply {
                tvUploadPrice.text = priceText
                tvUploadPrice.setVisible()
                ivUploadState.setImageResource(R.mipmap.ic_upload_image)
                tvUploadState.text = getString(R.string.upload_tips)
                ivReviewUpload.setGone()
                ivReviewUpload.setImageDrawable(null)
            }
        } else {
            binding.apply {
                viewCustomBackground.setVisible()
                groupUploadState.setVisible()
                tvUploadPrice.setGone()
                tvUploadTitle.text = getString(R.string.in_audit)
                tvUploadPrice.setGone()
                ivUploadState.setImageResource(R.mipmap.ic_custom_status)
                tvUploadState.text = getString(R.string.image_in_audit)
                ivReviewUpload.setGone()
                ivReviewUpload.setImageDrawable(null)
            }
        }
    }

    /**
     * Every new info reaches the views through here, whether it comes from either callback or from
     * the refresh in showUploadDialog.
     */
    override fun showCustomInfo(info: CustomBackgroundInfo) {
        backgroundInfo = info
        updateStatusView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootLayout)
        backgroundType = intent.getIntExtra("type", 1)

        // type 3 opens the page as the chat background setting
        if (backgroundType != 3) {
            // The progress dialog is dismissed later by CustomInfoCallback, or at once in the
            // no-room branch.
            dialogManager.showProgressDialog()
            mvpPresenter.run {
                val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
                // Without a current room, no request is sent; the page toasts data_exception and
                // closes.
                if (currentRoomInfo != null) {
                    val backgroundModel = model.value
                    val defaultParams = backgroundModel.defaultParams
                    // roomId is put into the model's defaultParams map as a string before the GET
                    // is issued.
                    defaultParams["roomId"] = currentRoomInfo.roomId.toString()
                    backgroundModel.getRequest(UriProvider.getCustomInfo(), defaultParams, CustomInfoCallback(this))
                } else {
                    mvpView?.apply {
                        dismissDialog()
                        toast(R.string.data_exception)
                        finish()
                    }
                }
            }
            binding.clRule.visible()
        } else {
            binding.toolbar.setTitle(R.string.chat_bg_title)
            binding.clRule.gone()
        }

        back(binding.toolbar)

        binding.apply {
            // All five views share one listener class; the constant passed in picks the action in
            // onClick.
            ivUploadState.setOnClickListener(CustomBackgroundClickListener(this@CustomRoomBackgroundActivity, TYPE_CUSTOM_BACKGROUND_ICON))
            tvUploadState.setOnClickListener(CustomBackgroundClickListener(this@CustomRoomBackgroundActivity, TYPE_CUSTOM_BACKGROUND_TEXT))
            ivReviewUpload.setOnClickListener(CustomBackgroundClickListener(this@CustomRoomBackgroundActivity, TYPE_UPLOAD_STATE))
            viewCustomBackground.setOnClickListener(CustomBackgroundClickListener(this@CustomRoomBackgroundActivity, TYPE_REVIEW_UPLOAD))
            tvUpload.setOnClickListener(CustomBackgroundClickListener(this@CustomRoomBackgroundActivity, TYPE_UPLOAD))
        }

    }

    override fun onDestroy() {
        // The preview callback is dropped before the base class tears the activity down.
        previewCallback = null
        super.onDestroy()
    }

    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUpload(path: String?) {
        // A null or empty path is handled like an upload failure.
        val uploadPath = path.takeUnless { it.isNullOrEmpty() }
        if (uploadPath != null) {
            // roomId is read again here and may be null if the room was left after create; it is
            // passed on as is.
            mvpPresenter.model.value
                .uploadRoomBackground(
                    AvRoomDataManager.get().currentRoomInfo?.roomId,
                    backgroundType,
                    uploadPath,
                    UploadPathCallback(mvpPresenter))
        } else {
            onUploadFail()
        }
    }

    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUploadFail() {
        // Dismisses whatever progress dialog is showing before the failure toast.
        dialogManager.dismissDialog()
        toast(R.string.upload_failed)
    }

    override fun takeFail(result: TResult?, msg: String?) {
        super.takeFail(result, msg)
        if (msg != null) {
            // The failure message is shown in an ok dialog; a null msg shows nothing beyond the
            // base handling.
            dialogManager.showTipDialog(msg, true, null)
        }
    }

    override fun takeSuccess(result: TResult?) {
        super.takeSuccess(result)
        // The result is accepted only when it, its image and a non-empty originalPath are all
        // present; otherwise avatar_error is toasted.
        val image = result.takeIf { it != null && it.image != null && StringUtils.isNotEmpty(it.image.originalPath) }
        if (image != null) {
            imageFile = File(image.image.originalPath)
            LogUtil.i(TAG, "takeSuccess: ${image.image.originalPath}")
            showDialogFragment(ImagePreviewDialog().apply { imageSource = previewCallback })
        } else {
            toast(R.string.avatar_error)
        }
    }

    /**
     * Confirming the dialog opens the gallery. The status is left as loaded until an upload
     * actually succeeds.
     */
    fun showUploadDialog() {
        showDialogFragment(UploadCustomRoomBackgroundDialog().apply {
            dismissCallback = { takePhotoImpl.onPickFromGallery() }
        })
    }

    // The view's upload-success hook: the audit notice, then isSign is set false locally and the
    // status is redrawn, so the audit view shows at once; nothing is redrawn when no info is loaded.
    override fun uploadCustomRoomSuccess() {
        showUploadDialog()
        backgroundInfo?.isSign = false
        updateStatusView()
    }

    companion object {
        const val DEFAULT_INT_VALUE = 0
        private const val TYPE_CUSTOM_BACKGROUND_ICON = 0
        private const val TYPE_CUSTOM_BACKGROUND_TEXT = 1
        private const val TYPE_UPLOAD_STATE = 2
        private const val TYPE_REVIEW_UPLOAD = 3
        private const val TYPE_UPLOAD = 4
    }
}
