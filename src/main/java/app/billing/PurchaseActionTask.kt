/*
 * Runs one Play Billing follow-up for a purchase as a Runnable: type 0 consumes it and any other
 * type acknowledges it. Both paths read the token and fetch the client from BillingManager. They
 * then either report an early result straight to a PurchaseCallback or hand the request, the
 * callback and a fallback object to client.f. Every reported result ends in PurchaseCallback,
 * which forwards to the billing activity. When the manager has no client the task only logs.
 */
package app.billing

import android.text.TextUtils
import androidx.work.j_2
import app.log.holder.LoggerHolder
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.obdarel.sdk.pri_mini.c1_2
import com.obdarel.sdk.pri_mini.g2_2
import app.task.l_2
import app.task.q_2
import app.task.s_2
import org.slf4j.helpers.a_2

class PurchaseActionTask(private val purchase: Purchase, private val manager: BillingManager, private val type: Int) : Runnable{
    override fun run() {
        when (type) {
            0 -> {
                val callback = PurchaseCallback(manager, purchase)
                // A missing token throws IllegalArgumentException here, before the client is
                // touched, so the exception escapes run().
                val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
                val instance = c1_2(3)
                instance.b = purchaseToken
                val client = manager.getBillingClient()
                callback.let { listener ->
                    if (client != null) {
                        // When client.a() returns false the request is not sent and the listener
                        // gets s_2.k at once. PurchaseCallback.onConsumeFinished then goes to
                        // processNextCheckOrder unless that result's code is 0.
                        if (!client.a()) {
                            val result = s_2.k
                            client.g(q_2.a(2, 4, result))
                            listener.onConsumeFinished(result , purchaseToken)
                        } else {
                            val dp = client.f(
                                l_2(
                                    client,
                                    instance,
                                    listener,
                                    0
                                ), 30000L, g2_2(
                                    client,
                                    1,
                                    listener,
                                    instance
                                ), client.c()
                            )
                            // When client.f returns null, the result from client.e() is logged
                            // through client.g and reported here; otherwise this task reports
                            // nothing more.
                            dp ?: run {
                                val result = client.e()
                                client.g(q_2.a(25, 4, result))
                                listener.onConsumeFinished(result, purchaseToken)
                            }
                        }
                    } else {
                        // Without a client neither listener method runs, so the billing activity
                        // gets no finish call for this token.
                        a_2.n(LoggerHolder.nopLogger, "consumeAsync --> _billingClient purchasesResult is null.")
                    }
                }
            }
            else -> {
                val callback = PurchaseCallback(manager, purchase)
                val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
                val instance = c1_2(2)
                instance.b = purchaseToken
               val client = manager.getBillingClient()
                callback.let { listener ->
                    if (client != null) {
                        // The acknowledge path checks three conditions in order: client.a(), a
                        // non-empty token and client.l. The first that fails reports its own s_2
                        // result through onAcknowledgeFinished.
                        if (!client.a()) {
                            val result = s_2.k
                            client.g(q_2.a(2, 3, result))
                            listener.onAcknowledgeFinished(result)
                        } else if (TextUtils.isEmpty(instance.b)) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                            val result = s_2.h
                            client.g(q_2.a(26, 3, result))
                            listener.onAcknowledgeFinished(result)
                        } else if (!client.l) {
                            val result = s_2.b
                            client.g(q_2.a(27, 3, result))
                            listener.onAcknowledgeFinished(result)
                        } else {
                            val dp = client.f(
                                l_2(
                                    client,
                                    instance,
                                    listener,
                                    4
                                ), 30000L, j_2(15, client, listener),
                                client.c()
                            )
                            // Same fallback as the consume path, reported through
                            // onAcknowledgeFinished, which takes no token.
                            dp ?: run {
                                val result = client.e()
                                client.g(q_2.a(25, 3, result))
                                listener.onAcknowledgeFinished(result)
                            }
                        }
                    } else {
                        a_2.n(LoggerHolder.nopLogger, "acknowledgePurchase --> _billingClient purchasesResult is null.")
                    }
                }
            }
        }
    }
}
