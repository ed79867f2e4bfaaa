/*
 * Singleton that feeds the URI setting to UriProvider and the IM socket factory (Release, or Local
 * when the servers.web system property names servers on this machine), and derives a setting from
 * the cached EnvInfo.
 */
package com.pelridor.xchat_core

import com.pelridor.xchat_core.manager.ReUsedSocketFactory

class Env private constructor() {
    fun init() {
        val setting = if (UriSetting.localWebUrl != null) UriSetting.Local else UriSetting.Release
        UriProvider.init(setting)
        ReUsedSocketFactory.initIMSocket(setting)
    }

    val currentContext: String
        get() = "线上"

    /**
     * Returns the opposite of the cached setting: cached Release gives Test, any other cached
     * value gives Release, and no cached EnvInfo gives Test.
     */
    fun transformEnvUriSettings(): UriSetting {
        val envInfo = DemoCache.readEnvConfig()
        var uriSetting = UriSetting.Test
        if (envInfo != null) {
            val envUri: UriSetting = envInfo.env
            if (envUri == UriSetting.Release) {
                uriSetting = UriSetting.Test
            } else {
                uriSetting = UriSetting.Release
            }
        }
        return uriSetting
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls to instance() share one object.
         */
        private val _instance: Env by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Env()
        }

        /**
         * 获取唯一实例
         */
        @JvmStatic
        fun instance(): Env = _instance
    }
}
