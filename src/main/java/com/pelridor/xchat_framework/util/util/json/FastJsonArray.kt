/*
 * Adapts a fastjson2 JSONArray to IJsonArray, so callers can build, read and convert JSON arrays
 * through one interface. Every constructor leaves a non-null backing array, and toString writes it
 * out as compact JSON text.
 */
package com.pelridor.xchat_framework.util.util.json

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject

class FastJsonArray : IJsonArray<JSONObject, JSONArray> {
    private var jsonArray: JSONArray

    constructor() {
        jsonArray = JSONArray()
    }

    constructor(jsonArray: JSONArray?) {
        this.jsonArray = jsonArray ?: JSONArray()
    }

    constructor(jsonArray: String?) {
        this.jsonArray = if (jsonArray == null) {
            JSONArray()
        } else {
            JSONArray.parseArray(jsonArray) ?: JSONArray()
        }
    }

    override fun add(iJsonObject: IJsonObject<out Any, out Any>) {
        // Stores whatever the element's getJSONObject() returns; no copy is made here.
        jsonArray.add(iJsonObject.getJSONObject())
    }

    override fun getJSONObject(k: Int): JSONObject? {
        return jsonArray.getJSONObject(k)
    }

    override fun getSize(): Int {
        return jsonArray.size
    }

    override fun <T> toJavaList(javaClass: Class<T>?): List<T> {
        return jsonArray.toJavaList(javaClass)
    }

    override fun toString(): String {
        return jsonArray.toJSONString()
    }
}
