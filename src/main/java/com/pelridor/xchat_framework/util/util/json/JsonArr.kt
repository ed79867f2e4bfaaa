/*
 * JsonArr is the array counterpart of Json. It holds one IJsonArray chosen by the same API-level
 * rule and passes elements in and out as Json wrappers.
 */
package com.pelridor.xchat_framework.util.util.json

import android.os.Build
import org.json.JSONException

class JsonArr {

    private var jsonArray: IJsonArray<*, *>

    constructor() {
        this.jsonArray = when {
            useJson2 -> {
                FastJsonArray()
            }
            else -> {
                JavaJsonArray()
            }
        }
    }

    @Throws(JSONException::class)
    constructor(text: String?) {
        // Parse errors are not caught here, and the constructor declares them as JSONException.
        this.jsonArray = if (useJson2) FastJsonArray(text) else JavaJsonArray(text)
    }

    fun size(): Int {
        return jsonArray.getSize()
    }

    fun getJSON(index: Int): Json {
        return Json(jsonArray.getJSONObject(index))
    }

    fun add(json: Json) {
        // Stores the inner IJsonObject, in the same way Json nests objects.
        this.jsonArray.add(json.getIJsonObject())
    }

    override fun toString(): String {
        return jsonArray.toString()
    }

    companion object {


        @JvmStatic
        @Throws(JSONException::class)
        fun parseArray(text: String?): JsonArr {
            return JsonArr(text)
        }

        /**
         * This is a separate copy of the rule used in Json.
         */
        private val useJson2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

}
