/*
 * Holds top-level helpers for the app's screens. Some are blocking and platform helpers: an OpenID
 * key fetch that waits on a lock, drop and paste routing for edit texts, navigation and
 * fragment-argument builders, a decoder for compressed projection meshes, SQLite schema readers,
 * RSA key parsing and signature checks, and a scan of loaded library paths. Most of the file is
 * composable UI: price rows, info cards, empty and error states, expandable text, dividers,
 * stroked text and event cards and lists. Every composable folds its parameters into a dirty
 * bitmask, either skips or emits nodes, and finally stores in composer.endRestartGroup() a restart lambda that
 * calls itself again with changed or 1. liveEventsList drives liveEventCard and
 * liveEventCardAction, shifting its flag bits so that each callee finds them in its own parameter
 * slots. Split out by chain (moved unchanged): myEventsPagedList to ui/live_events/my_events/
 * MyEventsPagedList.kt, styledTextInternal to app/compose/lambda/StyledTextInternal.kt and
 * attachPagingAdapter to ui/home/fragment/PagingAdapterAttach.kt.
 */
package app.helper

import app.effects.AudioRenderListener

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.DragEvent
import android.view.View

import androidx.activity.result.n_2
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.i0_2
import androidx.compose.animation.q_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.t1_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.b5_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k1_2
import androidx.compose.runtime.m1_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.j0_2
import androidx.compose.ui.graphics.m_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.x0_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.e0_2
import androidx.compose.ui.text.n0_2
import androidx.core.view.c_2
import androidx.core.view.d_2
import androidx.core.view.g1_2
import androidx.navigation.a0_2
import androidx.navigation.z_2

import button.GradientButtons
import check.Requirements
import colors.ColorCompat

import com.facebook.FacebookSdk
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.ListComposableSingletons
import com.garnozo.mobile.room.avroom.fragment.audio.MyEventsListContent
import com.garnozo.mobile.ui.home.fragment.rank.compose.EventStatusClick
import com.garnozo.mobile.ui.live_events.events_center.EventButtonText
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterComposables
import com.garnozo.mobile.ui.live_events.my_events.MyEventsComposableSingletons
import com.garnozo.mobile.ui.live_events.viewmodel.LiveEventsViewModel
import com.garnozo.mobile.ui.message.activity.ValidityGridContent
import com.garnozo.mobile.ui.rank.fragment.VideoRankListItemFragment
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.toComposeColor
import com.pelridor.xchat_core.im.attachment.strategy.route.RouteActionTask
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.obdarel.sdk.pri_mini.x1

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern
import java.util.zip.Inflater

import kotlin.jvm.internal.Ref
import kotlin.reflect.w_2

import media.MediaUtil
import media.ParsableBytes
import modifier.ModifierScale
import projection.ProjectionMesh
import resources.StringResources
import scale.ScreenScale
import schema.ForeignKey
import schema.IndexInfo
import shape.RoundShapes
import sqlite.SqlDatabase
import text.BrushDrawCallback
import text.ExpandLayoutCallback
import theme.AppTextStyles
import theme.ResourcesAccess
import units.TextUnits
import widget.ImageResources
import widget.PagingList

@JvmField
var cachedVector: f_2? = null

/**
 * Fetches the OpenID public key with the id [kid] on the SDK executor.
 * @return the key, or null if it was not delivered within five seconds.
 */
@Throws(MalformedURLException::class)
fun fetchOpenIdKey(kid: String): String? {
    val openIdKeyUrl = URL(
        "https",
        "www." + FacebookSdk.q,
        "/.well-known/oauth/openid/keys/",
    )
    // The lock, its condition and the result holder are all handed to RouteActionTask. They are
    // the only link between this waiting thread and the executor thread. The holder's element
    // stays null unless the task assigns it.
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val deferredResultHolder = Ref.ObjectRef<String>()
    // The task is submitted before this thread takes the lock. From here on the function only
    // waits, and it never reads the URL or kid again.
    FacebookSdk.d().execute(
        RouteActionTask(
            openIdKeyUrl,
            deferredResultHolder,
            kid,
            lock,
            condition,
        ),
    )
    // Condition.await may only be called while the owning lock is held. Without this call, await
    // would throw IllegalMonitorStateException.
    lock.lock()
    try {
        // await returns on a signal or after 5000 ms, whichever comes first. Its boolean result is
        // ignored, so a timeout and a delivered key both go on to read the holder. An
        // InterruptedException thrown here leaves the function after the finally block runs.
        condition.await(5000, TimeUnit.MILLISECONDS)
    } finally {
        // Unlocking in finally releases the lock on both paths: a normal wake-up and an interrupt.
        lock.unlock()
    }
    // Whatever the holder contains at this moment is returned. If the five seconds ran out before
    // the task set it, this is null.
    return deferredResultHolder.element
}

/**
 * Routes a drop of external content into the edit text. It returns true only when the event is
 * ACTION_DROP and i0_2.a reports that it handled it. Every other case returns false so the
 * platform's default drag handling runs.
 */
fun handleDrop(view: AppCompatEditText, event: DragEvent): Boolean {
    // Drops are only handled here on platform versions without native receive-content support.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        // A null localState means the drag did not start inside this activity with local state
        // attached. The branch also needs g1_2.f(view) to be non-null; otherwise the event goes to
        // the default handling.
        if (event.localState == null && g1_2.f(view) != null) {
            var context = view.context
            var activity: Activity? = null
            // The view's context may be wrapped, for example in a theme wrapper around the
            // activity. The loop unwraps baseContext one level at a time until it reaches an
            // Activity or a context that is not a ContextWrapper.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                    break
                }
                context = context.baseContext
            }
            // Without an activity the drop cannot be handed on. The function logs the view and
            // declines, so the default handler still gets the event.
            if (activity == null) {
                Log.i("ReceiveContent", "Can'Color handle drop: no activity: view=$view")
                return false
            }
            // Only ACTION_DROP is delegated, together with the resolved activity.
            // ACTION_DRAG_STARTED and every other action return false.
            return when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> false
                DragEvent.ACTION_DROP -> i0_2.a(event, view, activity)
                else -> false
            }
        }
    }
    return false
}

/**
 * i is the id of the context-menu item the user chose. It returns true when the paste was handled
 * here, false to let the caller fall back to the normal text action.
 */
fun handlePaste(view: AppCompatEditText, i: Int): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        if (g1_2.f(view) != null) {
            // Both paste ids are accepted; every other menu id returns false. The chosen id also
            // decides the flags set further down.
            if (i == android.R.id.paste || i == android.R.id.pasteAsPlainText) {
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = clipboard?.primaryClip
                // With no clip or an empty clip, nothing is inserted, yet the function still
                // returns true. The paste action counts as consumed either way.
                if (clip != null && clip.itemCount > 0) {
                    val b: c_2
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        b = AudioRenderListener(clip, 1)
                    } else {
                        // On this path a d_2 built with 0 carries the clip in its b field and 1 in
                        // its c field, then serves as the builder for the rest of the method.
                        val compat = d_2(0)
                        compat.b = clip
                        compat.c = 1
                        b = compat
                    }
                    // The flag separates the two ids: android.R.id.paste gives 0 and
                    // pasteAsPlainText gives 1. The two paste actions therefore reach g1_2.j with
                    // different flags.
                    b.setFlags(if (i == android.R.id.paste) 0 else 1)
                    // The built payload goes to g1_2.j together with the view. No result from that
                    // call is checked.
                    g1_2.j(view, b.build())
                }
                return true
            }
        }
    }
    return false
}

/**
 * Builds navigation options from [optionsBuilder].
 */
fun buildNavOptions(
    @BuilderInference
    optionsBuilder: a0_2.() -> Unit,
): z_2 {
    val builder = a0_2()
    builder.optionsBuilder()
    val popUpTo = builder.a
    // The popUpTo target object is split into its a and b fields. The fifth argument is always
    // false, whatever the lambda set.
    return z_2(builder.c, popUpTo.a, popUpTo.b, builder.b, false, builder.d)
}

fun newRankListFragment(rankingType: Int, dateType: Int, uid: Long, queryUid: Long): VideoRankListItemFragment {
    val rankListFragment = VideoRankListItemFragment()
    val args = Bundle()
    // The "type" argument is always 1. Only rankType, dateType, uid and queryUid vary between
    // calls.
    args.putInt("type", 1)
    args.putInt("rankType", rankingType)
    args.putInt("dateType", dateType)
    args.putLong("uid", uid)
    args.putLong("queryUid", queryUid)
    // Arguments are attached before the fragment is returned, so they are already in place when
    // the fragment is added and later reads them.
    rankListFragment.arguments = args
    return rankListFragment
}

/**
 * Decodes the mesh chunks of projection data; returns null when the data is malformed.
 */
fun parseCompressedChunks(oggDataSource: ParsableBytes): ArrayList<ProjectionMesh>? {
    // The first byte must be 0. Any other value rejects the data before the signature is read.
    if (oggDataSource.readUnsignedByte() != 0) {
        return null
    }

    // Seven bytes after the leading byte are skipped unread. The 4-byte value that follows picks
    // the storage form of the chunk data.
    oggDataSource.skipBytes(7)
    val sig = oggDataSource.readInt()

    val chunkData: ParsableBytes
    when (sig) {
        // Raw data is read in place, so the chunk loop starts at the source's current position,
        // right after the signature.
        0x72617720 /* 'raw ' */ -> {
            chunkData = oggDataSource
        }
        0x64666c38 /* 'dfl8' */ -> {
            chunkData = ParsableBytes()
            // Inflater(true) expects raw deflate data with no zlib header. end() runs in finally
            // so the native inflater memory is released even when inflation fails or throws.
            val inflater = Inflater(true)
            try {
                // A failed inflate returns null for the whole input. On success chunkData holds
                // the inflated bytes, and its position and limit bound the chunk loop.
                if (!MediaUtil.inflate(oggDataSource, chunkData, inflater)) {
                    return null
                }
            } finally {
                inflater.end()
            }
        }
        else -> {
            return null
        }
    }

    val chunksVec = ArrayList<ProjectionMesh>()

    // The loop walks chunk by chunk through [position, limit). chunkStart always points at the
    // size field of the current chunk.
    var chunkStart = chunkData.position
    val end = chunkData.limit

    while (chunkStart < end) {
        // The size counts from the chunk's own start. For example, chunkStart 12 and size 40 give
        // chunkEnd 52, where the next chunk begins. A size of 0 or less gives chunkEnd <=
        // chunkStart, which the check below rejects, so the loop cannot stall.
        val chunkEnd = chunkData.readInt() + chunkStart
        // Empty chunks and chunks crossing the data boundary make the whole data invalid.
        if (chunkEnd <= chunkStart || chunkEnd > end) {
            return null
        }

        // Chunks of any other type are skipped. Only their size is used to jump to the next chunk.
        if (chunkData.readInt() == 0x6d657368 /* 'mesh' */) {
            val mesh: ProjectionMesh? = run decode@{
                val vertexCount = chunkData.readInt()
                // Each mesh must stay within the caps of 10000 vertices, 32000 coordinates and
                // 128000 indices per submesh. A larger count rejects the chunk before any array is
                // allocated.
                if (vertexCount > 10000) {
                    return@decode null
                }
                val vertices = FloatArray(vertexCount)
                for (v in 0 until vertexCount) {
                    // Each 32-bit int is taken as the bit pattern of an IEEE float, not converted
                    // numerically.
                    vertices[v] = Float.fromBits(chunkData.readInt())
                }
                val coordinateCount = chunkData.readInt()
                if (coordinateCount > 32000) {
                    return@decode null
                }
                val log2 = Math.log(2.0)
                // The width holds a zig-zag delta in the range about ±vertexCount. For example,
                // vertexCount 3 gives ceil(log2(6)) = 3 bits, and vertexCount 1000 gives
                // ceil(log2(2000)) = 11 bits.
                val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                val bytes = chunkData.data
                val bits = x1(bytes, bytes.size)
                // The byte position is multiplied by 8 so the bit reader starts exactly after the
                // last int read from chunkData.
                bits.r(chunkData.position * 8)
                val coordinates = FloatArray(coordinateCount * 5)
                // There are five running indices, one per component. Each component's delta is
                // taken from the index that the same component used in the previous coordinate,
                // and all five start at 0.
                val previousIndices = IntArray(5)
                var coordinateOffset = 0
                for (coordinate in 0 until coordinateCount) {
                    for (component in 0 until 5) {
                        val previous = previousIndices[component]
                        val delta = bits.i(vertexIndexBits)
                        // Zig-zag decoded delta to the previous index of this component.
                        val vertexIndex = ((delta shr 1) xor -(delta and 1)) + previous
                        // Worked example: delta 5 decodes as (5 shr 1) xor -(5 and 1) = 2 xor -1 =
                        // -3. With a previous index of 4 this gives vertex 1. Any result outside
                        // [0, vertexCount) rejects the mesh.
                        if (vertexIndex >= vertexCount || vertexIndex < 0) {
                            return@decode null
                        }
                        // coordinates holds five floats per coordinate, each looked up from the
                        // vertex table. Coordinate k occupies slots 5k to 5k+4.
                        coordinates[coordinateOffset] = vertices[vertexIndex]
                        previousIndices[component] = vertexIndex
                        coordinateOffset++
                    }
                }
                // Adding 7 and clearing the low three bits rounds up to the next multiple of 8.
                // For example, 43 becomes 48, so the submesh header starts on a byte boundary.
                bits.r((bits.g() + 7) and 7.inv())
                // The submesh header has 8-bit textureId, 8-bit mode and 32-bit index-count
                // fields, read in that order for each submesh.
                val subMeshCount = bits.i(32)
                val subMeshes = arrayOfNulls<n_2>(subMeshCount)
                for (subMesh in 0 until subMeshCount) {
                    val textureId = bits.i(8)
                    val mode = bits.i(8)
                    val indexCount = bits.i(32)
                    if (indexCount > 128000) {
                        return@decode null
                    }
                    // The width holds a zig-zag delta over the coordinate range. For example,
                    // coordinateCount 100 gives ceil(log2(200)) = 8 bits per index delta.
                    val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                    val subVertices = FloatArray(indexCount * 3)
                    val uvs = FloatArray(indexCount * 2)
                    var coordinateIndex = 0
                    for (index in 0 until indexCount) {
                        val delta = bits.i(coordinateIndexBits)
                        // coordinateIndex restarts at 0 for every submesh and accumulates across
                        // that submesh's indices. Each delta is relative to the previous index,
                        // not to a per-component value.
                        coordinateIndex = ((delta shr 1) xor -(delta and 1)) + coordinateIndex
                        if (coordinateIndex < 0 || coordinateIndex >= coordinateCount) {
                            return@decode null
                        }
                        val vertexOffset = index * 3
                        // Each index copies one 5-float coordinate. The first three floats become
                        // the vertex position and the last two the texture coordinates, so
                        // subVertices grows by 3 and uvs by 2 per index.
                        val source = coordinateIndex * 5
                        subVertices[vertexOffset] = coordinates[source]
                        subVertices[vertexOffset + 1] = coordinates[source + 1]
                        subVertices[vertexOffset + 2] = coordinates[source + 2]
                        val uvOffset = index * 2
                        uvs[uvOffset] = coordinates[source + 3]
                        uvs[uvOffset + 1] = coordinates[source + 4]
                    }
                    subMeshes[subMesh] = n_2(textureId, subVertices, uvs, mode)
                }
                ProjectionMesh(subMeshes)
            }
            // One bad mesh chunk discards every chunk already decoded, so callers get either all
            // meshes or null.
            if (mesh == null) {
                return null
            }
            chunksVec.add(mesh)
        }
        // The position jumps to the declared end no matter how many bits the mesh decoder
        // consumed, so padding or trailing data inside a chunk is ignored.
        chunkData.setPosition(chunkEnd)
        chunkStart = chunkEnd
    }

    // When no mesh chunk is present the result is an empty list rather than null. Null always
    // means malformed data.
    return chunksVec
}

fun readForeignKeyRows(cursor: Cursor): List<ForeignKey> {
    // Columns are found by name, so the query's column order does not matter. A missing column
    // gives index -1, which the getInt and getString calls below then receive.
    val idColumnIndex = cursor.getColumnIndex("id")
    val seqColumnIndex = cursor.getColumnIndex("seq")
    val fromColumnIndex = cursor.getColumnIndex("from")
    val toColumnIndex = cursor.getColumnIndex("to")

    // Rows are read from the cursor's current position to its end. Afterwards the list is sorted
    // by ForeignKey's natural order, so the result does not depend on the order the rows arrived
    // in.
    return buildList {
        while (cursor.moveToNext()) {
            add(
                ForeignKey(
                    cursor.getInt(idColumnIndex),
                    cursor.getInt(seqColumnIndex),
                    cursor.getString(fromColumnIndex),
                    cursor.getString(toColumnIndex),
                ),
            )
        }
    }.sorted()
}

@Throws(IOException::class)
fun readIndexInfo(db: SqlDatabase, index: String, unique: Boolean): IndexInfo? {
    db.query("PRAGMA index_xinfo(`$index`)").use { cursor ->
        val seqnoColumnIndex = cursor.getColumnIndex("seqno")
        val cidColumnIndex = cursor.getColumnIndex("cid")
        val nameColumnIndex = cursor.getColumnIndex("name")
        val descColumnIndex = cursor.getColumnIndex("desc")
        // If the result lacks any of the four expected columns, the function returns null instead
        // of a partial IndexInfo.
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return null
        }

        val indexColumns = TreeMap<Int, String>()
        val indexOrders = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            // Rows with a negative cid are skipped. SQLite uses such values for the rowid and for
            // expression entries, which have no named table column.
            if (cursor.getInt(cidColumnIndex) < 0) {
                continue
            }

            val seq = cursor.getInt(seqnoColumnIndex)
            val columnName = cursor.getString(nameColumnIndex)
            // Any positive desc value counts as descending; 0 gives "ASC".
            val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"

            // Both maps are keyed by seqno, so the lists built below follow the index's column
            // order even if rows arrive out of sequence. A repeated seqno overwrites the earlier
            // row.
            indexColumns[seq] = columnName
            indexOrders[seq] = order
        }

        val columns = indexColumns.values.toList()
        val orders = indexOrders.values.toList()

        // columns and orders have equal length and line up position by position. An index with no
        // qualifying rows yields two empty lists, not null.
        return IndexInfo(index, unique, columns, orders)
    }
}

fun verifySignature(publicKey: PublicKey?, data: String, signature: String): Boolean {
    try {
        val publicSignature = Signature.getInstance("SHA256withRSA")
        publicSignature.initVerify(publicKey)
        // toByteArray encodes the data as UTF-8, so the signer must have signed the UTF-8 bytes of
        // the same string.
        publicSignature.update(data.toByteArray())

        // The signature is expected in the URL-safe Base64 alphabet. Standard Base64 containing
        // '+' or '/' will not decode here.
        val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)

        return publicSignature.verify(signatureBytes)
    } catch (e: Exception) {
        return false
    }
}

fun roomBgValidityList(
    checkedPositionState: k1_2,
    list: List<*>,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(952284839)
    // Each parameter contributes 2 when unchanged and 4 when changed. With both unchanged and no
    // forcing bit, the mask 0x13 leaves 2 | 16 = 18. Only then, and only if composer.skipping is true,
    // is composer.skipToGroupEnd() called in place of emitting the row.
    if (((changed or (if (composer.changed(checkedPositionState)) 4 else 2) or (if (composer.changedInstance(list)) 32 else 16)) and 0x13) == 18 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        // The row policy is built from Arrangement.Start and androidx.compose.ui.Alignment.Top. The modifier is
        // materialized before the node is started, so both are ready when the node's properties
        // are set.
        val rowPolicy = z1_2.a(Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when composer.inserting is true or the stored value differs from
        // keyHash, so an unchanged node skips the write.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        b_2.C(composer, materialized, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val titleModifier = androidx.compose.foundation.layout.b_2.F(
            modifier, 0f,
            ScreenScale.scaledDp(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 2f, 375f, composer, false,
            ),
            0f, 0f, 13,
        )
        composer.startReplaceGroup(861755674)
        // Screen width in dp is read from the current Configuration each time it is needed, so
        // every scaled size follows rotation or window resizing.
        val screenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val gap = 20f
        val sizedTitle = f2.h(titleModifier, ScreenScale.scaledDp(screenWidth, gap, 375f, composer, false))
        val title = StringResources.string(composer, R.string.room_custom_bg_validity)
        val textStyle = AppTextStyles.regular
        q7_2.b(
            title, sizedTitle, 0L, com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 13), null, null, null, 0L, null,
            androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, textStyle, composer, 3120, 1572864, 65012,
        )
        composer.startReplaceGroup(861755674)
        androidx.compose.foundation.layout.b_2.h(
            composer,
            androidx.compose.foundation.layout.b_2.F(
                modifier, 0f, 0f,
                ScreenScale.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 12f, 375f, composer, false,
                ),
                0f, 11,
            ),
        )
        composer.startReplaceGroup(861755674)
        // The spacing is computed inline as width × 20 / 375. For example, a 390 dp wide screen
        // gives 390 × 20 / 375 = 20.8.
        val spacing = (composer.consume(localConfiguration) as Configuration).screenWidthDp * gap / 375f
        composer.endReplaceGroup()
        // The grid content gets 4, the list and the checked-position state. A tap that changes the
        // state reaches every composable reading it.
        androidx.compose.foundation.layout.b_2.d(
            null, Arrangement.SpaceBetween(spacing), null, null, 2, 0,
            androidx.compose.runtime.internal.b_2.e(
                -862778818, ValidityGridContent(4, list, checkedPositionState), composer,
            ),
            composer, 1597488, 45,
        )
        composer.endNode()
    }
    // The stored lambda re-runs this function with the same list and state. changed or 1 sets the
    // lowest bit, the bit other functions here test with (changed and 1) before checking
    // composer.defaultsInvalid.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            roomBgValidityList(checkedPositionState, list, nextComposer, changed or 1)
        }
    }
}

fun priceItem(
    time: Int,
    priceCount: Int,
    selected: Boolean,
    onClick: () -> Unit,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-647294690)
    // Four parameters give the mask 0x493. The all-unchanged value 2 | 16 | 128 | 1024 = 1170 is
    // the only one that allows skipping.
    if (((changed or (if (composer.changed(time)) 4 else 2) or (if (composer.changed(priceCount)) 32 else 16) or
            (if (composer.changed(selected)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        composer.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val paddedModifier = androidx.compose.foundation.layout.b_2.F(
            modifier, 0f, 0f, 0f,
            ScreenScale.scaledDp(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 12f, 375f, composer, false,
            ),
            7,
        )
        composer.startReplaceGroup(861755674)
        // The selectable modifier ties the whole row to selected and onClick, so a tap anywhere in
        // the row calls onClick. The row is drawn only from selected; the caller must pass the new
        // value back for the check icon to change.
        val selectableModifier = androidx.compose.foundation.selection.a_2.b(
            f2.h(
                paddedModifier,
                ScreenScale.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 20f, 375f, composer, false,
                ),
            ),
            selected,
            onClick,
        )
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = z1_2.a(Arrangement.Start, centerVertically, composer, 48)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, selectableModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        val iconModifier = androidx.compose.foundation.layout.b_2.F(
            modifier, 0f, 0f,
            ScreenScale.scaledDp(
                (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(
                    composer, materialized, ComposeUiNode.SetModifier, 861755674, localConfiguration,
                ) as Configuration).screenWidthDp.toFloat(),
                6f, 375f, composer, false,
            ),
            0f, 11,
        )
        composer.startReplaceGroup(861755674)
        val iconSize = f2.q(
            iconModifier,
            ScreenScale.scaledDp(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 16f, 375f, composer, false,
            ),
        )
        androidx.compose.foundation.i_2.d(
            ImageResources.painter(
                if (selected) R.mipmap.ic_upload_room_bg_checked else R.mipmap.ic_upload_room_bg_unchecked,
                composer,
                0,
            ),
            androidx.compose.foundation.text.input.o_2.f(time, "check ", priceCount, " days, price ", " coin"),
            iconSize, null, null, 0f, null, composer, 384, 120,
        )
        val duration: String
        // A time of 0 or less shows the string for forever. A positive time shows the number
        // followed by the day-unit string; for example, 7 becomes "7" plus that string.
        if (time <= 0) {
            duration = com.google.android.gms.internal.measurement.a_2.groupedStringResource(
                composer, -664441839, R.string.ban_time_item_forever, composer, false,
            )
        } else {
            composer.startReplaceGroup(-664365703)
            duration = "$time" + StringResources.string(composer, R.string.tian)
            composer.endReplaceGroup()
        }
        // The label opens a parenthesis that the price text closes. Time 7 and price 100 render as
        // the duration, " (", the coin icon, then "100)".
        val label = androidx.compose.foundation.text.input.o_2.p(duration, " (")
        val textStyle = AppTextStyles.regular
        q7_2.b(
            label, null, 0L, com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 13), null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, textStyle, composer, 3072, 1572864, 65526,
        )
        composer.startReplaceGroup(861755674)
        val coinSize = f2.q(
            modifier,
            ScreenScale.scaledDp(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 14f, 375f, composer, false,
            ),
        )
        androidx.compose.foundation.i_2.d(
            ImageResources.painter(R.mipmap.ic_coin, composer, 6), null, coinSize, null, null, 0f, null, composer,
            432, 120,
        )
        q7_2.b(
            "$priceCount)", null, 0L, com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 13), null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 3072, 1572864, 65526,
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            priceItem(time, priceCount, selected, onClick, nextComposer, changed or 1)
        }
    }
}

fun infoCard(
    infoContent: String?,
    titleText: String?,
    contentText: String?,
    endText: String?,
    onContentClick: () -> Unit,
    onEndClick: () -> Unit,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-120235372)
    val dirty = changed or (if (composer.changed(infoContent)) 4 else 2) or (if (composer.changed(titleText)) 32 else 16) or
        (if (composer.changed(contentText)) 256 else 128) or (if (composer.changed(endText)) 2048 else 1024) or
        (if (composer.changedInstance(onContentClick)) 16384 else 8192) or (if (composer.changedInstance(onEndClick)) 131072 else 65536)
    // Six parameter slots give the mask 0x12493, and 74898 is the sum of the six "unchanged" bits,
    // 2 + 16 + 128 + 1024 + 8192 + 65536.
    if ((dirty and 0x12493) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val horizontalPadding = 30f
        val outerModifier = androidx.compose.foundation.layout.b_2.D(modifier, horizontalPadding, 0f, 2)
        val white = Color.White
        val cornerRadius = 16f
        // The card is padded 30 on the horizontal sides, filled white with 16-radius corners, then
        // padded 20 horizontally and 24 vertically inside.
        val cardModifier = f2.x(androidx.compose.foundation.i_2.g(outerModifier, white, RoundShapes.rounded(cornerRadius)))
        val innerPadding = 20f
        val paddedModifier = androidx.compose.foundation.layout.b_2.C(cardModifier, innerPadding, 24f)
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        val columnPolicy = androidx.compose.foundation.layout.u.a(Arrangement.Top, centerHorizontally, composer, 48)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, paddedModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        b_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        b_2.C(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        b_2.C(composer, materialized, setModifier)
        composer.startReplaceGroup(710832706)
        // The info line appears only when infoContent is non-null. If there is also no title, a
        // 20-high spacer sits above it to keep the top margin.
        if (infoContent != null) {
            composer.startReplaceGroup(710833295)
            if (titleText == null) {
                androidx.compose.foundation.layout.b_2.h(composer, f2.h(modifier, innerPadding))
            }
            composer.endReplaceGroup()
            val infoColor = d0_2.e(4281545523L)
            val infoSize = ScreenUtils.packedSp(16)
            val bold = androidx.compose.ui.text.font.FontWeight.Medium
            // The bits for infoContent sit in dirty's lowest slot, so (dirty and 0xe) passes them
            // straight through to the text call.
            q7_2.b(
                infoContent, w_2.k(composer, f2.f(modifier, 1f)), infoColor, infoSize, null, bold, null, 0L, null,
                androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 1, 0, null, null, composer,
                (dirty and 0xe) or 0x30d80, 3072, 122320,
            )
            androidx.compose.foundation.layout.b_2.h(composer, f2.h(modifier, cornerRadius))
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(710850607)
        if (titleText != null) {
            q7_2.b(
                titleText, null, d0_2.e(4284900966L), ScreenUtils.packedSp(13), null, null, null, 0L, null, null, 0L, 2, false, 0, 0,
                null, null, composer, ((dirty shr 3) and 0xe) or 0xd80, 48, 129010,
            )
        }
        composer.endReplaceGroup()
        // A title is followed by a 16 gap. Without a title the gap grows to 30.
        androidx.compose.foundation.layout.b_2.h(
            composer, f2.h(modifier, if (titleText != null) cornerRadius else horizontalPadding),
        )
        // With both buttons the row fills the width and the two weighted buttons share it. With
        // one or none, the row is fixed at 200 wide.
        val rowModifier = if (contentText != null && endText != null) f2.f(modifier, 1f) else f2.u(modifier, 200f)
        val rowPolicy = z1_2.a(Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
        val rowKeyHash = composer.compositeKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = androidx.compose.ui.n_2.c(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, rowPolicy, setMeasurePolicy)
        b_2.C(composer, rowLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            android.support.v4.media.a_2.z(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        b_2.C(composer, rowMaterialized, setModifier)
        composer.startReplaceGroup(1187322959)
        if (contentText != null) {
            composer.startReplaceGroup(861755674)
            // Button height is the design value 46 scaled by screen width. The weight of 1 below
            // makes the button take the row's free space.
            val buttonHeight = f2.h(
                modifier,
                ScreenScale.scaledDp(
                    (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                    46f, 375f, composer, false,
                ),
            )
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val weighted = buttonHeight.i0(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
            )
            val gradient = arrayOf((d0_2.e(4294308599L)), (d0_2.e(4294308599L)))
            val colors = kotlin.collections.t.E(*gradient)
            // Bits are moved from dirty into the button's own layout. contentText's flags sit at
            // 0x70 in dirty and shift right 3 to 0xe; onContentClick's flags at 0xe000 shift left
            // 6 to 0x380000.
            GradientButtons.gradientButton(
                weighted, contentText, d0_2.e(4289769648L), 0L, 0f, 0f, onContentClick, null, colors, null, composer,
                ((dirty shr 3) and 0x70) or 0x6000180 or ((dirty shl 6) and 0x380000), 696,
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1187338339)
        // The 12-wide gap is added only when both buttons are shown, so a single button has no
        // stray margin.
        if (contentText != null && endText != null) {
            composer.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.u(
                    modifier,
                    ScreenScale.scaledDp(
                        (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                        12f, 375f, composer, false,
                    ),
                ),
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1187342602)
        if (endText != null) {
            composer.startReplaceGroup(861755674)
            val buttonHeight = f2.h(
                modifier,
                ScreenScale.scaledDp(
                    (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                    46f, 375f, composer, false,
                ),
            )
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The end button passes 0L for the color slot where the content button passes a fixed
            // color and gradient. With nulls in the later slots, its look comes from
            // gradientButton's defaults.
            GradientButtons.gradientButton(
                buttonHeight.i0(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                endText, 0L, 0L, 0f, 0f, onEndClick, null, null, null, composer,
                ((dirty shr 6) and 0x70) or ((dirty shl 3) and 0x380000), 956,
            )
        }
        androidx.compose.foundation.text.input.o_2.A(composer, false, true, true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            infoCard(infoContent, titleText, contentText, endText, onContentClick, onEndClick, nextComposer, changed or 1)
        }
    }
}

fun emptyState(
    message: String?,
    imageSize: Float,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var imageSizeValue = imageSize
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(1774249879)
    val messageFlags: Int
    var text: String?
    if ((defaults and 1) == 0) {
        text = message
        messageFlags = if (composer.changed(message)) 4 else 2
    } else {
        text = message
        messageFlags = 2
    }
    var dirty = messageFlags or changed
    val sizeDefault = defaults and 2
    // Bit 2 of defaults means imageSize was omitted; its slot is then marked as static with 0x30.
    if (sizeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(imageSizeValue)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // On a restart with lowest bit set where composer.defaultsInvalid is false, the earlier values are
        // kept. Otherwise the defaults are filled in below.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else {
            if ((defaults and 1) != 0) {
                // An omitted message becomes the no-list-data string, and its dirty bits are
                // cleared because the value now comes from resources, not from the caller.
                text = StringResources.string(composer, R.string.no_list_data)
                dirty = dirty and 0xe.inv()
            }
            if (sizeDefault != 0) {
                // An omitted image size becomes a scale of 1.0, the drawable at its own size.
                imageSizeValue = 1.0f
            }
        }
        composer.endDefaults()
        val modifier = Modifier
        val fillMaxSize = f2.c
        val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, fillMaxSize)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        b_2.C(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        b_2.C(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        b_2.C(composer, materialized, setModifier)
        // The box fills the screen and places the column at its center, so the image and message
        // sit in the middle of the available space.
        val centered = r_2.a.a(modifier, androidx.compose.ui.Alignment.Center)
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        val columnPolicy = androidx.compose.foundation.layout.u.a(Arrangement.Top, centerHorizontally, composer, 48)
        val columnKeyHash = composer.compositeKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = androidx.compose.ui.n_2.c(composer, centered)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, columnPolicy, setMeasurePolicy)
        b_2.C(composer, columnLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            android.support.v4.media.a_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b_2.C(composer, columnMaterialized, setModifier)
        androidx.compose.foundation.i_2.d(
            ImageResources.painter(R.mipmap.icon_yu_chat_list_empty, composer, 6), "live events empty",
            ModifierScale.scale(modifier, imageSizeValue), null, null, 0f, null, composer, 48, 120,
        )
        composer.startReplaceGroup(861755674)
        androidx.compose.foundation.layout.b_2.h(
            composer,
            f2.h(
                modifier,
                ScreenScale.scaledDp(
                    (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                    12f, 375f, composer, false,
                ),
            ),
        )
        val fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 14)
        // (0xe and dirty) gives the text call the message's own change flags.
        q7_2.b(
            text, null, d0_2.e(4291217094L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, (0xe and dirty) or 0xd80, 0, 131058,
        )
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            emptyState(text, imageSizeValue, nextComposer, changed or 1, defaults)
        }
    }
}

fun errorState(
    onRetry: () -> Unit,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(1107835171)
    val dirty = (if (composer.changedInstance(onRetry)) 4 else 2) or changed
    // Only one parameter exists, so skipping needs its slot to read 2 (unchanged) with the forcing
    // bit clear.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val fillMaxSize = f2.c
        val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, fillMaxSize)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        b_2.C(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        b_2.C(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        b_2.C(composer, materialized, setModifier)
        val centered = r_2.a.a(modifier, androidx.compose.ui.Alignment.Center)
        val columnPolicy = androidx.compose.foundation.layout.u.a(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val columnKeyHash = composer.compositeKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = androidx.compose.ui.n_2.c(composer, centered)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, columnPolicy, setMeasurePolicy)
        b_2.C(composer, columnLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            android.support.v4.media.a_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b_2.C(composer, columnMaterialized, setModifier)
        val painter = ImageResources.painter(R.drawable.icon_error, composer, 6)
        val gray = t.g
        // The icon is tinted with t.g passed through m_2 with 5, so the drawable's own colors are
        // replaced by that tint.
        val tint = m_2(gray, 5)
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        androidx.compose.foundation.i_2.d(
            painter, null, HorizontalAlignElement(centerHorizontally), null, null, 0f, tint, composer, 1572912, 56,
        )
        // The message is read from resources with the current Context on each composition, so it
        // follows locale changes.
        val message = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(R.string.data_error)
        val alignElement = HorizontalAlignElement(centerHorizontally)
        val spacing = 10f
        val textModifier = androidx.compose.foundation.layout.b_2.F(alignElement, 0f, spacing, 0f, 0f, 13)
        val fontSize = ScreenUtils.packedSp(12)
        val black = Color.DarkGray
        // Offset (5, 5) packed as two float bit patterns.
        val shadow = x0_2(
            Color.DarkGray(0.5f, Color.White),
            (5.0f.toRawBits().toLong() shl 32) or (5.0f.toRawBits().toLong() and 0xffffffffL),
            3.0f,
        )
        q7_2.b(
            message, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            n0_2(black, fontSize, null, 0L, shadow, 0, 0, 0L, null, 16769020), composer, 0, 0, 65532,
        )
        composer.startReplaceGroup(1175752366)
        // Bits 0xe equal to 4 mean onRetry changed. The cached lambda is then replaced; otherwise
        // the stored lambda from the previous composition is reused.
        val retryChanged = (dirty and 0xe) == 4
        var onClickSlot = composer.rememberedValue()
        // The slot holds the empty marker on first composition. Storing a lambda with composer.k0
        // keeps it across recompositions so the button receives a stable instance.
        if (retryChanged || onClickSlot == androidx.compose.runtime.Composer.Empty) {
            onClickSlot = { onRetry() }
            composer.updateRememberedValue(onClickSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onClickSlot as () -> Unit
        composer.endReplaceGroup()
        androidx.compose.material3.u.b(
            onClick,
            androidx.compose.foundation.layout.b_2.B(HorizontalAlignElement(centerHorizontally), spacing),
            false, null, null, null, null, null, null, ListComposableSingletons.errorRetryContent, composer,
            805306368, 508,
        )
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            errorState(onRetry, nextComposer, changed or 1)
        }
    }
}

fun retryButton(
    onRetry: () -> Unit,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(370880021)
    val dirty = (if (composer.changedInstance(onRetry)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-193142862)
        // The cached click lambda is replaced only when onRetry is flagged as changed. Otherwise
        // the button keeps the previous instance and can skip.
        val retryChanged = (dirty and 0xe) == 4
        var onClickSlot = composer.rememberedValue()
        if (retryChanged || onClickSlot == androidx.compose.runtime.Composer.Empty) {
            onClickSlot = { onRetry() }
            composer.updateRememberedValue(onClickSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onClickSlot as () -> Unit
        composer.endReplaceGroup()
        androidx.compose.material3.u.b(
            onClick, androidx.compose.foundation.layout.b_2.B(Modifier, 10f), false, null, null, null, null, null, null,
            ListComposableSingletons.retryContent, composer, 805306416, 508,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            retryButton(onRetry, nextComposer, changed or 1)
        }
    }
}

fun expandableText(
    modifier: androidx.compose.ui.Modifier,
    textModifier: Modifier,
    style: n0_2,
    text: String,
    maxLines: Int,
    expandText: String,
    expandTextStyle: e0_2,
    stashText: String,
    stashTextStyle: e0_2,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    var stashStyleValue = expandTextStyle
    var maxLinesValue = maxLines
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-629583815)
    // Five parameters are compared. Slots for the others are forced to static values: 0x30, 0xc00,
    // 0x30000 and 0x10000000.
    val dirty = changed or 0x30 or (if (composer.changed(style)) 256 else 128) or 0xc00 or
        (if (composer.changed(text)) 16384 else 8192) or 0x30000 or (if (composer.changed(expandText)) 1048576 else 524288) or
        (if (composer.changed(expandTextStyle)) 8388608 else 4194304) or (if (composer.changed(stashText)) 67108864 else 33554432) or
        0x10000000
    val textModifierValue: Modifier
    // 306783378 is the value of the full 0x12492493 mask when every slot reads "unchanged"; any
    // change in style, text, expandText, expandTextStyle or stashText forces a redraw.
    if ((0x12492493 and dirty) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        textModifierValue = textModifier
        stashStyleValue = stashTextStyle
    } else {
        composer.startDefaults()
        val emptyModifier = Modifier
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            stashStyleValue = stashTextStyle
            flags = dirty and 0x8fffffff.toInt()
            textModifierValue = textModifier
        } else {
            // Outside a restart, maxLines is set to 2 and the text modifier to the empty modifier,
            // whatever the caller passed.
            maxLinesValue = 2
            flags = dirty and 0x8fffffff.toInt()
            textModifierValue = emptyModifier
        }
        composer.endDefaults()
        composer.startReplaceGroup(1425120177)
        var expandedSlot = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (expandedSlot == empty) {
            // expanded starts false and survives recomposition in its slot. Toggling it switches
            // between the collapsed text with expandText and the full text with stashText.
            expandedSlot = b_2.x(false)
            composer.updateRememberedValue(expandedSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val expanded = expandedSlot as MutableState<Boolean>
        var multiLineSlot = ScreenScale.nextSlot(1425121969, composer, false)
        if (multiLineSlot == empty) {
            multiLineSlot = b_2.x(false)
            composer.updateRememberedValue(multiLineSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val multiLine = multiLineSlot as MutableState<Boolean>
        // lastCharIndex starts at 0. It is one of the three state holders given to
        // ExpandLayoutCallback, and the collapsed branch cuts the text at this index.
        var lastCharIndexSlot = ScreenScale.nextSlot(1425123885, composer, false)
        if (lastCharIndexSlot == empty) {
            lastCharIndexSlot = b_2.x(0)
            composer.updateRememberedValue(lastCharIndexSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val lastCharIndex = lastCharIndexSlot as MutableState<Int>
        composer.endReplaceGroup()
        // The box is clickable only when multiLine is true, so short text that fits never toggles.
        val clickEnabled = multiLine.value as Boolean
        composer.startReplaceGroup(1425127175)
        var toggleSlot = composer.rememberedValue()
        // The toggle lambda is created once and reads expanded at call time, so it never goes
        // stale and never needs rebuilding.
        if (toggleSlot == empty) {
            toggleSlot = { expanded.value = !expanded.value }
            composer.updateRememberedValue(toggleSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = toggleSlot as () -> Unit
        composer.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.i_2.o(emptyModifier, clickEnabled, null, onToggle, 6).i0(modifier)
        val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, clickableModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        b_2.C(composer, materialized, ComposeUiNode.SetModifier)
        val animatedModifier = q_2.a(f2.f(textModifierValue, 1f))
        val builder = androidx.compose.ui.text.e()
        val isMultiLine = multiLine.value as Boolean
        val content = builder.a
        if (isMultiLine) {
            if (!(expanded.value as Boolean)) {
                // Collapsed: cut the text to the measured end, make room for the expand label
                // and drop trailing whitespace and dots.
                val visible = text.substring(0, (lastCharIndex.value as Number).toInt())
                // dropLast takes expandText.length characters off the visible prefix. The backward
                // scan then starts from the lastIndex of that result.
                val shortened = visible.dropLast(expandText.length)
                var end = shortened.lastIndex
                var trimmed = ""
                while (-1 < end) {
                    val ch = shortened[end]
                    // Trailing whitespace and dots are dropped. For example, "Read more.. "
                    // becomes "Read more", so the label does not follow a loose ellipsis. Text
                    // made only of spaces and dots leaves trimmed empty.
                    if (!Character.isWhitespace(ch) && ch != '.') {
                        trimmed = shortened.substring(0, end + 1)
                        break
                    }
                    end--
                }
                val appended = content.append(trimmed)
                // The style is pushed before the label is appended and popped in finally. Only the
                // label takes expandTextStyle, and the style stack stays balanced even if append
                // throws.
                val styleIndex = builder.c(expandTextStyle)
                try {
                    appended.append(expandText)
                } finally {
                    builder.b(styleIndex)
                }
            } else {
                val appended = content.append(text)
                // When expanded, the full text is followed by stashText in stashStyleValue, which
                // on a restart is the stashTextStyle argument.
                val styleIndex = builder.c(stashStyleValue)
                try {
                    appended.append(stashText)
                } finally {
                    builder.b(styleIndex)
                }
            }
        } else {
            content.append(text)
        }
        val annotated = builder.d()
        // Expanded text has no line limit. Collapsed text is held to maxLinesValue.
        val lines = if (expanded.value as Boolean) Int.MAX_VALUE else maxLinesValue
        composer.startReplaceGroup(-597142489)
        var layoutSlot = composer.rememberedValue()
        if (layoutSlot == empty) {
            // The layout callback is created once with maxLines and the three state holders. It is
            // not rebuilt when maxLines changes later.
            layoutSlot = ExpandLayoutCallback(maxLinesValue, expanded, multiLine, lastCharIndex)
            composer.updateRememberedValue(layoutSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onTextLayout = layoutSlot as (Any?) -> Unit
        composer.endReplaceGroup()
        q7_2.c(
            annotated, animatedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, lines, 0, null,
            onTextLayout, style, composer, 805330944, (flags shl 15) and 0x1c00000, 56812,
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            expandableText(
                modifier, textModifierValue, style, text, maxLinesValue, expandText, expandTextStyle, stashText,
                stashStyleValue, nextComposer, changed or 1,
            )
        }
    }
}

fun thinDivider(composerIn: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(3957547)
    // With no parameters, changed == 0 is the only case where skipping is possible.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val fillMaxWidth = f2.f(modifier, 1f)
        val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.Center, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, fillMaxWidth)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        b_2.C(composer, materialized, ComposeUiNode.SetModifier)
        // The divider is built by b5_2.c with padding 10 on all sides.
        b5_2.c(0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.b_2.B(modifier, 10f))
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            thinDivider(nextComposer, changed or 1)
        }
    }
}

fun dividerPanel(composerIn: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-2103895641)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val fillMaxSize = f2.c
        // Same as thinDivider except that the box fills the whole available size instead of only
        // the width. The divider stays centered through androidx.compose.ui.Alignment.Center.
        val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.Center, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, fillMaxSize)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        b_2.C(composer, materialized, ComposeUiNode.SetModifier)
        b5_2.c(0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.b_2.B(modifier, 10f))
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            dividerPanel(nextComposer, changed or 1)
        }
    }
}

fun styledText(
    text: String,
    modifier: androidx.compose.ui.Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.v?,
    textAlign: androidx.compose.ui.text.style.TextAlign?,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-1846365769)
    var dirty = (if (composer.changed(text)) 4 else 2) or changed
    val modifierDefault = defaults and 2
    var modifierValue: androidx.compose.ui.Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        modifierValue = modifier
    } else if ((changed and 0x30) == 0) {
        modifierValue = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        modifierValue = modifier
    }
    val colorDefault = defaults and 4
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(fontSize)) 2048 else 1024)
    }
    var weightFlags = dirty or 0x6000
    val weightDefault = defaults and 0x20
    var fontWeightValue: androidx.compose.ui.text.font.FontWeight?
    if (weightDefault != 0) {
        weightFlags = 0x36000 or dirty
        fontWeightValue = fontWeight
    } else if ((0x30000 and changed) == 0) {
        fontWeightValue = fontWeight
        weightFlags = weightFlags or (if (composer.changed(fontWeight)) 131072 else 65536)
    } else {
        fontWeightValue = fontWeight
    }
    val familyDefault = defaults and 0x40
    val familyFlags: Int
    var fontFamilyValue: androidx.compose.ui.text.font.v?
    if (familyDefault != 0) {
        familyFlags = weightFlags or 0x180000
        fontFamilyValue = fontFamily
    } else {
        fontFamilyValue = fontFamily
        familyFlags = weightFlags or (if (composer.changed(fontFamily)) 1048576 else 524288)
    }
    // textAlign is compared only when it was supplied (bit 0x80 of defaults clear); otherwise its
    // slot is marked unchanged.
    var flags = familyFlags or (if ((defaults and 0x80) == 0 && composer.changed(textAlign)) 8388608 else 4194304)
    var colorValue = color
    val textAlignValue: androidx.compose.ui.text.style.TextAlign?
    if ((flags and 0x492493) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
        textAlignValue = textAlign
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x80) != 0) {
                // Clearing bits 0x1c00000 drops the textAlign change flags once the value is a
                // default, so the text call does not see a change.
                flags = flags and 0xfe3fffff.toInt()
            }
            textAlignValue = textAlign
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier
            }
            // Omitted parameters take these defaults: color Color.White, no font weight, no font family,
            // and androidx.compose.ui.text.style.TextAlign.Center for alignment.
            colorValue = if (colorDefault != 0) Color.White else colorValue
            if (weightDefault != 0) {
                fontWeightValue = null
            }
            if (familyDefault != 0) {
                fontFamilyValue = null
            }
            if ((defaults and 0x80) != 0) {
                textAlignValue = androidx.compose.ui.text.style.TextAlign.Center
                flags = flags and 0xfe3fffff.toInt()
            } else {
                textAlignValue = textAlign
            }
        }
        composer.endDefaults()
        // The text is always limited to one line. The passed style carries
        // androidx.compose.ui.text.y_2 and leaves other attributes unspecified.
        q7_2.b(
            text, w_2.k(composer, modifierValue), colorValue, fontSize, null, fontWeightValue, fontFamilyValue, 0L,
            null, textAlignValue, 0L, 0, false, 1, 0, null,
            n0_2(0L, 0L, null, 0L, null, 0, 0, 0L, androidx.compose.ui.text.y_2(), 16252927), composer,
            (0x3fff8e and flags) or ((flags shl 6) and 0x70000000), 3072, 56704,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            styledText(
                text, modifierValue, colorValue, fontSize, fontWeightValue, fontFamilyValue, textAlignValue,
                nextComposer, changed or 1, defaults,
            )
        }
    }
}

fun liveEventCardAction(
    bean: LiveEventsBean?,
    status: Int,
    start: Long,
    end: Long,
    currentTime: m1_2<Long>?,
    onManageClick: (LiveEventsBean?) -> Unit,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(1345956901)
    // A parameter is compared only when its slot in changed is 0. Otherwise the caller has already
    // reported its state, and that state is copied as is.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(bean)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(status)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(start)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(end)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(currentTime)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onManageClick)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val empty = androidx.compose.runtime.Composer.Empty
        // Without a shared clock the status is judged against the wall clock at composition time,
        // and it does not update until something recomposes.
        val now = if (currentTime != null) (currentTime.value as Number).toLong() else System.currentTimeMillis()
        // Worked example for start 1000, end 2000 with status 1: now 1500 gives 3, now 500 gives
        // 1, and now 2500 gives 4. Both ends of the window count as inside. Status 2 always gives
        // 2, and every other status gives 0.
        val buttonType = when (status) {
            1 -> {
                when {
                    start <= now && now <= end -> 3
                    now < start -> 1
                    else -> 4
                }
            }
            // 驳回
            2 -> 2
            else -> 0
        }
        // The five button types map one to one to the five labels; type 4 and anything else share
        // the submit-again label.
        val textRes = when (buttonType) {
            0 -> R.string.events_edit
            1 -> R.string.events_view
            2 -> R.string.events_resubmit
            3 -> R.string.events_live_start
            else -> R.string.events_submit_again
        }
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val text = context.getString(textRes)
        if (buttonType == 3) {
            composer.startReplaceGroup(350278908)
            composer.startReplaceGroup(-1651266638)
            // Bits 0x70000 equal to 0x20000 mean onManageClick changed. Together with a change in
            // bean, this rebuilds the click lambda so it never calls an old callback or passes an
            // old bean.
            val manageChanged = (dirty and 0x70000) == 131072
            val invalid = composer.changedInstance(bean) or manageChanged
            var clickSlot = composer.rememberedValue()
            if (invalid || clickSlot == empty) {
                clickSlot = { onManageClick(bean) }
                composer.updateRememberedValue(clickSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickSlot as () -> Unit
            composer.endReplaceGroup()
            val gradient = arrayOf(
                (d0_2.e(4294952263L)),
                (d0_2.e(4294925624L)),
                (d0_2.e(4294919998L)),
                (d0_2.e(4294853990L)),
                (d0_2.e(4294919626L)),
            )
            // The in-window type 3 gets a five-color gradient and calls onManageClick. All other
            // types use EventStatusClick and a two-color gradient with custom label content.
            GradientButtons.gradientButton(
                null, text, 0L, 0L, 0f, 0f, onClick, null, kotlin.collections.t.E(*gradient), null, composer,
                100663296, 701,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(350659712)
            composer.startReplaceGroup(-1651254259)
            // The cached EventStatusClick is rebuilt when the bean, button type or context
            // changes, so a status change moves the button to the new action.
            val invalid = composer.changedInstance(bean) or composer.changed(buttonType) or composer.changedInstance(context)
            var clickSlot = composer.rememberedValue()
            if (invalid || clickSlot == empty) {
                clickSlot = EventStatusClick(bean, buttonType, 1, context)
                composer.updateRememberedValue(clickSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickSlot as () -> Unit
            composer.endReplaceGroup()
            val gradient = arrayOf((d0_2.e(4292664540L)), (d0_2.e(4292664540L)))
            GradientButtons.gradientButton(
                null, text, 0L, 0L, 0f, 0f, onClick, null, kotlin.collections.t.E(*gradient),
                androidx.compose.runtime.internal.b_2.e(-2078953992, EventButtonText(text, 5), composer), composer,
                905969664, 189,
            )
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            liveEventCardAction(bean, status, start, end, currentTime, onManageClick, nextComposer, changed or 1)
        }
    }
}

fun liveEventCard(
    listState: androidx.compose.foundation.lazy.r_2,
    imagePath: String?,
    videoPath: String?,
    title: String?,
    auditStatus: Int,
    startTimeMs: Long,
    endTimeMs: Long,
    currentTimeMs: m1_2<Long>?,
    refuseReason: String?,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(662587691)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(listState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(imagePath)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(videoPath)) 256 else 128)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(auditStatus)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(startTimeMs)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(endTimeMs)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(currentTimeMs)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(refuseReason)) 67108864 else 33554432)
    }
    // 38346898 is the all-unchanged value of mask 0x2492093, which covers eight parameter slots.
    // The slot mask leaves title out entirely.
    if ((0x2492093 and dirty) == 38346898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val currentTimeValue = if (currentTimeMs != null) (currentTimeMs.value as Number).toLong() else System.currentTimeMillis()

        // The status uses the same rules as liveEventCardAction, so the tag and the action button
        // always agree for the same inputs.
        val status = when (auditStatus) {
            1 -> {
                // 审核通过
                when {
                    startTimeMs <= currentTimeValue && currentTimeValue <= endTimeMs -> 3
                    currentTimeValue < startTimeMs -> 1
                    else -> 4
                }
            }
            2 -> 2
            else -> 0
        }
        val modifier = Modifier
        // The card fills the width at an aspect ratio of 1.994186. For example, 375 wide gives
        // about 188 high.
        val aspectModifier = androidx.compose.foundation.layout.b_2.k(f2.f(modifier, 1f), 1.994186f)
        composer.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val screenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val corner = 8f
        val clippedModifier = androidx.compose.ui.draw.f_2.a(
            aspectModifier, com.alibaba.fastjson2.a_2.scaledCornerShape(screenWidth, corner, 375f, composer, false),
        )
        val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, clippedModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        b_2.C(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        b_2.C(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        b_2.C(composer, materialized, setModifier)
        // dirty and 0x3fe passes the flags for listState, imagePath and videoPath but clears bit
        // 0, so the banner does not inherit the forcing bit.
        EventsCenterComposables.eventBanner(listState, imagePath, videoPath, composer, dirty and 0x3fe)
        composer.startReplaceGroup(1250916575)
        val center = androidx.compose.ui.Alignment.Center
        // A refusal reason covers the banner with a tinted, rounded box and centered text. Without
        // one, the banner shows unobstructed.
        if (refuseReason != null) {
            val fillMaxSize = f2.c
            val overlayColor = d0_2.e(2148602129L)
            composer.startReplaceGroup(861755674)
            val overlayModifier = androidx.compose.foundation.i_2.g(
                fillMaxSize, overlayColor,
                com.alibaba.fastjson2.a_2.scaledCornerShape(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), corner, 375f, composer,
                    false,
                ),
            )
            val overlayPolicy = androidx.compose.foundation.layout.o_2.d(center, false)
            val overlayKeyHash = composer.compositeKeyHash
            val overlayLocalMap = composer.currentCompositionLocalMap
            val overlayMaterialized = androidx.compose.ui.n_2.c(composer, overlayModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            b_2.C(composer, overlayPolicy, setMeasurePolicy)
            b_2.C(composer, overlayLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                android.support.v4.media.a_2.z(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
            }
            b_2.C(composer, overlayMaterialized, setModifier)
            val fontSize = ScreenUtils.packedSp(12)
            // refuseReason's flags sit at 0xe000000 in dirty. Shifting right by 24 moves them to
            // 0xe, the text call's first slot.
            q7_2.b(
                refuseReason, null, d0_2.e(4292730333L), fontSize, null, null, null, 0L, null,
                androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer,
                ((dirty shr 24) and 0xe) or 0xd80, 0, 130546,
            )
            composer.endNode()
        }
        composer.endReplaceGroup()
        val tagColor = when (status) {
            0 -> d0_2.e(4280705279L)
            1 -> d0_2.e(4294948096L)
            2 -> d0_2.e(4293535784L)
            3 -> d0_2.e(4279223316L)
            else -> d0_2.e(2148536336L)
        }
        val tagTextRes = when (status) {
            0 -> R.string.events_live_audit_under
            1 -> R.string.events_live_audit_pass
            2 -> R.string.events_live_audit_refuse
            3 -> R.string.events_live_can_start
            else -> R.string.events_live_finish
        }
        composer.startReplaceGroup(861755674)
        val tagWidth = ScreenScale.scaledDp(
            (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 52f, 375f, composer, false,
        )
        composer.startReplaceGroup(861755674)
        val tagSize = f2.r(
            modifier, tagWidth,
            ScreenScale.scaledDp(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 25f, 375f, composer, false,
            ),
        )
        composer.startReplaceGroup(861755674)
        val tagCorner = ScreenScale.scaledDp(
            (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), corner, 375f, composer, false,
        )
        composer.startReplaceGroup(861755674)
        // Only the top-left and bottom-right corners are rounded with the scaled radius of 8; the
        // other two stay square.
        val tagModifier = androidx.compose.foundation.i_2.g(
            tagSize, tagColor,
            RoundShapes.roundedCorners(
                tagCorner, 0f,
                ScreenScale.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), corner, 375f, composer,
                    false,
                ),
                0f, 10,
            ),
        )
        val tagPolicy = androidx.compose.foundation.layout.o_2.d(center, false)
        val tagKeyHash = composer.compositeKeyHash
        val tagLocalMap = composer.currentCompositionLocalMap
        val tagMaterialized = androidx.compose.ui.n_2.c(composer, tagModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, tagPolicy, setMeasurePolicy)
        b_2.C(composer, tagLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != tagKeyHash) {
            android.support.v4.media.a_2.z(tagKeyHash, composer, tagKeyHash, setKeyHash)
        }
        b_2.C(composer, tagMaterialized, setModifier)
        val tagText = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(tagTextRes)
        val fontSize = ScreenUtils.packedSp(12)
        val white = Color.White
        val textModifier = w_2.k(composer, modifier)
        composer.startReplaceGroup(861755674)
        q7_2.b(
            tagText,
            androidx.compose.foundation.layout.b_2.B(
                textModifier,
                ScreenScale.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 4f, 375f, composer, false,
                ),
            ),
            white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            n0_2(0L, 0L, null, 0L, null, 0, 0, 0L, androidx.compose.ui.text.y_2(), 16252927), composer,
            3456, 3072, 57328,
        )
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            liveEventCard(
                listState, imagePath, videoPath, title, auditStatus, startTimeMs, endTimeMs, currentTimeMs,
                refuseReason, nextComposer, changed or 1,
            )
        }
    }
}

fun liveEventsList(
    changed: Int,
    listState: androidx.compose.foundation.lazy.r_2,
    composerIn: androidx.compose.runtime.Composer,
    currentTime: m1_2<Long>,
    bean: LiveEventsBean?,
    onManageClick: (LiveEventsBean?) -> Unit,
    onClick: (LiveEventsBean?) -> Unit,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-898710789)
    val dirty = changed or (if (composer.changed(listState)) 4 else 2) or (if (composer.changedInstance(bean)) 32 else 16) or
        (if (composer.changed(currentTime)) 256 else 128) or (if (composer.changedInstance(onManageClick)) 2048 else 1024) or
        (if (composer.changedInstance(onClick)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val empty = androidx.compose.runtime.Composer.Empty
        var title = ""
        // Missing bean fields fall back to empty strings, 0 times and audit status 0. A null bean
        // still renders a card in the review state with no media.
        val imagePath = bean?.bannerPic ?: ""
        val videoPath = bean?.bannerVideo ?: ""
        if (bean != null) {
            val beanTitle = bean.title
            if (beanTitle != null) {
                title = beanTitle
            }
        }
        var endTimeMs = 0L
        val titleFontColor = bean?.titleFontColor
        // A bean title color overrides the fixed fallback color. toComposeColor converts the
        // bean's value.
        val titleColor = if (titleFontColor != null) {
            titleFontColor.toComposeColor()
        } else {
            d0_2.e(4281545523L)
        }
        val startTimeMs = bean?.startTime ?: 0L
        if (bean != null) {
            val beanEndTime = bean.endTime
            if (beanEndTime != null) {
                endTimeMs = beanEndTime
            }
        }
        val auditStatus = bean?.auditStatus ?: 0
        val modifier = Modifier
        composer.startReplaceGroup(2025363314)
        // Bits 0xe000 equal to 0x4000 mean onClick changed. Together with a change in bean, this
        // rebuilds the item click lambda.
        val invalid = ((dirty and 0xe000) == 16384) or composer.changedInstance(bean)
        var clickSlot = composer.rememberedValue()
        if (invalid || clickSlot == empty) {
            clickSlot = { onClick(bean) }
            composer.updateRememberedValue(clickSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onItemClick = clickSlot as () -> Unit
        composer.endReplaceGroup()
        val clickableModifier = com.bumptech.glide.d_2.m(modifier, onItemClick)
        val top = Arrangement.Top
        val start = androidx.compose.ui.Alignment.Start
        val columnPolicy = androidx.compose.foundation.layout.u.a(top, start, composer, 0)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, clickableModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        b_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        b_2.C(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        b_2.C(composer, materialized, setModifier)
        liveEventCard(
            listState, imagePath, videoPath, title, auditStatus, startTimeMs, endTimeMs, currentTime,
            bean?.refuseReason, composer, (dirty and 0xe) or ((dirty shl 15) and 0x1c00000),
        )
        composer.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val screenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val gap = 8f
        androidx.compose.foundation.layout.b_2.h(
            composer, f2.h(modifier, ScreenScale.scaledDp(screenWidth, gap, 375f, composer, false)),
        )
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = z1_2.a(Arrangement.Start, centerVertically, composer, 48)
        val rowKeyHash = composer.compositeKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = androidx.compose.ui.n_2.c(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, rowPolicy, setMeasurePolicy)
        b_2.C(composer, rowLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            android.support.v4.media.a_2.z(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        b_2.C(composer, rowMaterialized, setModifier)
        val titlePolicy = androidx.compose.foundation.layout.u.a(top, start, composer, 0)
        val titleKeyHash = composer.compositeKeyHash
        val titleLocalMap = composer.currentCompositionLocalMap
        val titleMaterialized = androidx.compose.ui.n_2.c(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, titlePolicy, setMeasurePolicy)
        b_2.C(composer, titleLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
            android.support.v4.media.a_2.z(titleKeyHash, composer, titleKeyHash, setKeyHash)
        }
        b_2.C(composer, titleMaterialized, setModifier)
        val fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 14)
        val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
        composer.startReplaceGroup(861755674)
        q7_2.b(
            title,
            w_2.k(
                composer,
                f2.w(
                    modifier, 0f,
                    ScreenScale.scaledDp(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 200f, 375f,
                        composer, false,
                    ),
                    1,
                ),
            ),
            titleColor, fontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            199680, 0, 131024,
        )
        composer.startReplaceGroup(861755674)
        androidx.compose.foundation.layout.b_2.h(
            composer,
            f2.h(
                modifier,
                ScreenScale.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 6f, 375f, composer, false,
                ),
            ),
        )
        // Shifting right 3 moves bean's flags from 0x70 to 0xe and currentTime's from 0x380 to
        // 0x70, the first two slots of eventCountdown.
        val shiftedRight = dirty shr 3
        val beanFlags = shiftedRight and 0xe
        EventsCenterComposables.eventCountdown(bean, currentTime, composer, shiftedRight and 0x7e)
        composer.endNode()
        if (!(1.0f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The weight of 1 lets the end row take the space left after the title column, pushing the
        // action button to the right edge.
        val weightElement = LayoutWeightElement(1.0f, true)
        val endRowPolicy = z1_2.a(Arrangement.End, androidx.compose.ui.Alignment.Top, composer, 6)
        val endRowKeyHash = composer.compositeKeyHash
        val endRowLocalMap = composer.currentCompositionLocalMap
        val endRowMaterialized = androidx.compose.ui.n_2.c(composer, weightElement)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, endRowPolicy, setMeasurePolicy)
        b_2.C(composer, endRowLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != endRowKeyHash) {
            android.support.v4.media.a_2.z(endRowKeyHash, composer, endRowKeyHash, setKeyHash)
        }
        // The action button box is the design size 99 × 34, scaled by screen width.
        val buttonWidth = ScreenScale.scaledDp(
            (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(
                composer, endRowMaterialized, setModifier, 861755674, localConfiguration,
            ) as Configuration).screenWidthDp.toFloat(),
            99f, 375f, composer, false,
        )
        composer.startReplaceGroup(861755674)
        val buttonSize = f2.r(
            modifier, buttonWidth,
            ScreenScale.scaledDp(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 34f, 375f, composer, false,
            ),
        )
        val buttonPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val buttonKeyHash = composer.compositeKeyHash
        val buttonLocalMap = composer.currentCompositionLocalMap
        val buttonMaterialized = androidx.compose.ui.n_2.c(composer, buttonSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, buttonPolicy, setMeasurePolicy)
        b_2.C(composer, buttonLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
            android.support.v4.media.a_2.z(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
        }
        b_2.C(composer, buttonMaterialized, setModifier)
        val shiftedLeft = dirty shl 6
        liveEventCardAction(
            bean, auditStatus, startTimeMs, endTimeMs, currentTime, onManageClick, composer,
            (shiftedLeft and 0x70000) or (beanFlags or (shiftedLeft and 0xe000)),
        )
        androidx.compose.foundation.layout.b_2.h(
            composer,
            f2.u(
                modifier,
                ScreenScale.scaledDp(
                    (com.google.android.gms.internal.measurement.a_2.endAndConsume(
                        composer, true, 861755674, localConfiguration,
                    ) as Configuration).screenWidthDp.toFloat(),
                    gap, 375f, composer, false,
                ),
            ),
        )
        composer.endNode()
        composer.endNode()
        composer.startReplaceGroup(861755674)
        androidx.compose.foundation.layout.b_2.h(
            composer,
            f2.h(
                modifier,
                ScreenScale.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 20f, 375f, composer, false,
                ),
            ),
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            liveEventsList(changed or 1, listState, nextComposer, currentTime, bean, onManageClick, onClick)
        }
    }
}

fun loadEndFooter(composerIn: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-1152128063)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The full-width footer shows the load-end string centered, padded 16 horizontally and 32
        // vertically.
        val text = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(R.string.load_end)
        val fontSize = ScreenUtils.packedSp(12)
        q7_2.b(
            text, f2.f(androidx.compose.foundation.layout.b_2.C(Modifier, 16f, 32f), 1f), d0_2.e(4291611852L), fontSize,
            null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null,
            composer, 3504, 0, 130544,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            loadEndFooter(nextComposer, changed or 1)
        }
    }
}

fun findRockchipLibDir(): String {
    try {
        val libsDir = File("/system/lib")
        if (libsDir.canRead()) {
            // listFiles returns null when the directory cannot be listed. The resulting exception
            // is caught below, so the function returns "".
            for (sub in libsDir.listFiles()!!) {
                val n = sub.getName()
                // The first entry whose name contains the fixed substring wins, and its absolute
                // path is returned. The order follows whatever listFiles returns.
                if (n.contains("rockchip")) {
                    return sub.getAbsolutePath()
                }
            }
        }
    } catch (Color: Throwable) {
        // ignored
    }
    return ""
}

fun collectSuspiciousLibPaths(c: Context): String {
    System.currentTimeMillis()
    val out = HashSet<String>()
    run {
        var reader: BufferedReader? = null
        try {
            val pkg = c.getPackageName()
            // The pattern matches per-user data directories of this package, such as /data/user/0/
            // followed by the package name. extractSuspiciousPath excludes any path it finds.
            val whitelist = Pattern.compile("^/data/user/\\d+/$pkg")
            val libPath = c.getApplicationInfo().nativeLibraryDir
            val procPath = com.facebook.appevents.internal.f_2.d(
                com.facebook.appevents.internal.f_2.p)
            // Each line of the file at procPath is checked independently. The HashSet keeps one
            // copy of a path listed on several lines.
            reader = BufferedReader(FileReader(procPath))
            while (true) {
                val line = reader.readLine() ?: break
                val suspiciousPath = extractSuspiciousPath(line, pkg, whitelist, libPath)
                if (suspiciousPath != null) {
                    out.add(suspiciousPath)
                }
            }
        } catch (Color: Throwable) {
            // ignored
        } finally {
            // The reader is closed in finally through com.bumptech.glide.d_2.b, which also
            // receives null when the file could not be opened.
            com.bumptech.glide.d_2.b(reader)
        }
    }

    // The blacklist patterns are compiled once; invalid ones are skipped.
    val blacklist: Array<Pattern> = synchronized(com.obdarel.sdk.pri_mini.t::class.java) {
        // The check and the build both happen under the class lock, so at most one thread compiles
        // the patterns and later callers reuse the stored array.
        if (com.obdarel.sdk.pri_mini.t.b != null) {
            com.obdarel.sdk.pri_mini.t.b
        } else {
            val sources = com.obdarel.sdk.pri_mini.t.a
            com.obdarel.sdk.pri_mini.t.b = arrayOfNulls<Pattern>(sources.size)
            val compiled = ArrayList<Pattern>()
            for (i in 0 until com.obdarel.sdk.pri_mini.t.b.size) {
                try {
                    compiled.add(Pattern.compile(sources[i]))
                } catch (e: Throwable) {
                    // ignored
                }
            }
            // Failed patterns are dropped, so the stored array may be shorter than the sources.
            // The loop below uses this array's own length.
            com.obdarel.sdk.pri_mini.t.b = compiled.toTypedArray()
            com.obdarel.sdk.pri_mini.t.b
        }
    }
    val blacklistLength = blacklist.size
    val paths = out.iterator()
    while (paths.hasNext()) {
        val path = paths.next()
        for (i in 0 until blacklistLength) {
            // A path is removed as soon as any pattern finds a match anywhere in it. The
            // iterator's remove avoids a concurrent-modification error during the loop.
            if (blacklist[i].matcher(path).find()) {
                paths.remove()
                break
            }
        }
    }

    if (!out.isEmpty()) {
        val sb = StringBuilder()
        val it = out.iterator()
        // At most 8 paths are joined with "_". The count check comes before the separator, so 10
        // paths give 8 entries and 7 underscores with no trailing separator.
        var count = 0
        while (it.hasNext()) {
            count++
            sb.append(it.next() /* suspicious path */)
            if (count >= 8) {
                break
            }
            if (it.hasNext()) {
                sb.append("_")
            }
        }
        return sb.toString()
    }
    return ""
}

fun extractSuspiciousPath(
    line: String,
    pkg: String,
    whitelist: Pattern,
    libPath: String?
): String? {
    // Only lines ending in ".so" or ".jar" are considered. A line ending in ".so" is never also
    // treated as a jar.
    val soFile = line.endsWith(".so")
    val jarFile = !soFile && line.endsWith(".jar")
    if (!soFile && !jarFile) {
        return null
    }
    // The path starts at the first '/' in the line, so any fields before it are dropped. The path
    // is then trimmed.
    val pos = line.indexOf('/')
    if (pos == -1) {
        return null
    }
    val path = line.substring(pos).trim()
    if (!path.startsWith("/data/")) {
        return null
    }
    // A library inside the app's own native library directory is ignored. This check applies to
    // ".so" files only.
    if (soFile && libPath != null && path.startsWith(libPath)) {
        return null
    }
    // Paths under the package's own /data/data directory, or under /data/app with a package
    // prefix, count as the app's own files and are excluded.
    if (path.startsWith("/data/data/$pkg/")) {
        return null
    }
    if (path.startsWith("/data/app/$pkg")) {
        return null
    }
    if (whitelist.matcher(path).find()) {
        return null
    }
    // A jar that passes all the exclusions is reported directly, without the canonical-path check
    // that libraries get.
    if (!soFile) {
        return path
    }
    // else, soFile == true
    val libFsPath = "/data/data/$pkg/lib"
    val libFile = File(libFsPath)
    var libCanonicalPath: String? = null
    try {
        libCanonicalPath = libFile.canonicalPath
    } catch (e: IOException) {
        // ignored
    }
    // A library is reported only when the canonical form of /data/data/<pkg>/lib was resolved and
    // the path lies outside it. If canonicalization failed, the library is not reported.
    return if (libCanonicalPath == null || path.startsWith(libCanonicalPath)) {
        null
    } else path
}

/**
 * Formats a file error. For example, "a.txt", "b.txt" and "denied" give "a.txt -> b.txt: denied";
 * with null parts it gives only "a.txt".
 */
fun buildFileErrorMessage(file: File, secondFile: File?, message: String?): String {
    val builder = StringBuilder(file.toString())
    if (secondFile != null) {
        builder.append(" -> ").append(secondFile)
    }
    if (message != null) {
        builder.append(": ").append(message)
    }
    return builder.toString()
}

fun <T : Any> requireNonNullArg(arg: T?, name: String) {
    if (arg == null) {
        // The message is just the given name, so the stack trace identifies which argument was
        // null.
        throw NullPointerException(name)
    }
}

fun themeColor(composerIn: androidx.compose.runtime.Composer, @ColorRes color: Int): Long {
    val localContext = AndroidCompositionLocals_androidKt.b
    val composer = composerIn as androidx.compose.runtime.Composer
    // The color is resolved against the current context's theme, so theme-dependent resource
    // colors take the active theme's value.
    val context = composer.consume(localContext) as Context
    val resources = ResourcesAccess.current(composer)
    val theme = context.theme
    // The int returned by ColorCompat.getColor for the resource and theme is passed to d0_2.c to
    // produce the returned Long.
    return d0_2.c(ColorCompat.getColor(resources, color, theme))
}

public fun Int.intsEqual(other: Int): Boolean {
    return this == other
}

fun getViewIdName(view: View): String {
    return try {
        val context = view.context
        val resources = context.resources
        // getResourceEntryName throws when the id has no resource entry, for example a view with
        // no id. Such cases end in the catch and give "UNKNOWN".
        resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

@Throws(InvalidKeySpecException::class)
fun parsePublicKey(publicKeyString: String): PublicKey {
    // Newlines and the PEM header and footer lines are removed, leaving only the Base64 body.
    // Carriage returns are not removed here.
    val keyString = publicKeyString.replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")

    // Base64.decode throws IllegalArgumentException for bad Base64. That exception is not
    // declared, unlike the InvalidKeySpecException that generatePublic throws for bytes that are
    // not an X.509 public key.
    val decodedBytes = Base64.decode(keyString, Base64.DEFAULT)
    // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure, the usual payload of a
    // PEM public key. An RSA key factory then turns them into a PublicKey.
    val keySpec = X509EncodedKeySpec(decodedBytes)
    val keyFactory = KeyFactory.getInstance("RSA")

    return keyFactory.generatePublic(keySpec)
}
