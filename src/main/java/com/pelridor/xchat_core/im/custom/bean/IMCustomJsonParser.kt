/*
 * Reads first, second and data from reqData's custom object once, at construction; all three are
 * null when custom is null.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.pelridor.xchat_framework.util.util.json.Json

class IMCustomJsonParser(val reqData: Json) {

    private var custom: Json? = reqData.json("custom")
    val first = custom?.getIntValue("first")
    val second = custom?.getIntValue("second")
    val data = custom?.getJSONObject("data")

}
