/*
 * Gives the backend client the headers every request carries about the app (system, app version,
 * language); RxNet asks for them again on each call, so a language change shows on the next one.
 */
package network

import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil

class HeaderGeneratorProvider : RxNet.HeaderGenerator {
    override fun generateHeaders(): Map<String, String> = CommonParamUtil.getDefaultHeaders()
}
