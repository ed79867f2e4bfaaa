/*
 * A full-screen black dialog shows an image file in a zoomable PhotoView, with cancel and confirm
 * buttons on top. A PreviewListener supplies the file and hears the user's choice, so it should be
 * set with setListener before the view is built. initiate loads the file only once onViewInit has
 * found the PhotoView. Tapping the photo shows or hides the controls as a group. Confirm and
 * cancel each notify the listener and then dismiss, and onDestroyView releases the listener and
 * the shown drawable.
 */
package com.bellavik.mobile.room.avroom.dialog.background

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.github.chrisbanes.photoview.PhotoView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.qualerix.androidx.widget.DrawableTextView
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import java.io.File

class ImagePreviewDialog : BaseCustomDialogFragment() {

    companion object {
        fun newInstance(): ImagePreviewDialog {
            return ImagePreviewDialog()
        }
    }

    private var photoView: PhotoView? = null
    private var previewBgView: DrawableTextView? = null
    private var cancelView: AppCompatTextView? = null
    private var confirmView: DrawableTextView? = null

    private var listener: PreviewListener? = null

    /**
     * Starts true, so the first tap on the photo hides the controls and the second shows them
     * again.
     */
    private var controlsVisible = true

    /**
     * All three views follow the one flag, so they always appear or vanish together.
     */
    private fun toggleControls() {
        controlsVisible = !controlsVisible
        previewBgView?.visibility = if (controlsVisible) View.VISIBLE else View.GONE
        cancelView?.visibility = if (controlsVisible) View.VISIBLE else View.GONE
        confirmView?.visibility = if (controlsVisible) View.VISIBLE else View.GONE
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun setWindowLayout(window: Window?) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_image_preview
    }

    override fun getBackgroundColor(): Int {
        return Color.BLACK
    }

    fun setListener(listener: PreviewListener?) {
        this.listener = listener
    }

    override fun initiate() {
        // If no listener is set, null is passed as the file.
        photoView?.let {
            ImageLoadUtils.loadFile(it, listener?.getImageFile(), ImageLoadConfig.NormalConfig.NORMAL)
        }
    }

    override fun onDestroyView() {
        // This drops the reference to the caller and the image once the view is gone, so neither
        // is held past the dialog's view.
        listener = null
        photoView?.setImageDrawable(null)
        super.onDestroyView()
    }

    override fun onViewInit(view: View?) {
        photoView = view?.findViewById<PhotoView>(R.id.photo_view)?.apply {
            // The photo itself is the tap target, so tapping the image toggles the controls.
            setOnClickListener { toggleControls() }
        }
        view?.findViewById<AppCompatTextView>(R.id.tv_confirm)?.setOnClickListener {
            listener?.onComplete()
            dismiss()
        }
        view?.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener {
            listener?.cancel()
            dismiss()
        }
        previewBgView = view?.findViewById(R.id.tv_preview_bg)
        cancelView = view?.findViewById(R.id.tv_cancel)
        confirmView = view?.findViewById(R.id.tv_confirm)
    }

    /**
     * getImageFile gives the file to preview, and onComplete or cancel runs just before the dialog
     * dismisses itself.
     */
    interface PreviewListener {
        fun getImageFile(): File

        fun onComplete()

        fun cancel()
    }
}
