/*
 * Answer to the start-up init request. On success it stops the model's connectivity receiver,
 * stores the init info with the time it was saved (the splash presenter trusts it for a day),
 * downloads the splash images and hands online face data to the face core. On failure the model
 * may send the init requests again when the network comes back.
 */
package com.garnozo.mobile.model

import com.garnozo.mobile.manager.downloadSplashImages
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.initial.InitInfo
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.qualerix.library_utils.log.LogUtil

class InitSplashCallback(private val model: AppInitModel) : HttpRequestCallBack<InitInfo>() {

    override fun onSuccess(message: String?, response: InitInfo?) {
        try {
            BasicConfig.INSTANCE.appContext.unregisterReceiver(model.networkReceiver)
        } catch (e: IllegalArgumentException) {
            // already unregistered by an earlier success
        }
        if (response == null) return
        DemoCache.saveInitInfo(response)
        DemoCache.saveInitInfoSavingTime(System.currentTimeMillis())
        response.splashVoList?.let { downloadSplashImages(it) }
        response.faceJson?.let { CoreManager.getCore(IFaceCore::class.java)?.onReceiveOnlineFaceJson(it.json) }
    }

    override fun onFailure(code: Int, msg: String?) {
        LogUtil.i("InitModel", "init request failed: $code $msg")
        model.initStarted = false
    }
}
