/*
 * Serves as one holder of four untyped fields, each constructor filling them for a different job:
 * wrapping an ActionMode.Callback, decoding bitmap subtitle sections, reading emoji font metadata,
 * building Play Billing purchase parameters, running a Facebook login backed by Firebase, and
 * forwarding SVGA and plain callbacks. Every method casts the fields to the types its matching
 * constructor or caller stored, so a method used on an instance set up for another job fails at
 * the cast. The action mode methods all go through getActionModeWrapper and a shared menu cache.
 * The subtitle decoder keeps section state in a reusable builder between sections of one sample.
 */
package androidx.paging

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.android.billingclient.api.SkuDetails
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.internal.play_billing.zzai
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.login.activity.LoginCallback
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Inflater

/**
 * Holds the state of several unrelated callbacks; what each field stores depends on the
 * constructor that was used.
 */
class h0_2 : h.a_2, n4.i_2, com.opensource.svgaplayer.c_2 {
    /**
     * Holds the Context for action modes, the inflate target for subtitles, the codepoint char
     * array for emoji metadata, the lazy FirebaseAuth for login, or the product list read by
     * buildFlowParams.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the wrapper list, the cue builder, the i2.r_2 lookup built from emoji metadata, the
     * lazy login manager, the SKU list, the state stored by updateLocked, or the function run by
     * u.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the menu cache, the Inflater created on the first compressed sample, the Typeface, the
     * lazy callback manager, the lock used by updateLocked, or the function run by i.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Holds the wrapped ActionMode.Callback, the main subtitle buffer, the emoji metadata list,
     * the LoginCallback, the string copied into the billing params, or the function run by
     * onStart.
     */
    @JvmField
    var first: Any? = null

    constructor(variant: Int) {
        // Every variant except 6 sets up the login, so 0 and 7 both register Facebook callbacks.
        when (variant) {
            6 -> {
                // Subtitle parsing buffers and cue builder
                first = x2.o_2()
                second = x2.o_2()
                third = q4.a_2()
            }
            else -> {
                // Facebook login backed by Firebase
                val firebaseAuthFactory = com.garnozo.mobile.ui.login.dialog.b_2(1)
                // NONE means the lazies do no locking, so they must first be read from a single
                // thread.
                val mode = LazyThreadSafetyMode.NONE
                second = lazy(mode, firebaseAuthFactory)
                val loginManagerLazy = lazy(mode, com.garnozo.mobile.ui.login.dialog.b_2(2))
                third = loginManagerLazy
                val callbackManagerLazy = lazy(mode, com.garnozo.mobile.ui.login.dialog.b_2(3))
                fourth = callbackManagerLazy
                val loginResultCallback = com.garnozo.mobile.ui.home.fragment.j_2(this, 2)
                LogUtil.d("LoginMgr:FaceBook", " FaceBookLogin \u521d\u59cb\u5316 ")
                // Reading value here builds the login and callback managers at once, so only the
                // FirebaseAuth lazy is actually deferred.
                val loginManager = loginManagerLazy.value as com.facebook.login.i0_2
                val callbackManager = callbackManagerLazy.value as u7.r_2
                // Only l8.h_2 exposes the map a that callbacks are registered in, so any other
                // implementation is rejected.
                if (callbackManager !is l8.h_2) {
                    throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                }
                // Registering under the Login request code lets onActivityResult route results
                // with that code to e0_2, which passes them to the j_2 callback bound to this
                // instance.
                val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
                val facebookCallback = com.facebook.login.e0_2(loginManager, loginResultCallback)
                callbackManager.a.put(requestCode, facebookCallback)
            }
        }
    }

    /**
     * The same wrapper object that create, prepare and click received is passed here, because
     * getActionModeWrapper matches on the mode instance.
     */
    override fun B(mode: h.b_2) {
        val wrapper = getActionModeWrapper(mode)
        (first as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * Validates the selected SKUs or products and builds the purchase flow parameters.
     */
    fun buildFlowParams(): i6.c_2 {
        @Suppress("UNCHECKED_CAST")
        val skus = third as ArrayList<SkuDetails?>?
        val hasSkus = skus != null && !skus.isEmpty()
        @Suppress("UNCHECKED_CAST")
        val products = second as ArrayList<i6.b_2?>?
        val hasProducts = products != null && !products.isEmpty()
        // Exactly one list must be non-empty; both empty or both filled throws
        // IllegalArgumentException.
        require(hasSkus || hasProducts) { "Details of the products must be provided." }
        require(!(hasSkus && hasProducts)) { "Set SkuDetails or ProductDetailsParams, not both." }
        if (hasSkus) {
            val skuList = skus!!
            require(!skuList.contains(null)) { "SKU cannot be null." }
            // A single SKU needs no cross-checks. A pair is exempt if either type is
            // play_pass_subs, so inapp with subs fails, but inapp with play_pass_subs passes.
            if (skuList.size > 1) {
                val firstSku = skuList[0]!!
                val type = firstSku.b()
                for (index in 0 until skuList.size) {
                    val sku = skuList[index]!!
                    require(
                        !(!type.equals("play_pass_subs") && !sku.b().equals("play_pass_subs") && !type.equals(sku.b()))
                    ) { "SKUs should have the same type." }
                }
                // Package names must match under the same exemption, keyed on the first SKU's type
                // and on each SKU's own type.
                val packageName = firstSku.f()
                for (index in 0 until skuList.size) {
                    val sku = skuList[index]!!
                    require(
                        !(!type.equals("play_pass_subs") && !sku.b().equals("play_pass_subs")
                                && !packageName.equals(sku.f()))
                    ) { "All SKUs must have the same package name." }
                }
            }
        } else {
            val productList = products!!
            val firstProduct = productList[0]
            // Every element, the first included, is checked for null, while types are compared
            // only from index 1 on.
            for (index in 0 until productList.size) {
                val product = productList[index]
                    ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                if (index != 0) {
                    val productType = product.a.d
                    // Only the later product's type is exempt here: a first product of
                    // play_pass_subs followed by inapp still throws.
                    if (!productType.equals(firstProduct!!.a.d) && !productType.equals("play_pass_subs")) {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            // optString yields an empty string when the key is absent, so products that all lack
            // packageName pass this check.
            val packageName = firstProduct!!.a.b.optString("packageName")
            for (product in productList) {
                require(
                    !(!firstProduct.a.d.equals("play_pass_subs") && !product!!.a.d.equals("play_pass_subs")
                            && !packageName.equals(product.a.b.optString("packageName")))
                ) { "All products must have the same package name." }
            }
        }
        val params = i6.c_2()
        // True when the first SKU or product carries a non-empty package name.
        params.a = hasSkus && !skus!![0]!!.f().isEmpty()
                || hasProducts && !products!![0]!!.a.b.optString("packageName").isEmpty()
        params.b = first as String?
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val noExternalTransactionId = TextUtils.isEmpty(null)
        require(!(hasOldPurchase && !noExternalTransactionId)) {
            "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
        }
        params.c = hn.a_2(2, false)
        // The SKU list is copied, so later changes to third do not reach the returned params.
        params.e = if (skus != null) ArrayList(skus) else ArrayList()
        params.d = if (products != null) zzai.zzj(products) else zzai.zzk()
        return params
    }

    /**
     * Scans linearly and compares by identity, so each distinct mode gets exactly one wrapper; a
     * new one is appended and kept for later calls.
     */
    fun getActionModeWrapper(mode: h.b_2): h.f_2 {
        @Suppress("UNCHECKED_CAST")
        val wrappers = third as ArrayList<h.f_2?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = h.f_2(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * The buffer's limit is set to offset + length and its position to offset, and parsing then
     * follows b as position and c as limit.
     */
    override fun c(data: ByteArray, offset: Int, length: Int, options: n4.h_2, output: x2.d_2<n4.a_2>) {
        val buffer = first as x2.o_2
        buffer.D(data, offset + length)
        buffer.F(offset)
        // Data starting with 0x78 is zlib-compressed
        if (buffer.a() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120) {
            // The Inflater is created once and reused for every later compressed sample.
            if (fourth == null) {
                fourth = Inflater()
            }
            val inflater = fourth as Inflater
            val inflated = second as x2.o_2
            // When inflation reports failure, the original bytes are parsed unchanged.
            if (x2.u.y(buffer, inflated, inflater)) {
                buffer.D(inflated.a, inflated.c)
            }
        }
        val cueBuilder = third as q4.a_2
        // Clearing the builder first keeps a half-built cue from a previous sample out of this
        // one.
        cueBuilder.d = 0
        cueBuilder.e = 0
        cueBuilder.f = 0
        cueBuilder.g = 0
        cueBuilder.h = 0
        cueBuilder.i = 0
        val bitmapData = cueBuilder.a
        bitmapData.C(0)
        cueBuilder.c = false
        val cues = ArrayList<w2.b_2>()
        // A section header is one type byte plus a two-byte length, so fewer than 3 remaining
        // bytes ends parsing.
        while (buffer.a() >= 3) {
            val limit = buffer.c
            val sectionType = buffer.t()
            val sectionLength = buffer.z()
            val nextSectionPosition = buffer.b + sectionLength
            val cue: w2.b_2?
            if (nextSectionPosition > limit) {
                buffer.F(limit)
                cue = null
            } else {
                val palette = cueBuilder.b
                // Types 20, 21 and 22 only fill the builder and 128 turns its state into at most
                // one cue; unknown types are skipped.
                if (sectionType != 128) {
                    when (sectionType) {
                        // Accepted only when the length leaves two bytes after whole five-byte
                        // entries; those two are skipped first, so a length of 12 gives 2 entries.
                        20 -> if (sectionLength % 5 == 2) {
                            // Palette entries: index, Y, Cr, Cb, alpha
                            buffer.G(2)
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val index = buffer.t()
                                val y = buffer.t()
                                val cr = buffer.t()
                                val cb = buffer.t()
                                val alpha = buffer.t()
                                val luma = y.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // Converts YCrCb to RGB, passing each channel through x2.u.g with
                                // bounds 0 and 255; Y=128, Cr=128, Cb=128 gives R=G=B=128 under
                                // the stored alpha.
                                val argb = (alpha shl 24) or
                                        (x2.u.g((1.402 * crOffset + luma).toInt(), 0, 255) shl 16) or
                                        (x2.u.g((luma - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8)
                                palette[index] = x2.u.g((cbOffset * 1.772 + luma).toInt(), 0, 255) or argb
                            }
                            cueBuilder.c = true
                        }
                        21 -> run bitmapSection@{
                            if (sectionLength < 4) {
                                return@bitmapSection
                            }
                            buffer.G(3)
                            // The high bit of the flag byte marks the first fragment, which also
                            // carries the total size and the bitmap dimensions.
                            val isFirstFragment = (0x80 and buffer.t()) != 0
                            var remaining = sectionLength - 4
                            if (isFirstFragment) {
                                if (remaining < 7) {
                                    return@bitmapSection
                                }
                                // Needs seven bytes for total length, width and height; the total
                                // counts the four dimension bytes, which are subtracted before the
                                // pixel buffer is sized.
                                var totalLength = buffer.w()
                                if (totalLength < 4) {
                                    return@bitmapSection
                                }
                                cueBuilder.h = buffer.z()
                                cueBuilder.i = buffer.z()
                                totalLength -= 4
                                bitmapData.C(totalLength)
                                // Four header bytes plus those seven header bytes leave length
                                // minus 11 bytes of pixel data.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.b
                            val dataLimit = bitmapData.c
                            if (position < dataLimit && remaining > 0) {
                                // Later fragments append at the pixel buffer's position, and bytes
                                // beyond its declared size are dropped.
                                val count = Math.min(remaining, dataLimit - position)
                                buffer.e(bitmapData.a, position, count)
                                bitmapData.F(position + count)
                            }
                        }
                        // Reads the plane width and height, skips 11 bytes, then reads the
                        // bitmap's x and y within that plane.
                        22 -> if (sectionLength >= 19) {
                            cueBuilder.d = buffer.z()
                            cueBuilder.e = buffer.z()
                            buffer.G(11)
                            cueBuilder.f = buffer.z()
                            cueBuilder.g = buffer.z()
                        }
                    }
                    cue = null
                } else {
                    // A cue is emitted only when plane and bitmap sizes are non-zero, every
                    // declared pixel byte has arrived and a palette was set.
                    if (cueBuilder.d != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0
                        && bitmapData.c != 0 && bitmapData.b == bitmapData.c && cueBuilder.c
                    ) {
                        // Decode the run-length encoded bitmap into a cue
                        bitmapData.F(0)
                        val pixelCount = cueBuilder.h * cueBuilder.i
                        val pixels = IntArray(pixelCount)
                        var pixelIndex = 0
                        while (pixelIndex < pixelCount) {
                            val colorIndex = bitmapData.t()
                            val nextIndex: Int
                            if (colorIndex != 0) {
                                nextIndex = pixelIndex + 1
                                pixels[pixelIndex] = palette[colorIndex]
                            } else {
                                val switchBits = bitmapData.t()
                                if (switchBits == 0) {
                                    // A zero byte after the zero escape writes no pixels and moves
                                    // to the next byte pair.
                                    continue
                                }
                                // Bit 0x40 selects a 6-bit or a 14-bit run length: switch byte
                                // 0xC1 then 0x05 gives (1 << 8) | 5 = 261 pixels.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.t()
                                }
                                // Bit 0x80 clear uses palette entry 0; set reads the palette index
                                // from the next byte.
                                val color = if ((switchBits and 0x80) == 0) palette[0] else palette[bitmapData.t()]
                                nextIndex = runLength + pixelIndex
                                Arrays.fill(pixels, pixelIndex, nextIndex, color)
                            }
                            pixelIndex = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(pixels, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888)
                        val x = cueBuilder.f.toFloat()
                        val planeWidth = cueBuilder.d.toFloat()
                        val y = cueBuilder.g.toFloat()
                        val planeHeight = cueBuilder.e.toFloat()
                        // Position and size are fractions of the plane: a 480-pixel-wide bitmap on
                        // a 1920 plane gives width 0.25, and x = 960 gives position 0.5.
                        val width = cueBuilder.h / planeWidth
                        val height = cueBuilder.i / planeHeight
                        cue = w2.b_2(
                            null, null, null, bitmap, y / planeHeight, 0, 0, x / planeWidth, 0, Int.MIN_VALUE,
                            -3.4028235E38f, width, height, false, -16777216, Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    // The builder is reset after every 128 section, whether or not a cue was
                    // built.
                    cueBuilder.d = 0
                    cueBuilder.e = 0
                    cueBuilder.f = 0
                    cueBuilder.g = 0
                    cueBuilder.h = 0
                    cueBuilder.i = 0
                    bitmapData.C(0)
                    cueBuilder.c = false
                }
                // Jumping to the section end skips any bytes the handler left unread, and handlers
                // that bail out early still move on correctly.
                buffer.F(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // All cues of the sample go out in a single call, even when the list is empty.
        output.accept(n4.a_2(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Reads the integer at field slot 4 of the metadata table, returning 0 when the field is
     * absent.
     */
    fun getMetadataVersion(): Int {
        val metadataList: androidx.core.view.r0_2 = first as androidx.emoji2.text.flatbuffer.b_2
        val fieldOffset = metadataList.a(4)
        if (fieldOffset != 0) {
            return (metadataList.d as ByteBuffer).getInt(fieldOffset + metadataList.a)
        }
        return 0
    }

    /**
     * A null state keeps the stored one. The lock is held while block runs, so block must not wait
     * on another thread that takes the same lock.
     */
    fun updateLocked(state: b4_2?, block: (g0_2, g0_2) -> Unit) {
        val lock = fourth as ReentrantLock
        try {
            lock.lock()
            if (state != null) {
                third = state
            }
            block(first as g0_2, second as g0_2)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Results reach the callback registered in the constructor only when requestCode matches the
     * Login request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ((fourth as Lazy<*>).value as u7.r_2 as l8.h_2).a(requestCode, resultCode, data)
    }

    /**
     * Unregisters the login callback and drops the listener, so results arriving after this no
     * longer reach it.
     */
    fun release() {
        (third as Lazy<*>).value as com.facebook.login.i0_2
        val callbackManager = (fourth as Lazy<*>).value as u7.r_2
        if (callbackManager !is l8.h_2) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        callbackManager.a.remove(requestCode)
        first = null
    }

    /**
     * No constructor here stores a function in fourth, so the caller must assign one before i
     * runs.
     */
    override fun i() {
        (fourth as Function0<*>).invoke()
    }

    /**
     * Clears the access token, profile and login preference, and signs out of Firebase, so the
     * login screen always starts from a fresh session.
     */
    fun login(fragment: androidx.fragment.app.i0_2) {
        val loginManagerLazy = third
        try {
            val loginManager = (loginManagerLazy as Lazy<*>).value as com.facebook.login.i0_2
            // Clear any previous Facebook session before opening the login screen
            u7.i_2.f.i().d(null, true)
            u7.k_2.a(null)
            u7.n0_2.d.j().a(null, true)
            val editor: SharedPreferences.Editor = loginManager.c.edit()
            editor.putBoolean("express_login_allowed", false)
            editor.apply()
            ((second as Lazy<*>).value as FirebaseAuth).signOut()
            LogUtil.d("LoginMgr:FaceBook", "\u6b63\u5728\u6253\u5f00Facebook\u767b\u5f55\u754c\u9762")
            ((loginManagerLazy as Lazy<*>).value as com.facebook.login.i0_2).b(fragment, d8.u.t("public_profile"))
        } catch (e: Exception) {
            // Any failure while opening the login screen is reported to the listener with result
            // 2, if one is set.
            LogUtil.e("LoginMgr:FaceBook", "\u6253\u5f00Facebook\u767b\u5f55\u754c\u9762\u5931\u8d25" + e)
            val listener = first as LoginCallback?
            listener?.onResult(2)
        }
    }

    fun setListener(listener: LoginCallback?) {
        first = listener
    }

    /**
     * Runs the function a caller stored in first; no constructor here sets one.
     */
    override fun onStart() {
        (first as Function0<*>).invoke()
    }

    /**
     * The menu cache keeps one wrapped menu per original menu, so create and prepare hand the
     * callback the same wrapper.
     */
    override fun q(mode: h.b_2, menu: Menu): Boolean {
        val wrapper = getActionModeWrapper(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = fourth as androidx.collection.h1_2<Menu, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            // The cast requires the incoming menu to be an androidx.appcompat.view.menu.o_2.
            wrappedMenu = androidx.appcompat.view.menu.d0_2(second as Context, menu as androidx.appcompat.view.menu.o_2)
            menus.put(menu, wrappedMenu)
        }
        return (first as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Reuses the menu cache filled by q, falling back to building the wrapper when prepare comes
     * first.
     */
    override fun r(mode: h.b_2, menu: Menu): Boolean {
        val wrapper = getActionModeWrapper(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = fourth as androidx.collection.h1_2<Menu, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = androidx.appcompat.view.menu.d0_2(second as Context, menu as androidx.appcompat.view.menu.o_2)
            menus.put(menu, wrappedMenu)
        }
        return (first as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * The flag lives in the view's tag, so it survives for as long as that view keeps the tag and
     * is shared by all callbacks on that view.
     */
    override fun u(progress: Double, frame: Int) {
        val imageView: View = second as SVGAImageView
        val tag = imageView.getTag(R.id.svga_compose_frame_state)
        val composed = if (tag is Boolean) tag else null
        // Run the callback only once, when frame 1 is first reached
        if (composed != true && frame == 1) {
            imageView.setTag(R.id.svga_compose_frame_state, true)
            (third as Function0<*>).invoke()
        }
    }

    /**
     * Unlike menus, the item wrapper is built fresh on every click and not cached.
     */
    override fun w(mode: h.b_2, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val wrappedItem = androidx.appcompat.view.menu.v(second as Context, item as n1.a_2)
        return (first as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    /**
     * Builds a lookup from emoji font metadata: every entry's codepoint goes into a char array,
     * and the entry is added to the i2.r_2 held in third.
     */
    constructor(typeface: Typeface, metadataList: androidx.emoji2.text.flatbuffer.b_2) {
        fourth = typeface
        first = metadataList
        third = i2.r_2(1024)
        val listFieldOffset = metadataList.a(6)
        val listSize: Int
        if (listFieldOffset != 0) {
            val vectorOffset = listFieldOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorOffset) + vectorOffset
            listSize = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            listSize = 0
        }
        // Two chars per entry fit any codepoint as UTF-16, so entry n always writes from index 2n.
        second = CharArray(listSize * 2)
        val entriesFieldOffset = metadataList.a(6)
        val entryCount: Int
        if (entriesFieldOffset != 0) {
            val vectorOffset = entriesFieldOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorOffset) + vectorOffset
            entryCount = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            entryCount = 0
        }
        for (index in 0 until entryCount) {
            val metadata = i2.u(this, index)
            val idTable: androidx.core.view.r0_2 = metadata.b()
            val idOffset = idTable.a(4)
            val codepoint = if (idOffset != 0) (idTable.d as ByteBuffer).getInt(idOffset + idTable.a) else 0
            // A supplementary codepoint fills both slots with a surrogate pair; a BMP codepoint
            // fills only the first and leaves the second at zero.
            Character.toChars(codepoint, second as CharArray, index * 2)
            val lengthTable: androidx.core.view.r0_2 = metadata.b()
            val codepointsOffset = lengthTable.a(16)
            val codepointCount: Int
            if (codepointsOffset != 0) {
                val vectorOffset = codepointsOffset + lengthTable.a
                val vectorStart = (lengthTable.d as ByteBuffer).getInt(vectorOffset) + vectorOffset
                codepointCount = (lengthTable.d as ByteBuffer).getInt(vectorStart)
            } else {
                codepointCount = 0
            }
            // Each entry must list at least one codepoint, checked by d_2.k with that message.
            androidx.core.util.Preconditions.checkArgument(codepointCount > 0, "invalid metadata codepoint length")
            val rangeTable: androidx.core.view.r0_2 = metadata.b()
            val rangeOffset = rangeTable.a(16)
            val rangeCount: Int
            if (rangeOffset != 0) {
                val vectorOffset = rangeOffset + rangeTable.a
                val vectorStart = (rangeTable.d as ByteBuffer).getInt(vectorOffset) + vectorOffset
                rangeCount = (rangeTable.d as ByteBuffer).getInt(vectorStart)
            } else {
                rangeCount = 0
            }
            // The entry is added over codepoint positions 0 through count minus 1.
            val lastIndex = rangeCount - 1
            (third as i2.r_2).a(metadata, 0, lastIndex)
        }
    }

    /**
     * The wrapper list and menu cache both start empty and fill as modes and menus are seen.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        second = context
        first = callback
        third = ArrayList<h.f_2?>()
        fourth = androidx.collection.h1_2<Menu, Menu>(0)
    }

    constructor(list: ImmutableList<*>?, secondValue: y2.k_2, thirdValue: y2.k_2, fourthValue: y2.k_2) {
        // A null list becomes an empty list; otherwise ImmutableList.copyOf stores an immutable
        // copy.
        first = if (list != null) ImmutableList.copyOf(list) else ImmutableList.of<Any?>()
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Leaves all four fields null for callers to assign directly.
     */
    constructor()
}
