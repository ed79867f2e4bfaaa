/*
 * Null-tolerant helpers that set an ImageView's content and visibility together. A non-empty URL
 * or a non-zero resource makes the view VISIBLE and loads the image. Otherwise the drawable is
 * cleared so no previous image stays, and the view is hidden, either GONE or with a visibility the
 * caller passes.
 */
package com.pelridor.xchat_core.ext

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import image.DefaultImageSize
import image.Normal
import image.loadUrlInto

fun release(imageView: ImageView?) {
    // A null view is ignored.
    imageView ?: return
    imageView.setImageDrawable(null)
}

fun visibility(target: ImageView?, visibility: Boolean) {
    target ?: return
    target.visibility = if (visibility) View.VISIBLE else View.GONE
}


internal fun ImageView?.loadLevel(url: String? = "", defaultVisibility: Int = View.GONE) {
    val view = this ?: return
    // Null and "" both take the fallback path, and because the default url is "", calling with no
    // arguments clears the view.
    url?.takeIf { it.isNotEmpty() }?.let {
        view.visibility = View.VISIBLE
        view.loadUrlInto(it, Normal)
        return
    }
    view.setImageDrawable(null)
    view.visibility = defaultVisibility
}

internal fun AppCompatImageView?.loadNationalFlag(url: String?, defaultVisibility: Int = View.GONE) {
    val view = this ?: return
    url?.takeIf { it.isNotEmpty() }?.let {
        view.visibility = View.VISIBLE
        view.loadUrlInto(it, Normal)
        return
    }
    view.setImageDrawable(null)
    view.visibility = defaultVisibility
}

internal fun ImageView?.loadNobleIcon(url: String? = "") {
    val view = this ?: return
    url?.takeIf { it.isNotEmpty() }?.let {
        view.visibility = View.VISIBLE
        // Loads at a fixed 100 by 100 size instead of Normal.
        view.loadUrlInto(it, DefaultImageSize(0, 100, 100, 0))
        return
    }
    view.setImageDrawable(null)
    view.visibility = View.GONE
}

internal fun AppCompatImageView?.loadByListValue(url: String?, isShow: Boolean = false) {
    this?.let {
        // Shows the image only when isShow is true and url is non-empty. For example, isShow false
        // with a valid url still hides the view, and isShow defaults to false.
        if (!(isShow && !url.isNullOrEmpty())) {
            it.setImageDrawable(null)
            it.visibility = View.GONE
        } else {
            it.visibility = View.VISIBLE
            it.loadUrlInto(url, Normal)
        }
    }
}

internal fun AppCompatImageView?.loadImageRes(@DrawableRes id: Int) {
    this?.let {
        // 0 is not a valid Android resource id, so it counts as no image.
        if (id == 0) {
            it.visibility = View.GONE
            it.setImageDrawable(null)
        } else {
            it.visibility = View.VISIBLE
            it.setImageResource(id)
        }
    }
}
