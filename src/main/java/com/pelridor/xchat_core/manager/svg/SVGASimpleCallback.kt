/*
 * Both methods do nothing, so subclasses override only the result they need.
 */
package com.pelridor.xchat_core.manager.svg

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA解析回调的空实现
 */
open class SVGASimpleCallback : SVGAParser.b_2 {

    override fun onComplete(videoItem: SVGAVideoEntity) {

    }

    override fun onError() {

    }

}
