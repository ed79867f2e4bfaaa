/*
 * Gathers unrelated static helpers behind one abstract class: view alpha and flag access with
 * fallbacks that switch off after a failure, bit-reading extensions on x1, Compose layouts for a
 * paid live-event dialog, a top bar and a room list, reactive queue-drain loops, content-URI to
 * file-path resolution, and text-size handling. The companion's mutable fields are shared by every
 * caller, so a failed method or field lookup changes behaviour for the whole process. The Compose
 * functions scale every size by screenWidthDp over 375, and list items send clicks back through
 * caller callbacks. Both drain loops use atomic counters on the parent object and exit through
 * checkTerminated or their own checks. readVariableInt supplies the block count for readBlockData,
 * and resolveTextSize passes through the same -Float.MAX_VALUE that removeTextSizes writes.
 */
package app.util

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import avatar.Avatar
import button.CapsuleButton
import button.PrimaryButton
import button.SecondaryButton
import com.facebook.accountkit.ui.LoginFlowState
import com.facebook.accountkit.ui.q3_2
import com.facebook.accountkit.ui.v3_2
import com.facebook.accountkit.ui.w1_2
import com.google.common.math.IntMath
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomSettingsByAudienceActivity
import com.garnozo.mobile.ui.home.fragment.rank.compose.RoomInfoItem
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.obdarel.sdk.pri_mini.x1
import io.reactivex.exceptions.MissingBackpressureException
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.atomic.AtomicLong
import theme.TextPrimary
import theme.TextSecondary
import widget.AppText
import widget.EmptyView

abstract class AppUtils {

    /**
     * Returns the view's transition alpha, falling back to its plain alpha when the
     * transition alpha is not available.
     */
    open fun getTransitionAlpha(view: View): Float {
        // useTransitionAlpha lives in the companion, so once any call catches NoSuchMethodError,
        // every later get or set on any view skips the q0_2 call and reads or writes the plain
        // alpha.
        if (useTransitionAlpha) {
            try {
                return androidx.transition.q0_2.a(view)
            } catch (e: NoSuchMethodError) {
                // Clearing the flag stops the failing call and its exception from repeating on
                // every later call; this call then falls through to view.alpha.
                useTransitionAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Sets the view's transition alpha, falling back to its plain alpha when the
     * transition alpha is not available.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        // Shares the flag with getTransitionAlpha, so a failure in either method turns off the
        // q0_2 path for both.
        if (useTransitionAlpha) {
            try {
                androidx.transition.q0_2.b(
                    view,
                    alpha,
                )
                // The early return keeps the plain alpha from also being written when the q0_2
                // call succeeded.
                return
            } catch (e: NoSuchMethodError) {
                useTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes into View's private mViewFlags through reflection; visibility is ORed in without a
     * mask, so any of its bits outside 0xc are also set in the flags.
     */
    open fun setViewFlags(view: View, visibility: Int) {
        // The lookup runs once per process; viewFlagsFetched is set even when the field is
        // missing, so it is never searched for again and later calls do nothing.
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        viewFlagsField?.let { field ->
            try {
                val oldFlags = field.getInt(view)
                // Clears the bits of 0xc, then ORs in visibility. Example: old flags 0x1F and
                // visibility 0x4 give 0x1F and not 0xC = 0x13, then 0x13 or 0x4 = 0x17.
                val newFlags = (oldFlags and (0xc).inv()) or visibility
                field.setInt(view, newFlags)
            } catch (e: IllegalAccessException) {
                // Do nothing
            }
        }
    }

    companion object {

        /**
         * Starts true and is only ever set to false, by the two alpha methods.
         */
        @JvmField
        var useTransitionAlpha = true

        /**
         * Stays null when the lookup failed; setViewFlags guards every use with let.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var hashCodes: HashMap<Any?, Any?>? = null

        @JvmStatic
        fun x1.readHeaderFlags() {
            // Calls u with 3 and then 8, then takes two Boolean results from h before acting on
            // either, so both h calls always happen; a true first result adds u(5) and a true
            // second result adds u(6), in that order.
            this.u(3)
            this.u(8)
            val s_rbsp_disable_resampling_resize_change_flag = this.h()
            val s_rbsp_gop_bps_wm_change_flag = this.h()
            if (s_rbsp_disable_resampling_resize_change_flag) {
                this.u(5)
            }
            if (s_rbsp_gop_bps_wm_change_flag) {
                this.u(6)
            }
        }

        @JvmStatic
        fun x1.readBlockData() {
            // The 2-bit mode picks the layout: 0 makes one u(6) call, 1 makes one u call sized by
            // the block count, 2 walks the entries one by one, and 3 does nothing after reading
            // the count.
            val i_rbsp_block_mode = this.i(2)
            if (i_rbsp_block_mode == 0) {
                this.u(6)
            } else {
                // The +1 means a stored 0 still gives one block. If readVariableInt returns -1
                // because data ran short, blockCount becomes 0: mode 1 then calls u(0) and the
                // mode 2 loop does not run.
                val blockCount = readVariableInt(5, 8, 16) + 1
                if (i_rbsp_block_mode == 1) {
                    // Example: a stored count of 3 gives blockCount 4 and u(28).
                    this.u(blockCount * 7)
                } else if (i_rbsp_block_mode == 2) {
                    val short = this.h()
                    // The h result picks one of two layouts: true gives scale 1, 7 qp bits and 8
                    // mv bits; false gives scale 5, 5 qp bits and 6 mv bits, so in the false case
                    // mv moves in steps of 5.
                    val scale = if (short) 1 else 5
                    val qpBits = if (short) 7 else 5
                    val mvBits = if (short) 8 else 6

                    var i = 0
                    while (i < blockCount) {
                        // mv is reset for each entry and stays 0 for skipped entries, so the
                        // double-count test below never calls h for them.
                        var mv = 0
                        val skip = this.h()
                        if (skip) {
                            this.u(7)
                        } else {
                            val mr = this.i(2)
                            if (mr == 3) {
                                // q is read only when mr is 3; since scale is 1 or 5, the test is
                                // true exactly when q is nonzero.
                                val q = this.i(qpBits)
                                if (q * scale != 0) {
                                    this.t()
                                }
                            }
                            // Example: the false layout with i(6) returning 36 gives mv = 180,
                            // which, like 0, skips the extra t call here and the double-count test
                            // below.
                            mv = this.i(mvBits) * scale
                            if (mv != 0 && mv != 180) {
                                this.t()
                            }
                            this.t()
                        }
                        // A set flag here makes the entry count for two blocks.
                        if (mv != 0 && mv != 180 && this.h()) {
                            i++
                        }
                        // The loop runs while i < blockCount, so a double-counted final entry
                        // pushes i past blockCount and simply ends the loop.
                        i++
                    }
                }
            }
        }

        @JvmStatic
        fun startRoomSettings(context: Context) {
            // The Intent is explicit and carries no extras or flags, so the activity opens with
            // default launch behaviour for the given context.
            context.startActivity(Intent(context, RoomSettingsByAudienceActivity::class.java))
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun PageScaffold(
            titleAlpha: State<Float>? = null,
            topBarContent: @Composable () -> Unit,
            actions: @Composable () -> Unit,
            colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            showBack: Boolean = false,
            onDismiss: () -> Unit,
        ) {
            // Reading titleAlpha.value inside the title lambda ties the title's opacity to that
            // State, and a null State leaves it fully opaque. The 16 dp start padding is used only
            // when no back icon sits before the title.
            TopAppBar(
                title = {
                    Box(
                        modifier = Modifier
                            .alpha(titleAlpha?.value ?: 1f)
                            .padding(start = if (showBack) 0.dp else 16.dp)
                    ) {
                        topBarContent()
                    }
                },
                navigationIcon = {
                    if (showBack) {
                        // onDismiss can only be reached through this button, so with showBack
                        // false the bar never calls it.
                        IconButton(onClick = onDismiss) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
                actions = { actions() },
                colors = colors,
            )
        }

        @JvmStatic
        @Composable
        fun LiveEventsList(
            list: State<List<HomeRoom>?>,
            onClick: (HomeRoom?) -> Unit,
        ) {
            // A null list and an empty list both count as zero items and show EmptyView.
            val itemCount = list.value?.size ?: 0
            if (itemCount == 0) {
                EmptyView()
            } else {
                LazyColumn {
                    // Each item reads list.value again and uses getOrNull, so an index past the
                    // end of a changed list gives a null room, which RoomInfoItem accepts, instead
                    // of throwing.
                    items(itemCount) { index ->
                        RoomInfoItem(list.value?.getOrNull(index), onClick)
                    }
                }
            }
        }

        @JvmStatic
        fun coroutineStackFrame(cause: Exception, message: String): StackTraceElement {
            // The cause must have at least one stack frame, since index 0 is read directly. The
            // new frame copies that frame's file name and line. Example: message "foo" gives class
            // "_COROUTINE.foo" and method "_".
            val prev = cause.stackTrace[0]
            return StackTraceElement("_COROUTINE.".plus(message), "_", prev.fileName, prev.lineNumber)
        }

        /**
         * Writes the lowest [size] bytes of [v] as two hex digits each into [bytes],
         * starting at [position]; the lowest byte goes last.
         */
        @JvmStatic
        fun writeEncodedLong(position: Int, size: Int, v: Long, bytes: ByteArray) {
            // bytes must hold at least position + 2 * size entries. Example: size 2 and position 0
            // start index at 4; the lowest byte fills bytes[3] and bytes[2], and the next byte
            // fills bytes[1] and bytes[0].
            var value = v
            var index = size * 2 + position
            for (i in 0 until size) {
                // Masking with 0xff keeps the table index within 0..255 whatever the sign of
                // value.
                val digits = kotlin.text.g_2.a[(0xffL and value).toInt()]
                bytes[index - 1] = digits.toByte()
                index -= 2
                // Each table entry packs two characters: its high 8 bits go to the earlier slot
                // and its low 8 bits to the later one.
                bytes[index] = (digits shr 8).toByte()
                value = value shr 8
            }
        }

        @JvmStatic
        fun applyAlpha(modifier: Modifier, alpha: Float): Modifier {
            // Only an exact 1f returns the chain untouched, with no extra layer. Any other value,
            // such as 0.5f, adds a graphics layer that also clips content to its bounds.
            return if (alpha == 1f) {
                modifier
            } else {
                modifier.graphicsLayer(alpha = alpha, clip = true)
            }
        }

        /**
         * Throws an [IllegalStateException] with the formatted message when [expression] is false.
         */
        @JvmStatic
        fun checkState(
            expression: Boolean,
            errorMessageTemplate: String,
            vararg errorMessageArgs: Any?,
        ) {
            // String.format runs only when the check fails, so the passing path does no
            // formatting. A template that does not match its arguments throws the formatter's own
            // exception instead of IllegalStateException.
            if (!expression) {
                throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
            }
        }

        @JvmStatic
        fun checkTerminated(
            d: Boolean,
            empty: Boolean,
            actual: io.reactivex.observers.c_2,
            q: il.e,
            dis: io.reactivex.disposables.b_2?,
            parent: io.reactivex.internal.operators.observable.c_2,
        ): Boolean {
            // parent.e takes priority over completion: the queue is cleared and dis disposed
            // without calling onComplete, and true tells the caller to stop.
            if (parent.e) {
                q.clear()
                dis?.dispose()
                return true
            }

            // Completion needs d and an empty queue together, so queued values are handed on
            // before onComplete; dis may be null here. Returning false lets the caller keep
            // polling.
            if (d && empty) {
                dis?.dispose()
                actual.onComplete()
                return true
            }

            return false
        }

        @JvmStatic
        fun newLoginFragment(
            accountKitConfiguration: v3_2?,
            loginFlowState: LoginFlowState,
        ): q3_2 {
            val fragment = q3_2(0)
            val args = fragment.a
            // The configuration goes into fragment.a under the key w1_2.c, and a null
            // configuration is stored as null.
            args.putParcelable(
                w1_2.c,
                accountKitConfiguration
            )
            // The flow state is stored as its name String, not as the enum object.
            args.putString(
                "loginFlowState",
                loginFlowState.name
            )
            return fragment
        }

        @JvmStatic
        fun newLoginFragmentWithLayout(
            accountKitConfiguration: v3_2?,
            loginFlowState: LoginFlowState,
            layoutResourceId: Int,
        ): q3_2 {
            // Builds the same arguments as newLoginFragment, then adds layoutResourceId to that
            // same object, so all three keys end up together.
            val fragment = newLoginFragment(accountKitConfiguration, loginFlowState)
            val args = fragment.a
            args.putInt(
                "layoutResourceId",
                layoutResourceId
            )
            return fragment
        }

        @JvmStatic
        fun drainQueueLoop(
            q: io.reactivex.internal.queue.a_2,
            a: io.reactivex.observers.c_2,
            dis: io.reactivex.disposables.b_2?,
            parent: io.reactivex.internal.operators.observable.c_2,
        ) {
            // missed starts at 1 to account for the signal that started this drain.
            var missed = 1

            while (true) {
                val d = parent.f
                // The first check uses isEmpty without removing anything, so a queue that is
                // already finished and empty ends the drain before any poll.
                val empty = q.isEmpty()

                if (checkTerminated(d, empty, a, q,
                        dis,
                        parent
                    )) {
                    return
                }

                while (true) {
                    // parent.f is read again before every poll, so each checkTerminated call gets
                    // a d value read no later than the poll it is paired with.
                    val d_copy = parent.f
                    val v = q.poll()

                    val empty_copy = v == null

                    if (checkTerminated(d_copy, empty_copy, a, q,
                            dis,
                            parent
                        )) {
                        return
                    }

                    // An empty poll leaves the inner loop without ending the drain and moves on to
                    // the missed-count step.
                    if (empty_copy) {
                        break
                    }

                    // Each polled value is handed, together with a, to parent.J.
                    parent.J(
                        a,
                        v
                    )
                }

                // Subtracts the signals this pass has handled from parent.b. A nonzero result
                // means more arrived meanwhile, so the outer loop runs again. Example: missed 1
                // while parent.b rose to 2 gives 1 and another pass; the next pass subtracts 1,
                // reaches 0 and returns.
                missed = parent.b.addAndGet(-missed)
                if (missed == 0) {
                    return
                }
            }
        }

        @JvmStatic
        fun drainBackpressuredLoop(
            q: io.reactivex.internal.queue.a_2,
            a: io.reactivex.subscribers.b_2,
            dis: io.reactivex.disposables.b_2?,
            parent: io.reactivex.internal.subscribers.b_2,
        ) {
            var missed = 1
            while (true) {
                val d = parent.g
                // Each turn polls first and checks state afterwards.
                val v = q.poll()
                val empty = v == null
                // Because parent.f is checked after the poll, a value just polled is dropped along
                // with the rest of the queue; the break leads to the dispose at the end.
                if (parent.f) {
                    q.clear()
                    break
                }
                // d with no value completes the subscriber, and the break then disposes dis.
                if (d && empty) {
                    a.onComplete()
                    break
                }
                if (empty) {
                    // Only the empty case touches the missed counter. Returning here skips the
                    // final dispose, so dis stays live for a later drain.
                    missed = parent.b.addAndGet(-missed)
                    if (missed == 0) {
                        return
                    }
                } else {
                    // A value is emitted only while parent.c is nonzero. Long.MAX_VALUE is never
                    // decremented, so it allows unlimited emissions. Example: r of 3 emits one
                    // value and leaves 2.
                    val r = parent.c.get()
                    if (r != 0L) {
                        parent.x(
                            a,
                            v
                        )
                        if (r != Long.MAX_VALUE) {
                            parent.c.addAndGet(-1L)
                        }
                    } else {
                        // With no requests left, the queue is cleared, dis disposed and the
                        // subscriber gets MissingBackpressureException, which ends this drain for
                        // good.
                        q.clear()
                        dis?.dispose()
                        a.onError(
                            MissingBackpressureException(
                                "Could not emit value due to lack of requests."
                            )
                        )
                        return
                    }
                }
            }
            // Reached only through the two breaks, after cancellation or completion.
            dis?.dispose()
        }

        @JvmStatic
        fun getCameraOrientation(facing: Int): Int {
            // Returns 90 both when no camera has the requested facing and when any exception is
            // thrown while querying cameras.
            return try {
                val info = Camera.CameraInfo()
                val count = Camera.getNumberOfCameras()
                // info is reused for every camera; after the break it still holds the matched
                // camera's data, which is where the orientation is read from.
                var index = -1
                for (i in 0 until count) {
                    Camera.getCameraInfo(i, info)
                    if (info.facing == facing) {
                        index = i
                        break
                    }
                }
                if (index < 0) 90 else info.orientation
            } catch (ignored: Exception) {
                90
            }
        }

        /**
         * Get the value of the data column for this Uri. This is useful for
         * MediaStore Uris, and other file-based ContentProviders.
         *
         * @param context The context.
         * @param uri The Uri to query.
         * @param selection (Optional) Filter used in the query.
         * @param selectionArgs (Optional) Selection arguments used in the query.
         * @return The value of the _data column, which is typically a file path.
         */
        @JvmStatic
        fun getDataColumn(
            context: Context,
            uri: Uri,
            selection: String?,
            selectionArgs: Array<String>?,
        ): String? {
            var cursor: Cursor? = null
            // The _data column is asked for whatever the uri, not only for images.
            val column = MediaStore.Images.Media.DATA
            val projection = arrayOf(
                column,
            )
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                // Only the first row is read. No cursor or no rows returns null after the finally
                // block, and getColumnIndexOrThrow throws IllegalArgumentException when the
                // provider lacks the column.
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(index)
                }
            } finally {
                // The finally block closes the cursor on the early return and when an exception is
                // thrown.
                cursor?.close()
            }
            return null
        }

        @JvmStatic
        fun Context.getFilePath(uri: Uri): String? {
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(this, uri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    // Example: "primary:DCIM/a.jpg" gives type "primary" and path "DCIM/a.jpg", so
                    // the result is the external storage directory plus "/DCIM/a.jpg". Other
                    // volume names fall back to uri.path.
                    val docId = DocumentsContract.getDocumentId(uri)
                    // dropLastWhile removes trailing empty pieces left by split.
                    val split = docId.split(":").dropLastWhile { it.isEmpty() }
                    val type = split[0]
                    val path = split[1]
                    return if ("primary".equals(type, ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().toString() + "/" + path
                    } else {
                        uri.path
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    // The document id is parsed with toLong, so a non-numeric id throws
                    // NumberFormatException. A numeric id is appended to the public downloads uri,
                    // which is then queried.
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id.toLong(),
                    )
                    return getDataColumn(this, contentUri, null, null)
                    // MediaProvider
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").dropLastWhile { it.isEmpty() }
                    val type = split[0]
                    val id = split[1]
                    var contentUri: Uri? = null
                    // Example: "image:42" queries the Images uri with _id=? and the argument "42".
                    // Any type other than audio, image or video leaves contentUri null.
                    when (type) {
                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }

                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        id,
                    )

                    return getDataColumn(this, contentUri!!, selection, selectionArgs)
                }
                // Document uris from any other authority return their raw path.
                return uri.path
            }
            // Other content uris are queried directly; every other scheme, such as file, returns
            // uri.path.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                return getDataColumn(this, uri, null, null)
            }
            return uri.path
        }

        @JvmStatic
        fun lowFourBits(a: Int): Int {
            // Example: 0x2B gives 11.
            return a and 15
        }

        /**
         * Emits the queued values after completion as far as requested; the highest bit of the
         * request count marks the completed state. Returns false when the requests ran out first.
         */
        @JvmStatic
        fun postCompleteDrain(
            n: Long,
            actual: tn.c_2,
            queue: Queue<*>,
            state: AtomicLong,
            isCancelled: gl.e,
        ): Boolean {
            var requested = n
            // emitted starts with only the high bit of n. It counts emissions in its low bits
            // while carrying the same completed bit as requested, so the two compare directly.
            var emitted = requested and Long.MIN_VALUE
            while (true) {
                val cancelled = try {
                    // A check that throws is passed to org.slf4j.helpers.d_2.P and then treated as
                    // cancelled, so the drain ends by returning true.
                    isCancelled.getAsBoolean()
                } catch (e: Throwable) {
                    org.slf4j.helpers.d_2.P(e)
                    true
                }
                if (cancelled) {
                    return true
                }
                // Values are emitted while emitted is behind requested; a null poll means
                // everything was sent, so the subscriber completes.
                if (emitted != requested) {
                    val v = queue.poll()
                    if (v == null) {
                        actual.onComplete()
                        return true
                    }
                    actual.onNext(v)
                    emitted += 1L
                } else {
                    if (queue.isEmpty()) {
                        actual.onComplete()
                        return true
                    }
                    // Re-reads state; if new requests raised it, the loop keeps going with the
                    // larger value and subtracts nothing yet.
                    requested = state.get()
                    if (requested == emitted) {
                        // Example: n = MIN_VALUE or 2 starts emitted at MIN_VALUE. Two values make
                        // the two equal; the queue is not empty and state is unchanged, so
                        // addAndGet(-2) leaves MIN_VALUE, the low bits are 0, and false is
                        // returned with the completed bit still set.
                        requested = state.addAndGet(-(emitted and Long.MAX_VALUE))
                        if ((requested and Long.MAX_VALUE) == 0L) {
                            return false
                        }
                        // Otherwise emitted goes back to the high bit alone, counting the next
                        // batch from zero.
                        emitted = requested and Long.MIN_VALUE
                    }
                }
            }
        }

        /**
         * Reads a value of [base0Size] bits; when all of its bits are set, a value of [b1Size] bits
         * is added, and likewise one of [b2Size] bits. Returns -1 when the data runs out.
         */
        @JvmStatic
        fun x1.readVariableInt(
            base0Size: Int, b1Size: Int, b2Size: Int): Int {
            // The condition passed to x2.j_2.b is that no size is above 31, that is Integer.SIZE -
            // 1.
            x2.j_2.b(maxOf(base0Size, b1Size, b2Size) <= Integer.SIZE - 1)
            val base0 = (1 shl base0Size) - 1
            val b1 = (1 shl b1Size) - 1
            // checkedAdd throws ArithmeticException if base0 + b1 + 2^b2Size overflows Int; the
            // sum itself is discarded, so only the check matters.
            IntMath.checkedAdd(IntMath.checkedAdd(base0, b1), 1 shl b2Size)
            // Not enough space to read the base 0 value.
            if (this.b() < base0Size) {
                return -1
            }
            // Example with sizes 5, 8 and 16: a first value of 12 is returned at once. A first
            // value of 31 reads 8 more bits; 10 gives 41, while 255 gives 286 plus a further
            // 16-bit value.
            var readValue = this.i(base0Size)
            if (readValue == base0) {
                // Not enough space to read the base 1 value.
                if (this.b() < b1Size) {
                    return -1
                }
                val b1Val = this.i(b1Size)
                readValue += b1Val
                if (b1Val == b1) {
                    // Not enough space to read the base 2 value.
                    if (this.b() < b2Size) {
                        return -1
                    }
                    val b2Val = this.i(b2Size)
                    readValue += b2Val
                }
            }
            return readValue
        }

        /**
         * Resets the builder's size fields and strips absolute and relative size spans from its text.
         */
        @JvmStatic
        fun removeTextSizes(builder: w2.a_2) {
            // resolveTextSize returns -Float.MAX_VALUE unchanged, so a size reset here passes
            // through it without scaling.
            builder.k = -Float.MAX_VALUE
            builder.j = Int.MIN_VALUE
            val text = builder.a
            if (text is Spanned) {
                // The text is copied into a SpannableString only when its spans cannot be removed
                // in place; text that is not Spanned carries no spans and is left as it is.
                if (text !is Spannable) {
                    builder.a = SpannableString.valueOf(text)
                }
                val spannable = builder.a as Spannable
                val length = spannable.length
                // Asking for spans of type Any returns every span; only absolute and relative size
                // spans are removed, and all others stay.
                for (span in spannable.getSpans(0, length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        @JvmStatic
        fun resolveTextSize(type: Int, height: Int, innerHeight: Int, size: Float): Float {
            // -Float.MAX_VALUE passes through unchanged whatever the type.
            if (size == -Float.MAX_VALUE) {
                return -Float.MAX_VALUE
            }
            // Type 0 scales by innerHeight, type 1 by height, and type 2 returns size as is; any
            // other type gives -Float.MAX_VALUE. Example: type 1, height 200 and size 0.05 give
            // 10.
            return when (type) {
                0 -> size * innerHeight
                1 -> size * height
                2 -> size
                else -> -Float.MAX_VALUE
            }
        }
    }
}
