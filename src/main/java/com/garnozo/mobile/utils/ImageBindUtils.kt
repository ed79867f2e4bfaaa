/*
 * Adds a view-holder extension that loads a URL into the child ImageView with the given viewId,
 * defaulting to the small-avatar config. The cast throws if that view is not an ImageView.
 */
package com.garnozo.mobile.utils

import android.view.View
import android.widget.ImageView
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.chad.library.adapter.base.BaseViewHolder

object ImageBindUtils {

    fun BaseViewHolder.setImage(
        viewId: Int,
        url: String?,
        config: ImageLoadConfig = ImageLoadConfig.AvatarSmallConfig.AVATAR_SMALL
    ) {
        val view: View = getView(viewId)
        ImageLoadUtils.loadUrl(view as ImageView, url, config)
    }
}
