/*
 * Runs one of several deferred four-slot jobs chosen by kind, casting each untyped slot to the
 * type that branch needs. A mismatched slot throws when run() executes. Kind 7 and the fallback
 * both forward to notifyClientsWithArgs, but on different ChildThreadBaseCore classes. Kind 0
 * releases an AudioTrack and updates shared pool state. Kinds 5 and 6 send billing queries through
 * a reflective proxy, and kind 8 runs an event prediction model. Those three branches skip work
 * for shielded classes and record thrown errors through FensaTix instead of propagating them.
 */
package app.dispatch

import app.effects.AudioRenderListener
import android.graphics.Bitmap
import android.media.AudioTrack
import android.os.Handler
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ml.ModelManager.Task
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.jph.takephoto.compress.CompressImageUtil
import com.pelridor.xchat_core.ChildThreadBaseCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberExitActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberInActionStrategy
import d8.BillingCallbackHandler
import d8.BillingClientHolder
import d8.BillingInvocationHandler
import d8.BillingReflection
import d8.SubscriptionManager
import app.ml.ModelRunner
import h8.EventFeatureExtractor
import h8.EventLogger
import h8.EventPredictor
import kotlin.jvm.internal.Ref
import l8.AppIdentity
import org.json.JSONObject
import app.fensatix.FensaTix
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * What each slot means depends entirely on kind, so callers must fill first to fourth in the order
 * the matching branch casts them.
 */
class TaskRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                // The fourth slot must be an Object array. A null or a List fails at this cast,
                // before any client is notified.
                val targetArgs = fourth as Array<Any?>
                ChildThreadBaseCore.notifyClientsWithArgs(
                    first as ChildThreadBaseCore,
                    second as Class<*>,
                    third as String,
                    targetArgs
                )
            }

            0 -> {
                val audioTrack = first as AudioTrack
                // The listener may be null, and then no callback is posted.
                val listener = second as AudioRenderListener?
                val handlerInstance = third as Handler
                val arg = fourth as ExoPlaybackHolder
                // Both calls sit inside try so that the finally block always runs, even if flush
                // or release throws. That block posts the callback and decrements the pending
                // count.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Posting is skipped when the handler's looper thread is no longer alive,
                    // because a message to a dead looper is never delivered.
                    if (listener != null && handlerInstance.looper.thread.isAlive) {
                        handlerInstance.post(androidx.compose.ui.contentcapture.c_2(7, listener, arg))
                    }
                    // The counter and the executor are shared across releases, so both change only
                    // under releaseLock. For example, a count of 2 drops to 1 and the executor
                    // keeps running. A count of 1 drops to 0, and the executor is then shut down
                    // and set to null.
                    synchronized(AudioPlayerPool.releaseLock) {
                        AudioPlayerPool.pendingReleaseCount--
                        if (AudioPlayerPool.pendingReleaseCount == 0) {
                            AudioPlayerPool.releaseExecutor!!.shutdown()
                            AudioPlayerPool.releaseExecutor = null
                        }
                    }
                }
            }

            1 -> MediaSourceEventListener.EventDispatcher.d(
                first as MediaSourceEventListener.EventDispatcher,
                second as MediaSourceEventListener,
                third as MediaSource.MediaPeriodId,
                fourth as MediaSourceEventListener.MediaLoadData
            )

            2 -> CompressImageUtil.b(
                first as CompressImageUtil,
                second as Bitmap,
                third as String,
                fourth as CompressImageUtil.CompressListener
            )

            3 -> MemberExitActionStrategy.handleMemberExit(
                first as MemberExitActionStrategy,
                second as String,
                third as IMChatRoomMember,
                fourth as Ref.ObjectRef<*>
            )

            // Unlike kind 3, the member is in the first slot here and the strategy is in the
            // third.
            4 -> MemberInActionStrategy.handleMemberIn(
                first as IMChatRoomMember,
                second as ChatRoomMessage,
                third as MemberInActionStrategy,
                fourth as List<Nothing>
            )

            5 -> {
                val manager = first as SubscriptionManager
                val runnable = second as Runnable
                val skuType = third as InAppPurchaseUtils.IAPProductType
                val skuIds = fourth as ArrayList<String>
                // The whole query is skipped while the SubscriptionManager class is shielded.
                // Anything thrown inside is recorded against that class.
                if (!FensaTix.isShielded(SubscriptionManager::class.java)) {
                    try {
                        // The proxy implements the manager's listener interface through that
                        // interface's own class loader. Billing callbacks therefore reach
                        // BillingInvocationHandler, which also holds the runnable.
                        val proxy = Proxy.newProxyInstance(
                            manager.listenerClass.classLoader,
                            arrayOf(manager.listenerClass),
                            BillingInvocationHandler(manager, runnable)
                        )
                        val query = manager.paramsFactory.build(skuType, skuIds)
                        // the billing client is read only while the manager is not shielded
                        var billingClient: Any? = null
                        // If the manager instance is shielded or the getter throws, billingClient
                        // stays null and is still passed to invokeMethod.
                        if (!FensaTix.isShielded(manager)) {
                            try {
                                billingClient = manager.billingClient
                            } catch (th: Throwable) {
                                FensaTix.recordCrash(manager, th)
                            }
                        }
                        // The query method is invoked reflectively on billingClientClass, with the
                        // query params and the proxy as arguments.
                        BillingReflection.invokeMethod(
                            manager.billingClientClass,
                            billingClient,
                            manager.queryMethod,
                            query,
                            proxy
                        )
                    } catch (th: Throwable) {
                        FensaTix.recordCrash(SubscriptionManager::class.java, th)
                    }
                }
            }

            // This follows the same flow as kind 5 but uses BillingClientHolder, and the runnable
            // is wrapped in a one-element array for the handler.
            6 -> {
                val holder = first as BillingClientHolder
                val runnable = second as Runnable
                val skuType = third as InAppPurchaseUtils.IAPProductType
                val skuIds = fourth as ArrayList<String>
                if (!FensaTix.isShielded(BillingClientHolder::class.java)) {
                    try {
                        val proxy = Proxy.newProxyInstance(
                            holder.listenerClass.classLoader,
                            arrayOf(holder.listenerClass),
                            BillingCallbackHandler(holder, arrayOf(runnable))
                        )
                        val query = holder.buildQueryParams(skuType, skuIds)
                        // A null query skips the reflective call entirely, so the proxy is built
                        // but never handed to the billing client.
                        if (query != null) {
                            // the billing client is read only while the holder is not shielded
                            var billingClient: Any? = null
                            if (!FensaTix.isShielded(holder)) {
                                try {
                                    billingClient = holder.billingClient
                                } catch (th: Throwable) {
                                    FensaTix.recordCrash(holder, th)
                                }
                            }
                            BillingReflection.invokeMethod(
                                holder.billingClientClass,
                                billingClient,
                                holder.queryMethod,
                                query,
                                proxy
                            )
                        }
                    } catch (th: Throwable) {
                        FensaTix.recordCrash(BillingClientHolder::class.java, th)
                    }
                }
            }

            8 -> {
                val params = first as JSONObject
                val buttonText = second as String
                val predictor = third as EventPredictor
                val eventName = fourth as String
                // The inner catch absorbs ordinary Exceptions from the prediction steps. Only
                // Errors and other Throwables reach recordCrash.
                if (!FensaTix.isShielded(EventPredictor::class.java)) {
                    try {
                        try {
                            // The app identity is lowercased with the default locale before it
                            // feeds both the dense and the text features.
                            val identity = AppIdentity.getAppIdentity(FacebookSdk.a()).lowercase(Locale.getDefault())
                            val features = EventFeatureExtractor.getDenseFeatures(identity, params)
                            val textFeature = EventFeatureExtractor.getTextFeature(buttonText, predictor.screenName, identity)
                            // When there are no dense features, the model is not run and nothing
                            // is logged.
                            val result = features?.let {
                                ModelRunner.predict(
                                    Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(it),
                                    arrayOf(textFeature)
                                )
                            }
                            if (result != null) {
                                // Only the first output element is used. It is always logged under
                                // eventName, and it is processed further unless it equals "other".
                                val output = result[0]
                                EventLogger.log(eventName, output)
                                if (output != "other") {
                                    // features!! cannot fail here, because result is non-null only
                                    // when features was non-null.
                                    EventFeatureExtractor.processPrediction(
                                        output,
                                        buttonText,
                                        features!!
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (th: Throwable) {
                        FensaTix.recordCrash(EventPredictor::class.java, th)
                    }
                }
            }

            else -> {
                // Any kind not listed above, including negatives, lands here. It uses the
                // xchat_framework ChildThreadBaseCore rather than the xchat_core class used by
                // kind 7.
                val targetArgs = fourth as Array<Any?>
                com.pelridor.xchat_framework.coremanager.ChildThreadBaseCore.notifyClientsWithArgs(
                    first as com.pelridor.xchat_framework.coremanager.ChildThreadBaseCore,
                    second as Class<*>,
                    third as String,
                    targetArgs
                )
            }
        }
    }
}
