/*
 * Packs one of three unrelated jobs into a single Runnable. Each constructor fixes mode and spreads
 * its arguments over the five untyped slots, and run() casts the slots back and dispatches on
 * mode. Modes 0 and 1 forward to static room-strategy helpers. Mode 2 fetches a JSON object over
 * HTTP, stores one entry and wakes a thread waiting on a lock condition (the billing query of mode
 * 3 moved to BillingManager.launchBillingFlow). The
 * casts in run() depend on each constructor's slot layout, so the two must change together.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import android.util.Log
import app.helper.AppHelper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.custom.MicroCoupleActionStrategy
import com.pelridor.xchat_core.im.custom.bean.RoomCoupleUpMicroAttachment
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class RouteActionTask : Runnable {
    // Selects which of the captured tasks run() performs; set by the constructor used.
    @JvmField val mode: Int
    /**
     * These slots are generic, and their meaning depends on mode; the constructor that sets that
     * mode fixes each slot's type.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val owner: Any?
    @JvmField val holder: Any?
    @JvmField val extra: Any?

    constructor(
        message: ChatRoomMessage,
        messages: List<*>,
        myMember: IMChatRoomMember,
        attachment: RoomCoupleUpMicroAttachment,
        seats: List<*>,
    ) {
        // Slot layout for mode 1: primary=message, secondary=messages, owner=myMember,
        // holder=attachment, extra=seats; branch 1 reads them back in that order.
        this.mode = 1
        this.primary = message
        this.secondary = messages
        this.owner = myMember
        this.holder = attachment
        this.extra = seats
    }

    constructor(
        inviter: String,
        strategy: RoomManagerChangedActionStrategy,
        uid: String,
        resultHolder: Ref.ObjectRef<String>,
        latch: Json,
    ) {
        // Here the slot order differs from the parameter order: strategy goes to owner and uid to
        // secondary, which is what the casts in branch 0 expect.
        this.mode = 0
        this.primary = inviter
        this.owner = strategy
        this.secondary = uid
        this.holder = resultHolder
        this.extra = latch
    }

    constructor(
        url: URL,
        resultHolder: Ref.ObjectRef<String>,
        keyId: String,
        lock: ReentrantLock,
        done: Condition,
    ) {
        // Unlike the other constructors, secondary holds the URL and primary the key id; branch 2
        // casts accordingly.
        this.mode = 2
        this.secondary = url
        this.holder = resultHolder
        this.primary = keyId
        this.owner = lock
        this.extra = done
    }

    override fun run() {
        when (mode) {
            // Arguments are passed in constructor-parameter order (primary, owner, secondary,
            // holder, extra), not slot declaration order.
            0 -> RoomManagerChangedActionStrategy.dispatchDirect(
                primary as String,
                owner as RoomManagerChangedActionStrategy,
                secondary as String,
                holder as Ref.ObjectRef<String>,
                extra as Json,
            )

            1 -> MicroCoupleActionStrategy.sendCoupleUpMessages(
                primary as ChatRoomMessage,
                secondary as List<*>,
                owner as IMChatRoomMember,
                holder as RoomCoupleUpMicroAttachment,
                extra as List<*>,
            )

            2 -> {
                // Reads the key map from the URL, stores the entry for keyId and wakes the waiting thread.
                val url = secondary as URL
                val resultHolder = holder as Ref.ObjectRef<String>
                val keyId = primary as String
                val lock = owner as ReentrantLock
                val done = extra as Condition
                // The cast to HttpURLConnection assumes an http or https URL; any other scheme
                // fails here, before the try, so the waiter would not be signalled.
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    try {
                        val reader = InputStreamReader(urlConnection.inputStream, Charsets.UTF_8)
                        // The reader is given a buffer of 8 * 1024 = 8192 characters; the returned
                        // text is parsed below as a single JSON object.
                        val response = com.bumptech.glide.e.s(BufferedReader(reader, 8 * 1024))
                        urlConnection.inputStream.close()
                        val json = JSONObject(response)
                        // If keyId is absent, optString returns its default instead of throwing,
                        // so the holder is still assigned.
                        resultHolder.element = json.optString(keyId)
                    } catch (e: Exception) {
                        // Any failure, such as a network error or a body that is not JSON, is only
                        // logged; the holder keeps its prior value.
                        Log.d(AppHelper::class.java.name, e.message ?: "Error getting public key")
                    }
                } finally {
                    // The finally block runs on success and failure alike, so a thread waiting on
                    // done is always woken; signal() must be called while holding lock, hence the
                    // lock/unlock pair around it.
                    urlConnection.disconnect()
                    lock.lock()
                    try {
                        done.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
        }
    }
}
