/*
 * Collects unrelated helpers behind one abstract class. The helpers cover font loading through a
 * temporary file, nearest-style font selection, and Compose rows for a room contribution ranking.
 * They also include small intent and logging helpers, a four-bit environment check, code-challenge
 * generation for a login flow, event-binding JSON parsing, and image header probing across a list
 * of parsers. Subclasses supply k and l, while the companion functions are static and depend only
 * on their arguments and composition state. In the ranking UI, b draws one row and ends by calling
 * a for the gap amount, while d hosts the list under swipe-to-refresh. JSON parsing runs z into r,
 * and p validates with w before hashing.
 */
package androidx.credentials

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Base64

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.h_2
import com.bumptech.glide.load.resource.bitmap.x_2
import com.facebook.FacebookException
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.login.CodeChallengeMethod
import com.google.accompanist.swiperefresh.SwipeRefreshKt
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioUiState
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioViewModel
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsComposeAction
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.garnozo.mobile.ui.web.activity.BaseWebViewActivity
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.manager.QueueManager
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import com.obdarel.sdk.pri_mini.g2_2
import com.obdarel.sdk.pri_mini.ScreenUtils

import actions.ViewModelAction
import bitflags.BitFlags
import bufferutil.ByteBuffers
import callback.CancelCallback
import checks.Checks
import app.binding2.EventBindingInfo
import codeless.ParameterComponentInfo
import codeless.PathComponentInfo
import compat.Api34SetFactory
import dimens.ScreenDimens
import domerrors.DomErrorKind
import fontfiles.FontFileUtils
import fontprovider.FontFileInfo
import fontresources.FontFamilyEntry
import functions.NoArgAction
import helpers.FlagOption
import imageheader.HeaderParser
import imageres.ResourcePainters
import rankui.ContributionListContent
import rankui.GapAmountRestart
import rankui.RankItemClick
import rankui.RankItemRestart
import shapes.AvatarShapes
import spacing.SpacerRestart
import support.ModifierHelpers
import support.SetFactory

import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses provide k and l. The base class implements CancelCallback with an empty onCancel and
 * adds concrete helpers that need only their arguments and FontFileUtils.
 */
abstract class z_2 : CancelCallback {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(placeholder: Int)

    /**
     * Creates a Typeface from the given input stream.
     *
     * @param context    The context provided
     * @param inputStream The input stream to read the font data
     * @return The created Typeface, or null if the creation fails
     */
    fun m(context: Context, inputStream: InputStream): Typeface? {
        // Get a temporary file to store the inputStream content
        val tempFile = FontFileUtils.getTempFile(context) ?: return null
        // Three failure paths give null: no temp file, a false copy result, or a RuntimeException
        // from Typeface.createFromFile. The finally block deletes the file on every path,
        // including a successful return.
        try {
            val copySuccessful = FontFileUtils.copyToFile(inputStream, tempFile)
            if (!copySuccessful) {
                return null
            }
            // Create the Typeface using the temporary file
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            // Only RuntimeException is caught here. Any other throwable propagates to the caller
            // after the finally block has deleted the temp file.
            return null
        } finally {
            // After the typeface is created, the font file doesn't needed anymore. Delete
            // the file now.
            tempFile.delete()
        }
    }

    /**
     * Creates a Typeface from the given resource ID.
     *
     * @param context   The context provided
     * @param resources The resources to load the font data
     * @param id        The resource ID of the font
     * @return The created Typeface, or null if the creation fails
     */
    fun n(
        context: Context,
        resources: Resources,
        id: Int,
        cookie: String?,
        style: Int
    ): Typeface? {
        // Get a temporary file to store the resource content
        val tempFile = FontFileUtils.getTempFile(context) ?: return null
        // Follows the same flow as m, but the bytes come from the resource id through
        // FontFileUtils.copyResourceToFile instead of a stream.
        try {
            val copySuccessful = FontFileUtils.copyResourceToFile(tempFile, resources, id)
            if (!copySuccessful) {
                return null
            }
            // Create the Typeface using the temporary file
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // After the typeface is created, the font file doesn't needed anymore. Delete
            // the file now.
            tempFile.delete()
        }
    }

    /**
     * Selects the font file closest to the requested style.
     *
     * @param files The array of available font files
     * @param style The typeface style
     * @return The closest match, or null if files is empty
     */
    fun o(files: Array<FontFileInfo>, style: Int): FontFileInfo? {
        FlagOption(18, false)
        // The requested weight is 400 without the BOLD bit and 700 with it, and the ITALIC bit
        // alone sets the italic flag. So BOLD_ITALIC asks for weight 700 italic.
        val besetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val isItalic = (style and Typeface.ITALIC) != 0

        var best: FontFileInfo? = null
        var bestScore = Int.MAX_VALUE
        for (file in files) {
            // Score is twice the weight distance plus 1 for an italic mismatch, so any weight gap
            // costs more than a slant mismatch. For target 700 italic, a 700 upright file scores 1
            // and a 600 italic file scores 200, so the upright one wins.
            val query: Int = Math.abs(file.weight - besetWeight) * 2 + if (file.italic == isItalic) 0 else 1
            // The strict comparison keeps the first file among equal scores. An empty array never
            // enters the loop and leaves best null.
            if (best == null || bestScore > query) {
                best = file
                bestScore = query
            }
        }
        return best
    }

    /**
     * Cancellation does nothing here. Because it is an override inside an abstract class, it stays
     * open and subclasses can replace it.
     */
    override fun onCancel() {}

    /**
     * Creates a Typeface from the given font family entry.
     */
    abstract fun k(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources,
        id: Int
    ): Typeface?

    /**
     * Creates a Typeface from the given font files.
     */
    abstract fun l(
        context: Context,
        files: Array<FontFileInfo>,
        style: Int
    ): Typeface?

    abstract fun y(owner: Any?, view: Any?, id: Int, component: androidx.databinding.i_2)

    companion object {
        @JvmField
        var a_4: Thread? = null

        @JvmField
        var b: androidx.compose.ui.graphics.vector.f_2? = null

        // Logs a poll and then calls QueueManager.poll with the full-notice banner key; any value
        // that call returns is not used here.
        @JvmStatic
        fun A() {
            LogUtil.d("FullNoticeSvgaView", "poll")
            QueueManager.poll("BUS_KEY_FULL_NOTICE_BANNER")
        }

        @JvmStatic
        fun B(
            modifier: androidx.compose.ui.Modifier,
            modiferScaleX: Float,
            modifierScaleY: Float
        ): androidx.compose.ui.Modifier {
            // Returns the modifier unchanged when both factors are exactly 1.0f, so the unscaled
            // case skips the d0_2.s call. Any other pair, even 1.0f and 0.5f, goes through d0_2.s
            // with the two scales and zero for the next three arguments.
            return if (modiferScaleX == 1.0f && modifierScaleY == 1.0f) {
                modifier
            } else {
                d0_2.s(
                    modifier, modiferScaleX, modifierScaleY,
                    0.0f, 0.0f, 0.0f, null, false, 131068
                )
            }
        }

        @JvmStatic
        fun C(userId: Long, context: Context) {
            // Opens UserInfoActivityV2 for the given user, passing the id as a Long under the
            // USER_ID extra.
            val userInfoActivity = Intent(context, UserInfoActivityV2::class.java).apply {
                putExtra("USER_ID", userId)
            }
            context.startActivity(userInfoActivity)
        }

        @JvmStatic
        fun D(activity: BaseWebViewActivity?, url: String?) {
            // A null activity, a null URL or an empty URL returns without doing anything.
            // Otherwise the URL goes to whatever activity handles ACTION_VIEW for it, in a new
            // task.
            if (activity == null || TextUtils.isEmpty(url)) {
                return
            }
            // Any exception from parsing or starting the activity, such as no handler for the URI,
            // is printed and not rethrown, so the caller never sees it.
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Row with the gap amount and its icons; the icon depends on whether rankType is 3.
         */
        @JvmStatic
        fun a(gapAmount: Long, rankType: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-839129170)
            // Flag bits are merged with changed: gapAmount adds 4 when composerImpl.f returns
            // true, else 2, and rankType adds 32 from composerImpl.e, else 16. The mask 0x13 keeps
            // bits 0, 1 and 4. So the value is 18 only when bits 1 and 4 are set and bit 0 is
            // clear; if B also returns true, T runs instead of the body.
            if (((changed or (if (composerImpl.changed(gapAmount)) 4 else 2) or (if (composerImpl.changed(rankType)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.ui.Modifier
                composerImpl.startReplaceGroup(861755674)
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                // Row height is ScreenDimens.scaled of the current screenWidthDp with 18 and
                // 375.0f. Every size in these rows repeats that call with its own number and reads
                // the Configuration again through composerImpl.k.
                val rowModifier = f2.h(
                    modifier,
                    ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 18, 375.0f, composerImpl, false)
                )
                val alignment = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = z1_2.a(androidx.compose.foundation.layout.Arrangement.Start, alignment, composerImpl, 48)
                val keyHash = composerImpl.compositeKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.n_2.c(composerImpl, rowModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                // Depending on O, either l with the node factory or n0 is called before the policy
                // and locals are passed to b_2.C in that order.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.b_2.C(composerImpl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.b_2.C(composerImpl, locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The a_2.z call runs only when O is true or when N returns something other than
                // the P value captured before the row began.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    android.support.v4.media.a_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val iconPadding = androidx.compose.foundation.layout.b_2.F(
                    modifier, 0.0f, 0.0f,
                    ScreenDimens.scaled(
                        (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(
                            composerImpl, materialized,
                            androidx.compose.ui.node.ComposeUiNode.SetModifier, 861755674, configurationLocal
                        ) as Configuration).screenWidthDp, 4, 375.0f, composerImpl, false
                    ), 0.0f, 11
                )
                composerImpl.startReplaceGroup(861755674)
                val iconModifier = f2.q(
                    iconPadding,
                    ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 15, 375.0f, composerImpl, false)
                )
                BelleRioActivity.rankType
                // A rankType of exactly 3 picks the exp icon; every other value, including 0 or
                // negatives, picks the diamond icon.
                androidx.compose.foundation.i_2.d(
                    ResourcePainters.painter(
                        if (rankType == 3) R.mipmap.ic_rank_list_item_exp else R.mipmap.ic_rank_list_item_diamond,
                        composerImpl, 0
                    ), "", iconModifier, null, null, 0.0f, null, composerImpl, 432, 120
                )
                // StringUtils.transformToK takes a Double, so gapAmount is converted first.
                // Amounts above 2^53 lose precision in that conversion.
                val amountText = StringUtils.transformToK(gapAmount.toDouble())
                val fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 12)
                q7_2.b(
                    amountText, null, d0_2.e(4294967144L), fontSize, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 130546
                )
                composerImpl.startReplaceGroup(861755674)
                val upgradePadding = androidx.compose.foundation.layout.b_2.F(
                    modifier,
                    ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 2, 375.0f, composerImpl, false),
                    0.0f, 0.0f, 0.0f, 14
                )
                composerImpl.startReplaceGroup(861755674)
                val upgradeModifier = f2.q(
                    upgradePadding,
                    ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 10, 375.0f, composerImpl, false)
                )
                // The upgrade icon is drawn after the amount text for every rankType, unlike the
                // leading icon.
                androidx.compose.foundation.i_2.d(
                    ResourcePainters.painter(R.mipmap.ic_rank_contribute_upgrade, composerImpl, 6), "", upgradeModifier,
                    null, null, 0.0f, null, composerImpl, 432, 120
                )
                composerImpl.endNode()
            }
            // After either branch, a non-null scope from t gets a GapAmountRestart built from the
            // original gapAmount, rankType and changed. It therefore carries the same three inputs
            // this call received.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GapAmountRestart(gapAmount, rankType, changed))
            }
        }

        /**
         * One clickable rank row: position, avatar, nick, id and gap amount.
         */
        @JvmStatic
        fun b(
            rank: Int,
            rankType: Int,
            rankItemInfo: RankItemInfo,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1475319128)
            // dirty adds one flag pair per argument: rank gives 4 or 2, rankType gives 32 or 16,
            // and rankItemInfo gives 256 or 128. The mask 0x93 keeps bits 0, 1, 4 and 7, and 146
            // is 2 + 16 + 128. So T replaces the body only when that pattern holds, bit 0 is clear
            // and B returns true.
            val dirty = changed or (if (composerImpl.changed(rank)) 4 else 2) or
                (if (composerImpl.changed(rankType)) 32 else 16) or
                (if (composerImpl.changedInstance(rankItemInfo)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The context read here is one of the two inputs that decide whether the
                // remembered click action is rebuilt.
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val modifier = androidx.compose.ui.Modifier
                val fillWidth = f2.f(modifier, 1.0f)
                composerImpl.startReplaceGroup(861755674)
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                val rowModifier = f2.h(
                    fillWidth,
                    ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 72, 375.0f, composerImpl, false)
                )
                composerImpl.startReplaceGroup(-1711749931)
                // The action is rebuilt when composerImpl.i reports true for context or
                // rankItemInfo, or when N returns i_2.a; otherwise the stored RankItemClick is
                // reused. Boolean `or` does not short-circuit, so both i calls always run.
                val inputsChanged = composerImpl.changedInstance(context) or composerImpl.changedInstance(rankItemInfo)
                var remembered = composerImpl.rememberedValue()
                if (inputsChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                    remembered = RankItemClick(context, rankItemInfo, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as NoArgAction
                composerImpl.endReplaceGroup()
                // The click action goes on the whole row modifier, so a tap anywhere on the row
                // triggers it, not only on the avatar or the text.
                val clickableModifier = androidx.compose.foundation.i_2.o(rowModifier, false, null, clickAction, 7)
                val alignment = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = z1_2.a(androidx.compose.foundation.layout.Arrangement.Start, alignment, composerImpl, 48)
                val rowKeyHash = composerImpl.compositeKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.n_2.c(composerImpl, clickableModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.b_2.C(composerImpl, rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.b_2.C(composerImpl, rowLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    android.support.v4.media.a_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.b_2.C(composerImpl, rowMaterialized, setModifier)
                // The rank is shown as its plain decimal string, so rank 1 shows "1" with no
                // padding or ordinal suffix.
                val rankText = rank.toString()
                val rankFontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 14)
                val textColor = androidx.compose.ui.graphics.Color.White
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                q7_2.b(
                    rankText, null, textColor, rankFontSize, androidx.compose.ui.text.font.p_2(1), fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131010
                )
                composerImpl.startReplaceGroup(861755674)
                val avatarClip = androidx.compose.ui.draw.f_2.a(
                    androidx.compose.foundation.layout.b_2.F(
                        modifier,
                        ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 16, 375.0f, composerImpl, false),
                        0.0f, 0.0f, 0.0f, 14
                    ),
                    AvatarShapes.avatarShape
                )
                composerImpl.startReplaceGroup(861755674)
                val avatarModifier = f2.q(
                    avatarClip,
                    ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 48, 375.0f, composerImpl, false)
                )
                // The same default avatar painter is passed twice along with rankItemInfo.avatar
                // and the clipped, sized avatar modifier.
                coil.compose.b_2.c(
                    rankItemInfo.avatar, avatarModifier,
                    ResourcePainters.painter(R.drawable.nim_avatar_default, composerImpl, 6),
                    ResourcePainters.painter(R.drawable.nim_avatar_default, composerImpl, 6), composerImpl
                )
                if (!(1.0f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1.0f with fill set to true lets the nick-and-id column take the width
                // left after the rank, the avatar and the gap amount row.
                val weightElement = LayoutWeightElement(1.0f, true)
                composerImpl.startReplaceGroup(861755674)
                val startPadding = ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 12, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                val columnModifier = androidx.compose.foundation.layout.b_2.F(
                    weightElement, startPadding, 0.0f,
                    ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 36, 375.0f, composerImpl, false),
                    0.0f, 10
                )
                // The column is built the same way as the row: policy, P, m and a materialized
                // modifier, then d0 and either l or n0 depending on O, reusing the row's setters.
                val columnPolicy = androidx.compose.foundation.layout.u.a(
                    androidx.compose.foundation.layout.Arrangement.Top,
                    androidx.compose.ui.Alignment.Start, composerImpl, 0
                )
                val columnKeyHash = composerImpl.compositeKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = androidx.compose.ui.n_2.c(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.b_2.C(composerImpl, columnPolicy, setPolicy)
                androidx.compose.runtime.b_2.C(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    android.support.v4.media.a_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(composerImpl, columnMaterialized, setModifier)
                val nickModifier = kotlin.reflect.w_2.k(composerImpl, modifier)
                val nick = rankItemInfo.nick
                // A null nick becomes an empty string, so the text call always gets a non-null
                // value.
                val nickText = nick ?: ""
                q7_2.b(
                    nickText, nickModifier, textColor, com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 14), null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3456, 3120, 120816
                )
                composerImpl.startReplaceGroup(861755674)
                // The id line sits below the nick with 0.5f passed to ModifierHelpers.withAlpha.
                // Its text is the me_user_id string resource filled with rankItemInfo.erbanNo.
                val idModifier = ModifierHelpers.withAlpha(
                    androidx.compose.foundation.layout.b_2.F(
                        modifier, 0.0f,
                        ScreenDimens.scaled((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 6, 375.0f, composerImpl, false),
                        0.0f, 0.0f, 13
                    ), 0.5f
                )
                q7_2.b(
                    R.string.me_user_id.toStringRes(rankItemInfo.erbanNo), idModifier, textColor,
                    com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 14), null, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 1, 0, null, null, composerImpl, 3504, 3072, 122352
                )
                composerImpl.endNode()
                // Masking dirty with 0x70 keeps only bits 4 to 6, which hold rankType's 16 or 32
                // flag. Function a reads rankType's flags at those same positions, so that state
                // passes through, while gapAmount's bits are cleared and a computes them itself.
                a(rankItemInfo.gapAmount, rankType, composerImpl, dirty and 0x70)
                // The two p(true) calls close in reverse order of opening: the first pairs with
                // the column's d0 and this one with the row's d0.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // As in a, a non-null scope receives a restart object holding the original rank,
                // rankType, rankItemInfo and changed.
                scope.updateScope(RankItemRestart(rank, rankType, rankItemInfo, changed))
            }
        }

        /**
         * Contribution list wrapped in a swipe-to-refresh container.
         */
        @JvmStatic
        fun d(viewModel: BelleRioViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(208928331)
            // Here the view model adds 4 or 2 and the mask is 3. So only the value 2 together with
            // a true B skips the body through T.
            if ((((if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and z returns false, T is called between V and q,
                // before any state is read.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // isRefreshing is read through uiState.value for the refresh state, but the holder
                // itself, not its value, is handed to ContributionListContent.
                val uiState = androidx.compose.runtime.b_2.l(viewModel.uiState, composerImpl, 0)
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                // isRtl is true only when the composition-local layout direction equals
                // LayoutDirection.Rtl. It is computed once here and passed into the list content.
                val isRtl = composerImpl.consume(j1_2.n) == LayoutDirection.Rtl
                val state: SwipeRefreshState = SwipeRefreshKt.rememberSwipeRefreshState(
                    (uiState.value as BelleRioUiState).isRefreshing,
                    composerImpl, 0
                )
                composerImpl.startReplaceGroup(-2107083604)
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var remembered = composerImpl.rememberedValue()
                // ViewModelAction(viewModel, 8) is rebuilt only when composerImpl.i reports the
                // view model changed or N returns i_2.a. A stable view model therefore keeps one
                // action instance.
                if (viewModelChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                    remembered = ViewModelAction(viewModel, 8)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onRefresh = remembered as NoArgAction
                composerImpl.endReplaceGroup()
                // f2.c is passed as the modifier. The list content is wrapped under key -364927404
                // and receives isRtl, the state holder, the view model and the context.
                SwipeRefreshKt.SwipeRefresh_Fsagccs(
                    state, onRefresh, f2.c, false, 0.0f, null, null, null, false,
                    androidx.compose.runtime.internal.b_2.e(-364927404, ContributionListContent(isRtl, uiState, viewModel, context), composerImpl),
                    composerImpl, 805306752, 504
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Here the restart object is a LiveEventsComposeAction built from changed, 10 and
                // the view model.
                scope.updateScope(LiveEventsComposeAction(changed, 10, viewModel))
            }
        }

        @JvmStatic
        fun e(width: Float, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(480798864)
            // With a single argument, only changed decides the skip: (changed and 3) must equal 2
            // and B must return true.
            if ((changed and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                androidx.compose.foundation.layout.b_2.h(composerImpl, f2.u(androidx.compose.ui.Modifier, width))
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SpacerRestart(width, changed, 0))
            }
        }

        @JvmStatic
        fun f(height: Float, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-210127134)
            if ((changed and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                androidx.compose.foundation.layout.b_2.h(composerImpl, f2.h(androidx.compose.ui.Modifier, height))
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The last SpacerRestart argument is 1 here and 0 in e. Otherwise f mirrors e,
                // with f2.h and height in place of f2.u and width.
                scope.updateScope(SpacerRestart(height, changed, 1))
            }
        }

        /**
         * True for a line whose path lies under /data/ but outside this package's data
         * directory, names a .so or .jar file and contains the decoded marker.
         */
        @JvmStatic
        fun g(packageName: String?, line: String?): Boolean {
            // Worked case: for a line ending in " /data/app/x/lib/libz.so", path is that text from
            // the first slash. It starts with /data/, is not under /data/data/<packageName>/ and
            // ends in .so, so the result rests only on the marker test.
            if (line == null) {
                return false
            }
            val slash = line.indexOf('/')
            if (slash == -1) {
                return false
            }
            // The path runs from the first slash to the end of the line. Leading and trailing
            // characters at or below a space are removed, which covers tabs and line ends.
            val path = line.substring(slash).trim { it <= ' ' }
            if (!path.startsWith("/data/")) {
                return false
            }
            // A null packageName is interpolated as the text null, so only a path under
            // /data/data/null/ would be excluded in that case.
            if (path.startsWith("/data/data/$packageName/")) {
                return false
            }
            val isSo = path.endsWith(".so")
            // A path ending in .so is never tested for .jar; either suffix lets the check
            // continue, and anything else returns false.
            val isJar = !isSo && path.endsWith(".jar")
            if (!isSo && !isJar) {
                return false
            }
            // The marker is searched for in the whole line, not only in the path part.
            return line.contains(com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.o))
        }

        @JvmStatic
        @Throws(FrameworkClassParsingException::class)
        fun h(
            errorType: DomErrorKind, errorMessage: String?,
            e: Exception
        ): Exception {
            // A create-side exception maps to a new CreatePublicKeyCredentialDomException and a
            // get-side one to a new GetPublicKeyCredentialDomException, each with the given type
            // and message. e is used only for its class and is not attached as a cause. Any other
            // type throws FrameworkClassParsingException.
            if (e is CreatePublicKeyCredentialDomException) {
                return CreatePublicKeyCredentialDomException(errorType, errorMessage)
            } else if (e is GetPublicKeyCredentialDomException) {
                return GetPublicKeyCredentialDomException(errorType, errorMessage)
            }
            throw FrameworkClassParsingException()
        }

        /**
         * Runs four checks and returns them as bits 0 to 3 of the result.
         */
        @JvmStatic
        fun i(context: Context): Int {
            // The result is a four-bit mask from 0 to 15, and each check sets its bit on its own.
            // Bits 0 to 2 start false and fall back to false on failure. Bit 3 starts true and is
            // cleared only when loading the class fails.
            System.currentTimeMillis()
            val pm = context.packageManager
            var isA = true

            // Bit 0: the decoded package is installed
            var isOpen: Boolean
            if (pm != null) {
                val packageName: String = com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.n)
                try {
                    if (!TextUtils.isEmpty(packageName)) {
                        // The application context is read from ScreenUtils.a while holding the lock on
                        // ScreenUtils's class. When it is null, bit 0 stays false and no lookup happens.
                        val appContext: Context? = synchronized(ScreenUtils::class.java) {
                            ScreenUtils.a
                        }
                        isOpen = false
                        if (appContext != null) {
                            val pi = appContext.packageManager.getPackageInfo(packageName, 0)
                            // getPackageInfo throws for a missing package, and that throw lands in
                            // the catch as false. A returned record must also carry the same
                            // packageName.
                            isOpen = pi != null && packageName == pi.packageName
                        }
                    } else {
                        isOpen = false
                    }
                } catch (t: Throwable) {
                    isOpen = false
                }
            } else {
                isOpen = false
            }
            var xbit = BitFlags.setBitIf(0, 0, isOpen)
            System.currentTimeMillis()

            // Bit 1: a line of the decoded file matches g
            var isM = false
            try {
                val path: String = com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.p)
                val inBytes = com.obdarel.sdk.pri_mini.d_2.e(path)
                // Kotlin's String(ByteArray) decodes the bytes as UTF-8 before the text is split.
                val inString = String(inBytes)
                if (!TextUtils.isEmpty(inString)) {
                    // The pattern backslash-n matches a newline, so the text is split into lines.
                    // The first line for which g returns true sets bit 1 and stops the scan.
                    val lines: Array<String> = inString.split("\\n".toRegex()).toTypedArray()
                    if (lines.isNotEmpty()) {
                        // The app's own package name goes to g, so paths under this app's data
                        // directory never count.
                        val packageName = context.packageName
                        for (line in lines) {
                            if (g(packageName, line)) {
                                isM = true
                                break
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                isM = false
            }
            xbit = BitFlags.setBitIf(xbit, 1, isM)
            System.currentTimeMillis()

            // Bit 2: result of a task run on the main thread, waited for up to 100 ms
            val monitor = java.lang.Object()
            // isXp starts as false, so the later get and cast never see null. In this method only
            // the posted g2_2 task receives it.
            val isXp: AtomicReference<Boolean> = AtomicReference<Boolean>()
            val isFinished: AtomicBoolean = AtomicBoolean(false)
            isXp.set(false)
            val main = Handler(context.mainLooper)
            System.currentTimeMillis()
            // The caller waits on monitor for at most 100 ms, and an interrupt just ends the wait
            // early. The task is queued on the main looper, so if i itself runs on the main
            // thread, the task cannot run during the wait and bit 2 reads the initial false.
            main.post(g2_2(isFinished, 0, isXp, monitor))
            synchronized(monitor) {
                try {
                    monitor.wait(100)
                } catch (e: InterruptedException) {
                }
            }
            // isFinished becomes true once the wait ends, whether by timeout, wakeup or interrupt.
            // g2_2 holds the same AtomicBoolean.
            isFinished.set(true)

            xbit = BitFlags.setBitIf(xbit, 2, isXp.get() as Boolean)
            System.currentTimeMillis()

            // Bit 3: the decoded class can be loaded
            try {
                val aRiskClassName = com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.F0)
                // The system class loader is used rather than the context's loader. Any throwable,
                // such as ClassNotFoundException or a linkage error, clears bit 3.
                ClassLoader.getSystemClassLoader().loadClass(aRiskClassName)
            } catch (t: Throwable) {
                isA = false
            }

            return BitFlags.setBitIf(xbit, 3, isA)
        }

        @JvmStatic
        fun j(message: String?, expression: Boolean) {
            // Throws IllegalStateException carrying message when expression is false; a null
            // message yields an exception without a message.
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun p(
            codeVerifier: String,
            codeChallengeMethod: CodeChallengeMethod
        ): String {
            // The verifier is checked before the method, so even PLAIN requires 43 to 128 allowed
            // characters.
            if (!w(codeVerifier)) {
                throw FacebookException("Invalid Code Verifier.")
            }

            // PLAIN returns the verifier unchanged; every other method value falls through to
            // SHA-256.
            if (codeChallengeMethod == CodeChallengeMethod.PLAIN) {
                return codeVerifier
            }
            try {
                val bytes = codeVerifier.toByteArray(kotlin.text.c_2.b)
                val messageDigest = java.security.MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                val digest = messageDigest.digest()

                // The 32-byte digest is 256 bits, which needs 43 six-bit characters. NO_PADDING
                // drops the single trailing '=', URL_SAFE uses '-' and '_', and NO_WRAP keeps the
                // result on one line.
                return Base64.encodeToString(digest, Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP)
            } catch (e: Exception) {
                // Any failure while hashing or encoding is rethrown as FacebookException with the
                // original exception as its cause.
                throw FacebookException(e)
            }
        }

        @JvmStatic
        fun q(): Set<*> {
            // The set is chosen by platform level at runtime: API 34 and later use
            // Api34SetFactory.create, earlier releases use SetFactory.legacySet. The result is
            // typed Set<*>.
            if (Build.VERSION.SDK_INT >= 34) { // Android 14 or higher
                return Api34SetFactory.create()
            }
            return SetFactory.legacySet()
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun r(mObject: JSONObject): EventBindingInfo {
            // event_name, method, event_type, app_version and path are required, because getString
            // and getJSONArray throw JSONException when a key is absent.
            val eventName: String = mObject.getString("event_name")
            // The method and event type are upper-cased with Locale.ENGLISH, so a device locale
            // such as Turkish cannot change how the letter i maps. valueOf throws
            // IllegalArgumentException when no enum constant matches the result.
            val method: EventBinding.MappingMethod =
                EventBinding.MappingMethod.valueOf(
                    mObject.getString("method").uppercase(Locale.ENGLISH)
                )
            val eventType: EventBinding.ActionType =
                EventBinding.ActionType.valueOf(
                    mObject.getString("event_type").uppercase(Locale.ENGLISH)
                )
            val appVersion: String = mObject.getString("app_version")

            val pathArray: JSONArray = mObject.getJSONArray("path")
            val path: ArrayList<PathComponentInfo> = ArrayList<PathComponentInfo>()

            val length: Int = pathArray.length()
            // Every path entry must be a JSON object. Entries become PathComponentInfo objects in
            // array order, so the list keeps the JSON order.
            for (i in 0..<length) {
                val mObject2: JSONObject = pathArray.getJSONObject(i)
                val pathElement = PathComponentInfo(mObject2)

                path.add(pathElement)
            }
            // A missing path_type defaults to absolute.
            val pathType: String = mObject.optString("path_type", "absolute")

            // parameters is optional: when absent, the parameter list stays empty instead of
            // failing.
            val parameterArray: JSONArray? = mObject.optJSONArray("parameters")
            val viewParameters: ArrayList<ParameterComponentInfo> = ArrayList<ParameterComponentInfo>()

            if (parameterArray != null) {
                val parameterLen: Int = parameterArray.length()
                for (i in 0..<parameterLen) {
                    val mObject3: JSONObject = parameterArray.getJSONObject(i)
                    val viewParameter = ParameterComponentInfo(mObject3)
                    viewParameters.add(viewParameter)
                }
            }

            // optString without a fallback returns an empty string for a missing component_id or
            // activity_name.
            val componentId: String = mObject.optString("component_id")
            val activityName: String = mObject.optString("activity_name")

            // Note the argument order: pathType is passed after componentId, not next to path.
            return EventBindingInfo(
                eventName,
                method,
                eventType,
                appVersion,
                path,
                viewParameters,
                componentId,
                pathType,
                activityName
            )
        }

        @JvmStatic
        fun s(locale: Locale): Int {
            // TextUtils gives the right-to-left direction for locales whose script is written that
            // way, such as Arabic or Hebrew, and left-to-right otherwise.
            return TextUtils.getLayoutDirectionFromLocale(locale)
        }

        /**
         * Returns the first result other than -1 from the parsers, or -1.
         * The stream is not closed by this method.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun t(
            parsers: ArrayList<HeaderParser>,
            `is`: InputStream?,
            arrayPool: h_2
        ): Int {
            var `is` = `is`
            if (`is` == null) {
                return -1
            }

            // A stream without mark support is replaced by an x_2 built over it and arrayPool
            // before the mark is set.
            if (!`is`.markSupported()) {
                `is` = x_2(`is`, arrayPool)
            }

            // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract,
            // a parser that reads past it may make the following reset throw IOException.
            val markExifAndThumbnailDataLimit = 5 * 1024 * 1024
            `is`.mark(markExifAndThumbnailDataLimit)
            // Parsers are tried in list order, so the list order sets priority; an empty list
            // returns -1 straight away.
            for (i in parsers.indices) {
                val parser = parsers[i]
                try {
                    // An IOException from a parser propagates after the finally block resets the
                    // stream, so later parsers are not tried.
                    val result = parser.getOrientation(`is`, arrayPool)
                    if (result != -1) {
                        return result
                    }
                } finally {
                    // Reset after every read so the next parser starts at the mark.
                    `is`.reset()
                }
            }
            return -1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun u(
            parsers: ArrayList<HeaderParser>,
            `is`: InputStream?,
            arrayPool: h_2
        ): ImageHeaderParser.ImageType {
            var `is` = `is`
            if (`is` == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }

            if (!`is`.markSupported()) {
                `is` = x_2(`is`, arrayPool)
            }
            // Same mark-and-reset loop as t, but the sentinel is ImageType.UNKNOWN instead of -1,
            // and getTypeFromStream takes no pool.
            val MARK_POSITION = 5 * 1024 * 1024
            `is`.mark(MARK_POSITION)
            for (i in parsers.indices) {
                val parser = parsers[i]
                try {
                    val type = parser.getTypeFromStream(`is`)
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    // Reset after every read so the next parser starts at the mark.
                    `is`.reset()
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun v(
            parsers: ArrayList<HeaderParser>,
            byteBuffer: ByteBuffer?
        ): ImageHeaderParser.ImageType {
            if (byteBuffer == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            // The first parser sees whatever position the caller left. After each parser the
            // position goes back to 0, so every later parser reads from the start.
            for (i in parsers.indices) {
                val parser = parsers[i]
                try {
                    val type = parser.getTypeFromBuffer(byteBuffer)
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    // The cast to Buffer makes the call bind to Buffer.position(int), which exists
                    // on every Java and Android release.
                    val bufferRef = ByteBuffers.bufferRef
                    (byteBuffer as Buffer).position(0)
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        fun w(codeVerifier: String): Boolean {
            // The length must be 43 to 128 inclusive, so a 42-character verifier fails before the
            // regex runs.
            if (codeVerifier.isEmpty() ||
                codeVerifier.length < 43 ||
                codeVerifier.length > 128
            ) {
                return false
            }
            // Only letters, digits, hyphen, dot, underscore and tilde pass. matches with the ^ and
            // $ anchors covers the whole string, so a single space or plus sign rejects it.
            return "^[-._~A-Za-z0-9]+\$".toRegex().matches(codeVerifier)
        }

        @JvmStatic
        fun x(tag: String?, msg: String?) {
            // Writes tag, " : " and msg on one stderr line; a null tag or msg prints as the text
            // null.
            System.err.println("$tag : $msg")
        }

        @JvmStatic
        fun z(jsonArray: JSONArray?): ArrayList<EventBindingInfo> {
            val mappings: ArrayList<EventBindingInfo> = ArrayList<EventBindingInfo>()
            // A null array skips parsing and returns an empty list.
            if (jsonArray != null) {
                try {
                    val length: Int = jsonArray.length()
                    // Elements are parsed in order through r. The first JSONException or
                    // IllegalArgumentException ends the loop and returns the mappings built so
                    // far, so one bad entry drops itself and every entry after it.
                    for (i in 0..<length) {
                        val mObject: JSONObject = jsonArray.getJSONObject(i)
                        val mapping: EventBindingInfo = r(mObject)
                        mappings.add(mapping)
                    }
                } catch (je: JSONException) {
                    return mappings
                } catch (je: IllegalArgumentException) {
                    return mappings
                }
            }
            return mappings
        }
    }
}
