/*
 * Small key-value store over the app's shared preferences. put writes a value under its own type;
 * get returns the stored value converted to the type of the default it is given (numbers between
 * Int and Long are converted), or the default when nothing usable is stored.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.pelridor.xchat_framework.util.config.BasicConfig

object SpUtils {

    private val prefs: SharedPreferences
        get() = BasicConfig.appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun putString(key: String, value: String?) = put(key, value)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(default: T, key: String): T {
        val stored = prefs.all[key] ?: return default
        val value: Any? = when (default) {
            is Long -> (stored as? Number)?.toLong()
            is Int -> (stored as? Number)?.toInt()
            is Float -> (stored as? Number)?.toFloat()
            is Double -> (stored as? Number)?.toDouble()
            is Boolean -> stored as? Boolean
            is String -> stored as? String
            else -> stored
        }
        return (value ?: default) as T
    }

    @JvmStatic
    fun <T> getBoolean(default: T, key: String): T = get(default, key)

    @JvmStatic
    fun <T> getValue(default: T, key: String): T = get(default, key)
}
