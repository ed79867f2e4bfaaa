/*
 * Wraps MMKV as a key-value store under the app's files directory, with typed get and put helpers.
 * Objects and lists are stored as JSON strings through Gson. init must run before any accessor,
 * because every accessor opens an MMKV instance through getMMKV, which uses the default
 * multi-process instance and the current cryptKey. Null or empty values are stored as the empty
 * string and read back as null or an empty list, so an empty value cannot be told apart from a
 * missing key.
 */
package app.storage

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * App-level aliases for MMKV and JSON codec.
 */
object KvStore {
    private val gson = Gson()

    private var cryptEnabled = false

    private var cryptKey = ""

    /**
     * Affects only instances opened afterwards, since openMMKV reads cryptKey on each call.
     */
    @JvmStatic
    fun configureCrypt(enabled: Boolean, key: String) {
        cryptEnabled = enabled
        cryptKey = key
    }

    @JvmStatic
    fun init(context: Context) {
        MMKV.initialize(context.filesDir.absolutePath + "/mmkv")
    }

    @JvmStatic
    fun setLogLevel(logLevel: MMKVLogLevel) {
        MMKV.setLogLevel(logLevel)
    }

    @JvmStatic
    fun openMMKV(mmapId: String?): MMKV {
        // A null or empty ID selects the default instance, and any other ID opens a separate
        // store. Both use multi-process mode, so several processes may share the files.
        val key: String? = if (cryptEnabled) cryptKey else null
        return if (mmapId.isNullOrEmpty()) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, key)
        } else {
            MMKV.mmkvWithID(mmapId, MMKV.MULTI_PROCESS_MODE, key)
        }
    }

    @JvmStatic
    fun getMMKV(): MMKV {
        // Passing an empty ID takes the default-instance branch of openMMKV.
        return openMMKV("")
    }

    @JvmStatic
    fun putInt(key: String, value: Int): Boolean = getMMKV().encode(key, value)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = getMMKV().decodeInt(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long): Boolean = getMMKV().encode(key, value)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = getMMKV().decodeLong(key, defaultValue)

    @JvmStatic
    fun putFloat(key: String, value: Float): Boolean = getMMKV().encode(key, value)

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float): Float = getMMKV().decodeFloat(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean): Boolean = getMMKV().encode(key, value)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getMMKV().decodeBool(key, defaultValue)

    /**
     * A null value is stored as the empty string, so getString returns the empty string both for a
     * stored null and for a missing key.
     */
    @JvmStatic
    fun putString(key: String, value: String?): Boolean = getMMKV().encode(key, value ?: "")

    @JvmStatic
    fun getString(key: String): String = getMMKV().decodeString(key, "") ?: ""

    /**
     * The fallback applies only to a missing key; a null result from decodeString still becomes
     * the empty string.
     */
    @JvmStatic
    fun getStringWithDefault(key: String, defaultValue: String): String = getMMKV().decodeString(key, defaultValue) ?: ""

    @JvmStatic
    fun putObject(key: String, value: Any?): Boolean {
        // A null object is stored as the empty string, which getObject turns back into null.
        val json = value?.let { toJson(it) } ?: ""
        return putString(key, json)
    }

    @JvmStatic
    fun getObject(key: String, clazz: Class<*>): Any? {
        val json = getString(key)
        // The caller must cast the result to clazz.
        return if (json.isEmpty()) null else fromJsonObject(json, clazz)
    }

    @JvmStatic
    fun putList(key: String, list: List<*>?): Boolean {
        return try {
            // Null and empty lists are both stored as the empty string, and getList returns an
            // empty list for either.
            val json = if (list.isNullOrEmpty()) "" else listToJson(list)
            // Encodes directly rather than through putString, and any serialization exception is
            // caught and reported as false.
            getMMKV().encode(key, json)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun getList(key: String, clazz: Class<*>): List<*> {
        return try {
            // Without a default, decodeString returns null for a missing key, which the
            // isNullOrEmpty check covers.
            val json = getMMKV().decodeString(key)
            if (json.isNullOrEmpty()) {
                emptyList<Any?>()
            } else {
                fromJsonList(json, clazz)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<Any?>()
        }
    }

    @JvmStatic
    fun remove(key: String?) {
        // Null or empty keys are ignored rather than passed to MMKV.
        if (TextUtils.isEmpty(key)) {
            return
        }
        getMMKV().remove(key)
    }

    private fun toJson(value: Any?): String = gson.toJson(value)

    private fun fromJsonObject(json: String, clazz: Class<*>): Any? {
        val type = TypeToken.get(clazz).type
        return gson.fromJson(json, type)
    }

    private fun listToJson(list: List<*>): String {
        return gson.toJson(list)
    }

    private fun fromJsonList(json: String, clazz: Class<*>): List<*> {
        // Builds the type List<clazz>, for example List<User> for User::class.java, so Gson
        // produces elements of clazz instead of generic maps.
        val type = TypeToken.getParameterized(MutableList::class.java, clazz).type
        return gson.fromJson(json, type)
    }
}
