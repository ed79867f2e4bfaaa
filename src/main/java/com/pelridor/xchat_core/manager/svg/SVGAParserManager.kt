/*
 * Configures the SVGA parser library and forwards decode requests to its shared parser for Kotlin
 * and Java callers. Setup runs in a fixed order: the FILE cache type, the memory cache setting,
 * detailed logging, the shared thread pool's executor, then the context handed to the shared
 * parser. The decode methods add nothing but URL conversion and a choice between overloads with
 * and without an e_2 config.
 */
package com.pelridor.xchat_core.manager.svg

import android.content.Context
import app.logging.Logger
import app.logging.SVGALoggerManager
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.cache.SVGACache
import com.opensource.svgaplayer.cache.SVGAMemoryCache
import com.opensource.svgaplayer.e_2
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.ThreadUtil
import java.net.MalformedURLException
import java.net.URL

/**
 * SVGA解析管理类,框架本身是单例设计的
 */
object SVGAParserManager {

    init {
        // Kotlin runs this block on first access to the object, so the first decode call
        // configures the library with the application context; calling init again repeats every
        // setting.
        init(BasicConfig.INSTANCE.appContext)
    }

    /**
     * 初始化
     */
    @JvmStatic
    fun init(context: Context) {
        //设置SVGA动画文件存储type
        SVGACache.l(context, SVGACache.Type.FILE)

        //设置SVGA内存最大缓存
        SVGAMemoryCache.setMaxSize(8)

        //初始化动效调试工具
        SVGALoggerManager.printDetailedLog(true)
        SVGAParser.b(ThreadUtil.getThreadPool().executor)
        SVGAParser.d().E(context)

        // Every library log level goes to LogUtil under one fixed tag, with the library's own tag
        // and message embedded in the text.
        SVGALoggerManager.setLogger(object : Logger {
            override fun debug(tag: String, msg: String) {
                LogUtil.d("SVGAParserManager", "debug -- tag : $tag -- msg : $msg")
            }

            override fun error(tag: String, msg: String?, cause: Throwable?) {
                LogUtil.i("SVGAParserManager", "error -- tag : $tag -- msg : $msg -- : error -- ${cause?.message}")
            }

            override fun info(tag: String, msg: String) {
                LogUtil.d("SVGAParserManager", "info -- tag : $tag -- msg : $msg")
            }

            fun verbose(tag: String, msg: String) {
                LogUtil.d("SVGAParserManager", "verbose -- tag : $tag -- msg : $msg")
            }

            override fun warn(tag: String, msg: String) {
                LogUtil.d("SVGAParserManager", "warn -- tag : $tag -- msg : $msg")
            }

        })
    }

    /**
     * 返回框架内设计的单例
     */
    @JvmStatic
    fun shareParser(): SVGAParser {
        return SVGAParser.d()
    }

    /**
     * 从Asset中加载SVGA文件
     * @param name SVGA文件名
     */
    @JvmStatic
    @JvmOverloads
    fun decodeFromAssets(
        name: String,
        callback: SVGAParser.b_2?,
        error: SVGAParser.c_2? = null
    ) {
        return shareParser().o(name, callback, error)
    }

    @JvmStatic
    @JvmOverloads
    @Throws(MalformedURLException::class)
    fun decodeFromURL(
        url: String,
        callback: SVGAParser.b_2?,
        error: SVGAParser.c_2? = null
    ) {
        // URL(url) throws MalformedURLException for an unparseable string before the parser is
        // reached.
        return shareParser().z(URL(url), callback, error)
    }

    @JvmStatic
    @JvmOverloads
    fun decodeFromAssets(
        name: String,
        config: e_2,
        callback: SVGAParser.b_2?,
        error: SVGAParser.c_2? = null
    ) {
        return shareParser().n(name, config, callback, error)
    }

    @JvmStatic
    @JvmOverloads
    fun decodeFromURL(
        url: String,
        config: e_2,
        callback: SVGAParser.b_2?,
        error: SVGAParser.c_2? = null
    ) {
        // The string is converted the same way here, so an unparseable URL throws from this
        // overload as well.
        return shareParser().y(URL(url), config, callback, error)
    }
}
