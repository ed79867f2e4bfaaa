/*
 * Runs one deferred step: hands six values to c_2.c. (The purchase-launch states this merged
 * runnable also held moved to app.billing.BillingFlowTask.)
 */
package com.netease.nimlib.i

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType

/**
 * Fields are typed Any? so one Runnable can carry either argument set; a cast that does not match
 * in run throws ClassCastException on whatever thread runs the task.
 */
class PurchaseFlowTask private constructor(
    val state: Int,
    val owner: Any?,
    val orderId: String,
    val activity: Any?,
    val client: Any?,
    val item: Any?,
    val target: Any?,
) : Runnable {

    /**
     * Always sets state 0, so these arguments are only ever read by the c_2.c branch of run.
     */
    constructor(
        owner: com.netease.nimlib.v2.k.a.a_2,
        orderId: String,
        activity: String,
        client: String,
        item: V2NIMMessageRevokeType,
        target: String,
    ) : this(
        state = 0,
        owner = owner,
        orderId = orderId,
        activity = activity,
        client = client,
        item = item,
        target = target,
    )

    override fun run() {
        when (state) {
            0 -> {
                // Arguments go out in the order the first constructor received them, with orderId
                // second.
                c_2.c(
                    owner as com.netease.nimlib.v2.k.a.a_2,
                    orderId,
                    activity as String,
                    client as String,
                    item as V2NIMMessageRevokeType,
                    target as String,
                )
            }
        }
    }
}
