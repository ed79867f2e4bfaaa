/*
 * Stands in for SVGAImageView of the SVGA animation player (the app's own build of it, whose short
 * member names the code calls), which no registry here serves. An ImageView that takes an animation
 * (as an SVGADrawable), "plays" it for its length times the number of loops (0 = forever) without
 * painting anything, and tells its SVGACallback of each repeat, pause and the finish; it clears the
 * animation after stopping or detaching when asked, and reports taps on clickable slots to its
 * SVGAClickAreaListener. f/e load an animation by asset name or URL, let the caller fill its
 * dynamic slots, play it, and call the caller's callback with this view when the load fails.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import java.net.URL

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var callback: SVGACallback? = null
        @JvmName("assignCallback") set

    /** The setter as a function too, which Kotlin code (and an extension of the same name) calls. */
    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    /** True while an animation plays. */
    @JvmField
    var b = false

    /** The asset name or URL last given to f or e. */
    var lastSource: String? = null
        private set

    private var clickListener: SVGAClickAreaListener? = null
    private var playedLoops = 0
    private val loopEnd = Runnable { onLoopEnd() }

    val isAnimating: Boolean
        get() = b

    fun setOnAnimKeyClickListener(listener: SVGAClickAreaListener?) {
        clickListener = listener
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) = setVideoItem(videoItem, SVGADynamicEntity())

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it, dynamicItem ?: SVGADynamicEntity()) })
    }

    /** setVideoItem under its short name. */
    fun p(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) = setVideoItem(videoItem, dynamicItem)

    private fun svgaDrawable(): SVGADrawable? = drawable as? SVGADrawable

    fun startAnimation() {
        val drawable = svgaDrawable() ?: return
        removeCallbacks(loopEnd)
        drawable.cleared = false
        drawable.currentFrame = 0
        b = true
        playedLoops = 0
        callback?.onStart()
        postDelayed(loopEnd, loopMillis(drawable))
    }

    private fun loopMillis(drawable: SVGADrawable): Long = maxOf(16L, drawable.videoItem.durationMillis)

    private fun onLoopEnd() {
        val drawable = svgaDrawable()
        if (!b || drawable == null) return
        val lastFrame = maxOf(0, drawable.videoItem.frames - 1)
        drawable.currentFrame = lastFrame
        callback?.onStep(lastFrame, 1.0)
        playedLoops++
        if (loops > 0 && playedLoops >= loops) {
            b = false
            if (clearsAfterStop) drawable.cleared = true
            callback?.onFinished()
        } else {
            callback?.onRepeat()
            drawable.currentFrame = 0
            postDelayed(loopEnd, loopMillis(drawable))
        }
    }

    fun pauseAnimation() {
        removeCallbacks(loopEnd)
        val was = b
        b = false
        if (was) callback?.onPause()
    }

    fun stopAnimation() = stopAnimation(clearsAfterStop)

    fun stopAnimation(clear: Boolean) {
        removeCallbacks(loopEnd)
        b = false
        if (clear) svgaDrawable()?.cleared = true
    }

    /** Shows the given frame, then plays on from there or stays paused. */
    fun stepToFrame(frame: Int, andPlay: Boolean) {
        val drawable = svgaDrawable() ?: return
        pauseAnimation()
        drawable.cleared = false
        drawable.currentFrame = frame
        if (andPlay) {
            b = true
            playedLoops = 0
            postDelayed(loopEnd, loopMillis(drawable))
        }
    }

    /** Stops and lets go of the animation, leaving the view empty. */
    fun clear() {
        stopAnimation(true)
        setImageDrawable(null)
    }

    /** Starts the animation from its first frame. */
    fun k() = startAnimation()

    /** Starts the animation from its first frame. */
    fun r() = startAnimation()

    /** Stops the animation. */
    fun c() = stopAnimation()

    /** Stops the animation. */
    fun m() = stopAnimation()

    /** Stops the animation. */
    fun w() = stopAnimation()

    /** Stops and lets go of the animation. */
    fun d() = clear()

    /** Stops and lets go of the animation. */
    fun f() = clear()

    /** Shows the given frame, then plays on from there or stays paused. */
    fun l(frame: Int, andPlay: Boolean) = stepToFrame(frame, andPlay)

    /**
     * Loads the animation at url (an asset name, or an http(s) URL), hands its dynamic slots to
     * loader, then plays it with the options' loops. callback gets this view if it cannot be loaded.
     */
    @JvmOverloads
    fun f(
        url: String?,
        options: e? = null,
        callback: ((SVGAImageView) -> Any?)? = null,
        loader: ((SVGADynamicEntity) -> Any?)? = null
    ) {
        lastSource = url
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // A later load has taken the view over: this one is dropped.
                if (lastSource != url) return
                val dynamicItem = SVGADynamicEntity()
                loader?.invoke(dynamicItem)
                if (options != null) loops = options.loops
                setVideoItem(videoItem, dynamicItem)
                startAnimation()
            }

            override fun onError() {
                callback?.invoke(this@SVGAImageView)
            }
        }
        val parser = SVGAParser(context)
        when {
            url.isNullOrEmpty() -> completion.onError()
            url.startsWith("http://") || url.startsWith("https://") ->
                parser.decodeFromURL(URL(url), completion)
            else -> parser.decodeFromAssets(url, completion)
        }
    }

    /** f under the parameter names other callers give: tag if the load fails, beSetUrlAction fills the slots. */
    @JvmName("fWithTag")
    fun f(
        url: String?,
        options: e? = null,
        tag: ((SVGAImageView) -> Any?)? = null,
        beSetUrlAction: (SVGADynamicEntity) -> Any?
    ) = f(url, options, tag, beSetUrlAction as ((SVGADynamicEntity) -> Any?)?)

    /** The same load as f. */
    @JvmOverloads
    fun e(
        source: String?,
        options: e? = null,
        callback: ((SVGAImageView) -> Any?)? = null,
        dynamicCallback: ((SVGADynamicEntity) -> Any?)? = null
    ) = f(source, options, callback, dynamicCallback)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = svgaDrawable()
        val listener = clickListener
        if (listener != null && drawable != null && drawable.dynamicItem.clickKeys.isNotEmpty()) {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                listener.onClick(drawable.dynamicItem.clickKeys[0])
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
    }

    companion object {
        /**
         * f in the form some callers use: the view first, then f's arguments, then a mask whose
         * bits 1, 2 and 3 mark options, callback and dynamicCallback as left at their default (none).
         */
        @JvmStatic
        fun f(
            view: SVGAImageView,
            source: String?,
            options: e?,
            callback: ((SVGAImageView) -> Any?)?,
            dynamicCallback: ((SVGADynamicEntity) -> Any?)?,
            mask: Int
        ) = view.f(
            source,
            if (mask and 2 != 0) null else options,
            if (mask and 4 != 0) null else callback,
            if (mask and 8 != 0) null else dynamicCallback
        )
    }
}
