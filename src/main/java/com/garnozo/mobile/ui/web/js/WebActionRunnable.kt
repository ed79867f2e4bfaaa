/*
 * Runnables of the web page's JS bridge (BaseJsInterface), posted to the UI thread: kind 3 asks
 * how to pick an image (camera first, then the album; with the flag false the picked photo is
 * compressed first), kind 9 shows or hides the web screen's share button. Kinds 3 and 9 moved
 * unchanged out of the merged app.dispatch.ActionRunnable, same constructors.
 */
package com.garnozo.mobile.ui.web.js

import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.web.activity.BaseWebViewActivity
import com.garnozo.mobile.ui.web.activity.CameraPickClickListener
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.web.activity.GalleryPickClickHandler
import com.jph.takephoto.compress.CompressConfig
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.dialog.DialogItem

class WebActionRunnable(
    private val target: Any,
    private val flag: Boolean,
    private val kind: Int,
) : Runnable {

    /**
     * Here flag comes first, the activity becomes target, and kind is fixed at 3.
     */
    constructor(flag: Boolean, activity: BaseWebViewActivity<*, *>) : this(activity, flag, 3)

    override fun run() {
        val effectiveFlag = flag
        val t = target
        when (kind) {
            3 -> {
                val activity = t as BaseWebViewActivity<*, *>
                // Compression is configured only when the flag is false, using a max pixel value
                // from ScreenUtils.screenHeight(activity). When the flag is true, onEnableCompress is never called.
                if (!effectiveFlag) {
                    val maxPixel = ScreenUtils.screenHeight(activity)
                    activity.takePhotoImpl.onEnableCompress(
                        CompressConfig.Builder().setMaxPixel(maxPixel).setMaxSize(2097152).create(),
                        true
                    )
                }
                // The options dialog lists the camera entry first and the album entry second. The
                // album handler receives the same flag with kind 2.
                val items = ArrayList<DialogItem>()
                val item1 = DialogItem(
                    activity.getString(R.string.take_pic_upload),
                    CameraPickClickListener(activity)
                )
                val item2 = DialogItem(
                    activity.getString(R.string.local_album),
                    GalleryPickClickHandler(activity, effectiveFlag, 2)
                )
                items.add(item1)
                items.add(item2)
                activity.dialogManager.showItemListDialog(activity.getString(R.string.cancel), items)
            }
            9 -> {
                val webViewActivity = (t as BaseJsInterface).activity as CommonWebViewActivity
                val toolBar = webViewActivity.toolBar
                // When the toolbar is null nothing changes. Otherwise true shows the right image
                // button and false sets it to GONE.
                toolBar?.setRightImageBtnVisibility(if (effectiveFlag) View.VISIBLE else View.GONE)
            }
        }
    }
}
