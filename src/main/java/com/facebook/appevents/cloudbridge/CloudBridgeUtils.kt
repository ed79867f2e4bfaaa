/*
 * Gathers helpers for runtime permissions, saved Cloudbridge settings, per-activity global-layout
 * listeners, copying Compose span styles to the clipboard, XXTEA-style encryption, RxJava-style
 * error routing and a recursive view-tree path matcher. The permission functions share one caller
 * contract: checkCallerType runs first, and shouldShowRationale and getActivityFrom dispatch on
 * the same three caller types (Activity, support Fragment, platform Fragment).
 * dispatchPermissionResult casts the caller to PermissionCallback. xteaEncrypt and xteaDecrypt
 * rely on md5Digest, bytesToInts and intsToBytes, and decryption undoes encryption only with the
 * same key. errorHandler is shared state that reportUnhandledError reads.
 */
package com.facebook.appevents.cloudbridge

import android.app.Activity
import android.app.Fragment
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.Image
import android.os.Parcel
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit
import codelesspath.ViewPathComponent
import codelesspath.ViewTexts
import com.bumptech.glide.load.resource.bitmap.g0_2
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.codeless.internal.PathComponent
import com.facebook.appevents.internal.f_2
import common.SharedUtils
import compat.ActivityPermissionCompat
import contextcompat.ContextPermissionCompat
import app.fensatix.FensaTix
import dialogs.DialogBuilder
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.util.concurrent.Callable
import kotlin.text.Regex
import layoutobserver.LayoutListener
import matching.MatchedView
import permissions.PermissionCallback
import permissions.RationaleClickListener
import permissions.RationaleDialog
import requests.PendingPermissionRequest
import scheduling.WorkScheduler
import textutils.TextHashing

var flag: Boolean = false

/**
 * Volatile, so a handler set on one thread is seen by reportUnhandledError on another thread,
 * which reads it once into a local.
 */
@Volatile
var errorHandler: androidx.work.impl.n_2? = null

/**
 * Any other caller type yields false, so requestPermissionsWithRationale treats it as needing no
 * rationale. The support Fragment and the platform Fragment are unrelated classes, so each needs
 * its own branch.
 */
fun shouldShowRationale(caller: Any, permission: String) : Boolean {
    return when (caller) {
        is Activity -> ActivityPermissionCompat.shouldShowRequestPermissionRationale(caller, permission)
        is androidx.fragment.app.Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        else -> false
    }
}

/**
 * Writes happen only when dataset id, URL and access key are all present; if any is missing
 * nothing is written and earlier values stay. Values are stored through toString, so a numeric id
 * is saved as text. Mode 0 is MODE_PRIVATE, and apply() commits to disk asynchronously.
 */
fun saveCredentials(settings: HashMap<*, *>) {
    val sharedPreferences: SharedPreferences? = FacebookSdk.getApplicationContext()
        .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0)
    if (sharedPreferences != null) {
        val datasetIdField = SettingsAPIFields.DATASETID
        val datasetId = settings[datasetIdField.rawValue]
        val urlField = SettingsAPIFields.URL
        val url = settings[urlField.rawValue]
        val accessKeyField = SettingsAPIFields.ACCESSKEY
        val accessKey = settings[accessKeyField.rawValue]
        if (datasetId != null && url != null && accessKey != null) {
            val editor = sharedPreferences.edit()
            editor.putString(datasetIdField.rawValue, datasetId.toString())
            editor.putString(urlField.rawValue, url.toString())
            editor.putString(accessKeyField.rawValue, accessKey.toString())
            editor.apply()
            // The dataset id and URL are logged as they are, but the access key slot always
            // receives a fixed mask.
            g0_2.s(
                LoggingBehavior.APP_EVENTS,
                "com.facebook.appevents.cloudbridge.d",
                " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                datasetId,
                url,
                "********"
            )
        }
    }
}

/**
 * Keeps one listener per activity in a shared map keyed by activity.hashCode(), so
 * removeLayoutListener must be called with the same activity to find the entry.
 */
fun addLayoutListener(activity: Activity) {
    val activityHash = activity.hashCode()
    var layoutListeners: HashMap<Int, LayoutListener>? = null
    // The shared map is read only while LayoutListener is not shielded, and a throw while reading
    // it is recorded instead of propagated.
    if (!FensaTix.isShielded(LayoutListener::class.java)) {
        try {
            layoutListeners = LayoutListener.listeners
        } catch (e: Throwable) {
            FensaTix.recordCrash(LayoutListener::class.java, e)
        }
    }
    // The first call for an activity creates the listener and stores it, so later calls reuse that
    // same instance.
    if (layoutListeners == null) return
    var listener = layoutListeners[activityHash]
    if (listener == null) {
        listener = LayoutListener(activity)
        layoutListeners[activityHash] = listener
    }
    if (!FensaTix.isShielded(LayoutListener::class.java)) {
        try {
            if (!FensaTix.isShielded(listener)) {
                try {
                    // getAndSet returns the previous value, so only a false-to-true change
                    // registers the listener. A second call therefore never adds a duplicate
                    // observer.
                    if (!listener.attached.getAndSet(true)) {
                        val rootView = listener.activityReference.get()?.window?.decorView?.rootView
                        if (rootView != null) {
                            val viewTreeObserver = rootView.viewTreeObserver
                            // A ViewTreeObserver that is no longer alive throws on add. The
                            // listener is registered only on a live observer and is refreshed
                            // right away.
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.addOnGlobalLayoutListener(listener)
                                listener.refresh()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    FensaTix.recordCrash(listener, e)
                }
            }
        } catch (e: Throwable) {
            FensaTix.recordCrash(LayoutListener::class.java, e)
        }
    }
}

/**
 * Removes the map entry first, so a later addLayoutListener creates a fresh listener even if this
 * detach fails or finds no root view.
 */
fun removeLayoutListener(activity: Activity) {
    val activityHash = activity.hashCode()
    var layoutListeners: HashMap<Int, LayoutListener>? = null
    if (!FensaTix.isShielded(LayoutListener::class.java)) {
        try {
            layoutListeners = LayoutListener.listeners
        } catch (e: Throwable) {
            FensaTix.recordCrash(LayoutListener::class.java, e)
        }
    }
    val listener = layoutListeners!!.remove(activityHash)
    if (listener != null && !FensaTix.isShielded(LayoutListener::class.java)) {
        try {
            if (!FensaTix.isShielded(listener)) {
                try {
                    // Detaches only when the listener was actually attached, and clears the flag
                    // in the same atomic step.
                    if (listener.attached.getAndSet(false)) {
                        val rootView = listener.activityReference.get()?.window?.decorView?.rootView
                        if (rootView != null) {
                            val viewTreeObserver = rootView.viewTreeObserver
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnGlobalLayoutListener(listener)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    FensaTix.recordCrash(listener, e)
                }
            }
        } catch (e: Throwable) {
            FensaTix.recordCrash(LayoutListener::class.java, e)
        }
    }
}

fun checkArgument(b: Boolean, errorMessage: String) {
    if (!b) throw IllegalArgumentException(errorMessage)
}

/**
 * Zero passes; only negative values throw.
 */
fun checkNonNegative(number: Int) {
    if (number < 0) throw IllegalArgumentException()
}

/**
 * Builds a string by adding the offset at each index to the matching character code of the string
 * from f_2.d, then encodes it as UTF-8. The offset array must be at least as long as that string.
 * Only an encoding failure is caught, and it returns null.
 */
fun decodeKeyBytes(): ByteArray? {
    return try {
        val stringBuilder = StringBuffer()
        val primary = f_2.d(f_2.E0)
        // per-character offsets applied to the decoded string
        val secondary = intArrayOf(
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0
        )

        for (i in primary.indices) {
            stringBuilder.append((primary[i].code + secondary[i]).toChar())
        }
        stringBuilder.toString().toByteArray(charset("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        null
    }
}

/**
 * Throws IllegalArgumentException for anything other than an Activity, a support Fragment or a
 * platform Fragment.
 */
fun checkCallerType(caller: Any){
    val isActivityCaller = caller is Activity
    val isSupportFragmentCaller = caller is androidx.fragment.app.Fragment
    val isFragmentCaller = caller is Fragment

    if(!isSupportFragmentCaller && !isActivityCaller && !isFragmentCaller) {
        if (isFragmentCaller) {
            throw IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment")
        } else {
            throw IllegalArgumentException("Caller must be an Activity or a Fragment.")
        }
    }
}

/**
 * Validates the caller and then routes to the request API of its type. The request code comes back
 * in the matching result callback.
 */
fun requestPermissionsFor(caller: Any, requestCode: Int, permission: Array<out String>) {
    checkCallerType(caller)
    when (caller) {
        is Activity -> {
            ActivityPermissionCompat.requestPermissions(caller, permission, requestCode)
        }
        is androidx.fragment.app.Fragment -> {
            caller.requestPermissions(permission, requestCode)
        }
        is Fragment -> {
            caller.requestPermissions(permission, requestCode)
        }
    }
}

/**
 * A dialog is shown if any permission needs a rationale. The || stops calling shouldShowRationale
 * once one returns true. For example, with [CAMERA, LOCATION] where only LOCATION needs a
 * rationale, the dialog is shown after both checks. Otherwise the permissions are requested at
 * once.
 */
fun requestPermissionsWithRationale(caller: Any, rationale: String, requestCode: Int, vararg permission: String) {
    checkCallerType(caller)
    var shouldShow = false
    for (perm in permission) {
        shouldShow = shouldShow || shouldShowRationale(caller, perm)
    }
    if (!shouldShow) {
        requestPermissionsFor(caller, requestCode, permission)
        return
    }
    // A fragment that is not attached has no activity, and then the request is dropped without a
    // dialog.
    val activity = getActivityFrom(caller) ?: return
    val rationaleDialog =
        RationaleDialog(activity, rationale)

    // The pending request keeps the code, caller and permissions so the dialog can issue the real
    // request later.
    rationaleDialog.setPermissionCallback(PendingPermissionRequest(requestCode, caller, permission))
    rationaleDialog.show()
}

/**
 * Pairs permission[i] with grantResults[i], so grantResults must be at least as long as
 * permission. The caller must implement PermissionCallback, or the cast throws ClassCastException.
 * Callbacks run in this order: granted, denied, then all-granted only when nothing was denied. For
 * example, [A, B] with [GRANTED, DENIED] calls onPermissionsGranted([A]) and
 * onPermissionsDenied([B]) but not onPermissionsAllGranted. Empty arrays trigger no callbacks.
 */
fun dispatchPermissionResult(caller: Any, requestCode: Int, permission: Array<out String>, grantResults: IntArray) {
    checkCallerType(caller)
    val granted = ArrayList<String>()
    val denied = ArrayList<String>()

    for (i in permission.indices){
        val perm = permission[i]
        if(grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            granted.add(perm)
        } else {
            denied.add(perm)
        }
    }
    if (granted.isNotEmpty()){
        (caller as PermissionCallback).onPermissionsGranted(requestCode, granted)
    }
    if (denied.isNotEmpty()){
        (caller as PermissionCallback).onPermissionsDenied(requestCode, denied)
    }
    if(granted.isNotEmpty() && denied.isEmpty()){
        (caller as PermissionCallback).onPermissionsAllGranted()
    }
}

// Shows the dialog for the first permission whose rationale must not be shown any more.
fun showRationaleDialog(caller: Any, rationale: String, positiveButton: Int, negativeButton: Int, permissions: List<String>) {

    // Stops at the first permission for which shouldShowRationale returns false, shows one dialog
    // and returns. If every permission still returns true, nothing is shown.
    for(permission in permissions){
        if(!shouldShowRationale(caller, permission)){
            val activity = getActivityFrom(caller) ?: return
            val builder = DialogBuilder(activity)
            builder.setMessage(rationale)
            builder.setPositiveButton(positiveButton, RationaleClickListener(activity, caller))
                .setNegativeButton(negativeButton, null)
                .create()
                .show()
            return
        }
    }

}

/**
 * For fragments this returns null while they are detached, and for every other type it returns
 * null.
 */
fun getActivityFrom(caller: Any): Activity? {
    return when (caller) {
        // Already an activity or use activity from fragment
        is Activity -> caller
        is androidx.fragment.app.Fragment -> caller.activity
        is Fragment -> caller.activity
        else -> null
    }
}

/**
 * Reads only the first plane as a packed int array of width*height values, which assumes 4 bytes
 * per pixel with no row padding. A shorter buffer makes get() throw.
 */
fun imageToBitmap(image: Image): Bitmap {
    val planes = image.planes
    val plane = planes[0]
    val pixels = IntArray(image.width * image.height)
    plane.buffer.asIntBuffer().get(pixels)
    // each pixel is stored as ABGR, convert it to ARGB
    for(i in pixels.indices) {
        // Takes red from the low byte and alpha from the high byte. For example, 0x80FF2010 gives
        // red 0x10, green 0x20, blue 0xFF and alpha 0x80, which becomes ARGB 0x801020FF.
        val pixel = pixels[i]
        pixels[i] = Color(pixel and 0xff, pixel shr 8 and 0xff, pixel shr 16 and 0xff, pixel shr 24 and 0xff).toArgb()
    }
    return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
}

/**
 * A null input returns null, and text without span styles is copied as plain text. Otherwise each
 * span style is serialized on its own, Base64-encoded and attached as an Annotation over its
 * [start, end) range of the copied text.
 */
fun annotatedStringToClipData(text: AnnotatedString?): ClipEntry? {
    if (text == null) return null

    val spans = text.spanStyles ?: emptyList<AnnotatedString.Range<SpanStyle>>()

    val charSeq = if (spans.isEmpty()) text.text else {
        SpannableString(text.text).also { spannableString ->
            val writer = androidx.compose.ui.text.platform.g_2(25, false)
            writer.b = Parcel.obtain()
            // write all spans
            spans.forEach { (span, start, end) ->
                (writer.b as Parcel).recycle()
                // The previous span's parcel is recycled and a new one obtained for each span, so
                // every annotation holds only its own span's attributes.
                writer.b = Parcel.obtain()
                with(span) {
                    // each present attribute is written after its tag byte
                    if (color != Color.Unspecified) {
                        writer.j(1)
                        (writer.b as Parcel).writeLong(color.value.toLong())
                    }

                    if (fontSize != TextUnit.Unspecified) {
                        writer.j(2)
                        writer.l(fontSize)
                    }

                    if (fontWeight != null) {
                        writer.j(3)
                        (writer.b as Parcel).writeInt(fontWeight!!.weight)
                    }

                    if (fontStyle != null) {
                        writer.j(4)
                        val style = fontStyle!!.value
                        writer.j((if (style == 0 || style != 1) 0 else 1).toByte())
                    }

                    if (fontSynthesis != null) {
                        writer.j(5)
                        // None and any unlisted value both map to 0, so they cannot be told apart
                        // after decoding.
                        writer.j(
                            when (fontSynthesis!!) {
                                FontSynthesis.None -> 0
                                FontSynthesis.All -> 1
                                FontSynthesis.Weight -> 2
                                FontSynthesis.Style -> 3
                                else -> 0
                            }.toByte()
                        )
                    }

                    if (fontFeatureSettings != null) {
                        writer.j(6)
                        (writer.b as Parcel).writeString(fontFeatureSettings)
                    }

                    if (letterSpacing != TextUnit.Unspecified) {
                        writer.j(7)
                        writer.l(letterSpacing)
                    }

                    if (baselineShift != null) {
                        writer.j(8)
                        writer.k(baselineShift!!.multiplier)
                    }

                    if (textGeometricTransform != null) {
                        writer.j(9)
                        writer.k(textGeometricTransform!!.scaleX)
                        writer.k(textGeometricTransform!!.skewX)
                    }

                    if (background != Color.Unspecified) {
                        writer.j(10)
                        (writer.b as Parcel).writeLong(background.value.toLong())
                    }

                    if (textDecoration != null) {
                        writer.j(11)
                        (writer.b as Parcel).writeInt(textDecoration!!.mask)
                    }

                    if (shadow != null) {
                        writer.j(12)
                        (writer.b as Parcel).writeLong(shadow!!.color.value.toLong())
                        writer.k(shadow!!.offset.x)
                        writer.k(shadow!!.offset.y)
                        writer.k(shadow!!.blurRadius)
                    }
                }

                // Base64.DEFAULT inserts line breaks into long output; the annotation value keeps
                // them.
                val parcelBytes = (writer.b as Parcel).marshall()
                val base64 = Base64.encodeToString(parcelBytes, Base64.DEFAULT)
                // With exclusive-exclusive flags, text inserted at either edge of the range does
                // not take on the annotation.
                spannableString.setSpan(Annotation("androidx.compose.text.SpanStyle", base64), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    // The spans travel inside the CharSequence, so a receiver that reads only plain text gets the
    // text without styles.
    val data = ClipData.newPlainText("plain text", charSeq)
    return ClipEntry(data)
}

/**
 * Returns null for a null input. An input of 16 bytes or fewer is returned as the same array, and
 * a longer one is replaced by its 16-byte MD5 digest. So a 10-byte key is used directly, while a
 * 20-byte key becomes a digest. Any failure returns null, and the cipher functions then return
 * their data unchanged.
 */
fun md5Digest(bytes: ByteArray?): ByteArray? {
    if (bytes == null) return null
    if (bytes.size <= 16) return bytes

    return try {
        MessageDigest.getInstance("MD5").run {
            update(bytes)
            digest()
        }
    } catch (e: Throwable) {
        null
    }
}

// Packs two ints into the high and low halves of a long.
fun packInts(a: Int, b: Int): Long {
    // Masking b keeps its sign bits from overwriting a. For example, a=1 and b=-1 give
    // 0x00000001FFFFFFFF; without the mask the result would be -1L.
    return a.toLong().shl(32) or (b.toLong() and 0xFFFFFFFFL)
}

// Adds the int halves of b to the float halves of a.
fun addFloatPairs(a: Long, b: Long): Long {
    // The halves of a are read as float bits and those of b as ints that widen to float. For
    // example, a holding (1.5f, 2.0f) and b holding (3, -1) give (4.5f, 1.0f), repacked with the
    // same layout as packInts.
    val first = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
    val second = Float.fromBits((a and 0xFFFFFFFFL).toInt()) + (b and 0xFFFFFFFFL).toInt()
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}

// Rounds both float halves of a packed long to ints.
fun roundFloatPair(a: Long): Long {
    // Math.round rounds half up, so 2.5f becomes 3 and -2.5f becomes -2. The first value goes in
    // the high half, the same as packInts.
    val first = Math.round(Float.fromBits((a shr 32).toInt()))
    val second = Math.round(Float.fromBits((a and 0xFFFFFFFFL).toInt()))
    return (second.toLong() and 0xFFFFFFFFL) or (first.toLong() shl 32)
}

fun addIndex(str: String, index: Int): String {
    // No separator is added, so ("item", 12) and ("item1", 2) both give "item12".
    return "$str$index"
}

/**
 * Packs bytes little-endian, four per int. One to three trailing bytes fill one more int with zero
 * high bytes. For example, [01 02 03 04 05] gives 0x04030201 and 0x00000005. outInts must hold at
 * least ceil(size/4) ints; any slots past those are left untouched.
 */
fun bytesToInts(inBytes: ByteArray, outInts: IntArray) {
    val fullInts: Int = inBytes.size shr 2
    run {
        var i = 0
        var j = 0
        while (i < fullInts) {
            outInts[i] = (inBytes[j].toInt() and 0xFF)
            outInts[i] = outInts[i] or (inBytes[j + 1].toInt() and 0xFF shl 8)
            outInts[i] = outInts[i] or (inBytes[j + 2].toInt() and 0xFF shl 16)
            outInts[i] = outInts[i] or (inBytes[j + 3].toInt() and 0xFF shl 24)
            i++
            j += 4
        }
        if (j < inBytes.size) {
            outInts[i] = (inBytes[j++].toInt() and 0xFF)
            var k: Int
            k = 1
            while (j < inBytes.size) {
                outInts[i] = outInts[i] or (inBytes[j++].toInt() and 0xFF shl (k * 8))
                k++
            }
        }
    }
}

/**
 * outBytesUsed caps the number of ints read, not bytes. Whole ints are copied while four bytes
 * fit, and then low bytes of the next int fill any remainder. For example, a 5-byte output with
 * outBytesUsed 2 copies int 0 into four bytes and then one low byte of int 1.
 */
fun intsToBytes(inInts: IntArray, outBytes: ByteArray, outBytesUsed: Int) {
    val fullInts: Int = outBytes.size shr 2
    val intsToCopy: Int = if (fullInts > outBytesUsed) outBytesUsed else fullInts
    var i = 0
    var j = 0
    while (i < intsToCopy) {
        outBytes[j] = (inInts[i] and 0xFF).toByte()
        outBytes[j + 1] = (inInts[i] ushr 8 and 0xFF).toByte()
        outBytes[j + 2] = (inInts[i] ushr 16 and 0xFF).toByte()
        outBytes[j + 3] = (inInts[i] ushr 24 and 0xFF).toByte()
        i++
        j += 4
    }
    if (outBytesUsed > intsToCopy) {
        if (j < outBytes.size) {
            outBytes[j++] = (inInts[i] and 0xFF).toByte()
            var k = 8
            while (k <= 24) {
                if (j >= outBytes.size) {
                    return
                }
                outBytes[j++] = (inInts[i] ushr k and 0xFF).toByte()
                k += 8
            }
        }
    }
}

// XXTEA block encryption; the last int holds the plain length. -1640531527 is the delta 0x9E3779B9.
fun xteaEncrypt(val1: ByteArray?, key: ByteArray?): ByteArray? {
    // A null or empty value is returned as is. A null key (md5Digest(null)) also returns the input
    // unencrypted.
    val keyBytes = md5Digest(key)
    if (val1 == null || keyBytes == null || val1.size == 0) return val1
    // Reserves the data ints plus one int for the length. For example, 5 bytes need 2 data ints
    // plus 1, giving 3 ints; 8 bytes also give 3. The output is therefore always a multiple of 4
    // and at least 8 bytes long.
    val val1intsUsed = if (val1.size % 4 == 0) (val1.size ushr 2) + 1 else (val1.size ushr 2) + 2
    val val1ints = IntArray(val1intsUsed)
    bytesToInts(val1, val1ints)
    val last = val1intsUsed - 1
    // This slot is beyond what bytesToInts filled, so storing the length here overwrites no data.
    val1ints[last] = val1.size
    val countKeyInts = if (keyBytes.size % 4 == 0) keyBytes.size ushr 2 else (keyBytes.size ushr 2) + 1
    // md5Digest limits keys to 16 bytes, so this is always 4 ints, with shorter keys padded with
    // zero high bytes.
    val lenKeyInts = if (countKeyInts < 4) 4 else countKeyInts
    val keyInts = IntArray(lenKeyInts)
    for (i in 0 until lenKeyInts) {
        keyInts[i] = 0
    }
    bytesToInts(keyBytes, keyInts)
    var z = val1ints[last]
    var y = val1ints[0]
    // With 3 ints this gives 52/3 + 6 = 23 rounds; fewer ints mean more rounds.
    var rounds = 52 / val1intsUsed + 6
    var summation = 0
    while (rounds-- > 0) {
        summation -= 1640531527
        val e = (summation ushr 2) and 3
        var p = 0
        // Each int is mixed with its right neighbour y and the newly updated left value z. The key
        // word is chosen by p's low bits xor e, where e comes from bits 2 to 3 of the running sum.
        while (p < last) {
            y = val1ints[p + 1]
            z = ((((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                    ((y xor summation) + (z xor keyInts[(p and 3) xor e]))) + val1ints[p]
            val1ints[p] = z
            p++
        }
        // Wraps around and updates the last int using the first, which closes the ring so every
        // int depends on all the others.
        y = val1ints[0]
        z = ((((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                ((y xor summation) + (z xor keyInts[e xor (p and 3)]))) + val1ints[last]
        val1ints[last] = z
    }
    val valBytes = ByteArray(val1intsUsed shl 2)
    intsToBytes(val1ints, valBytes, val1intsUsed)
    return valBytes
}


/**
 * Accepts only what xteaEncrypt produces: a length that is a multiple of 4 and holds at least two
 * ints; anything else returns null. Like encryption, a null key or empty value returns the input
 * unchanged.
 */
fun xteaDecrypt(val1: ByteArray?, key: ByteArray?): ByteArray? {
    val val1ints: IntArray
    val keyIntsUsed: Int
    val keyInts: IntArray
    val return_val: Int
    val outBytes: ByteArray
    val keyValue = md5Digest(key)
    // Only do something if a value and key were passed in
    if (val1 == null || keyValue == null || val1.size == 0) {
        return val1
    }
    // Val1 length needs to be a multiple of 4 and hold at least two ints
    if (val1.size % 4 != 0 || val1.size < 8) {
        return null
    }
    // Convert byte array to int array
    val val1intsUsed = val1.size ushr 2
    val1ints = IntArray(val1intsUsed)
    bytesToInts(val1, val1ints)
    val countKeyInts = if (keyValue.size % 4 == 0) keyValue.size ushr 2 else (keyValue.size ushr 2) + 1
    keyIntsUsed = if (countKeyInts < 4) 4 else countKeyInts
    keyInts = IntArray(keyIntsUsed)
    // Pad keyInts with extra 0s
    for (i in 0 until keyIntsUsed) {
        keyInts[i] = 0
    }
    bytesToInts(keyValue, keyInts)
    val last = val1intsUsed - 1
    var z = val1ints[last]
    var y = val1ints[0]
    // The sum starts at the value encryption ended with, rounds times the delta with 32-bit wrap.
    // Each pass steps it back by one delta until it reaches exactly 0, so the round count matches
    // xteaEncrypt, for example 23 for 12 bytes.
    var summation = (52 / val1intsUsed + 6) * -1640531527
    while (summation != 0) {
        val e = (summation ushr 2) and 3
        var p = last
        // Walks from the last int down to index 1 and then fixes index 0, which undoes the
        // encryption steps in reverse order.
        while (p > 0) {
            z = val1ints[p - 1]
            y = val1ints[p] - (((y xor summation) + (z xor keyInts[(p and 3) xor e])) xor
                    (((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))))
            val1ints[p] = y
            p--
        }
        z = val1ints[last]
        y = val1ints[0] - (((y xor summation) + (keyInts[e xor (p and 3)] xor z)) xor
                (((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))))
        val1ints[0] = y
        summation -= -1640531527
    }
    return_val = val1ints[last]
    // The recovered length must fit in the data ints. For example, a 12-byte input has last 2, so
    // it allows at most 8 bytes. A wrong key or damaged data usually yields an out-of-range value
    // and null.
    if (return_val < 0 || return_val > last shl 2) {
        return null
    }

    // Truncate extra padding
    outBytes = ByteArray(return_val)
    // Passing last as the int limit copies only data ints, never the length int. A length of 5
    // copies one full int and one byte.
    intsToBytes(val1ints, outBytes, last)
    return outBytes
}

/**
 * A null result from the callable raises a NullPointerException with the message. That exception,
 * any other throwable from call() and a ClassCastException from the cast all go through
 * ExceptionHelper.wrapOrThrow before reaching the caller.
 */
fun requireScheduler(supplier: Callable<*>): WorkScheduler {
    return try {
        val result = supplier.call()
        ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
        result as WorkScheduler
    } catch (ex: Throwable) {
        throw ExceptionHelper.wrapOrThrow(ex)
    }
}

/**
 * Null becomes a NullPointerException, the listed types are passed on unchanged, and anything else
 * is wrapped in UndeliverableException. A handler that accepts the error ends the call. If the
 * handler throws, its throwable goes to the thread's uncaught handler, and the original error is
 * then printed and sent there as well.
 */
fun reportUnhandledError(e: Throwable?) {
    val ee = if (e == null) {
        NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (e is OnErrorNotImplementedException || e is MissingBackpressureException || e is IllegalStateException || e is NullPointerException || e is IllegalArgumentException || e is CompositeException) {
        e
    } else {
        UndeliverableException(e)
    }
    val eh = errorHandler
    if (eh != null) {
        try {
            eh.accept(ee)
            return
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, throwable)
        }
    }
    ee.printStackTrace()
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, ee)
}

fun requireNonNull(`object`: Any?, message: String) {
    if (`object` == null) throw NullPointerException(message)
}

/**
 * Builds the match key by appending ".index" at each level, so root key "r" with index 0 gives
 * "r.0", and its visible child at position 2 gives "r.0.2". A failed check returns early and skips
 * the whole subtree. Once the path is used up, this view and, through the recursion at the end,
 * each visible descendant are added.
 */
fun findViewByPath(view: View?, path: List<*>, level: Int, index: Int, mapKey: String): ArrayList<MatchedView> {
    val currentMapKey = "$mapKey.$index"
    val result = ArrayList<MatchedView>()
    if (view != null) {
        if (level >= path.size) {
            result.add(MatchedView(view, currentMapKey))
        } else {
            val pathElement = path[level] as ViewPathComponent
            // ".." retries the next component against every visible child of the parent, including
            // this view, and does not descend from this view.
            if (pathElement.className == "..") {
                val parent = view.parent
                if (parent is ViewGroup) {
                    val visibleViews = findVisibleChildren(parent)
                    for (i in 0 until visibleViews.size) {
                        result.addAll(findViewByPath(visibleViews[i], path, level + 1, i, currentMapKey))
                    }
                }
                return result
            }
            if (pathElement.className == ".") {
                result.add(MatchedView(view, currentMapKey))
                return result
            }
            // An index of -1 accepts any position. Otherwise it must equal this view's position
            // among its parent's visible children.
            if (pathElement.index != -1 && index != pathElement.index) {
                return result
            }
            if (view.javaClass.canonicalName != pathElement.className) {
                val className = pathElement.className
                // The whole name must contain "android.", so "android.widget.Button" qualifies but
                // "androidx.appcompat.widget.AppCompatButton" does not. A qualifying name is then
                // compared by the part chosen from the dotted segments.
                if (!Regex(".*android\\..*").matches(className)) {
                    return result
                }
                val parts = pathElement.className.split(".")
                if (parts.isEmpty()) {
                    return result
                }
                val simpleName = SharedUtils.elementFromEnd(1, parts) as String
                if (view.javaClass.simpleName != simpleName) {
                    return result
                }
            }
            // Each criterion is checked only when its bit is set in matchBitmask, so a mask of 0
            // matches on class and index alone.
            if ((pathElement.matchBitmask and PathComponent.MatchBitmaskType.ID.value) > 0 && pathElement.id != view.id) {
                return result
            }
            // a path value matches either the raw view value or its hashed form
            if ((pathElement.matchBitmask and PathComponent.MatchBitmaskType.TEXT.value) > 0) {
                val pathText = pathElement.text
                val text = ViewTexts.textOf(view)
                val hashedText = TextHashing.hash(TextHashing.normalize(text))
                if (pathText != text && pathText != hashedText) {
                    return result
                }
            }
            val descriptionMatch = pathElement.matchBitmask and PathComponent.MatchBitmaskType.DESCRIPTION.value
            var tag = ""
            if (descriptionMatch > 0) {
                val pathDescription = pathElement.description
                // A missing description compares as the empty string, and a missing tag likewise
                // stays "".
                val description = if (view.contentDescription == null) "" else view.contentDescription.toString()
                val hashedDescription = TextHashing.hash(TextHashing.normalize(description))
                if (pathDescription != description && pathDescription != hashedDescription) {
                    return result
                }
            }
            if ((pathElement.matchBitmask and PathComponent.MatchBitmaskType.HINT.value) > 0) {
                val pathHint = pathElement.hint
                val hint = ViewTexts.hintOf(view)
                val hashedHint = TextHashing.hash(TextHashing.normalize(hint))
                if (pathHint != hint && pathHint != hashedHint) {
                    return result
                }
            }
            if ((pathElement.matchBitmask and PathComponent.MatchBitmaskType.TAG.value) > 0) {
                val pathTag = pathElement.tag
                if (view.tag != null) {
                    tag = view.tag.toString()
                }
                val hashedTag = TextHashing.hash(TextHashing.normalize(tag))
                if (pathTag != tag && pathTag != hashedTag) {
                    return result
                }
            }
            // A match is added only at the last component. Intermediate matches add nothing but
            // still descend, and the children are searched at level+1 even after a match.
            if (level == path.size - 1) {
                result.add(MatchedView(view, currentMapKey))
            }
        }
        if (view is ViewGroup) {
            val visibleViews = findVisibleChildren(view)
            for (i in 0 until visibleViews.size) {
                result.addAll(findViewByPath(visibleViews[i], path, level + 1, i, currentMapKey))
            }
        }
    }
    return result
}

/**
 * Skips INVISIBLE and GONE children and renumbers the rest. For example, [A visible, B gone, C
 * visible] gives C the index 1 that findViewByPath compares against.
 */
fun findVisibleChildren(group: ViewGroup): ArrayList<View> {
    val visibleViews = ArrayList<View>()
    val childCount = group.childCount
    for (i in 0 until childCount) {
        val child = group.getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            visibleViews.add(child)
        }
    }
    return visibleViews
}

/**
 * Returns true for an empty list and stops at the first permission not granted.
 */
fun hasAllPermissions(context: Context, vararg permissions: String): Boolean {
    for (permission in permissions) {
        if (ContextPermissionCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

// Scales the value against a 375dp wide screen and converts it to sp.
@Composable
fun rememberScreenWidthFraction(percent: Int): TextUnit {
    // Reads CompositionLocals, so this must run during composition.
    val density = LocalDensity.current
    return with(density) {
        // The scaled value is converted with the current density's toSp, so the result depends on
        // the font-scale setting as well as the screen width.
        SharedUtils.screenScaledDp(LocalConfiguration.current.screenWidthDp, percent, 375.0f, currentComposer, false).toSp()
    }
}

/**
 * The block runs lazily: it advances only when hasNext or next is called and suspends at each
 * yield.
 */
fun <T> buildSequence(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    return iterator(block)
}

/**
 * Vertical orientation takes the low 32 bits of the packed long and horizontal takes the high 32
 * bits. For example, 0x0000006400000028 gives 40 for vertical and 100 for horizontal, the same
 * layout packInts builds.
 */
fun getLayoutExtent(item: androidx.compose.foundation.lazy.grid.p_2, orientation: Orientation): Int {
    val packed = item.q
    return if (orientation == Orientation.Vertical) {
        (packed and 0xFFFFFFFFL).toInt()
    } else {
        (packed shr 32).toInt()
    }
}
