/*
 * JSON wrappers: a list put under a key is written as a JSON array by both backends, for lists of
 * plain values and for a null list (an empty array).
 */
package com.pelridor.xchat_framework.util.util.json

import org.junit.Assert.assertEquals
import org.junit.Test

class JsonListPutTest {

    @Test
    fun orgJsonKeepsPlainValues() {
        val json = JavaJsonObject()
        json.put("ids", listOf(7, 8))
        json.put("tags", listOf("a"))
        assertEquals("[7,8]", json.getJSONObject().getJSONArray("ids").toString())
        assertEquals("[\"a\"]", json.getJSONObject().getJSONArray("tags").toString())
    }

    @Test
    fun fastJsonStoresNullListAsEmptyArray() {
        val json = FastJsonObject()
        json.put("ids", null as List<Int>?)
        assertEquals("{\"ids\":[]}", json.toString())
    }
}
