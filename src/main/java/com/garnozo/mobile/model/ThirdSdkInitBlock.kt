/*
 * The step AppInitModel.initThirdPartySdks starts in the main process: it asks the backend for
 * the third-party service keys (Agora, Qiniu, NIM) through AppInitModel.thirdPartyKeyPostFlow,
 * naming this app's package and the signed-in ticket, and stores the first answer in
 * ThirdKeyManager, where the RTC engine and the uploader read them. A failed request is logged and
 * leaves the keys as they were.
 */
package com.garnozo.mobile.model

import com.google.gson.Gson
import com.pelridor.xchat_core.ThirdKeyManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ThirdKeyBean
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.qualerix.library_utils.log.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class ThirdSdkInitBlock(private val model: AppInitModel) {

    suspend fun run() {
        val name = BasicConfig.INSTANCE.appContext.packageName
        val ticket = CoreManager.getCore(IAuthCore::class.java).ticket
        try {
            val response = AppInitModel.thirdPartyKeyPostFlow(model, name, ticket).first()
            val gson = Gson()
            ThirdKeyManager.update(gson.fromJson(gson.toJsonTree(response), ThirdKeyBean::class.java))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogUtil.e("ThirdSdkInitBlock", "third-party keys not fetched: " + e.message)
        }
    }
}
