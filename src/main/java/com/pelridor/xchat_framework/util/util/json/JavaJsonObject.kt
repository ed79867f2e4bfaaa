/*
 * Implements IJsonObject on org.json's JSONObject as the counterpart to FastJsonObject, so calling
 * code can switch JSON libraries without changes. The typed number and boolean getters throw
 * JSONException when a key is missing or has the wrong type, instead of returning defaults.
 * Conversion to Java types and list puts go through JsonParser using the object's JSON text. The
 * set overloads delegate to put.
 */
package com.pelridor.xchat_framework.util.util.json

import java.lang.reflect.Type
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class JavaJsonObject : IJsonObject<JSONObject, JSONArray> {


    private var jsonObject: JSONObject

    override fun keySet(): Iterator<String> {
        return this.jsonObject.keys()
    }


    constructor() {
        jsonObject = JSONObject()
    }


    override fun getJSONObject(): JSONObject {
        return jsonObject
    }

    override fun get(key: String?): Any {
        // org.json throws JSONException for a missing key, so this never returns null.
        return jsonObject.get(key)
    }

    @Throws(JSONException::class)
    override fun getInt(key: String?): Int {
        return jsonObject.getInt(key)
    }

    @Throws(JSONException::class)
    override fun getLong(key: String?): Long {
        return jsonObject.getLong(key)
    }

    @Throws(JSONException::class)
    override fun getFloat(key: String?): Float {
        // Reads the value as a double and narrows it to a float, so digits beyond float precision
        // are lost.
        return jsonObject.getDouble(key).toFloat()
    }

    @Throws(JSONException::class)
    override fun getDouble(key: String?): Double {
        return jsonObject.getDouble(key)
    }

    @Throws(JSONException::class)
    override fun getBoolean(key: String?): Boolean {
        return jsonObject.getBoolean(key)
    }

    /**
     * 下面这些方法前请使用 [has] 判断是否有这个key，如果没有返回为 null或者其他的类型默认值(java类型)
     */

    @Throws(JSONException::class)
    override fun getString(key: String?): String? {
        return if (has(key)) {
            jsonObject.getString(key)
        } else null
    }

    @Throws(JSONException::class)
    override fun getJSONObject(key: String?): JSONObject? {
        if (!has(key)) {
            return null
        }
        // A string value is parsed as nested JSON: if "a" holds the text {"b":1}, this returns an
        // object with b equal to 1. A malformed string throws JSONException, and any other value
        // type returns null.
        val `object` = jsonObject.get(key)
        if (`object` is String) {
            return JSONObject(`object`)
        } else if (`object` is JSONObject) {
            return `object`
        }

        return null
    }

    override fun getIJsonObject(key: String?): IJsonObject<JSONObject, JSONArray>? {
        if (!has(key)) {
            return null
        }
        val `object` = jsonObject.get(key)
        if (`object` is String) {
            // Here a malformed string gives an empty wrapper instead of throwing, because the
            // String constructor swallows parse errors.
            return JavaJsonObject(`object` as String?)
        } else if (`object` is JSONObject) {
            return JavaJsonObject(`object`)
        }

        return null
    }

    override fun getIJsonArray(key: String?): IJsonArray<JSONObject, JSONArray>? {
        return if (!jsonObject.has(key)) {
            // Only absence is checked; a key that is present but does not hold an array makes
            // getJSONArray throw JSONException.
            null
        } else JavaJsonArray(jsonObject.getJSONArray(key))

    }


    override fun clear() {
        // Keys are copied into a list before removal, so the map is not changed while its key
        // iterator is still in use.
        val keySet = jsonObject.keys()
        val list = ArrayList<String>()
        while (keySet.hasNext()) {
            list.add(keySet.next())
        }
        for (s in list) {
            this.jsonObject.remove(s)
        }
    }

    override fun has(key: String?): Boolean {
        return jsonObject.has(key)
    }

    override fun isNull(key: String?): Boolean {
        // org.json counts both a missing key and a JSONObject.NULL value as null.
        return jsonObject.isNull(key)
    }


    override fun putObject(key: String?, value: Any?) {
        jsonObject.put(key, value)
    }

    override fun remove(key: String?) {
        this.jsonObject.remove(key)
    }

    constructor(jsonString: String?) {
        // Null or malformed input is swallowed and leaves an empty object.
        jsonObject = try {
            JSONObject(jsonString)
        } catch (ignore: Exception) {
            JSONObject()
        }

    }

    constructor(jsonObject: JSONObject?) {
        this.jsonObject = jsonObject ?: JSONObject()
    }

    /**
     * 下面是对具体类型的Put方式，这是最推荐的
     */
    override fun put(key: String?, value: Boolean?) {
        // In org.json, putting a null value removes the key instead of storing null, so has(key)
        // is false afterwards.
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: Boolean?) {
        put(key, value)
    }

    override fun put(key: String?, value: Int?) {
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: Int?) {
        put(key, value)
    }

    override fun put(key: String?, value: Long?) {
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: Long?) {
        put(key, value)
    }

    override fun put(key: String?, value: Float?) {
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: Float?) {
        put(key, value)
    }

    override fun put(key: String?, value: Double?) {
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: Double?) {
        put(key, value)
    }

    override fun put(key: String?, value: String?) {
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: String?) {
        put(key, value)
    }

    override fun <T> put(key: String?, value: List<T>?) {
        // Each element is written out with JsonParser.toJson and parsed back as a JSON value, so
        // objects, arrays, strings and numbers are all kept. A null list still stores an empty
        // array.
        val jsonArray = JSONArray()
        //先转为string
        if (value != null) {
            val strings = value.map { JsonParser.toJson(it) }.map { it -> JSONTokener(it).nextValue() }
            for (`object` in strings) {
                jsonArray.put(`object`)
            }
        }
        jsonObject.put(key, jsonArray)
    }

    override fun <T> set(key: String?, value: List<T>?) {
        put(key, value)
    }

    override fun put(key: String?, value: JSONObject?) {
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: JSONObject?) {
        put(key, value)
    }

    override fun put(key: String?, value: IJsonObject<out Any, out Any>?) {
        // A null wrapper is skipped and any existing value is kept, whereas the other null puts
        // remove the key.
        if (value == null) {
            return
        }
        this.jsonObject.put(key, value.getJSONObject())
    }

    override fun set(key: String?, value: IJsonObject<out Any, out Any>?) {
        put(key, value)
    }

    override fun <T> toJavaObject(javaClass: Class<T>?): T? {
        // Writes the backing object out as text and passes it to JsonParser, so JsonParser's
        // mapping rules apply, not org.json's.
        return JsonParser.fromJson<T>(jsonObject.toString(), javaClass)
    }

    /**
     * 转化成java类型的用到的两个方法
     */
    override fun <T> toJavaObject(type: Type?): T? {
        return JsonParser.fromJson<T>(jsonObject.toString(), type)
    }

    override fun toString(): String {
        return jsonObject.toString()
    }
}
