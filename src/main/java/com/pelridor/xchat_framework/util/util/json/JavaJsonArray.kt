/*
 * Adapts an org.json JSONArray to IJsonArray, mirroring FastJsonArray so either library can sit
 * behind the same interface. Element reads that org.json would reject return null instead, and
 * conversion to a list goes through the array's JSON text.
 */
package com.pelridor.xchat_framework.util.util.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JavaJsonArray : IJsonArray<JSONObject, JSONArray> {
    private var jsonArray: JSONArray

    constructor() {
        jsonArray = JSONArray()
    }

    constructor(jsonArray: JSONArray?) {
        this.jsonArray = jsonArray ?: JSONArray()
    }

    @Throws(JSONException::class)
    constructor(jsonArray: String?) {
        this.jsonArray = if (jsonArray == null) {
            JSONArray()
        } else {
            // Malformed text throws JSONException to the caller; only null gives an empty array.
            JSONArray(jsonArray)
        }
    }

    override fun add(iJsonObject: IJsonObject<out Any, out Any>) {
        jsonArray.put(iJsonObject.getJSONObject())
    }

    override fun getJSONObject(k: Int): JSONObject? {
        // An index out of range or an element that is not an object makes org.json throw; the
        // exception is swallowed and null is returned.
        try {
            return jsonArray.getJSONObject(k)
        } catch (e: Exception) {
        }

        return null
    }

    override fun getSize(): Int {
        return jsonArray.length()
    }

    override fun <T> toJavaList(javaClass: Class<T>?): List<T>? {
        return JsonParser.parseJsonList(jsonArray.toString(), javaClass)
    }

    override fun toString(): String {
        return jsonArray.toString()
    }
}
