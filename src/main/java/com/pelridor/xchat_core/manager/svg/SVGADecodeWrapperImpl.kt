/*
 * Each decode function builds a wrapper, configures it through its receiver lambda and then passes
 * the asset name or URL to SVGAParserManager, routing the parser's results back to the handlers
 * registered on the wrapper. All handlers default to no-ops, so an outcome with no handler is
 * silently ignored. A null or empty source reports an error at once, and nothing is decoded.
 */
package com.pelridor.xchat_core.manager.svg

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.MalformedURLException

class SVGADecodeWrapperImpl {
    var assetsName: String? = null
    var url: String? = null
    /**
     * Registering an onPlay handler alone is not enough: this flag must also be set to true, or
     * null is passed instead of a play callback and the handler is never invoked.
     */
    var onPlay: Boolean = false

    /**
     * Defaults to a no-op; onComplete replaces it, and it receives the parsed entity from the
     * parser's onComplete.
     */
    internal var decodeOnComplete: ((videoEntity: SVGAVideoEntity) -> Unit) = {}
    fun onComplete(onComplete: (videoEntity: SVGAVideoEntity) -> Unit) {
        this.decodeOnComplete = onComplete
    }

    internal var decodeOnPlay: ((incompatibleFileList: List<File>) -> Unit) = {}
    fun onPlay(onPlay: (incompatibleFileList: List<File>) -> Unit) {
        this.decodeOnPlay = onPlay
    }

    /**
     * Called with a fixed message: one for a missing source and another when the parser fails, so
     * a handler can tell the two cases apart.
     */
    internal var decodeOnError: ((msg: String) -> Unit) = {}
    fun onError(onError: (msg: String) -> Unit) {
        this.decodeOnError = onError
    }
}

fun decodeFromAssets(init: SVGADecodeWrapperImpl.() -> Unit) {
    val wrapper = SVGADecodeWrapperImpl().apply(init)
    // A null or empty name calls the error handler synchronously, and SVGAParserManager is never
    // called.
    if (wrapper.assetsName.isNullOrEmpty()) {
        wrapper.decodeOnError("assetsName should not empty.")
    } else {
        SVGAParserManager.decodeFromAssets(
            wrapper.assetsName ?: "",
            object : SVGAParser.ParseCallback {
                override fun onError() {
                    wrapper.decodeOnError("decode assets error.")
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    wrapper.decodeOnComplete(videoItem)
                }
            },
            if (wrapper.onPlay == true) object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                    wrapper.decodeOnPlay(file)
                }
            } else null
        )
    }
}

/**
 * The annotation only adds the checked exception to the Java signature; nothing in this body
 * catches it.
 */
@Throws(MalformedURLException::class)
fun decodeFromURL(init: SVGADecodeWrapperImpl.() -> Unit) {
    val wrapper = SVGADecodeWrapperImpl().apply(init)
    // Same rule as for assets: a null or empty URL reports an error, and no request is made.
    if (wrapper.url.isNullOrEmpty()) {
        wrapper.decodeOnError("url should not empty.")
    } else {
        SVGAParserManager.decodeFromURL(
            wrapper.url ?: "",
            object : SVGAParser.ParseCallback {
                override fun onError() {
                    wrapper.decodeOnError("decode remote url error.")
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    wrapper.decodeOnComplete(videoItem)
                }
            },
            if (wrapper.onPlay == true) object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                    wrapper.decodeOnPlay(file)
                }
            } else null
        )
    }
}
