/*
 * Routes many unrelated callback interfaces through one object whose integer kind, fixed at
 * construction, decides what target holds and how shared methods such as apply, g, onCancel and z
 * behave. Each method casts target to the one type it expects, so calling a method that does not
 * match the kind fails with a ClassCastException. The largest path feeds a container extractor
 * held in target: E runs at the start of a master element, p for binary elements and v for
 * unsigned integers, all changing the extractor's current track and block state in stream order.
 * Other kinds build a KeyGenParameterSpec through the companion k and the chained l, o and m,
 * adapt watch-history lists, and forward Facebook login and share outcomes.
 * Split out by chain (moved unchanged to siblings, same (target, kind) constructor): kind 0 ->
 * ui/home/fragment/LiveStreamFragmentHolder, kind 1 (e) -> ui/home/fragment/HomeSkeletonFinishListener,
 * kind 6 (the recent-contacts callback) -> ui/message/fragment/RecentContactsDigestCallback,
 * kinds 8/9 of g -> room/dialog/MicroApplyPermissionCallback, kind 16 -> app/gift/GiftPageHolder,
 * kind 18 -> ludo/LudoGameClickCallback (kind 7 of g went to ui/web/activity/CameraPermissionCallback);
 * c(), ChatSettingActivity's clear-messages confirm -> ui/message/activity/ChatClearMessagesAction.
 */
package com.garnozo.mobile.ui.home.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.view.menu.z_2
import androidx.media3.common.ParserException
import androidx.media3.common.j0_2
import androidx.media3.common.t
import androidx.media3.exoplayer.drm.DrmSession
import androidx.paging.h0_2

import com.facebook.FacebookException
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.login.activity.ThirdLoginHelper
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragmentV2
import com.qualerix.library_utils.log.LogUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelridor.xchat_framework.im.ping.custom.PingCallback
import com.pelridor.xchat_framework.im.ping.custom.PingCustomerManager
import com.pelridor.xchat_framework.im.ping.lib.PingNativeManger
import com.pelridor.xchat_framework.util.util.TimeUtils

import d.e0_2

import h9.o_2

import i7.n_2

import io.branch.referral.ServerRequest

import java.security.spec.AlgorithmParameterSpec
import java.util.Arrays
import java.util.UUID

import q3.f0_2
import q3.k_2
import q3.r_2

import u7.n0_2

import x2.u

class TypedDispatcher : pf.c_2, ze.e, bj.c_2, ej.j_2, z_2, d6.j_2, e3.c_2, fb.a_2, n_2,
    gl.h_2, k3.d_2 {

    /**
     * Chooses the branch taken by the methods that switch on it; every constructor sets it once,
     * so a dispatcher keeps one role for its whole life.
     */
    val kind: Int
    /**
     * The object each method casts to; its runtime type must match kind. It stays null only when
     * the one-argument constructor gets a kind other than 15 or 28.
     */
    var target: Any? = null

    /**
     * Kinds 15 and 28 create their own target here; any other kind leaves target null until a
     * caller assigns it.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> target = com.netease.nimlib.session.b.h_2(17)
            28 -> target = hn.a_2(23, false)
        }
    }

    /**
     * Wraps an object that already exists, such as an activity, fragment or helper whose callbacks
     * this dispatcher forwards.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 27 and wraps the EditText in a j2.a_2, which D, w and y later cast target back
     * to.
     */
    constructor(text: EditText) {
        this.kind = 27
        this.target = j2.a_2(text)
    }

    /**
     * Scales around the focus point unless the attacher is at its bound: the early return happens
     * only when d() is at least e and scale is at least 1.0. With d() equal to e, a scale of 0.9
     * still passes and 1.1 is ignored. After postScale on matrix m, a() is called so the change
     * takes effect.
     */
    fun A(scale: Float, focusX: Float, focusY: Float) {
        val attacher = target as o_2
        if (!(attacher.d() < attacher.e) && !(scale < 1.0f)) {
            return
        }
        attacher.m.postScale(scale, scale, focusX, focusY)
        attacher.a()
    }

    fun B(frameMetadata: d3.d_2) {}

    fun C(value: String): Boolean {
        return false
    }

    fun D(enabled: Boolean) {
        // Two casts: target must be the j2.a_2 built by the EditText constructor, and its c must
        // be a j2.j_2.
        val watcher = (target as j2.a_2).c as j2.j_2
        // Acts only when the flag changes, so repeated calls with the same value do nothing.
        if (watcher.c != enabled) {
            if (watcher.b != null) {
                val compat = i2.i_2.a()
                val callback = watcher.b
                androidx.core.util.Preconditions.checkNotNull(callback, "initCallback cannot be null")
                // The removal happens under the write lock of the shared instance from i2.i_2.a(),
                // and the finally block releases it even if remove throws.
                val lock = compat.a
                lock.writeLock().lock()
                try {
                    compat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.c = enabled
            // Turning the flag on passes the shared instance's current c() result to j2.j_2.a
            // together with watcher.a; turning it off only stores the flag.
            if (enabled) {
                val state = i2.i_2.a().c()
                j2.j_2.a(watcher.a, state)
            }
        }
    }

    /**
     * Called when the start of a master element is encountered.
     */
    @Throws(ParserException::class)
    fun E(id: Int, contentPosition: Long, contentSize: Long) {
        // Every branch below changes this extractor, so the element ids must arrive in the order
        // the stream defines.
        val extractor = target as i4.d_2
        x2.j_2.i(extractor.d0)
        when (id) {
            // Reset on each start of element 160 so values left by the previous element with this
            // id do not carry over.
            160 -> {
                extractor.S = false
                extractor.T = 0L
            }
            174 -> {
                // Each element 174 starts a new track with defaults; -1 and -1.0f values stay
                // unless a child element overwrites them. The track becomes extractor.w, which the
                // setters in v and p that call extractor.f(id) then write, so those setters need
                // this element to have begun.
                val track = i4.c_2()
                track.m = -1
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = 0
                track.s = -1
                track.t = 0.0f
                track.u = 0.0f
                track.v = 0.0f
                track.w = null
                track.x = -1
                track.y = false
                track.z = -1
                track.A = -1
                track.B = -1
                track.C = 1000
                track.D = 200
                track.E = -1.0f
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.N = -1.0f
                track.P = 1
                track.Q = -1
                track.R = 8000
                track.S = 0L
                track.T = 0L
                track.W = true
                track.X = "eng"
                // Replaces any earlier track object; whatever still refers to the old one keeps
                // the old values.
                extractor.w = track
            }
            187 -> extractor.G = false
            19899 -> {
                // Clears the pair filled later by p on id 21419 and by v on id 21420, so a missing
                // child leaves -1 rather than the previous entry's value.
                extractor.y = -1
                extractor.z = -1L
            }
            20533 -> {
                // f(id) always comes before a write to extractor.w, the same order every
                // track-field setter in this class keeps.
                extractor.f(id)
                extractor.w.h = true
            }
            21968 -> {
                extractor.f(id)
                extractor.w.y = true
            }
            408125543 -> {
                val segmentPosition = extractor.s
                // Only one position is accepted: a second element with a different content
                // position throws, while the same position again is allowed and just rewrites s
                // and r.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null)
                }
                // s is later added to relative values by v on id 21420, so this element must come
                // before those.
                extractor.s = contentPosition
                extractor.r = contentSize
            }
            475249515 -> {
                // Fresh containers for this element's children: v adds to E on id 179 and to F on
                // id 241.
                extractor.E = co.e(8, false)
                extractor.F = co.e(8, false)
            }
            524531317 -> {
                // Runs once because x is set afterwards. When d is set and B is not -1, it sets A
                // and returns before x is set, so this branch runs again on the next element with
                // this id.
                if (!extractor.x) {
                    if (extractor.d && extractor.B != -1L) {
                        extractor.A = true
                        return
                    }
                    extractor.d0.g(r_2(extractor.v_2))
                    extractor.x = true
                }
            }
        }
    }

    /**
     * Returns g_2.c with a first argument picked by MIME type: 4 for the image types listed when
     * u.a is high enough, 1 for any other type that passes j0_2.i, and 0 otherwise or when n is
     * null. For example image/avif gets 4 when u.a is 34 but falls out of the when and gets 1 when
     * u.a is 33; heic and heif need 26.
     */
    fun F(format: t): Int {
        val mimeType = format.n
        if (mimeType != null && j0_2.i(mimeType)) {
            val sdkInt = u.a
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return androidx.media3.exoplayer.g_2.c(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return androidx.media3.exoplayer.g_2.c(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return androidx.media3.exoplayer.g_2.c(4, 0, 0, 0)
            }
            return androidx.media3.exoplayer.g_2.c(1, 0, 0, 0)
        }
        return androidx.media3.exoplayer.g_2.c(0, 0, 0, 0)
    }

    /**
     * Has no effect for any argument.
     */
    override fun a(i: Int) {}

    override fun apply(obj: Any?): Any? {
        // Kind 24 expects exactly two arguments and passes them to the target's two-argument
        // apply; any other count throws before the call.
        if (kind == 24) {
            val arrayOfObjects = obj as Array<Any?>
            if (arrayOfObjects.size != 2) {
                throw IllegalArgumentException("Array of size 2 expected but got ${arrayOfObjects.size}")
            }
            return (target as com.netease.nimlib.session.b.h_2).apply(arrayOfObjects[0], arrayOfObjects[1])
        } else if (kind == 25) {
            val params = obj as Array<Any?>
            if (params.size != 3) {
                throw IllegalArgumentException("Array of size 3 expected but got ${params.size}")
            }
            val first = params[0]
            val second = params[1]
            val third = params[2]
            val holder = target as com.netease.nim.uikit.session.module.input.b_2
            val callback = holder.b as PingCallback
            return if (holder.a == 23) {
                PingCustomerManager.invokeCallback(callback, first, second, third)
            } else {
                PingNativeManger.invokeCallback(callback, first, second, third)
            }
        } else {
            // Other kinds wrap obj in a one-element array for the TypedDispatcher stored in the
            // operator's c, and pass the result through b_2.b with the zipper message before
            // returning it.
            val methodResult = ((target as io.reactivex.internal.operators.single.i_2).c as TypedDispatcher)
                .apply(arrayOf(obj))
            io.reactivex.internal.functions.b_2.b(methodResult, "The zipper returned a null value")
            return methodResult
        }
    }

    override fun d(key: d6.c_2): d6.d_2? {
        // Always returns null, whatever key is passed.
        return null
    }

    override fun g() {
        when (kind) {
            // Kind 4 runs the fragment's action handler (kind 7, the web camera capture, moved to
            // ui/web/activity/CameraPermissionCallback; kinds 8/9, the link-mic apply, to
            // room/dialog/MicroApplyPermissionCallback), and every other kind invokes the target as
            // a RoomDialogAction.
            4 -> (target as MineFragmentV2).getActionHandler().handle()
            else -> (target as com.garnozo.mobile.room.dialog.RoomDialogAction).invoke()
        }
    }

    /**
     * Has no effect.
     */
    override fun h() {}

    override fun i(menu: androidx.appcompat.view.menu.o_2): Boolean {
        // Only the root menu is reported; a submenu returns true without notifying. The callback
        // is skipped when F is false, when there is no window callback, or when Q is set, and the
        // method still returns true.
        if (menu === menu.getRootMenu()) {
            val delegate = target as e0_2
            if (delegate.F) {
                val callback = delegate.l.getCallback()
                if (callback != null && !delegate.Q) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun j(key: d6.c_2, bitmap: Bitmap, extras: Map<String, Any>) {
        // The size is computed from the bitmap here and stored with key, bitmap and extras in one
        // call to h.
        val size = coil.util.d_2.c(bitmap)
        (target as androidx.compose.foundation.lazy.grid.z_2).h(key, bitmap, extras, size)
    }

    /**
     * Returns this so calls chain, for example k(purposes, alias).l(digests).o(paddings).m();
     * target must be the builder set by k.
     */
    fun l(vararg digests: String): TypedDispatcher {
        (target as KeyGenParameterSpec.Builder).setDigests(*digests)
        return this
    }

    fun m(): AlgorithmParameterSpec {
        // Builds from whatever digests and paddings have been set on the builder so far.
        return (target as KeyGenParameterSpec.Builder).build()
    }

    /**
     * Has no effect.
     */
    fun n(frameMetadata: d3.d_2) {}

    fun o(vararg paddings: String): TypedDispatcher {
        (target as KeyGenParameterSpec.Builder).setSignaturePaddings(*paddings)
        return this
    }

    override fun onCancel() {
        // Kind 2 logs the cancelled Facebook login, then closes the dialog and shows a failure
        // toast on the helper's activity; nothing is shown when the helper is null.
        when (kind) {
            2 -> {
                LogUtil.d("LoginMgr:FaceBook", "Facebook登录取消")
                ((target as h0_2).a as ThirdLoginHelper?)?.let { helper ->
                    helper.activity.apply {
                        dismissDialog()
                        toast("Facebook ${getString(R.string.third_login_fail)}")
                    }
                }
            }
            // Other kinds pass the cancel to the share delegate if c() returns one (kind 5, the chat
            // clear-messages confirm, moved to ChatClearMessagesAction).
            else -> (target as com.qualerix.androidx.international.share.b_2).c()?.platformActionDelegateOnCancel()
        }
    }

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.o_2, allMenusAreClosing: Boolean) {
        // The entry is looked up in L by matching its h against the root menu or against the menu
        // itself when it is the root. When a submenu closes, p is called with that entry and root
        // and the entry is closed with true; a root menu passes allMenusAreClosing through. No
        // match means nothing happens.
        val root = menu.getRootMenu()
        val clickedMenu = if (root !== menu) root else menu
        val opened = target as e0_2
        val menuHost = opened.L?.find { it?.h === clickedMenu }
        menuHost?.apply {
            if (root !== menu) {
                opened.p(a, this, root)
                opened.r(this, true)
            } else {
                opened.r(this, allMenusAreClosing)
            }
        }
    }

    /**
     * Called when a binary element is encountered.
     */
    @Throws(ParserException::class)
    fun p(id: Int, contentSize: Int, input: k_2) {
        val extractor = target as i4.d_2
        val tracks = extractor.c
        // Ids 161 and 163 are read in steps tracked by I (0, 1, 2), so a call that resumes on the
        // same element continues where the last one stopped.
        if (id == 161 || id == 163) {
            // Block or SimpleBlock: track number, timecode, flags and lacing
            val scratch = extractor.i
            // At I 0 the block header starts: O comes from b.c, P takes b's c field and is later
            // subtracted from contentSize as bytes already read, K is reset and the scratch buffer
            // emptied.
            if (extractor.I == 0) {
                val varintReader = extractor.b
                extractor.O = varintReader.c(input, false, true, 8).toInt()
                extractor.P = varintReader.c
                extractor.K = -9223372036854775807L
                extractor.I = 1
                scratch.C(0)
            }
            val track = tracks.get(extractor.O) as i4.c_2?
            if (track == null) {
                input.skipFully(contentSize - extractor.P)
                extractor.I = 0
                return
            }
            // Y must already be set on the track; a null value throws here.
            track.Y!!
            if (extractor.I == 1) {
                // Three bytes follow: two for the timecode and a flags byte whose bits 1 and 2
                // give the lacing value 0 to 3, so flags 0x06 gives 3.
                extractor.i(input, 3)
                val lacing = (scratch.a[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    // Without lacing there is one frame taking the element minus the header and
                    // those three bytes; the size array is reused and grows only when too small.
                    extractor.M = 1
                    var sizes = extractor.N
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.N = sizes
                    sizes[0] = contentSize - extractor.P - 3
                } else {
                    extractor.i(input, 4)
                    // The fourth byte holds frame count minus one, so 0 means one frame and 255
                    // means 256; the size array doubles when that count does not fit.
                    val count = (scratch.a[3].toInt() and 0xff) + 1
                    extractor.M = count
                    var sizes = extractor.N
                    if (sizes == null) {
                        sizes = IntArray(count)
                    } else if (sizes.size < count) {
                        sizes = IntArray(Math.max(sizes.size * 2, count))
                    }
                    extractor.N = sizes
                    if (lacing == 2) {
                        // Value 2 splits the remaining bytes evenly; 300 bytes over 3 frames gives
                        // 100 each, and integer division drops any remainder.
                        val total = contentSize - extractor.P - 4
                        val frames = extractor.M
                        Arrays.fill(sizes, 0, frames, total / frames)
                    } else if (lacing == 1) {
                        // Value 1 sums bytes for each frame until one below 255 ends it, so 255,
                        // 255, 10 gives 520. The last frame takes what is left after the header
                        // bytes and earlier sizes.
                        var frame = 0
                        var totalSize = 0
                        var headerSize = 4
                        val last = extractor.M - 1
                        while (frame < last) {
                            extractor.N[frame] = 0
                            while (true) {
                                val nextHeaderSize = headerSize + 1
                                extractor.i(input, nextHeaderSize)
                                val byteValue = scratch.a[headerSize].toInt() and 0xff
                                extractor.N[frame] += byteValue
                                val frameSize = extractor.N[frame]
                                headerSize = nextHeaderSize
                                if (byteValue != 255) {
                                    totalSize += frameSize
                                    frame++
                                    break
                                }
                            }
                        }
                        extractor.N[last] = contentSize - extractor.P - headerSize - totalSize
                    } else {
                        // Value 3 is the only one left; anything else throws.
                        if (lacing != 3) {
                            throw ParserException.createForMalformedContainer(
                                "Unexpected lacing value: $lacing", null
                            )
                        }
                        var frame = 0
                        var totalSize = 0
                        var headerSize = 4
                        val last = extractor.M - 1
                        while (frame < last) {
                            extractor.N[frame] = 0
                            var readPosition = headerSize + 1
                            extractor.i(input, readPosition)
                            // A zero byte has no set bit to give a length and is rejected.
                            if (scratch.a[headerSize].toInt() == 0) {
                                throw ParserException.createForMalformedContainer(
                                    "No valid varint length mask found", null
                                )
                            }
                            var readValue = 0L
                            var nextHeaderSize = readPosition
                            // The first set bit from the top gives how many extra bytes follow,
                            // and that bit is cleared from the value. For 0x81 there are no extra
                            // bytes and the value is 1.
                            for (length in 0 until 8) {
                                val mask = 1 shl (7 - length)
                                if ((scratch.a[headerSize].toInt() and mask) != 0) {
                                    nextHeaderSize = readPosition + length
                                    extractor.i(input, nextHeaderSize)
                                    readValue = (scratch.a[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (readPosition < nextHeaderSize) {
                                        readValue = (readValue shl 8) or (scratch.a[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    // Sizes after the first are stored as signed differences
                                    if (frame > 0) {
                                        // Subtracting 2^(7*length+6)-1 centres the range on zero;
                                        // for a one-byte value this subtracts 63, so 0xC6, which
                                        // reads as 70, becomes 7.
                                        readValue -= (1L shl (length * 7 + 6)) - 1L
                                    }
                                    break
                                }
                            }
                            // The value must fit an Int before it is added to the previous size.
                            if (readValue < Int.MIN_VALUE || readValue > Int.MAX_VALUE) {
                                throw ParserException.createForMalformedContainer(
                                    "EBML lacing sample size out of range.", null
                                )
                            }
                            var frameSize = readValue.toInt()
                            val frameSizes = extractor.N
                            // Each later size is the previous frame's size plus the signed
                            // difference, so 100 followed by a difference of 7 gives 107.
                            if (frame != 0) {
                                frameSize += frameSizes[frame - 1]
                            }
                            frameSizes[frame] = frameSize
                            totalSize += frameSize
                            frame++
                            headerSize = nextHeaderSize
                        }
                        // The last frame takes the rest of the element after every header byte and
                        // all earlier sizes.
                        extractor.N[last] = contentSize - extractor.P - headerSize - totalSize
                    }
                }
                val header = scratch.a
                // The timecode is a signed 16-bit big-endian value: header[0] keeps its sign, so
                // bytes 0xFF 0xFE give -2.
                val timecode = (header[0].toInt() shl 8) or (header[1].toInt() and 0xff)
                // The relative timecode is converted by k and offset by D, which v sets from id
                // 231.
                extractor.J = extractor.k(timecode.toLong()) + extractor.D
                // Q is 1 when track.d is 2, or for id 163 when the top bit of the flags byte is
                // set.
                extractor.Q = if (track.d == 2 || (id == 163 && (scratch.a[2].toInt() and 0x80) == 128)) 1 else 0
                // L restarts at 0 so frame output resumes from the first frame.
                extractor.I = 2
                extractor.L = 0
            }
            if (id == 163) {
                while (extractor.L < extractor.M) {
                    val sampleSize = extractor.l(input, track, extractor.N[extractor.L], false)
                    extractor.g(track, extractor.J + extractor.L * track.e / 1000, extractor.Q, sampleSize, 0)
                    extractor.L++
                }
                extractor.I = 0
                return
            }
            while (extractor.L < extractor.M) {
                val frameSizes = extractor.N
                frameSizes[extractor.L] = extractor.l(input, track, frameSizes[extractor.L], true)
                extractor.L++
            }
            return
        }
        when (id) {
            165 -> {
                if (extractor.I == 2) {
                    val track = tracks.get(extractor.O) as i4.c_2
                    if (extractor.R == 4 && "V_VP9" == track.b) {
                        val additionalData = extractor.p
                        additionalData.C(contentSize)
                        input.readFully(additionalData.a, 0, contentSize, false)
                        return
                    }
                    input.skipFully(contentSize)
                }
            }
            16877 -> {
                extractor.f(id)
                val track = extractor.w
                val codecId = track.g
                // Only the two g values compared here keep their bytes in O; any other value skips
                // the content.
                if (codecId != 1685485123 && codecId != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val bytes = ByteArray(contentSize)
                track.O = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            16981 -> {
                extractor.f(id)
                val bytes = ByteArray(contentSize)
                extractor.w.i = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            18402 -> {
                // The bytes are read before f(id) here, unlike the neighbouring cases, and then
                // wrapped in an f0_2 stored in j.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize, false)
                extractor.f(id)
                extractor.w.j = f0_2(1, bytes, 0, 0)
            }
            21419 -> {
                val seekEntryId = extractor.k
                // Right-aligns the bytes in a zeroed four-byte buffer so a shorter value reads as
                // a big-endian number: bytes 0x01 0x02 become 258.
                Arrays.fill(seekEntryId.a, 0.toByte())
                input.readFully(seekEntryId.a, 4 - contentSize, contentSize, false)
                seekEntryId.F(0)
                extractor.y = seekEntryId.v().toInt()
            }
            25506 -> {
                extractor.f(id)
                val bytes = ByteArray(contentSize)
                extractor.w.k = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            30322 -> {
                extractor.f(id)
                val bytes = ByteArray(contentSize)
                extractor.w.w = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    fun q(): a3.b_2? {
        // Always returns null.
        return null
    }

    fun r(): DrmSession.DrmSessionException {
        // Only valid for a dispatcher whose target is a DrmSessionException; any other target
        // throws ClassCastException.
        return target as DrmSession.DrmSessionException
    }

    fun s(keyListener: KeyListener?): KeyListener? {
        // Leaves null, already wrapped and NumberKeyListener listeners as they are and wraps any
        // other listener in j2.f_2, so a listener is never wrapped twice.
        return if (keyListener is j2.f_2) {
            keyListener
        } else if (keyListener == null) {
            null
        } else if (keyListener is NumberKeyListener) {
            keyListener
        } else {
            j2.f_2(keyListener)
        }
    }

    fun t(): UUID {
        // Returns the same value from androidx.media3.common.h_2.a on every call.
        return androidx.media3.common.h_2.a
    }

    override fun toString(): String {
        // Only kind 21 adds its target to the text, cast to i7.k_2.
        return if (kind == 21) {
            "${super.toString()}{fragment=${target as i7.k_2}}"
        } else {
            super.toString()
        }
    }

    fun u(): Int {
        // Always returns 1.
        return 1
    }

    /**
     * Called when an unsigned integer element is encountered.
     */
    @Throws(ParserException::class)
    fun v(id: Int, value: Long) {
        // Checks that reject a value throw at once and stop the parse; ids not listed below are
        // ignored.
        val extractor = target as i4.d_2
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported", null)
            }
            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported", null)
            }
            131 -> {
                extractor.f(id)
                extractor.w.d = value.toInt()
            }
            136 -> {
                extractor.f(id)
                extractor.w.W = value == 1L
            }
            // Timecode values pass through k before being stored, the same conversion p applies to
            // block timecodes.
            155 -> extractor.K = extractor.k(value)
            159 -> {
                extractor.f(id)
                extractor.w.P = value.toInt()
            }
            176 -> {
                extractor.f(id)
                extractor.w.m = value.toInt()
            }
            179 -> {
                extractor.e(id)
                // Each 179 converts its value with k and adds it to E, while 241 adds its raw
                // value to F.
                extractor.E.d(extractor.k(value))
            }
            186 -> {
                extractor.f(id)
                extractor.w.n = value.toInt()
            }
            215 -> {
                extractor.f(id)
                extractor.w.c = value.toInt()
            }
            231 -> extractor.D = extractor.k(value)
            238 -> extractor.R = value.toInt()
            241 -> {
                // G is cleared when element 187 starts in E, so only the first 241 inside each
                // such element is kept.
                if (!extractor.G) {
                    extractor.e(id)
                    extractor.F.d(value)
                    extractor.G = true
                }
            }
            251 -> extractor.S = true
            16871 -> {
                extractor.f(id)
                extractor.w.g = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported", null)
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported", null)
            }
            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported", null)
            }
            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported", null)
            }
            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported", null)
            }
            // The relative value becomes absolute by adding s; 100 with s at 4000 gives 4100, so s
            // must already be set by element 408125543.
            21420 -> extractor.z = value + extractor.s
            21432 -> {
                val mode = value.toInt()
                extractor.f(id)
                // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value leaves x unchanged.
                when (mode) {
                    0 -> extractor.w.x = 0
                    1 -> extractor.w.x = 2
                    3 -> extractor.w.x = 1
                    15 -> extractor.w.x = 3
                }
            }
            21680 -> {
                extractor.f(id)
                extractor.w.p = value.toInt()
            }
            21682 -> {
                extractor.f(id)
                extractor.w.r = value.toInt()
            }
            21690 -> {
                extractor.f(id)
                extractor.w.q = value.toInt()
            }
            21930 -> {
                extractor.f(id)
                extractor.w.V = value == 1L
            }
            21938 -> {
                extractor.f(id)
                val track = extractor.w
                track.y = true
                track.o = value.toInt()
            }
            21998 -> {
                extractor.f(id)
                extractor.w.f = value.toInt()
            }
            22186 -> {
                extractor.f(id)
                extractor.w.S = value
            }
            22203 -> {
                extractor.f(id)
                extractor.w.T = value
            }
            25188 -> {
                extractor.f(id)
                extractor.w.Q = value.toInt()
            }
            30114 -> extractor.T = value
            30321 -> {
                extractor.f(id)
                // Values 0 to 3 are copied; any other value leaves s unchanged.
                when (value.toInt()) {
                    0 -> extractor.w.s = 0
                    1 -> extractor.w.s = 1
                    2 -> extractor.w.s = 2
                    3 -> extractor.w.s = 3
                }
            }
            2352003 -> {
                extractor.f(id)
                extractor.w.e = value.toInt()
            }
            2807729 -> extractor.t = value
            21945 -> {
                extractor.f(id)
                // Swaps the values, 1 to 2 and 2 to 1; others leave B unchanged.
                when (value.toInt()) {
                    1 -> extractor.w.B = 2
                    2 -> extractor.w.B = 1
                }
            }
            21946 -> {
                extractor.f(id)
                val colorTransfer = androidx.media3.common.i_2.g(value.toInt())
                // A result of -1 from i_2.g means no match, and the default A is kept.
                if (colorTransfer != -1) {
                    extractor.w.A = colorTransfer
                }
            }
            21947 -> {
                extractor.f(id)
                // y is set even when the value has no match and z keeps its default.
                extractor.w.y = true
                val colorSpace = androidx.media3.common.i_2.f(value.toInt())
                if (colorSpace != -1) {
                    extractor.w.z = colorSpace
                }
            }
            21948 -> {
                extractor.f(id)
                extractor.w.C = value.toInt()
            }
            21949 -> {
                extractor.f(id)
                extractor.w.D = value.toInt()
            }
        }
    }

    fun w(): Boolean {
        // Same cast chain as D; returns the flag D last stored.
        return ((target as j2.a_2).c as j2.j_2).c
    }

    fun x() {
        // Releases the GAID fetch wait lock on f before calling l with onAdsParamsFetchFinished.
        val branch = target as io.branch.referral.g_2
        branch.f.n(ServerRequest.PROCESS_WAIT_LOCK.GAID_FETCH_WAIT_LOCK)
        branch.f.l("onAdsParamsFetchFinished")
    }

    fun y(inputConnection: InputConnection?, editorInfo: EditorInfo?): j2.c_2? {
        // A null connection yields null, and one that is already a j2.c_2 is returned as is, so it
        // is never wrapped twice; otherwise it is wrapped with the EditText held in the helper's
        // b.
        if (inputConnection == null) {
            return null
        }
        val helper = target as j2.a_2
        return if (inputConnection is j2.c_2) {
            inputConnection
        } else j2.c_2(helper.b as EditText, inputConnection, editorInfo)
    }

    fun z(error: FacebookException) {
        // Kind 2 logs the error and reports code 2 to the helper when it exists; other kinds pass
        // the error to the share delegate if c() returns one.
        when (kind) {
            2 -> {
                LogUtil.d("LoginMgr:FaceBook", "Facebook登录失败$error")
                ((target as h0_2).a as ThirdLoginHelper?)?.onLoginFailed(2)
                // Drop any cached Facebook session after a failed login
                if (u7.c_2.d() != null) {
                    // When u7.c_2.d() is non-null, several stored values are set to null and
                    // express_login_allowed is turned off in the login manager's preferences.
                    val loginManager = com.facebook.login.i0_2.f.a()
                    u7.i_2.f.i().d(null, true)
                    u7.k_2.a(null)
                    n0_2.d.j().a(null, true)
                    val editor = loginManager.c.edit()
                    editor.putBoolean("express_login_allowed", false)
                    editor.apply()
                }
            }
            else -> {
                (target as com.qualerix.androidx.international.share.b_2).c()?.platformActionDelegateOnError(error)
            }
        }
    }

    companion object {
        @JvmStatic
        fun k(purposes: Int, keystoreAlias: String): TypedDispatcher {
            // Uses kind 11; the returned dispatcher is meant for the l, o and m chain, because
            // those methods cast target to this builder.
            val dispatcher = TypedDispatcher(11)
            dispatcher.target = null
            dispatcher.target = KeyGenParameterSpec.Builder(keystoreAlias, purposes)
            return dispatcher
        }
    }
}
