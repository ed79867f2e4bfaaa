/*
 * Pairs one untyped payload, held in holder, with an integer type code, and serves many unrelated
 * callback and builder roles by casting holder to whatever each role needs. Each constructor or
 * factory sets the code and payload together. The accessibility factories wrap info objects, and
 * wrap supplies the ViewStructure that the setters write to. The (kind) constructor builds a
 * default payload, and the (action, params) constructor replaces holder with a dialog Uri. Calling
 * a method whose cast does not match the current holder throws ClassCastException, so a caller may
 * use only the methods that fit the payload it gave. type is read only by onCountDownSide and
 * toString, and holder is reassigned only by the dialog constructor. Kind 17 (the (kind, z)
 * constructor with addAnimationConfig/buildAnimationSet, CountrySelectPopup's animation builder) left
 * for app/compose/lambda/PopupAnimationSetBuilder.kt.
 */
package app.holder

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.view.View
import android.view.ViewStructure
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.os.g_2
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import androidx.paging.j0_2
import androidx.work.j_2
import app.callback.EventCallback
import app.chat.ChatWindowCallbacks
import app.chatwindow.ChatWindowListener
import app.compat.ContextHelper
import app.fensatix.FensaTix
import app.function.Function1
import app.install.ReferrerCallback
import app.micro.MicroItem
import app.referrer.InstallReferrerConnection
import app.render.RendererEventDispatcher
import app.request.NetRequest
import app.room.pk.PkCountDownSideListener
import app.uri.UriUtility
import app.util.CollectionUtils
import app.video.VideoFrameListener
import app.video.VideoRenderer
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelInitializer
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import com.facebook.internal.GamingAction
import com.garnozo.mobile.room.avroom.widget.micro.VideoMultiMicroCallback
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.ui.message.activity.ChatWindowObserver
import com.qualerix.library_utils.log.LogUtil
import com.jzxiang.pickerview.wheel.WheelView
import com.livechatinc.inappchat.ChatWindowErrorType
import com.netease.nimlib.net.a.a.i_2
import com.obdarel.sdk.pri_mini.g2_2
import com.obdarel.sdk.pri_mini.l0_2
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Optional
import java.util.UUID
import kotlin.jvm.internal.d_2
import kotlinx.coroutines.l_2
import okhttp3.ResponseBody
import org.apache.http.auth.AuthProtocolState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class TypedHolder(@JvmField var holder: Any?, @JvmField val type: Int) : InstallReferrerStateListener,
    EventCallback, VideoFrameListener, ChatWindowListener, PkCountDownSideListener,
    Callback<Any?>, Converter<ResponseBody, Any> {

    companion object {
        /** Payload created for types whose constructor gets none. */
        private fun defaultPayload(payloadType: Int): Any? {
            // Type 12 gets the UNCHALLENGED auth state, which toString prints. Type 24 gets a
            // fresh AudioAttributes.Builder for buildAudioAttributes. Type 29 gets the Facebook
            // authentication token preferences file, opened in private mode. Every other code gets
            // an empty LinkedHashMap, which addInitializer fills and buildFactory reads.
            if (payloadType == 12) {
                return AuthProtocolState.UNCHALLENGED
            }
            if (payloadType != 24) {
                if (payloadType != 29) {
                    return LinkedHashMap<Any?, ViewModelInitializer<*>>()
                }
                val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
                return sharedPreferences
            }
            return android.media.AudioAttributes.Builder()
        }

        @JvmStatic
        fun obtainRangeInfo(min: Float, max: Float, current: Float): TypedHolder {
            return TypedHolder(AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current), 22)
        }

        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): TypedHolder {
            // CollectionInfo.obtain takes hierarchical before selectionMode, so the last two
            // arguments arrive in a different order than this method's parameters.
            return TypedHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 21)
        }

        @JvmStatic
        fun wrap(structure2: ViewStructure): TypedHolder {
            // Stores the structure under type 6; toViewStructure and every setter below cast
            // holder back to it.
            return TypedHolder(structure2, 6)
        }
    }

    /**
     * The payload comes from defaultPayload, using the same code as the type.
     */
    constructor(kind: Int) : this(defaultPayload(kind), kind)

    /**
     * Stores only the UUID, under type code 1.
     */
    constructor(uuid: UUID, kind: Int, bs: ByteArray) : this(uuid, 1)

    /**
     * Starts with a null payload and then replaces holder with the built dialog Uri. A null params
     * becomes an empty Bundle, which buildUri receives along with the authority and path.
     */
    constructor(action: String, params: Bundle?) : this(null, 4) {
        val bundle = params ?: Bundle()
        val dialogFeatues = GamingAction.values()
        val dialogValues = ArrayList<String>(dialogFeatues.size)
        // Gathers the raw values of all GamingAction constants so that action can be tested
        // against them.
        for (feature in dialogFeatues) {
            dialogValues.add(feature.getRawValue())
        }
        val uri: Uri =
                // Gaming actions open on the gaming domain.
        if (dialogValues.contains(action)) {
            UriUtility.buildUri(bundle, String.format("%s", "fb.gg"), "/dialog/$action")
        } else {
            // Any other action uses the general dialog authority, with a path made of
            // FacebookSdk.e() followed by /dialog/ and the action.
            UriUtility.buildUri(bundle, UriUtility.getDialogAuthority(), FacebookSdk.e() + "/dialog/" + action)
        }
        holder = uri
    }

    /**
     * The Handler is wrapped in g_2 together with 1, and that wrapper is the executor postResponse
     * later casts holder to.
     */
    constructor(handler: Handler) : this(g_2(1, handler), 7)

    /**
     * Keeps the referrer connection under type 5 for onInstallReferrerSetupFinished to read and
     * end.
     */
    constructor(client: InstallReferrerConnection, callback: ReferrerCallback) : this(client, 5)

    /**
     * Changes only the size, passing 0 for the foreground color, background color and style
     * arguments.
     */
    fun setTextSize(f: Float) {
        toViewStructure().setTextStyle(f, 0, 0, 0)
    }

    /**
     * Every ViewStructure setter goes through this cast, so they need the payload that wrap
     * stores.
     */
    fun toViewStructure(): ViewStructure {
        return holder as ViewStructure
    }

    /**
     * Needs the LinkedHashMap payload from defaultPayload. A second initializer for the same clazz
     * throws IllegalArgumentException, so each class keeps exactly one initializer.
     */
    fun addInitializer(clazz: d_2, initializer: Function1<*, *>) {
        val that = holder as LinkedHashMap<Any?, ViewModelInitializer<*>>
        if (that.containsKey(clazz)) {
            throw IllegalArgumentException(
                ("A `initializer` with the same `clazz` has already been added: " +
                        l0_2.canonicalNameOf(clazz) + ".").toString()
            )
        }
        that[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Needs the builder from type 24; every call builds new AudioAttributes from the builder's
     * current settings.
     */
    fun buildAudioAttributes(): AudioAttributesImpl {
        return AudioAttributesImplApi21((holder as AudioAttributes.Builder).build())
    }

    /**
     * The map's insertion order carries over, so initializers reach the factory in the order they
     * were added.
     */
    fun buildFactory(): ViewModelFactory {
        val initializers = (holder as LinkedHashMap<Any?, ViewModelInitializer<*>>).values
        return ViewModelFactory(*initializers.toTypedArray())
    }

    /**
     * The result is wrapped in Optional, so a null conversion from the held Converter comes back
     * as Optional.empty() and never as null.
     */
    override fun convert(value: ResponseBody): Any? {
        return Optional.ofNullable((holder as Converter<ResponseBody, *>).convert(value))
    }

    /**
     * Only logs; no registered observer is told about the error.
     */
    override fun onError(errorType: ChatWindowErrorType, errorCode: Int, errorDescription: String?) {
        LogUtil.d("ChatWindowView", "onError >> errorType : " + errorType.name + " ; errorCode : " + errorCode + " ; errorDescription : " + errorDescription)
    }

    /**
     * The callbacks field must be an ArrayList of ChatWindowObserver. The intent, which may be
     * null, goes to each observer in list order, and an empty list does nothing.
     */
    override fun onStartActivity(intent: Intent?) {
        val that = holder as ChatWindowCallbacks
        if (CollectionUtils.isNotEmpty(that.callbacks as ArrayList<*>)) {
            for (filterCallback in that.callbacks as ArrayList<ChatWindowObserver>) {
                filterCallback.onStartActivity(intent)
            }
        }
    }

    /**
     * Resumes holder with a failed Result that carries t.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (holder as l_2<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Logs the change first and then forwards it to every observer in list order, the same way
     * onStartActivity does.
     */
    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        LogUtil.d("ChatWindowView", "onChatWindowVisibilityChanged >> visible : $visible")
        val that = holder as ChatWindowCallbacks
        if (CollectionUtils.isNotEmpty(that.callbacks as ArrayList<*>)) {
            for (filterCallback in that.callbacks as ArrayList<ChatWindowObserver>) {
                filterCallback.onChatWindowVisibilityChanged(visible)
            }
        }
    }

    /**
     * Retrofit calls this for every HTTP response, error codes included, so holder is resumed with
     * a successful Result holding the whole Response; only onFailure resumes with a failure.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (holder as l_2<Any?>).resumeWith(Result.success(response))
    }

    /**
     * For type 27, holder must be a PkAudioInfoView whose countdown layout is hidden before
     * refreshViews runs. Any other type treats holder as a PkPageDetailView and shows the
     * countdown only when position is 1.
     */
    override fun onCountDownSide(position: Int) {
        when (type) {
            27 -> {
                val that = holder as PkAudioInfoView
                that.binding.countDownLayout.setVisibility(View.GONE)
                that.refreshViews()
            }
            else -> {
                val pageMode = PkPageDetailView.pageMode
                val that = holder as PkPageDetailView
                that.setCountDownVisible(position == 1)
            }
        }
    }

    override fun onEvent() {
        throw NullPointerException()
    }

    /**
     * The counters are updated only while the renderer has a display surface.
     */
    override fun onFrameDropped() {
        val that = holder as VideoRenderer
        if (that.displaySurface != null) {
            that.updateDroppedFrameCounters(0, 1)
        }
    }

    /**
     * Without a display surface nothing happens. Otherwise the time is read when the frame is
     * reported and posted to the dispatcher's handler if there is one. renderedFirstFrame is set
     * even when the handler is null.
     */
    override fun onFirstFrameRendered() {
        val that = holder as VideoRenderer
        val surface = that.displaySurface
        if (surface != null) {
            val dispatcher: RendererEventDispatcher = that.eventDispatcher
            val handler = dispatcher.handler
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(i_2(dispatcher, surface, elapsedRealtime, 2))
            }
            that.renderedFirstFrame = true
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Once FensaTix marks this object as crashing, the callback returns at once, and any
     * Throwable from the body goes to FensaTix.handleThrowable rather than to the caller.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        val client = holder as InstallReferrerConnection
        try {
            // Code 0 reads the referrer, code 2 only sets is_referrer_updated, and any other code
            // stores nothing; every path that does not return early then ends the connection.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val details: ReferrerDetails
                try {
                    // A RemoteException here ends the connection and returns, so
                    // is_referrer_updated is not written.
                    details = client.getReferrerDetails()
                } catch (e: RemoteException) {
                    try {
                        client.endConnection()
                    } catch (e2: Exception) {
                        // Failing to close the connection is ignored.
                    }
                    return
                }
                val referrer: String? = details.c()
                // The referrer string is stored only when it contains fb or
                // facebook. is_referrer_updated is set afterwards whether or not it matched.
                if (referrer != null && (referrer.contains("fb", false) || referrer.contains("facebook", false))) {
                    val appEventsValue = com.facebook.appevents.g_2.c
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrer).apply()
                }
                FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            // Ending the connection has its own try, so an error on close is swallowed and never
            // reaches FensaTix.
            try {
                client.endConnection()
            } catch (e: Exception) {
                // Failing to close the connection is ignored.
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(this, e)
        }
    }

    fun getExtras(): Bundle? {
        return (holder as ViewStructure).extras
    }

    /**
     * Calls the VideoMultiMicroCallback payload with index and casts the result to MicroItem.
     */
    fun getMicroItem(index: Int): MicroItem {
        return (holder as VideoMultiMicroCallback).invoke(index) as MicroItem
    }

    /**
     * Changes the stored Intent itself, so it keeps the last uri set; ContextHelper.startActivity
     * receives null as its third argument.
     */
    fun startWithData(context: Context, uri: Uri?) {
        val intent = holder as Intent
        intent.data = uri
        ContextHelper.startActivity(context, intent, null)
    }

    /**
     * After WheelView.a moves the wheel by i, field i is clamped to between -height and height,
     * and forceFinished(true) is called on that.g.d only when clamping occurs. For example, a
     * height of 300 with i at 420 ends with i set to 300.
     */
    fun scrollBy(i: Int) {
        val that = holder as WheelView
        WheelView.a(that, i)
        val h = that.height
        val i3 = that.i
        when {
            i3 > h -> {
                that.i = h
                that.g.d.forceFinished(true)
            }
            i3 < -h -> {
                that.i = -h
                that.g.d.forceFinished(true)
            }
        }
    }

    /**
     * Only type 12 prints the auth state, and the cast relies on the payload defaultPayload gives
     * that type.
     */
    override fun toString(): String {
        return if (type != 12) {
            super.toString()
        } else "state:" + (holder as AuthProtocolState) + ";"
    }

    /**
     * delivered is set inside request.lock, so code that reads it under the same lock sees the
     * change. The marker is then added, and the work runs through the g_2 payload built by the
     * Handler constructor.
     */
    fun postResponse(request: NetRequest, response: j0_2, error: j_2) {
        synchronized(request.lock) {
            request.delivered = true
        }
        request.addMarker("post-response")
        (holder as g_2).execute(g2_2(request, 3, response, error))
    }

    fun setClassName(s: String) {
        toViewStructure().setClassName(s)
    }

    fun setContentDescription(s: String) {
        toViewStructure().setContentDescription(s)
    }

    /**
     * Both scroll offsets are passed as 0, so only position and size are set.
     */
    fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        toViewStructure().setDimens(left, top, 0, 0, width, height)
    }

    /**
     * The package and type names are passed as null, so only the id and entry name are set.
     */
    fun setId(id: Int, entryName: String) {
        toViewStructure().setId(id, null, null, entryName)
    }

    fun setText(sequence: CharSequence) {
        toViewStructure().setText(sequence)
    }
}
