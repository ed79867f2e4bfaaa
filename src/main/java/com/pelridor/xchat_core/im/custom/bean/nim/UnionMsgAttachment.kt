/*
 * Carries a labor-union weekly settlement notice in a custom chat message: parseData copies each
 * named payload field into a property, and packData writes them back under the same keys. Amounts
 * and dates stay as strings and are never converted.
 */
package com.pelridor.xchat_core.im.custom.bean.nim

import com.pelridor.xchat_core.im.custom.bean.CustomAttachment
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 工会自定义消息
 */
class UnionMsgAttachment(first: Int, second: Int) : CustomAttachment(first, second) {
    var laborUnionId: String? = null
        private set
    var agentErbanNo: String? = null
        private set
    var weekStartDate: String? = null
        private set
    var weekEndDate: String? = null
        private set
    var fixSalary: String? = null
        private set
    var gold: String? = null
        private set
    var text4Agent: String? = null
        private set
    /**
     * This field has no public getter, so only this class reads it, yet it is still packed and
     * parsed like the others.
     */
    private var text4President: String? = null
    var paymentDetails: List<UnionMsgPaymentDetails>? = null
        private set

    override fun packData(): Json {
        val json = Json()
        json.put("laborUnionId", laborUnionId)
        json.put("agentErbanNo", agentErbanNo)
        json.put("weekStartDate", weekStartDate)
        json.put("weekEndDate", weekEndDate)
        json.put("fixSalary", fixSalary)
        json.put("gold", gold)
        json.put("text4Agent", text4Agent)
        json.put("text4President", text4President)
        json.put("text4President", text4President)
        // paymentDetails is written only when it is non-null, so a missing list leaves the key out
        // instead of storing null.
        paymentDetails?.let {
            json.put("paymentDetails", it)
        }
        return json
    }

    override fun parseData(data: Json) {
        // Every setter is private, so parsing a payload is the only way these fields change.
        laborUnionId = data.getString("laborUnionId")
        agentErbanNo = data.getString("agentErbanNo")
        weekStartDate = data.getString("weekStartDate")
        weekEndDate = data.getString("weekEndDate")
        fixSalary = data.getString("fixSalary")
        gold = data.getString("gold")
        text4Agent = data.getString("text4Agent")
        text4President = data.getString("text4President")
        paymentDetails = data.keyToClassList("paymentDetails", UnionMsgPaymentDetails::class.java)
    }
}
