/*
 * Wraps MMKV as a key-value store, serialising objects and lists to JSON strings with one shared
 * Gson. Every call opens the store through getMmkv with whatever cryptKey holds at that moment. An
 * empty stored string stands for a null object or an empty list, and the getters turn it back into
 * null or an empty list.
 */
package app.storage

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object KvStorage {

    val gson = Gson()
    var cryptKey: String = ""

    fun getString(key: String, default: String?): String {
        // A null from MMKV becomes an empty string, even when default is null.
        return getMmkv().decodeString(key, default) ?: ""
    }

    // Mode 2 opens the store in multi-process mode
    fun getMmkv(path: String? = ""): MMKV {
        // A null or empty path selects the default store, and any other path opens the store with
        // that ID.
        if (path != null && path.length != 0) {
            return MMKV.mmkvWithID(path, 2, cryptKey)!!
        }
        return MMKV.defaultMMKV(2, cryptKey)!!
    }

    fun putString(key: String, value: String?): Boolean {
        return getMmkv().encode(key, value ?: "")

    }

    fun getInt(key: String, default: Int): Int {
        return getMmkv().decodeInt(key, default)
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    fun putInt(value: Int, key: String): Boolean {
        return getMmkv().encode(key, value)
    }

    fun getObject(cls: Class<*>?, key: String): Any? {
        val content = getMmkv().decodeString(key, "") ?: ""
        if (content.isEmpty()) {
            return null
        }
        return gson.fromJson<Any>(content, TypeToken.get(cls).type)
    }

    fun putObject(entity: Any?, key: String): Boolean {
        val json = if (entity != null) gson.toJson(entity) else ""
        return putString(key, json)
    }

    fun getList(cls: Class<*>?, key: String): List<*> {
        try {
            val content = getMmkv().decodeString(key)
            if (null == content || "".equals(content)) return emptyList<Any>()
            return gson.fromJson<List<*>>(
                content,
                TypeToken.getParameterized(List::class.java, cls).type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList<Any>()
        }
    }

    fun putList(key: String, list: List<*>?): Boolean {
        try {
            if (list == null || list.isEmpty()) {
                return getMmkv().encode(key, "")
            }
            val content = gson.toJson(list)
            return getMmkv().encode(key, content)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun remove(key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        getMmkv().remove(key)
    }

}
