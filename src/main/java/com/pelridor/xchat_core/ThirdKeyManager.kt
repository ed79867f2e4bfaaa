/*
 * Holds the third-party service keys (Agora app id, Qiniu access and secret keys) that the backend
 * hands out in a ThirdKeyBean. Whoever fetches them stores the bean with update; the RTC engine and
 * the file uploader read the current keys here, which are null until the backend has sent them.
 */
package com.pelridor.xchat_core

import com.pelridor.xchat_core.bean.ThirdKeyBean

object ThirdKeyManager {

    @Volatile
    private var keys: ThirdKeyBean? = null

    @JvmStatic
    fun update(bean: ThirdKeyBean?) {
        keys = bean
    }

    @JvmStatic
    fun getAgoraKey(): String? = keys?.agoraKey

    @JvmStatic
    fun getQiniuAccessKey(): String? = keys?.accessKey

    @JvmStatic
    fun getQiniuSecretKey(): String? = keys?.secretKey
}
