/*
 * Starts SVGA decoding for an SVGAImageView from a URL or an asset name. Each loader makes the
 * view visible and lets isReplayDrawable reuse the drawable already loaded for that name.
 * Otherwise it builds an e_2 config and calls SVGAParserManager. With mainThread the config gets
 * zero sizes at once; otherwise getViewSize supplies the view size minus padding, waiting for a
 * pre-draw pass if layout has not settled.
 */
package com.pelridor.xchat_core.manager.svg

import android.view.View
import android.view.ViewTreeObserver
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.e_2
import com.opensource.svgaplayer.SVGADrawable
import com.pelridor.xchat_core.R

/**
 * 加载Url中的SVGA动画，默认循环播放
 */
fun SVGAImageView?.loadFormUrl(
    remoteUrl: String,
    mainThread: Boolean = false,
    isCache: Boolean = false,
    callback: SVGAParser.b_2? = SVGALoopPlayCallback(this)
) {
    this?.apply {
        visibility = View.VISIBLE
        // Returning here leaves the whole function, because apply is inline, so the callback is
        // never invoked for a reused drawable.
        if (isReplayDrawable(remoteUrl)) return

        if (mainThread) {
            // This call resolves to the private three-argument loadFormUrl below, not to this
            // extension, because its second argument is an e_2.
            loadFormUrl(remoteUrl, e_2(0, 0, isCache), callback)
        } else {
            getViewSize { width, height ->
                loadFormUrl(remoteUrl, e_2(width, height, isCache), callback)
            }
        }
    }
}

/**
 * Like loadFormUrl, the callback defaults to a looping play callback that attaches the decoded
 * animation to the view.
 */
fun SVGAImageView?.loadFormAssets(
    assetsName: String,
    mainThread: Boolean = false,
    isCache: Boolean = false,
    callback: SVGAParser.b_2? = SVGALoopPlayCallback(this)
) = loadFormAssetsImpl(assetsName, mainThread, isCache, callback)

/**
 * 直接加载assets中的SVGA文件
 */
private fun loadFormAssets(
    assetsName: String,
    config: e_2,
    callback: SVGAParser.b_2?,
    error: SVGAParser.c_2? = null
) = SVGAParserManager.decodeFromAssets(assetsName, config, callback, error)

/**
 * 先检测要播放的Url动画是不是上一次播放的
 */
private fun SVGAImageView.isReplayDrawable(assetsName: String): Boolean {
    // A missing tag becomes false, which never equals the string, so a view with no stored name
    // always goes on to a fresh load.
    val check = (getTag(R.id.save_load_url) ?: false) != assetsName
    if (check) return false

    val deawable = drawable as? SVGADrawable
    // 没有缓存的Drawable
    if (deawable == null) return false

    // 有动态动画的话 必须重新加载
    if (deawable.c() != null) return false

    if (isAnimating) return false

    // 已经播放并结束的话，重新播放
    r()

    return true
}

fun SVGAImageView?.loadFormAssetsImpl(
    assetsName: String,
    mainThread: Boolean = false,
    isCache: Boolean = false,
    callback: SVGAParser.b_2? = null
) {
    this?.apply {
        visibility = View.VISIBLE
        if (isReplayDrawable(assetsName)) return

        if (mainThread) {
            loadFormAssets(assetsName, e_2(0, 0, isCache), callback)
        } else {
            getViewSize { width, height ->
                loadFormAssets(assetsName, e_2(width, height, isCache), callback)
            }
        }
    }
}

/**
 * 直接加载Url中的的SVGA文件
 */
private fun loadFormUrl(
    imageView: String,
    config: e_2,
    callback: SVGAParser.b_2?,
    error: SVGAParser.c_2? = null
) = SVGAParserManager.decodeFromURL(imageView, config, callback, error)

/**
 * URL方式加载原始SVGA动画
 */
fun loadOriginalImage(remoteUrl: String, callback: SVGAParser.b_2?) {
    loadFormUrl(remoteUrl, e_2(0, 0, false), callback, null)
}

/**
 * 获取View的尺寸，尺寸未确定时等待下一次绘制前再回调
 */
private fun SVGAImageView.getViewSize(callback: (width: Int, height: Int) -> Unit) {
    var width = targetWidth
    var height = targetHeight
    if (width > 0 && height > 0) {
        callback(width, height)
        return
    }

    val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing the listener first makes it fire only once, and returning true lets that
            // frame draw.
            viewTreeObserver.removeOnPreDrawListener(this)
            width = targetWidth
            height = targetHeight
            if (width > 0 && height > 0) {
                callback(width, height)
            } else {
                // If the size is still unknown after one pass, zeros are passed rather than
                // waiting again, so the load goes ahead on this first pass either way.
                callback(0, 0)
            }
            return true
        }
    }
    viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
}

private val SVGAImageView.targetWidth: Int
    get() {
        val padding = paddingLeft + paddingRight
        val params = layoutParams
        val layoutParamsWidth = params?.width ?: 0

        return getTargetDimen(width, layoutParamsWidth, padding)
    }

private val SVGAImageView.targetHeight: Int
    get() {
        val padding = paddingTop + paddingBottom
        val params = layoutParams
        val layoutParamsHeight = params?.height ?: 0

        return getTargetDimen(height, layoutParamsHeight, padding)
    }

/**
 * Layout params take priority over the measured size. Params width 200 with padding 10+10 gives
 * 180. MATCH_PARENT (-1) or WRAP_CONTENT (-2) minus padding is not positive, so a measured width
 * of 300 then gives 280; otherwise the result is 0.
 */
private fun SVGAImageView.getTargetDimen(viewSize: Int, paramsSize: Int, padding: Int): Int = when {
    paramsSize - padding > 0 -> paramsSize - padding
    viewSize - padding > 0 -> viewSize - padding
    else -> 0
}
