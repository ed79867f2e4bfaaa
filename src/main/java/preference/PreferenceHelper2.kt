/*
 * Reads and writes single settings (cached uid, last chosen rank area, message filters) in the
 * app's shared preferences through prefs.SpUtils. get returns the stored value in the type of the
 * default it is given, or the default when the key was never written.
 */
package preference

import prefs.SpUtils

object PreferenceHelper2 {

    @JvmStatic
    fun put(key: String, value: Any?) = SpUtils.put(key, value)

    @JvmStatic
    fun get(key: String, default: Any?): Any? = SpUtils.get(default, key)
}
