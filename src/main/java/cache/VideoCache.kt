/*
 * The app's one video cache proxy, built on first use with the application context; video frames
 * and players ask it for the proxied address of a video URL.
 */
package cache

import com.danikula.videocache.HttpProxyCacheServer
import com.pelridor.xchat_framework.util.config.BasicConfig

object VideoCache {
    val server: Lazy<HttpProxyCacheServer> = lazy { HttpProxyCacheServer(BasicConfig.appContext) }
}
