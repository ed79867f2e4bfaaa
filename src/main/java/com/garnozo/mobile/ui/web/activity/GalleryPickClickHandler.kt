/*
 * The album entry of the web page's image picker (kind 2, built by ui/web/js/WebActionRunnable kind
 * 3): asks for storage read permission (the granular image-media one from API 33, the legacy
 * read/write pair before), then GalleryPickCallback opens the album, with videos when the flag is
 * true. Moved unchanged out of the merged app.listeners.ClickHandler (its last branch), same
 * constructors.
 */
package com.garnozo.mobile.ui.web.activity

import android.Manifest
import android.os.Build
import app.dialog.ClickAction
import com.garnozo.mobile.R

class GalleryPickClickHandler(
    val clickValue: Boolean,
    val target: Any?,
    val methodIndex: Int
) : ClickAction {

    /**
     * Takes the same fields with target first, so both constructors produce identical instances.
     */
    constructor(target: Any?, clickValue: Boolean, methodIndex: Int) : this(clickValue, target, methodIndex)

    override fun onClick() {
        val clickValue = this.clickValue
        val target = this.target

        when (methodIndex) {
            else -> {
                val baseWebViewActivity = target as BaseWebViewActivity<*, *>
                // From API 33, storage reads need the granular media permissions, so the callback
                // gets mode 1 with READ_MEDIA_IMAGES. Older versions use the legacy read and write
                // pair with mode 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    baseWebViewActivity.checkPermission(
                        GalleryPickCallback(clickValue, baseWebViewActivity, 1),
                        R.string.tip_permission_storage,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                } else {
                    baseWebViewActivity.checkPermission(
                        GalleryPickCallback(clickValue, baseWebViewActivity, 0),
                        R.string.tip_permission_storage,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }
}
