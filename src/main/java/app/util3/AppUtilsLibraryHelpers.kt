/*
 * Helpers moved unchanged out of AppUtils: R8 merged these library helpers (pair interpolation,
 * the Bolts measurement receiver, a Room database builder, text-field change records, product
 * models, the emoji font config) into that class, and no app code calls them. They stay out of
 * the build, since they name the libraries' minified internals.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import androidx.compose.foundation.text.input.f_2
import androidx.compose.foundation.text.input.internal.j_2
import androidx.compose.runtime.collection.e
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.m0_2
import androidx.compose.ui.text.q_2
import broadcast.LocalBroadcastManager
import com.bumptech.glide.load.resource.bitmap.g0_2
import com.facebook.internal.BoltsMeasurementEventListener
import com.opensource.svgaplayer.cache.SVGAFileCache.Type
import app.fensatix.FensaTix
import app.device.DeviceUtils
import edit.TextChange
import emoji.EmojiCompat
import emoji.FontRequestEmojiCompatConfig
import emoji.PackageManagerHelperApi28
import font.FontRequest
import model.Product
import model.ProductBuilder
import model.ProductModel
import model.StateHolder
import java.io.File
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.net.URL
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Collections

object AppUtilsLibraryHelpers {

    @JvmStatic
    fun lerpPacked(a: Long, b: Long, t: Float): Long {
        // Unpacks each Long using the packFloats layout, high 32 bits as the first float and low
        // 32 as the second. DeviceUtils.lerp interpolates each half on its own, and the two
        // results are packed again.
        val aRadius = Float.fromBits((a shr 32).toInt())
        val bRadius = Float.fromBits((b shr 32).toInt())
        val startTheta = Float.fromBits(a.toInt())
        val endTheta = Float.fromBits(b.toInt())
        // The low half is masked with 0xffffffffL because toLong sign-extends, and the extended
        // ones would otherwise overwrite the high half when the halves are joined with or.
        return ((DeviceUtils.lerp(aRadius, bRadius, t).toRawBits().toLong() shl 32)
                or (DeviceUtils.lerp(startTheta, endTheta, t).toRawBits().toLong() and 0xffffffffL))
    }


    @JvmStatic
    fun registerMeasurementListener(context: Context) {
        // A non-null result from BoltsMeasurementEventListener.a() ends the call early, so a
        // listener is created and registered at most once while that result stays non-null.
        if (BoltsMeasurementEventListener.a() != null) {
            // We've already registered
            BoltsMeasurementEventListener.a()
            return
        }

        val listener = BoltsMeasurementEventListener(context)

        // Each step runs only while FensaTix does not report the class or the listener instance
        // as shielded. Any Throwable is passed to FensaTix.recordCrash rather than rethrown
        // here.
        if (!FensaTix.isShielded(BoltsMeasurementEventListener::class.java)) {
            try {
                if (!FensaTix.isShielded(listener)) {
                    try {
                        // The listener is registered with LocalBroadcastManager for the single
                        // measurement action named in the IntentFilter.
                        LocalBroadcastManager.getInstance(listener.a).registerReceiver(
                            listener,
                            IntentFilter("com.parse.bolts.measurement_event")
                        )
                    } catch (e: Throwable) {
                        FensaTix.recordCrash(listener, e)
                    }
                }
            } catch (e: Throwable) {
                FensaTix.recordCrash(BoltsMeasurementEventListener::class.java, e)
            }
        }

        if (!FensaTix.isShielded(BoltsMeasurementEventListener::class.java)) {
            try {
                // The new listener is stored in the static b field even if the receiver
                // registration above failed and was recorded.
                BoltsMeasurementEventListener.b = listener
            } catch (e: Throwable) {
                FensaTix.recordCrash(BoltsMeasurementEventListener::class.java, e)
            }
        }


        BoltsMeasurementEventListener.a()
    }


    @JvmStatic
    fun database(
        context: Context,
        klass: Class<*>,
        name: String
    ): androidx.room.o_2 {
        // A blank name, including one of only whitespace, fails with IllegalArgumentException
        // before any o_2 is built.
        require(name.isNotBlank()) {
            "Cannot build a database with null or empty name." +
                    " If you are trying to create an in memory database, use Room" +
                    ".inMemoryDatabaseBuilder"
        }
        return androidx.room.o_2(
            context,
            klass,
            name
        )
    }


    @JvmStatic
    fun notifyTextChange(
        builder: ProductBuilder,
        oldValue: f_2,
        newValue: f_2,
        history: StateHolder,
        ignoreComposition: Boolean
    ) {
        val batch = history.changes as e<*>
        // When history.changes has a c above 1, one TextChange at offset 0 records the full b text
        // and c of both values. When c is exactly 1, only the ranges from that single entry are
        // recorded, and when c is 0 or less nothing is recorded.
        if (batch.c > 1) {
            val change = TextChange(
                0,
                oldValue.b.toString(),
                newValue.b.toString(),
                oldValue.c,
                newValue.c,
                ignoreComposition = false
            )
            builder.addChange(change)
        } else if (batch.c == 1) {
            // start and end both read element 0 of the same collection, so oldSelection comes from
            // that entry's c and d and newSelection from its a and b.
            val start = batch.a[0] as j_2
            val oldSelection = q_2.b(start.c, start.d)
            val end = (history.changes as e<*>).a[0] as j_2
            val newSelection = q_2.b(end.a, end.b)
            // A change is added only when at least one of the two ranges fails m0_2.c; when both
            // pass, nothing is recorded.
            if (!m0_2.c(oldSelection) || !m0_2.c(
                    newSelection
                )
            ) {
                val change = TextChange(
                    m0_2.f(oldSelection),
                    q_2.m(
                        oldSelection,
                        oldValue
                    ),
                    q_2.m(
                        newSelection,
                        newValue
                    ),
                    oldValue.c, newValue.c, ignoreComposition = ignoreComposition
                )
                builder.addChange(change)
            }
        }
    }


    @JvmStatic
    fun convertModel(model: ProductModel): Product {
        return Product(model.primary, model.secondary)
    }



    @JvmStatic
    fun createEmojiConfig(context: Context): EmojiCompat? {
        // On API 28 (P) and newer, PackageManagerHelperApi28 reads the signatures; older versions
        // use g0_2. Both are built with the argument 12.
        val packageManagerHelper: g0_2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageManagerHelperApi28(12)
            } else {
                g0_2(12)
            }
        val packageManager: PackageManager = context.packageManager
        androidx.core.util.Preconditions.checkNotNull(
            packageManager,
            "Package manager required to locate emoji font provider"
        )
        var providerInfo: ProviderInfo? = null

        // Only content providers that answer this action are considered. Entries without
        // providerInfo are skipped, and the first provider whose app has FLAG_SYSTEM is chosen.
        val homeIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val resolveInfos =
            packageManager.queryIntentContentProviders(homeIntent, 0)

        for (resolveInfo in resolveInfos) {
            val info = resolveInfo.providerInfo ?: continue
            val applicationInfo = info.applicationInfo
            if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = info
                break
            }
        }
        var request: FontRequest? = null
        if (providerInfo != null) {
            try {
                val providerAuthority: String = providerInfo.authority
                val providerPackage: String = providerInfo.packageName
                // The provider package's signatures form one certificate set, wrapped in a
                // single-element outer list, and FontRequest receives it along with the authority,
                // package and query string.
                val signatures: Array<Signature> =
                    packageManagerHelper.q(packageManager, providerPackage)
                val signatureList: MutableList<ByteArray> = ArrayList()
                for (i in signatures.indices) {
                    signatureList.add(signatures[i].toByteArray())
                }
                val signature: List<List<ByteArray>> =
                    Collections.singletonList(signatureList)
                request = FontRequest(providerAuthority, providerPackage, "emojicompat-emoji-font", signature)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                return null
            }
        }
        // The result is null when no system provider was found, so callers must handle devices
        // without an emoji font provider.
        return if (request != null) {
            EmojiCompat(FontRequestEmojiCompatConfig(context, request))
        } else {
            null
        }

    }

}
