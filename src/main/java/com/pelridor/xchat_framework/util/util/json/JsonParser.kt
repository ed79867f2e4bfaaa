/*
 * JsonParser holds shared Gson instances and thin helpers around them for turning objects into
 * JSON text and back. The reading helpers other than toMap catch parsing errors, log them through
 * LogUtil and return null. Json uses toJson when it builds an org.json object from an arbitrary
 * value.
 */
package com.pelridor.xchat_framework.util.util.json

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.util.StringUtils
import java.lang.reflect.Type

object JsonParser {

    @JvmField
    val GSON: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .serializeNulls()
        .create()

    /**
     * Leaves null fields out, so an object whose name is null serializes as {} here but as
     * {"name":null} with GSON.
     */
    val GSON_NOT_NULL: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .create()


    @JvmStatic
    fun toJson(src: Any?): String {
        return GSON.toJson(src)
    }

    fun toJsonNotNull(src: Any?): String {
        return GSON_NOT_NULL.toJson(src)
    }

    @JvmStatic
    fun <T> fromJson(json: String?, typeOfT: Type?): T? {
        return try {
            GSON.fromJson<T>(json, typeOfT)
        } catch (e: Exception) {
            LogUtil.d("JsonParser", e)
            null
        }

    }

    @JvmStatic
    fun <T> parseJsonList(json: String?, type: Class<T>?): MutableList<T>? {
        return try {
            // Fails when the text is not an array, including the text "null", and the catch then
            // returns null instead of a partial list.
            val parser = com.google.gson.JsonParser.parseString(json)
            val jsonArr = parser.asJsonArray
            jsonArr.map {
                GSON.fromJson(it, type)
            }.toMutableList()
        } catch (e: Exception) {
            LogUtil.d("JsonParser", e)
            null
        }
    }

    @JvmStatic
    fun <T> parseJsonObject(json: String?, type: Class<T>?): T? {
        return try {
            GSON.fromJson(json, type)
        } catch (e: Exception) {
            LogUtil.d("JsonParser", e)
            null
        }
    }


    fun toMap(json: String?): Map<String, Any?>? {
        if (StringUtils.isEmpty(json)) {
            return null
        }
        // Not wrapped in a try, so malformed text throws to the caller. Gson's default handling
        // turns every number into a Double, so {"a":1} gives 1.0.
        return GSON.fromJson(json, object : TypeToken<ArrayMap<String, Any>>() {}.type)
    }

    @JvmStatic
    inline fun <reified T>toList(json: String): MutableList<T>? {
        return try {
            // The anonymous TypeToken subclass, possible because T is reified, keeps the element
            // type, so Gson builds T instances instead of generic maps.
            val itemType = object : TypeToken<MutableList<T>>() {}.type
            GSON.fromJson<MutableList<T>>(json, itemType)
        } catch (e: Exception) {
            LogUtil.d("JsonParser", e)
            return null
        }
    }
}
