/*
 * Keeps search keywords with the most recent first and stores them as the key names of a JSON
 * object under cacheKey. The constructor loads them, and addKeyword moves or inserts a keyword at
 * the front, trims the list and rewrites storage.
 */
package com.garnozo.mobile.manager

import com.pelridor.xchat_framework.util.util.json.Json
import prefs.SpUtils

/**
 * 搜索历史
 * */
class SearchHistory(private val cacheKey: String, private val maxSize: Int) {

    val history = ArrayList<String>()

    init {
        Json()
        val text = SpUtils.get("", cacheKey)
        val keys = Json.parse(text).key_names()
        history.addAll(keys.toList().filterNotNull())
    }

    fun addKeyword(text: String): ArrayList<String> {
        if (text.isBlank()) {
            return history
        }
        if (history.contains(text)) history.remove(text)
        // The oldest entry at the end is evicted before inserting, so with maxSize 3, adding d to
        // [a,b,c] gives [d,a,b].
        if (history.size >= maxSize) history.removeAt(history.lastIndex)
        history.add(0, text)
        val json = Json()
        history.forEach {
            json.set(it, "")
        }
        SpUtils.put(cacheKey, json.toString())
        return history
    }

}
