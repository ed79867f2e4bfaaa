/*
 * Json wraps one JSON object behind the IJsonObject interface and chooses the backing library when
 * it is built. Text and empty objects use fastjson2 on API 26 and above and org.json below that,
 * while an object handed in from either library keeps its own backend. Reads go through num,
 * num_l, num_d, boo, str and the other key accessors, which catch every exception and return a
 * fixed fallback, so callers get defaults rather than errors. Writes go through the set overloads,
 * which box primitives and store nested Json values as their inner IJsonObject. The Custom value
 * class and the custom-related members walk a fixed custom, then data nesting.
 */
package com.pelridor.xchat_framework.util.util.json

import android.os.Build
import com.alibaba.fastjson2.JSON
import com.google.gson.reflect.TypeToken
import com.qualerix.library_utils.log.LogUtil
import java.lang.reflect.Type
import org.json.JSONObject

class Json {
    /**
     * This is the only state: every accessor reads or changes this wrapper, and only the
     * constructors assign it.
     */
    private var jsonObject: IJsonObject<*, *>

    constructor(`object`: JSONObject?) {
        // An org.json object always gets the org.json backend, whatever the API level is.
        this.jsonObject = if (`object` == null) JavaJsonObject() else JavaJsonObject(`object`)
    }

    /**
     * A fastjson2 object keeps the fastjson2 backend even below API 26.
     */
    constructor(`object`: com.alibaba.fastjson2.JSONObject?) {
        this.jsonObject = if (`object` == null) FastJsonObject() else FastJsonObject(`object`)
    }

    constructor(text: String?) {
        // Text goes to whichever library useJson2 selects, and parse exceptions from the backend
        // are not caught here, which is why the companion's parse wraps this constructor in a try.
        this.jsonObject = if (useJson2) FastJsonObject(text) else JavaJsonObject(text)
    }

    /**
     * Dispatches on the runtime type, so a value typed statically as Any still reaches the right
     * backend: null gives an empty object, library objects are wrapped directly, and strings are
     * parsed.
     */
    constructor(value: Any?) {
        if (value == null) {
            this.jsonObject = if (useJson2) FastJsonObject() else JavaJsonObject()
        } else if (value is JSONObject) {
            this.jsonObject = JavaJsonObject(value)
        } else if (value is com.alibaba.fastjson2.JSONObject) {
            this.jsonObject = FastJsonObject(value)
        } else if (value is String) {
            this.jsonObject = if (useJson2) FastJsonObject(value) else JavaJsonObject(value)
        } else {
            // Other values are converted to a tree first. fastjson2 builds the structure directly,
            // and the safe cast passes null when the result is not an object, for example a list.
            // The org.json path serializes with Gson and then parses that text.
            this.jsonObject = if (useJson2) {
                val jsonObject = JSON.toJSON(value)
                FastJsonObject(jsonObject as? com.alibaba.fastjson2.JSONObject)
            } else {
                JavaJsonObject(JsonParser.toJson(value))
            }
        }
    }

    constructor() {
        this.jsonObject = if (useJson2) FastJsonObject() else JavaJsonObject()
    }

    /**
     * The type of the returned object depends on the backend chosen at construction, so callers
     * must check which library they got.
     */
    fun getJsonObject(): Any? {
        return this.jsonObject.getJSONObject()
    }

    fun getIJsonObject(): IJsonObject<*, *> {
        return this.jsonObject
    }

    /**
     * A conversion failure gives null instead of an exception, and so does the Type overload
     * below, which lets generic targets keep their type arguments.
     */
    fun <T> toClass(claz: Class<T>): T? {
        return try {
            this.jsonObject.toJavaObject(claz)
        } catch (e: Exception) {
            printException(e)
            null
        }
    }

    fun <T> toClass(type: Type): T? {
        return try {
            this.jsonObject.toJavaObject<T>(type)
        } catch (e: Exception) {
            printException(e)
            null
        }
    }

    /**
     * Returns null when the key is missing or is not an object, as well as when conversion fails.
     */
    fun <T> keyToClass(key: String?, claz: Class<T>): T? {
        return try {
            val jsonObject = this.jsonObject.getIJsonObject(key)
            jsonObject?.toJavaObject(claz)
        } catch (e: Exception) {
            this.printException(e)
            null
        }
    }

    fun <T> keyToClassList(key: String?, claz: Class<T>): MutableList<T>? {
        return try {
            this.jsonObject.getIJsonArray(key)?.toJavaList(claz)
        } catch (e: Exception) {
            this.printException(e)
            null
        }
    }

    /**
     * Rebuilds the custom sub-object by printing and reparsing it, so the returned Custom wraps a
     * separate copy whose backend follows useJson2, and edits to it do not reach this object.
     */
    val custom: Json.Custom?
        get() {
            return try {
                val customJs = jsonObject.getIJsonObject("custom") ?: return null
                Custom(Json(customJs.toString()))
            } catch (e: Exception) {
                this.printException(e)
                null
            }
        }

    /**
     * Follows custom, then data, and returns null if either level is missing.
     */
    val imCustomDataJson: Json?
        get() {
            return try {
                val customJs = jsonObject.getIJsonObject("custom") ?: return null
                val dataJs = customJs.getIJsonObject("data") ?: return null
                Json(dataJs.toString())
            } catch (e: Exception) {
                this.printException(e)
                null
            }
        }

    fun <T> toImCustomDataClass(claz: Class<T>): T? {
        return try {
            val customJs = jsonObject.getIJsonObject("custom") ?: return null
            customJs.getIJsonObject("data")?.toJavaObject(claz)
        } catch (e: Exception) {
            this.printException(e)
            null
        }
    }

    /**
     * Reads the array at custom.data.dataList, and returns null if any of the three levels is
     * missing.
     */
    fun <T> toImCustomDataClassList(claz: Class<T>): MutableList<T>? {
        return try {
            val customJs = jsonObject.getIJsonObject("custom") ?: return null
            val dataJs = customJs.getIJsonObject("data") ?: return null
            dataJs.getIJsonArray("dataList")?.toJavaList(claz)
        } catch (e: Exception) {
            this.printException(e)
            null
        }
    }

    fun getInteger(key: String): Int {
        // All three int getters share num, so a missing or unreadable key gives -1, and callers
        // that need 0 must call num(key, 0).
        return num(key)
    }

    fun getInt(key: String): Int {
        return num(key)
    }

    fun getIntValue(key: String): Int {
        return num(key)
    }

    fun getLong(key: String): Long {
        // A missing or unreadable key gives -1 through num_l.
        return num_l(key)
    }

    fun getLongValue(key: String): Long {
        return num_l(key)
    }

    fun getBoolean(key: String): Boolean {
        return boo(key)
    }

    fun getBooleanValue(key: String): Boolean {
        return boo(key)
    }

    fun getDoubleValue(key: String): Double {
        // Unlike the int and long getters, this one falls back to 0.0.
        return num_d(key)
    }


    fun containsKey(key: String?): Boolean {
        return has(key)
    }

    fun getJSONObject(key: String): Json? {
        return json(key)
    }

    fun getString(key: String): String {
        // The fallback is the empty string, and it is also used when the stored value comes back
        // as null.
        return str(key)
    }

    // Errors are swallowed silently
    private fun printException(e: Exception?) {
    }

    fun set(key: String?, value: Int) {
        try {
            // Each primitive is boxed before storing, so the backend always receives an object.
            this.jsonObject.set(key, Integer.valueOf(value))
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    fun set(key: String?, value: Long) {
        try {
            this.jsonObject.set(key, java.lang.Long.valueOf(value))
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    fun set(key: String?, value: Double) {
        try {
            this.jsonObject.set(key, java.lang.Double.valueOf(value))
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    fun set(key: String?, value: Boolean) {
        try {
            this.jsonObject.set(key, java.lang.Boolean.valueOf(value))
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    fun set(key: String?, value: String?) {
        try {
            this.jsonObject.set(key, value)
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    /**
     * 设置key-value
     *
     * @param key   key
     * @param value value
     */
    operator fun set(key: String?, value: Json) {
        // Only this overload is an operator, so json["k"] = other compiles only for Json values.
        // The inner IJsonObject is stored, not the Json wrapper.
        try {
            this.jsonObject.set(key, value.getIJsonObject())
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    fun <T> set(key: String?, value: List<T>) {
        try {
            this.jsonObject.set(key, value)
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    fun set(key: String?, value: Any?) {
        try {
            // Values whose static type is Any? land here and go through putObject instead of set,
            // while callers with a concrete type get one of the typed overloads above at compile
            // time.
            this.jsonObject.putObject(key, value)
        } catch (e: Exception) {
            this.printException(e)
        }
    }

    /**
     * 数字
     * 如果失败默认返回-1
     */
    @JvmOverloads
    fun num(key: String?, def: Int = -1): Int {
        try {
            return this.jsonObject.getInt(key)
        } catch (e: Exception) {
            printException(e)
            return def
        }

    }

    /**
     * 数字
     * 如果失败默认返回-1
     */
    @JvmOverloads
    fun num_f(key: String?, def: Float = (-1).toFloat()): Float {
        try {
            return this.jsonObject.getFloat(key)
        } catch (e: Exception) {
            printException(e)
            return def
        }

    }

    /**
     * 数字
     * 如果失败默认返回0
     */
    @JvmOverloads
    fun num_d(key: String?, def: Double = 0.0): Double {
        try {
            return this.jsonObject.getDouble(key)
        } catch (e: Exception) {
            printException(e)
            return def
        }

    }

    @JvmOverloads
    fun num_l(key: String?, def: Long = -1L): Long {
        try {
            return this.jsonObject.getLong(key)
        } catch (e: Exception) {
            printException(e)
            return def
        }

    }

    /**
     * 是否为null
     */
    fun isNull(key: String?): Boolean {
        return jsonObject.isNull(key)
    }

    /**
     * 布尔值
     * 如果没有，会返回false
     */
    fun boo(key: String?): Boolean {
        try {
            return this.jsonObject.getBoolean(key)
        } catch (e: Exception) {
            printException(e)
            return false
        }

    }

    /**
     * 字段是否存在
     */
    fun has(key: String?): Boolean {
        return jsonObject.has(key)
    }

    fun remove(key: String?) {
        jsonObject.remove(key)
    }

    /**
     * 获取数组
     */
    fun arr(key: String?): Array<Json> {
        // A missing array gives an empty result. An exception on any element also throws away the
        // elements already converted and returns an empty array, so callers get all elements or
        // none.
        try {
            val jsonArray = this.jsonObject.getIJsonArray(key)
                    ?: return arrayOf()
            // The slots start as empty placeholder objects only because Array needs an initial
            // value, and the loop overwrites each one.
            val itemList = Array(jsonArray.size) { Json() }
            for (i in 0 until jsonArray.size) {
                val jsonObject = jsonArray.getJSONObject(i)
                itemList[i] = Json(jsonObject)
            }
            return itemList
        } catch (e: Exception) {
            printException(e)
            return arrayOf()
        }

    }

    /**
     * 获取数组
     */
    fun jlist(key: String?): List<Json> {
        // Gives the same all-or-nothing result as arr, copied into a mutable list.
        return arr(key).map {
            try {
                it
            } catch (e: Exception) {
                Json()
            }
        }.toMutableList()
    }

    /**
     * 字符串
     * 如果失败默认返回""
     */
    @JvmOverloads
    fun str(key: String?, `val`: String = ""): String {
        return try {
            this.jsonObject.getString(key) ?: `val`
        } catch (e: Exception) {
            printException(e)
            `val`
        }

    }

    /**
     * Returns null when the key holds no object, so callers must check it, whereas json_ok below
     * never returns null.
     */
    fun json(key: String?): Json? {
        return try {
            val js = this.jsonObject.getJSONObject(key)
            js?.let { Json(it) }
        } catch (e: Exception) {
            printException(e)
            null
        }

    }

    fun json_ok(key: String?): Json {
        return try {
            // On failure this returns a new empty Json, so a chain such as json_ok("a").str("b")
            // falls back to defaults instead of throwing.
            Json(this.jsonObject.getJSONObject(key))
        } catch (e: Exception) {
            printException(e)
            Json()
        }

    }

    fun obj(key: String?): Any? {
        try {
            return this.jsonObject.get(key)
        } catch (e: Exception) {
            printException(e)
            return null
        }

    }

    /**
     * 获取所有的key
     */
    fun key_names(): Array<String?> {
        // A plain iterator has no size, so a first pass counts the keys. A second keySet() call
        // then fills the array, which assumes both passes visit the same keys in the same order.
        val keys = this.jsonObject.keySet()
        var size = 0
        while (keys.hasNext()) {
            keys.next()
            size++
        }
        val keyList = arrayOfNulls<String>(size)
        var i = 0
        val iterator = jsonObject.keySet()
        while (iterator.hasNext()) {
            val element = iterator.next()
            keyList[i++] = element as String
        }
        return keyList
    }

    /**
     * 清空
     */
    fun clear() {
        this.jsonObject.clear()
    }

    override fun toString(): String {
        return this.jsonObject.toString()
    }

    companion object {

        @JvmStatic
        fun parse(text: String? = null): Json {
            return try {
                Json(text)
            } catch (e: Exception) {
                Json()
            }

        }

        @JvmStatic
        fun parse(): Json {
            return Json()
        }

        @JvmStatic
        fun parseObject(text: String?): Json {
            return parse(text)
        }

        /**
         * Read once when the companion is initialized, so every instance uses the same choice for
         * text and empty objects.
         */
        private val useJson2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun <T>put(key: String, value: Array<T>?) {
        // A null array is stored as an empty list instead of being skipped. A non-null array is
        // copied to a list so that the List overload of set stores it.
        if (value == null) {
            set(key, emptyList<T>())
        } else {
            set(key, value.toMutableList())
        }
    }

    fun <T> put(key: String, value: List<T>) {
        set(key, value)
    }

    /**
     * Because value has type Any, this reaches the Any? overload of set and therefore putObject.
     */
    fun put(key: String, value: Any) {
        set(key, value)
    }

    fun put(key: String, value: Int) {
        set(key, value)
    }
    fun put(key: String, value: Long) {
        set(key, value)
    }
    fun put(key: String, value: Double) {
        set(key, value)
    }
    fun put(key: String, value: String?) {
        set(key, value)
    }
    fun put(key: String, value: Boolean) {
        set(key, value)
    }
    /**
     * The IntArray is wrapped as a List view so that it takes the List overload of set.
     */
    fun put(key: String, value: IntArray?) {
        if (value == null) {
            set(key, emptyList<Int>())
        } else {
            set(key, value.asList())
        }
    }
    fun put(key: String, value: Json) {
        set(key, value)
    }

    /**
     * Custom reads fields from the copy produced by Json.custom, and its integer getters return -1
     * when a key is absent, through getIntValue.
     */
    @JvmInline
    value class Custom(val json: Json) {

        fun getFirst(): Int {
            return json.getIntValue("first")
        }

        fun getSecond(): Int {
            return json.getIntValue("second")
        }

        fun getDataJson(): String {
            // If data is missing, the template prints null as the text "null". getDataList then
            // cannot read that text as an array and returns null.
            return "${json.getIJsonObject().getIJsonArray("data")}"
        }

        /**
         * Expects data to be an array, and reads each element with the erased class of T, so
         * generic element types lose their type arguments.
         */
        inline fun <reified T>getDataList(): List<T>? {
            val dataJs = getDataJson()
            return try {
                JsonParser.parseJsonList(dataJs, T::class.java)
            } catch (e: Exception) {
                LogUtil.d("JsonParser", e)
                null
            }
        }

        inline fun <reified T>getData(): T? {
            // Expects data to be an object, unlike getDataList. The anonymous TypeToken captures
            // the reified T, so generic types keep their arguments.
            val dataJs = json.getJSONObject("data")?.toString() ?: return null
            return try {
                JsonParser.fromJson<T>(dataJs, object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                LogUtil.d("JsonParser", e)
                null
            }
        }
    }

}
