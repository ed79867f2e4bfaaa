/*
 * Wraps a fastjson2 JSONObject behind IJsonObject and forwards each read, write and conversion
 * call to one backing map. Every constructor makes sure that map is non-null. Nested objects and
 * arrays come back as FastJsonObject and FastJsonArray wrappers around the same instances, so
 * edits made through them also change this object. The set overloads are aliases that route to the
 * matching put.
 */
package com.pelridor.xchat_framework.util.util.json

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import java.lang.reflect.Type

class FastJsonObject : IJsonObject<JSONObject, JSONArray> {

    private var jsonObject: JSONObject

    constructor() {
        jsonObject = JSONObject()
    }

    constructor(jsonString: String?) {
        // A null string makes parseObject return null, and malformed text throws; both cases reach
        // the elvis and give an empty object, so parse failures raise no error.
        jsonObject = try {
            JSONObject.parseObject(jsonString)
        } catch (ignore: Exception) {
            null
        } ?: JSONObject()
    }

    constructor(jsonObject: JSONObject?) {
        this.jsonObject = jsonObject ?: JSONObject()
    }

    override fun getJSONObject(): JSONObject = jsonObject

    override fun get(key: String?): Any? = jsonObject.get(key)

    /**
     * The ...Value getters return the primitive default (false, 0, 0.0) when the key is missing or
     * null, where JavaJsonObject's getters throw instead.
     */
    override fun getBoolean(key: String?): Boolean = jsonObject.getBooleanValue(key)

    override fun getDouble(key: String?): Double = jsonObject.getDoubleValue(key)

    override fun getFloat(key: String?): Float = jsonObject.getFloatValue(key)

    override fun getIJsonArray(key: String?): IJsonArray<JSONObject, JSONArray>? {
        // Returns null when the key is absent; otherwise the wrapper shares the nested array and
        // does not copy it.
        return jsonObject.getJSONArray(key)?.run {
            FastJsonArray(this)
        }
    }

    override fun getIJsonObject(key: String?): IJsonObject<JSONObject, JSONArray>? {
        return jsonObject.getJSONObject(key)?.run {
            FastJsonObject(this)
        }
    }

    override fun getInt(name: String?): Int = jsonObject.getIntValue(name)

    override fun getLong(key: String?): Long = jsonObject.getLongValue(key)

    override fun getString(key: String?): String? = jsonObject.getString(key)

    override fun clear() {
        jsonObject.clear()
    }

    override fun getJSONObject(key: String?): JSONObject? = jsonObject.getJSONObject(key)

    override fun has(key: String?): Boolean = jsonObject.containsKey(key)

    /**
     * Returns true both when the key is missing and when it maps to null, so use has to tell the
     * two apart.
     */
    override fun isNull(key: String?): Boolean = jsonObject.get(key) == null

    override fun keySet(): Iterator<String> = jsonObject.keys.iterator()

    /**
     * A null value is stored as an explicit null entry, so has(key) stays true afterwards.
     */
    override fun put(key: String?, value: Boolean?) {
        jsonObject.put(key, value)
    }

    override fun put(key: String?, value: Long?) {
        jsonObject.put(key, value)
    }

    override fun put(key: String?, value: Int?) {
        jsonObject.put(key, value)
    }

    override fun put(key: String?, value: Float?) {
        jsonObject.put(key, value)
    }

    override fun put(key: String?, value: Double?) {
        jsonObject.put(key, value)
    }

    override fun put(key: String?, value: JSONObject?) {
        jsonObject.put(key, value)
    }

    override fun put(key: String?, value: String?) {
        jsonObject.put(key, value)
    }

    override fun putObject(key: String?, value: Any?) {
        jsonObject.put(key, value)
    }

    override fun set(key: String?, value: Boolean?) {
        put(key, value)
    }

    override fun set(key: String?, value: Long?) {
        put(key, value)
    }

    override fun set(key: String?, value: Int?) {
        put(key, value)
    }

    override fun set(key: String?, value: Float?) {
        put(key, value)
    }

    override fun set(key: String?, value: Double?) {
        put(key, value)
    }

    override fun set(key: String?, value: JSONObject?) {
        put(key, value)
    }

    override fun set(key: String?, value: String?) {
        put(key, value)
    }
    override fun <T> put(key: String?, value: List<T>?) {
        // The elements are copied into a new JSONArray, so later changes to the caller's list do
        // not reach this object.
        jsonObject.put(key, JSONArray(value as List<Any>? ?: emptyList<Any>()))
    }

    override fun <T> set(key: String?, value: List<T>?) {
        put(key, value)
    }

    override fun remove(key: String?) {
        jsonObject.remove(key)
    }

    override fun <T> toJavaObject(javaClass: Class<T>?): T? {
        return jsonObject.toJavaObject(javaClass)
    }

    override fun put(key: String?, value: IJsonObject<out Any, out Any>?) {
        // A null wrapper is ignored and any existing value under the key is kept, whereas the
        // other put overloads store the null.
        if (value == null) {
            return
        }
        this.jsonObject.put(key, value.getJSONObject())
    }

    override fun set(key: String?, value: IJsonObject<out Any, out Any>?) {
        put(key, value)
    }

    override fun <T> toJavaObject(type: Type?): T? {
        // Lets fastjson2 map the object to a generic Type, such as a parameterized list, which the
        // Class overload cannot express.
        return jsonObject.to(type)
    }

    override fun toString(): String {
        return jsonObject.toJSONString()
    }

}
