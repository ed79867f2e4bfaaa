package org.slf4j.helpers

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.text.input.o_2
import androidx.compose.material3.d7
import androidx.compose.material3.k7_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.v1_2
import androidx.constraintlayout.core.parser.CLParsingException
import androidx.constraintlayout.core.parser.g_2
import androidx.constraintlayout.core.state.k_2

import coil.compose.t
import coil.compose.x_2

import com.google.common.collect.ImmutableSet
import com.garnozo.mobile.AppSingletonComponent
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.ext.ImageBitmapPainter
import com.garnozo.mobile.compose.ext.VideoPainter
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsComposable
import com.garnozo.mobile.room.roomlevel.dialog.ComposeDialogInvoker
import com.garnozo.mobile.ui.full_notice.SequentialActionLambda
import com.garnozo.mobile.ui.live_events.calendar.CalendarComposeContent
import com.garnozo.mobile.ui.live_events.my_events.MyEventsScreenLambda
import com.obdarel.sdk.pri_mini.ScreenUtils

import buttons.DialogButtons
import callbacks.InvokeLambda
import checks.ArgumentErrors
import compat.SuppressedCompat
import custom.CustomValue
import density.DensityConverter
import di.DaggerSupport
import dialogs.ConfirmDialogRestarter
import entrypoints.FragmentContextFixEntryPoint
import imaging.ImageUrls
import keyframe.AttributesKey
import keyframe.CycleKey
import keyframe.PositionKey
import motion.AttributeBundle
import painting.ResourcePainters
import palette.PaletteColors
import resourcing.ResourceUtils
import sdk.SdkLevel
import services.ServiceProvider
import shapes.CornerShapes
import sizing.ScreenScaler
import tabs.TabRowSingletons
import app.util.time.ElapsedClock

import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.io.StringWriter
import java.util.ServiceConfigurationError
import java.util.zip.ZipException

import kotlin.reflect.w_2

object d_2 {

    @JvmField var a_4: c_2? = null
    @JvmField var b: Boolean = false
    @JvmField var c: f_2? = null

    /**
     * These getters do not follow the palette numbering in order. For example, j returns
     * themeColor6 and w returns themeColor7. Check the mapping before assuming that a later letter
     * means a higher palette index.
     */
    @JvmStatic fun i(): Long = PaletteColors.themeColor1
    @JvmStatic fun j(): Long = PaletteColors.themeColor6
    @JvmStatic fun k(): Long = PaletteColors.themeColor3
    @JvmStatic fun l(): Long = PaletteColors.themeColor4
    @JvmStatic fun m(): Long = PaletteColors.themeColor5
    @JvmStatic fun n(): Long = PaletteColors.themeColor2
    @JvmStatic fun o(): Long = PaletteColors.themeColor9
    @JvmStatic fun p(): Long = PaletteColors.themeColor10
    @JvmStatic fun q(): Long = PaletteColors.themeColor12
    @JvmStatic fun r(): Long = PaletteColors.themeColor11
    @JvmStatic fun s(): Long = PaletteColors.themeColor15
    @JvmStatic fun t(): Long = PaletteColors.themeColor14
    @JvmStatic fun u(): Long = PaletteColors.themeColor13
    @JvmStatic fun v(): Long = PaletteColors.themeColor8
    @JvmStatic fun w(): Long = PaletteColors.themeColor7


    /**
     * Returns the index of the first entry of [choices] equal to [value], or 0 if there is none.
     */
    @JvmStatic fun A(value: String?, vararg choices: String): Int  {
        // Scans from left to right, so when choices repeat, the first match wins. A null value
        // equals no string and falls through to 0. Because 0 is also the index of the first
        // choice, an unknown string gives the same result as the first choice. A("bogus",
        // "spline", "linear") and A("spline", "spline", "linear") both return 0, while A("linear",
        // "spline", "linear") returns 1.
        for (i in choices.indices) {
            if (choices[i] == value) {
                return i
            }
        }
        return 0
    }

    @JvmStatic fun B(): Long {
        // Delegates to ElapsedClock, so the result is only meaningful as a difference between two
        // calls, not as a wall-clock time.
        return ElapsedClock.elapsedNanos()
    }

    @JvmStatic fun D(connection: InputConnection?,
                     info: EditorInfo,
                     view: TextView) {
        // Only acts when an input connection exists and the editor info carries no hint text. It
        // climbs from the view's direct parent through ancestors that are Views, and stops at the
        // first parent that is not a View, or at null.
        if (connection != null && info.hintText == null) {
            var parent: ViewParent? = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }

    }

    /**
     * Chooses between a video painter and a plain image painter. A null or empty pagId loads
     * imageUrl through H; a null imageUrl becomes the empty string before that. A non-empty pagId
     * builds a VideoPainter for that path. The Z, p and o_2.A calls are paired so that both
     * branches close the same way.
     */
    @JvmStatic
    fun E(
        imageUrl: String?,
        pagId: String?,
        composer: Composer
    ): androidx.compose.ui.graphics.painter.c_2 {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1572846705)
        val defaultPlaceholder = imageUrl ?: ""
        val videoPath = pagId ?: ""
        val painter: androidx.compose.ui.graphics.painter.c_2
        if (videoPath.length == 0) {
            composerImpl.startReplaceGroup(-662249682)
            // The default mask 30 sets bits 2, 4, 8 and 16, so H ignores the zeros and null passed
            // here. Width and height come from ScreenScaler with a size of 0, the placeholder
            // becomes 0 and the error painter is null.
            painter = H(defaultPlaceholder, 0.0f, 0.0f, 0, null, composerImpl, 30)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-662207646)
            composerImpl.startReplaceGroup(720919671)
            val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.startReplaceGroup(-2071369080)
            // The VideoPainter is built when N returns the sentinel Composer.Empty or when the path
            // changed. That instance is then handed to k0, and otherwise the object that N returned
            // is reused. A later change of pagId rebuilds it in this branch, because the check also
            // compares the path.
            val pathChanged = composerImpl.changed(videoPath)
            var remembered = composerImpl.rememberedValue()
            if (pathChanged || remembered === Composer.Empty) {
                remembered = VideoPainter(context, videoPath)
                composerImpl.updateRememberedValue(remembered)
            }
            painter = remembered as VideoPainter
            o_2.A(composerImpl, false, false, false)
        }
        composerImpl.endReplaceGroup()
        return painter
    }

    /**
     * Turns a drawable resource id into an ImageBitmapPainter. It reuses one remembered TypedValue
     * for the lookup and rebuilds the image only when the resolved source string or the context
     * theme differs from before, or on the first pass.
     */
    @JvmStatic
    fun F(
        composer: Composer,
        id: Int
    ): ImageBitmapPainter {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-2075801499)
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composerImpl.consume(localContext) as Context
        val resources = (composerImpl.consume(localContext) as Context).resources
        composerImpl.startReplaceGroup(-369221926)
        var rememberedValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (rememberedValue === empty) {
            rememberedValue = TypedValue()
            composerImpl.updateRememberedValue(rememberedValue)
        }
        val value = rememberedValue as TypedValue
        composerImpl.endReplaceGroup()
        // Resolving into the reused TypedValue, with references followed, gives the resource's
        // file path in value.string. That string, rather than the id, is what the change check
        // below compares.
        resources.getValue(id, value, true)
        val source = value.string
        val theme = context.theme
        composerImpl.startReplaceGroup(-369214795)
        val sourceChanged = composerImpl.changed(source)
        // Both g calls run, and their results are combined with a non-short-circuit or. Each value
        // is therefore recorded on every pass, even when the first one already reports a change.
        val changed = composerImpl.changed(theme) or sourceChanged
        var rememberedImage = composerImpl.rememberedValue()
        if (changed || rememberedImage === empty) {
            val drawable = resources.getDrawable(id, null)
            // The id must resolve to a BitmapDrawable. Any other drawable type, such as a vector
            // or a shape, makes this cast throw a ClassCastException.
            val bitmap = (drawable as BitmapDrawable).bitmap
            rememberedImage = androidx.compose.ui.graphics.e(bitmap)
            composerImpl.updateRememberedValue(rememberedImage)
        }
        val image = rememberedImage as g0_2
        composerImpl.endReplaceGroup()
        val painter = ImageBitmapPainter(image)
        composerImpl.endReplaceGroup()
        return painter
    }

    /**
     * Wraps an already decoded bitmap in a new ImageBitmapPainter on every call, with no
     * remembering, so its cost is only the allocation.
     */
    @JvmStatic
    fun G(
        bitmap: androidx.compose.ui.graphics.e,
        composer: Composer
    ): ImageBitmapPainter {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1747671904)
        val painter = ImageBitmapPainter(bitmap)
        composerImpl.endReplaceGroup()
        return painter
    }

    /**
     * Loads [uri] sized to the given dp bounds; bits of [defaults] mark the arguments that take their default.
     */
    @JvmStatic
    fun H(
        uri: String?,
        widthInDp: Float,
        heightInDp: Float,
        loadingResId: Int,
        errorResId: Int?,
        composer: Composer,
        defaults: Int
    ): androidx.compose.ui.graphics.painter.c_2 {
        // Each bit in defaults replaces one argument: 2 for width, 4 for height, 8 for the loading
        // resource and 16 (0x10) for the error resource. With defaults = 6, both sizes come from
        // ScreenScaler with a design size of 0 against 375, while loadingResId and errorResId are
        // used as passed.
        var width = widthInDp
        var height = heightInDp
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-623767122)
        if ((defaults and 2) != 0) {
            composerImpl.startReplaceGroup(861755674)
            width = ScreenScaler.scale(
                (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                0f, 375.0f, composerImpl, false
            )
        }
        if ((defaults and 4) != 0) {
            composerImpl.startReplaceGroup(861755674)
            height = ScreenScaler.scale(
                (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                0f, 375.0f, composerImpl, false
            )
        }
        // Bit 8 forces the placeholder to 0 and bit 16 forces the error id to null, whatever the
        // caller passed in those positions.
        val placeholderId = if ((defaults and 8) != 0) 0 else loadingResId
        val errorId: Int? = if ((defaults and 0x10) != 0) null else errorResId
        composerImpl.startReplaceGroup(-2095949698)
        // When the Boolean read from the v1_2.a local is true, this returns a painter for the home
        // placeholder mipmap and skips the URL work. The two p(false) calls pair with the two Z
        // calls already made, matching how the normal path closes.
        if (composerImpl.consume(v1_2.a) as Boolean) {
            val preview = ResourcePainters.load(R.mipmap.ic_home_data_place_holder, composerImpl, 6)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            return preview
        }
        composerImpl.endReplaceGroup()
        // The dp sizes become pixels by multiplying by the system display density and rounding.
        // For example, 100 dp wide on a density of 3.0 gives 300 pixels, and these pixel sizes are
        // passed to ImageUrls.resize with the URI and the placeholder id.
        val sizedUrl = ImageUrls.resize(
            uri,
            ResourceUtils.roundToPx(width * Resources.getSystem().displayMetrics.density),
            ResourceUtils.roundToPx(height * Resources.getSystem().displayMetrics.density),
            placeholderId, null, 8
        )
        composerImpl.startReplaceGroup(-2095940466)
        // Builds an error painter only when an error resource is given. The same nullable painter
        // then fills all three slots of x_2.c below.
        val errorPainter = if (errorId == null) null else ResourcePainters.load(errorId.toInt(), composerImpl, 0)
        composerImpl.endReplaceGroup()
        val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
        composerImpl.startReplaceableGroup(533921043)
        val imageLoader = coil.compose.b_2.e(t.a, composerImpl)
        composerImpl.startReplaceableGroup(2140758544)
        // The coil image loader comes from the t.a local. The resized URL, the error painters and
        // the Composer.g content scale all go into b_2.f, whose painter is returned as is.
        val painter = coil.compose.b_2.f(
            sizedUrl, imageLoader, x_2.c(errorPainter, errorPainter, errorPainter),
            x_2.a(null, null, null), contentScale, 1, composerImpl
        )
        o_2.A(composerImpl, false, false, false)
        return painter
    }

    /**
     * Applies values from a json transition object
     *
     * @param transition
     * @throws CLParsingException
     */
    @JvmStatic @Throws(CLParsingException::class)
    fun I(transition: g_2, state: k_2) {
        // Clears the previous onSwipe setting and zeroes all four counts of the state's bundle
        // first. A transition without an onSwipe block then leaves state.g null, and no entries
        // from an earlier parse survive.
        state.g = null
        val bundle = state.c
        bundle.boolCount = 0
        bundle.stringCount = 0
        bundle.floatCount = 0
        bundle.intCount = 0
        var hasArgs = false
        val builder = AttributeBundle()
        // Maps the arc name to an int under key 509: none 0, startVertical 1, startHorizontal 2,
        // flip 3, below 4, above 5. An unrecognized name adds nothing, but still sets hasArgs, so
        // the copy and applyTo below run anyway.
        transition.t("pathMotionArc")?.let {
            when (it) {
                "startVertical" -> builder.addInt(509, 1)
                "startHorizontal" -> builder.addInt(509, 2)
                "flip" -> builder.addInt(509, 3)
                "none" -> builder.addInt(509, 0)
                "above" -> builder.addInt(509, 5)
                "below" -> builder.addInt(509, 4)
                else -> {
                }
            }
            hasArgs = true
        }
        transition.t("interpolator")?.let {
            builder.addString(705, it)
            hasArgs = true
        }

        // A NaN from o counts as absent. Only a real number for staggered is stored, under key
        // 706.
        val v = transition.o("staggered")
        if (!v.isNaN()) {
            builder.addFloat(v, 706)
            hasArgs = true
        }
        // The builder's entries are copied into the state's bundle only when at least one of the
        // three keys was present. applyTo on the state then runs as well; without any of those
        // keys, both steps are skipped.
        if (hasArgs) {
            for (i in 0 until builder.intCount) {
                bundle.addInt(builder.intTypes[i], builder.intValues[i])
            }
            for (i in 0 until builder.floatCount) {
                val type = builder.floatTypes[i]
                bundle.addFloat(builder.floatValues[i], type)
            }
            for (i in 0 until builder.stringCount) {
                bundle.addString(builder.stringTypes[i], builder.stringValues[i])
            }
            // Appends each boolean entry, doubling the target arrays when they are full
            for (i in 0 until builder.boolCount) {
                val type = builder.boolTypes[i]
                val value = builder.boolValues[i]
                val count = bundle.boolCount
                val types = bundle.boolTypes
                // Growth doubles both arrays at once, so types and values always keep the same
                // capacity. For example, with four slots full and count 4, both grow to eight, and
                // the new entry lands at index 4.
                if (count >= types.size) {
                    bundle.boolTypes = types.copyOf(types.size * 2)
                    val values = bundle.boolValues
                    bundle.boolValues = values.copyOf(values.size * 2)
                }
                val grownTypes = bundle.boolTypes
                val index = bundle.boolCount
                grownTypes[index] = type
                val grownValues = bundle.boolValues
                bundle.boolCount = index + 1
                // The count is raised before the value is stored, but both use the saved index, so
                // the pair written at that index stays matched.
                grownValues[index] = value
            }
            builder.applyTo(state)
        }

        // Only an object value counts as onSwipe. Any other kind of value under that name is
        // treated as absent, just like a missing key.
        val onSwipeElement = transition.q("onSwipe")
        val onSwipe: androidx.constraintlayout.core.parser.b_2? = if (onSwipeElement is g_2) onSwipeElement else null
        if (onSwipe != null) {
            val touchAnchorId = onSwipe.t("anchor")
            // Each enum-like field goes through A against a choice table held in a static array on
            // Composer. A missing or unknown string therefore becomes index 0 of that table instead of
            // failing.
            val touchAnchorSide = A(
                onSwipe.t("side"),
                *androidx.constraintlayout.core.state.i_2.r
            )
            val dragDirection = A(
                onSwipe.t("direction"),
                *androidx.constraintlayout.core.state.i_2.t
            )
            val dragScale = onSwipe.o("scale")
            val dragThreshold = onSwipe.o("threshold")
            val maxVel = onSwipe.o("maxVelocity")
            val maxAccel = onSwipe.o("maxAccel")
            val limitBoundsTo = onSwipe.t("limitBounds")
            val dragMode = A(
                onSwipe.t("mode"),
                *androidx.constraintlayout.core.state.i_2.u
            )
            val onTouchUp = A(
                onSwipe.t("touchUp"),
                *androidx.constraintlayout.core.state.i_2.v
            )
            val springMass = onSwipe.o("springMass")
            val springStiffness = onSwipe.o("springStiffness")
            val springDamping = onSwipe.o("springDamping")
            val springStopThreshold = onSwipe.o("stopThreshold")
            val springBoundary = A(
                onSwipe.t("springBoundary"),
                *androidx.constraintlayout.core.state.i_2.w
            )
            onSwipe.t("around")
            // Defaults are written before any parsed value: f 1.0, h 4.0, i 1.2, k 1.0, l 400, m
            // 10, n 0.01, and 0 for g, j, o and p. Each float default stays in place when the
            // matching number is NaN.
            val touch = androidx.constraintlayout.core.state.i_2()
            touch.f = 1.0f
            touch.g = 0
            touch.h = 4.0f
            touch.i = 1.2f
            touch.j = 0
            touch.k = 1.0f
            touch.l = 400.0f
            touch.m = 10.0f
            touch.n = 0.01f
            touch.o = 0.0f
            touch.p = 0
            // The object is attached to the state before its fields are filled. Because the state
            // holds this same reference, the later writes are what the state ends up with.
            state.g = touch
            touch.a = touchAnchorId
            touch.b = touchAnchorSide
            touch.e = dragDirection
            // A NaN scale keeps the default of 1.0. A scale of 2.5 replaces it in f, and the same
            // rule applies to the other float fields below.
            if (!dragScale.isNaN()) {
                touch.f = dragScale
            }
            dragThreshold.isNaN()
            if (!maxVel.isNaN()) {
                touch.h = maxVel
            }
            if (!maxAccel.isNaN()) {
                touch.i = maxAccel
            }
            touch.d = limitBoundsTo
            touch.g = dragMode
            touch.j = onTouchUp
            if (!springMass.isNaN()) {
                touch.k = springMass
            }
            if (!springStiffness.isNaN()) {
                touch.l = springStiffness
            }
            if (!springDamping.isNaN()) {
                touch.m = springDamping
            }
            if (!springStopThreshold.isNaN()) {
                touch.n = springStopThreshold
            }
            touch.p = springBoundary
        }

        J(transition, state)
    }

    /**
     * Parse the key frames json
     *
     * @param transition the object to inspect for key frames
     * @throws CLParsingException
     */
    @JvmStatic @Throws(CLParsingException::class)
    fun J(transition: g_2, state: k_2
    ) {
        // As with onSwipe, a KeyFrames value that is not an object is ignored, and the function
        // adds nothing to the state.
        val keyframesElement = transition.q("KeyFrames")
        val keyframes: androidx.constraintlayout.core.parser.b_2? =
            if (keyframesElement is g_2) keyframesElement else null
        if (keyframes != null) {
            //------------------------------ parse positions
            val keyPositions = keyframes.m("KeyPositions")
            if (keyPositions != null) {
                // Entries in KeyPositions that are not objects are skipped silently, not rejected.
                for (i in 0 until keyPositions.e.size) {
                    val kp = keyPositions.j(i)
                    if (kp is g_2) {

                        val poshelper: androidx.constraintlayout.core.parser.b_2 = kp
                        val builder = AttributeBundle()
                        val target = poshelper.l("target")
                        val frames = poshelper.l("frames")
                        val percentX = poshelper.m("percentX")
                        val percentY = poshelper.m("percentY")
                        val percentWidth = poshelper.m("percentWidth")
                        val percentHeight = poshelper.m("percentHeight")
                        val pathMotionArc = poshelper.t("pathMotionArc")
                        val transitionEasing = poshelper.t("transitionEasing")
                        val curveFit = poshelper.t("curveFit")
                        // A missing type falls back to parentRelative, which A maps to index 2 in
                        // the list deltaRelative, pathRelative, parentRelative. An unknown type
                        // string maps to 0 instead.
                        val type = poshelper.t("type") ?: "parentRelative"
                        // When percentX or percentY has a different length from frames, the whole
                        // entry is skipped without any error. For example, frames [25, 50] with
                        // percentX [0.1] adds no key for any target of that entry.
                        if (percentX != null && frames.e.size != percentX.e.size) {
                            continue
                        }
                        if (percentY != null && frames.e.size != percentY.e.size) {
                            continue
                        }
                        // For each target, the builder's counts are reset and the shared settings
                        // are added first: the type under 510, the curve fit under 508, the easing
                        // under 501 and the arc under 509.
                        for (p in 0 until target.e.size) {
                            val targetString = target.r(p)
                            val type_type =
                                    A(type, "deltaRelative", "pathRelative", "parentRelative")
                            builder.apply {
                                boolCount = 0
                                stringCount = 0
                                floatCount = 0
                                intCount = 0
                                addInt(510, type_type)
                                if (curveFit != null) {
                                    // A curve fit adds 0 for spline and 1 for linear. Any other
                                    // string adds nothing, which is unlike the KeyAttributes path,
                                    // where A falls back to 0.
                                    val KEY_CURVE_FIT = arrayOf("spline", "linear")
                                    for (k in 0 until 2) {
                                        if (KEY_CURVE_FIT[k] == curveFit) {
                                            addInt(508, k)
                                        }
                                    }
                                }
                                if (transitionEasing != null) addString(
                                        501,
                                        transitionEasing
                                )
                                // These arc indices are the same as in I. Above maps to 5 and
                                // below to 4 here as well, so a name means the same number in both
                                // places.
                                if (pathMotionArc != null) {
                                    val KEY_PATH_MOTION_ARC = arrayOf(
                                            "none", "startVertical", "startHorizontal", "flip", "below",
                                            "above"
                                    )
                                    for (k in 0 until 6) {
                                        if (KEY_PATH_MOTION_ARC[k] == pathMotionArc) {
                                            addInt(509, k)
                                        }
                                    }
                                }
                            }
                            // Each frame adds its position under 100 and its present percent
                            // values under 506, 507, 503 and 504, taken at the same index j. A new
                            // PositionKey then receives the builder's contents and is appended to
                            // the list at widget.d.t.
                            for (j in 0 until frames.e.size) {
                                builder.apply {
                                    addInt(100, frames.getInt(j))
                                    if (percentX != null) addFloat(
                                            percentX.getFloat(j),
                                            506
                                    )
                                    if (percentY != null) addFloat(
                                            percentY.getFloat(j),
                                            507
                                    )
                                    if (percentWidth != null) addFloat(
                                            percentWidth.getFloat(j),
                                            503
                                    )
                                    if (percentHeight != null) addFloat(
                                            percentHeight.getFloat(j),
                                            504
                                    )
                                }
                                // The widget comes from state.f with 0 and the target name. Every
                                // frame of every target appends its own key object to that
                                // widget's list.
                                val widget = state.f(
                                    0,
                                    targetString
                                )
                                val framePosition = PositionKey()
                                builder.applyTo(framePosition)
                                widget.d.t.add(framePosition)
                            }
                        }
                    }
                }
            }

            //---------- parse attributes
            val keyAttributes = keyframes.m("KeyAttributes")
            if (keyAttributes != null) {
                for (i in 0 until keyAttributes.e.size) {
                    val kp = keyAttributes.j(i)
                    if (kp is g_2) {
                        val kat: androidx.constraintlayout.core.parser.b_2 = kp
                        // Unlike KeyPositions, a missing target or frames array skips this entry
                        // quietly instead of failing on it.
                        val target = kat.m("target") ?: continue
                        val frames = kat.m("frames") ?: continue
                        val transitionEasing = kat.t("transitionEasing")
                        // attributeName, KEY_TYPE and RELATIVE are parallel arrays of length nine.
                        // Index ii pairs a json name with its bundle key, and with whether the
                        // value passes through toPx. Only the three translations do.
                        val attributeName = arrayOf(
                                "scaleX", "scaleY",
                                "translationX", "translationY", "translationZ",
                                "rotationX", "rotationY", "rotationZ",
                                "alpha"
                        )
                        val KEY_TYPE = intArrayOf(
                                311,
                                312,
                                304,
                                305,
                                306,
                                308,
                                309,
                                310,
                                303
                        )
                        val RELATIVE = booleanArrayOf(
                                false, false, true, true, true, false, false, false, false)
                        val count = frames.e.size
                        // One AttributeBundle is made per frame position. The attribute values are
                        // spread across these bundles by frame index before any target is visited.
                        val frameArr: Array<AttributeBundle?> = arrayOfNulls(count)
                        for (j in 0 until frames.e.size) {
                            frameArr[j] = AttributeBundle()
                        }

                        for (ii in 0 until 9) {
                            val attribute = attributeName[ii]
                            val frameType = KEY_TYPE[ii]
                            val isRelative = RELATIVE[ii]
                            val valueArray = kat.m(attribute)
                            // A per-frame array must have exactly one value per frame, or a
                            // CLParsingException names the attribute and carries the object. The
                            // message says "targets", but the length compared is that of frames.
                            if (valueArray != null && valueArray.e.size != count) {
                                throw CLParsingException(
                                    android.support.v4.media.a_2.m(
                                        "incorrect size for ",
                                        attribute,
                                        " array, not matching targets array!"
                                    ), kat
                                )
                            }
                            if (valueArray != null) {
                                for (j in 0 until count) {
                                    var value = valueArray.getFloat(j)
                                    // Relative values go through the DensityConverter stored at
                                    // state.h.a. For example, with frames [0, 100], translationX
                                    // [0, 12] adds toPx(0) and toPx(12) under 304, while alpha [1,
                                    // 0.5] adds 1 and 0.5 under 303 unchanged.
                                    if (isRelative) value = (state.h.a as DensityConverter).toPx(value)
                                    frameArr[j]!!.addFloat(value, frameType)
                                }
                            } else {
                                // A single number instead of an array is copied into every frame.
                                // For example, scaleX: 2 with three frames adds 2.0 under 311 to
                                // all three bundles, and a NaN, meaning absent, adds nothing.
                                var defaultValue = kat.o(attribute)
                                if (!defaultValue.isNaN()) {
                                    if (isRelative) defaultValue = (state.h.a as DensityConverter).toPx(defaultValue)
                                    for (j in 0 until count) {
                                        frameArr[j]!!.addFloat(defaultValue, frameType)
                                    }
                                }
                            }
                        }
                        // Custom attributes fill a grid indexed as [frame][attribute]. Each
                        // attribute supplies either one value per frame or one value for all
                        // frames.
                        val custom = kat.q("custom")
                        val customAttributes: Array<Array<CustomValue?>>?
                        if (custom != null && custom is g_2) {
                            val customObject: androidx.constraintlayout.core.parser.b_2 = custom
                            val numberOfCustomAttributes = customObject.e.size
                            val numberOfFrames = frames.e.size
                            val grid = java.lang.reflect.Array.newInstance(
                                CustomValue::class.java,
                                numberOfFrames,
                                numberOfCustomAttributes
                            ) as Array<Array<CustomValue?>>
                            customAttributes = grid
                            for (j in 0 until numberOfCustomAttributes) {
                                val obj = customObject.j(j) as androidx.constraintlayout.core.parser.d_2
                                val customName = obj.b()
                                if (obj.x() is androidx.constraintlayout.core.parser.a_2) {
                                    // Array of fill values
                                    val valueArray: androidx.constraintlayout.core.parser.b_2 =
                                        obj.x() as androidx.constraintlayout.core.parser.a_2
                                    val length = valueArray.e.size
                                    // An array for a custom attribute is used only when its length
                                    // equals the frame count and is above zero. Otherwise its
                                    // column stays null.
                                    if (length == count && length > 0) {
                                        // The kind of the first element decides the kind for the
                                        // whole array. An e element makes every frame type 901
                                        // with d(); otherwise every element's text goes through
                                        // w_2.x and becomes type 902.
                                        if (valueArray.j(0) is androidx.constraintlayout.core.parser.e) {
                                            for (p in 0 until count) {
                                                grid[p][j] = CustomValue(
                                                        customName,
                                                        901,
                                                        valueArray.j(p).d()
                                                )
                                            }
                                        } else {
                                            for (p in 0 until count) {
                                                val ret = w_2.x(valueArray.j(p).b())
                                                // A result of -1 from w_2.x leaves that frame's cell
                                                // null. The other frames still get their values.
                                                if (ret != -1L) {
                                                    grid[p][j] = CustomValue(
                                                            customName,
                                                            902, ret.toInt()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A single value is copied into every frame's cell, using the
                                    // same 901 or 902 split as the array case. If w_2.x returns
                                    // -1, no cell is set.
                                    val attribute = obj.x()
                                    if (attribute is androidx.constraintlayout.core.parser.e) {
                                        val value = attribute.d()
                                        for (p in 0 until count) {
                                            grid[p][j] = CustomValue(
                                                    customName,
                                                    901,
                                                    value
                                            )
                                        }
                                    } else {
                                        val ret = w_2.x(attribute.b())
                                        if (ret != -1L) {
                                            for (p in 0 until count) {
                                                grid[p][j] = CustomValue(
                                                        customName,
                                                        902, ret.toInt()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            customAttributes = null
                        }
                        val curveFit = kat.t("curveFit")
                        // Every target receives a key for every frame. Two targets and three
                        // frames produce six AttributesKey objects, built from the three per-frame
                        // bundles.
                        for (p in 0 until target.e.size) {
                            for (j in 0 until count) {
                                val t = target.r(p)
                                frameArr[j]!!.apply {
                                    if (curveFit != null) {
                                        // Here A falls back to 0, spline, for an unknown curve fit
                                        // string. In KeyPositions, an unknown string adds nothing.
                                        addInt(508, A(curveFit, "spline", "linear"))
                                    }
                                    if (transitionEasing != null) addString(
                                            501,
                                            transitionEasing
                                    )
                                    addInt(100, frames.getInt(j))

                                    val custom = if (customAttributes != null) customAttributes[j] else null
                                    val widget = state.f(
                                        0,
                                        t
                                    )
                                    // The new key starts with curveFit -1, every float set to NaN
                                    // and an empty custom map. After applyTo, only the values
                                    // present in the bundle are replaced, so NaN marks an
                                    // attribute that this frame does not set.
                                    val framePosition = AttributesKey()
                                    framePosition.curveFit = -1
                                    framePosition.alpha = Float.NaN
                                    framePosition.elevation = Float.NaN
                                    framePosition.rotation = Float.NaN
                                    framePosition.rotationX = Float.NaN
                                    framePosition.rotationY = Float.NaN
                                    framePosition.pivotX = Float.NaN
                                    framePosition.pivotY = Float.NaN
                                    framePosition.transitionPathRotate = Float.NaN
                                    framePosition.scaleX = Float.NaN
                                    framePosition.scaleY = Float.NaN
                                    framePosition.translationX = Float.NaN
                                    framePosition.translationY = Float.NaN
                                    framePosition.translationZ = Float.NaN
                                    framePosition.progress = Float.NaN
                                    framePosition.custom = HashMap()
                                    applyTo(framePosition)
                                    // The frame's row of the custom grid is copied into the map,
                                    // keyed by each value's name. A later attribute with the same
                                    // name replaces an earlier one.
                                    if (custom != null) {
                                        for (k in custom.indices) {
                                            val map = framePosition.custom
                                            val value = custom[k]
                                            if (value != null) map.put(value.name, value)
                                        }
                                    }
                                    widget.d.t.add(framePosition)
                                }
                            }
                        }
                    }
                }
            }

            //--------------------------- parse cycles
            val keyCycles = keyframes.m("KeyCycles")
            // KeyCycles follows the same shape as KeyAttributes, but with twelve names that add
            // period, offset and phase. Here target and frames come from l, not from m with a
            // skip.
            if (keyCycles != null) {
                for (i in 0 until keyCycles.e.size) {
                    val kp = keyCycles.j(i)
                    if (kp is g_2) {
                        val kat: androidx.constraintlayout.core.parser.b_2 = kp
                        val target = kat.l("target")
                        val frames = kat.l("frames")
                        val transitionEasing = kat.t("transitionEasing")
                        val attributeName = arrayOf(
                                "scaleX", "scaleY",
                                "translationX", "translationY", "translationZ",
                                "rotationX", "rotationY", "rotationZ",
                                "alpha",
                                "period", "offset", "phase"
                        )
                        val KEY_TYPE = intArrayOf(
                                311,
                                312,
                                304,
                                305,
                                306,
                                308,
                                309,
                                310,
                                403,
                                423,
                                424, 425
                        )
                        // The RELATIVE codes mean: 0 keeps the value as is, 1 always converts
                        // through toPx, and 2 converts only when some attribute coded 1 is present
                        // in this entry. Only offset uses code 2.
                        val RELATIVE = intArrayOf(
                                0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 2, 0
                        )
                        val count = frames.e.size
                        val frameArr: Array<AttributeBundle?> = arrayOfNulls(count)
                        for (j in 0 until count) {
                            frameArr[j] = AttributeBundle()
                        }
                        // Checks with u whether any of the translation attributes, the ones coded
                        // 1, is present. This decides how offset is treated for the whole entry.
                        var anyRelative = false
                        for (ii in 0 until 12) {
                            if (kat.u(attributeName[ii]) && RELATIVE[ii] == 1) {
                                anyRelative = true
                            }
                        }

                        for (ii in 0 until 12) {
                            val attribute = attributeName[ii]
                            val frameType = KEY_TYPE[ii]
                            val relative = RELATIVE[ii]
                            val valueArray = kat.m(attribute)
                            if (valueArray != null && valueArray.e.size != count) {
                                throw CLParsingException(
                                    android.support.v4.media.a_2.m(
                                        "incorrect size for ",
                                        attribute,
                                        " array, not matching targets array!"
                                    ), kat
                                )
                            }
                            if (valueArray != null) {
                                for (j in 0 until count) {
                                    var value = valueArray.getFloat(j)
                                    // For example, with translationY present, an offset of 8
                                    // becomes toPx(8). With only scaleX and offset present, the
                                    // offset stays 8.
                                    if (relative == 1) {
                                        value = (state.h.a as DensityConverter).toPx(value)
                                    } else if (relative == 2 && anyRelative) {
                                        value = (state.h.a as DensityConverter).toPx(value)
                                    }
                                    frameArr[j]!!.addFloat(value, frameType)
                                }
                            } else {
                                var defaultValue = kat.o(attribute)
                                if (!defaultValue.isNaN()) {
                                    if (relative == 1) {
                                        defaultValue = (state.h.a as DensityConverter).toPx(defaultValue)
                                    } else if (relative == 2 && anyRelative) {
                                        defaultValue = (state.h.a as DensityConverter).toPx(defaultValue)
                                    }
                                    for (j in 0 until count) {
                                        frameArr[j]!!.addFloat(defaultValue, frameType)
                                    }
                                }
                            }
                        }
                        val curveFit = kat.t("curveFit")
                        val easing = kat.t("easing")
                        val ease_path = kat.t("waveShape")
                        val naturalPath = kat.t("customWave")
                        for (p in 0 until target.e.size) {
                            for (j in 0 until count) {
                                val t = target.r(p)

                                frameArr[j]!!.apply {
                                    if (curveFit != null) {
                                        // A curve fit adds 1 for linear and 0 for spline under
                                        // 401. Other strings add nothing.
                                        when (curveFit) {
                                            "linear" -> addInt(401, 1)
                                            "spline" -> addInt(401, 0)
                                        }
                                    }
                                    if (transitionEasing != null) addString(
                                            501,
                                            transitionEasing
                                    )
                                    // Easing, waveShape and customWave are added as strings under
                                    // 420, 421 and 422 only when they are present.
                                    if (easing != null) addString(420, easing)
                                    if (ease_path != null) addString(421, ease_path)
                                    if (naturalPath != null) addString(
                                        422,
                                        naturalPath
                                    )

                                    addInt(100, frames.getInt(j))
                                    val widget = state.f(
                                        0,
                                        t
                                    )
                                    // The cycle key starts with waveShape -1, no custom wave, a
                                    // NaN period, an offset and phase of 0, and every other float
                                    // set to NaN. applyTo then replaces only the values that the
                                    // bundle carries.
                                    val framePosition = CycleKey()
                                    framePosition.apply{
                                        waveShape = -1
                                        customWaveShape = null
                                        wavePeriod = Float.NaN
                                        waveOffset = 0f
                                        wavePhase = 0f
                                        progress = Float.NaN
                                        alpha = Float.NaN
                                        elevation = Float.NaN
                                        rotation = Float.NaN
                                        transitionPathRotate = Float.NaN
                                        rotationX = Float.NaN
                                        rotationY = Float.NaN
                                        scaleX = Float.NaN
                                        scaleY = Float.NaN
                                        translationX = Float.NaN
                                        translationY = Float.NaN
                                        translationZ = Float.NaN
                                        custom = HashMap()
                                    }
                                    applyTo(framePosition)
                                    widget.d.t.add(framePosition)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @JvmStatic fun K(t: Throwable) {
        // Always throws, so no call to K returns normally. What is thrown is whatever b_2.d
        // produces for t.
        throw io.reactivex.internal.util.b_2.d(t)
    }

    @JvmStatic fun L(msg: String) {
        // Writes one line to standard error with an "SLF4J: " prefix, even when msg is empty.
        System.err.println("SLF4J: $msg")
    }

    @JvmStatic fun M(message: String, ex: Throwable) {
        // Prints the message, then a fixed header, then the stack trace. printStackTrace without
        // arguments also goes to System.err, so all three lines go to the same stream.
        System.err.println(message)
        System.err.println("Reported exception:")
        ex.printStackTrace()
    }

    @JvmStatic fun N(e: Exception): String {
        // Captures the full stack trace, including causes, as a string. Flushing the PrintWriter
        // before reading the StringWriter makes sure all buffered output is included.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /**
     * Rethrows errors that must never be swallowed.
     */
    @JvmStatic fun P(t: Throwable) {
        // Any other Throwable, including ordinary exceptions and errors such as AssertionError,
        // returns normally. Callers must handle or rethrow those themselves.
        if (t is VirtualMachineError) {
            throw t
        }
        if (t is ThreadDeath) {
            throw t
        }
        if (t is LinkageError) {
            throw t
        }
    }

    /**
     * Lays out a tab row sized to the screen. The index comes from selectedIndex, and the tab
     * content comes from tabs, through lambdas wrapped by b_2.e.
     */
    @JvmStatic
    fun a(modifier: Modifier, selectedIndex: a1_2, tabs: ArrayList<*>, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(239050734)
        // Each argument gets a pair of flag bits: the modifier gets 4 when g reports a change and
        // 2 otherwise, and tabs gets 256 or 128. The modifier bits are computed only when the
        // caller's changed value has neither 2 nor 4 set.
        val dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2) else changed) or
                (if (composerImpl.changedInstance(tabs)) 256 else 128)
        // The mask 0x93 is 147, and the body is skipped only when the masked value is 146 (2, 16
        // and 128 set, bit 1 clear) and B() is true. Nothing here sets bit 16 for selectedIndex,
        // so it has to come from the caller's changed value.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // x runs before k7_2.c on every pass that is not skipped. Any reflective change to the
            // tab width and padding is therefore in place before the row is built.
            x()
            composerImpl.startReplaceGroup(861755674)
            val tabRowModifier = f2.f(
                f2.h(
                    modifier,
                    ScreenScaler.scale(
                        (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                        30f, 375.0f, composerImpl, false
                    )
                ), 1.0f
            )
            // selectedIndex must hold a Number. Its value is truncated to an Int, so 2.7 selects
            // tab 2.
            val index = (selectedIndex.value as Number).toInt()
            // The same color, t.i, is passed in both color positions of k7_2.c.
            val rowColor = androidx.compose.ui.graphics.Color.Transparent
            k7_2.c(
                index, tabRowModifier, rowColor, rowColor,
                androidx.compose.runtime.internal.b_2.e(
                    1395688790,
                    CalendarComposeContent(selectedIndex, 7), composerImpl
                ), TabRowSingletons.divider,
                androidx.compose.runtime.internal.b_2.e(
                    -1888742570,
                    LiveEventsComposable(10, tabs, selectedIndex), composerImpl
                ), composerImpl, 1797504, 0
            )
        }
        // Whether or not the body ran, a ComposeDialogInvoker holding the original arguments is
        // stored in scope.d. It receives the caller's changed value, not the computed dirty value.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeDialogInvoker(modifier, selectedIndex, tabs, changed, 3))
        }
    }

    /**
     * Builds a confirmation card. It shows a formatted tips line from coin and days, an image
     * loaded from file, and a row with cancel and confirm buttons. Most sizes go through
     * ScreenScaler with the current screenWidthDp and 375.
     */
    @JvmStatic
    fun b(
        coin: String,
        days: String,
        file: File?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1191810919)
        // Five argument pairs are combined into the bits 2/4, 16/32, 128/256, 1024/2048 and
        // 8192/16384. Strings are checked with g and the file and callbacks with i. The higher bit
        // of each pair means the check returned true.
        val dirty = changed or (if (composerImpl.changed(coin)) 4 else 2) or (if (composerImpl.changed(days)) 32 else 16) or
                (if (composerImpl.changedInstance(file)) 256 else 128) or (if (composerImpl.changedInstance(onConfirm)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onDismiss)) 16384 else 8192)
        // 0x2493 is 9363. The test passes only when every parameter has its lower flag (2 + 16 +
        // 128 + 1024 + 8192 = 9362), bit 1 is clear, and B() is true. For example, a changed coin
        // adds 4, clears the match, and the card is built.
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            val modifier = Modifier
            composerImpl.startReplaceGroup(861755674)
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            // The outer padding (30), the corner size (16), the horizontal padding (20) and the
            // vertical padding (24) each start from the screen width and 375 through ScreenScaler.
            // The corner size takes the fastjson2 a_2.scaledCornerShape path instead.
            val paddedModifier = androidx.compose.foundation.layout.b_2.D(
                modifier,
                ScreenScaler.scale(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    30f, 375.0f, composerImpl, false
                ), 0.0f, 2
            )
            val surfaceColor = androidx.compose.ui.graphics.Color.White
            composerImpl.startReplaceGroup(861755674)
            val cornerScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            val size16 = 16f
            val backgroundModifier = androidx.compose.foundation.i_2.g(
                paddedModifier, surfaceColor,
                com.alibaba.fastjson2.a_2.scaledCornerShape(cornerScreenWidth, size16, 375.0f, composerImpl, false)
            )
            composerImpl.startReplaceGroup(861755674)
            val paddingScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            val size20 = 20f
            val horizontalPadding = ScreenScaler.scale(paddingScreenWidth, size20, 375.0f, composerImpl, false)
            composerImpl.startReplaceGroup(861755674)
            val contentModifier = androidx.compose.foundation.layout.b_2.C(
                backgroundModifier, horizontalPadding,
                ScreenScaler.scale(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    24f, 375.0f, composerImpl, false
                )
            )
            val columnPolicy = u.a(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.CenterHorizontally, composerImpl, 48
            )
            val columnKey = composerImpl.compositeKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = androidx.compose.ui.n_2.c(composerImpl, contentModifier)
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // When O is true, the node factory createNode goes to l; otherwise n0 is called. The
            // measure policy and locals are then applied through b_2.C with their g_2 setters. The
            // key setter runs only when O is true or N() differs from P.
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.b_2.C(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.b_2.C(composerImpl, columnLocals, setLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                android.support.v4.media.a_2.z(columnKey, composerImpl, columnKey, setKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            // The column modifier is passed to a_2.setModifierAndConsume together with setModifier. Its return value
            // is cast to Configuration and supplies the screen width for the first 6-unit spacer.
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.h(
                    modifier,
                    ScreenScaler.scale(
                        (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(
                            composerImpl, columnModifier, setModifier, 861755674, localConfiguration
                        ) as Configuration).screenWidthDp.toFloat(),
                        6f, 375.0f, composerImpl, false
                    )
                )
            )
            // The tips string is formatted from R.string.room_custom_bg_update_tips with coin and
            // days as its two arguments.
            val tips = ResourceUtils.getFormattedString(
                arrayOf<Any>(coin, days), composerImpl, R.string.room_custom_bg_update_tips
            )
            composerImpl.startReplaceGroup(-1616468269)
            // The tips text and the 16-unit spacer after it appear only when the formatted string
            // is not empty. The next 16-unit spacer is added either way.
            if (tips.length > 0) {
                val tipsSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 15)
                q7_2.b(
                    tips, null, d0_2.e(4281545523L), tipsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 3456, 0, 131058
                )
                composerImpl.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    composerImpl,
                    f2.h(
                        modifier,
                        ScreenScaler.scale(
                            (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                            size16, 375.0f, composerImpl, false
                        )
                    )
                )
            }
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.h(
                    modifier,
                    ScreenScaler.scale(
                        (com.google.android.gms.internal.measurement.a_2.endAndConsume(
                            composerImpl, false, 861755674, localConfiguration
                        ) as Configuration).screenWidthDp.toFloat(),
                        size16, 375.0f, composerImpl, false
                    )
                )
            )
            composerImpl.startReplaceGroup(861755674)
            // The image box is 166 by 236 design units, each scaled against a width of 375. Its
            // corners are clipped through f_2.a with a size of 12 on the same scale.
            val imageWidth = ScreenScaler.scale(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                166f, 375.0f, composerImpl, false
            )
            composerImpl.startReplaceGroup(861755674)
            val imageModifier = f2.r(
                modifier, imageWidth,
                ScreenScaler.scale(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    236f, 375.0f, composerImpl, false
                )
            )
            composerImpl.startReplaceGroup(861755674)
            // The bits (dirty shr 6) and 0xe move the file's pair from 128/256 down to 2/4, which
            // is the first argument's slot in coil's b_2.a. For example, a changed file (256)
            // becomes 4.
            coil.compose.b_2.a(
                file, null,
                androidx.compose.ui.draw.f_2.a(
                    imageModifier,
                    com.alibaba.fastjson2.a_2.scaledCornerShape(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        12f, 375.0f, composerImpl, false
                    )
                ),
                androidx.compose.ui.layout.ContentScale.Crop, composerImpl, ((dirty shr 6) and 0xe) or 0x180030, 952
            )
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.h(
                    modifier,
                    ScreenScaler.scale(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        size20, 375.0f, composerImpl, false
                    )
                )
            )
            composerImpl.startReplaceGroup(861755674)
            val rowScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            val size46 = 46f
            // The button row is 46 design units high. The same size46 is reused for the confirm
            // button's height, so the two buttons line up.
            val rowModifier = f2.h(modifier, ScreenScaler.scale(rowScreenWidth, size46, 375.0f, composerImpl, false))
            val rowPolicy = androidx.compose.foundation.layout.z1_2.a(
                androidx.compose.foundation.layout.Arrangement.Start,
                androidx.compose.ui.Alignment.Top, composerImpl, 0
            )
            val rowKey = composerImpl.compositeKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.n_2.c(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.C(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                android.support.v4.media.a_2.z(rowKey, composerImpl, rowKey, setKey)
            }
            androidx.compose.runtime.b_2.C(composerImpl, rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Both buttons get a LayoutWeightElement of weight 1 with fill set, so they split the
            // row width evenly around the 20-unit spacer.
            val cancelWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val cancelText = ResourceUtils.getString(composerImpl, R.string.cancel)
            val cancelContentColor = d0_2.e(4289769648L)
            val cancelStartColor = d0_2.e(4294308599L)
            val cancelEndColor = d0_2.e(4294308599L)
            val cancelGradient = listOf(
                (cancelStartColor),
                (cancelEndColor)
            )
            composerImpl.startReplaceGroup(844348197)
            // dismissBits equals 16384 only when i(onDismiss) reported a change. The cancel
            // lambda, an InvokeLambda around onDismiss, is rebuilt then, or when N returns the
            // sentinel; otherwise the stored one is reused.
            val dismissBits = dirty and 0xe000
            val dismissChanged = if (dismissBits == 16384) 1 else 0
            var cancelAction = composerImpl.rememberedValue()
            if (dismissChanged != 0 || cancelAction === empty) {
                cancelAction = InvokeLambda(onDismiss, 3)
                composerImpl.updateRememberedValue(cancelAction)
            }
            val onCancelClick = cancelAction as () -> Unit
            composerImpl.endReplaceGroup()
            DialogButtons.gradientButton(
                cancelWeight, cancelText, cancelContentColor, 0L, 0.0f, 0.0f, onCancelClick, null, cancelGradient,
                null, composerImpl, 100663680, 696
            )
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.u(
                    modifier,
                    ScreenScaler.scale(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        size20, 375.0f, composerImpl, false
                    )
                )
            )
            val confirmText = ResourceUtils.getString(composerImpl, R.string.confirm)
            composerImpl.startReplaceGroup(861755674)
            val confirmHeight = f2.h(
                modifier,
                ScreenScaler.scale(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    size46, 375.0f, composerImpl, false
                )
            )
            if (!(1.0f > 0.0)) {
                ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val confirmModifier = confirmHeight.i0(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            )
            val confirmStartColor = d0_2.e(4293612287L)
            val confirmEndColor = d0_2.e(4286529023L)
            val confirmGradient = listOf(
                (confirmStartColor),
                (confirmEndColor)
            )
            composerImpl.startReplaceGroup(844364657)
            // The confirm action is rebuilt when either onConfirm (2048) or onDismiss (16384)
            // changed, because the SequentialActionLambda it stores holds both callbacks.
            val confirmChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (dismissBits == 16384) 1 else 0)
            var confirmAction = composerImpl.rememberedValue()
            if (confirmChanged != 0 || confirmAction === empty) {
                confirmAction = SequentialActionLambda(onDismiss, onConfirm, 6)
                composerImpl.updateRememberedValue(confirmAction)
            }
            val onConfirmClick = confirmAction as () -> Unit
            composerImpl.endReplaceGroup()
            DialogButtons.gradientButton(
                confirmModifier, confirmText, surfaceColor, 0L, 0.0f, 0.0f, onConfirmClick, null, confirmGradient,
                null, composerImpl, 100663680, 696
            )
            // These two p(true) calls close the row first and then the column, in the reverse
            // order of the two d0 calls above.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // A MyEventsScreenLambda holding all five arguments and the caller's changed value is
            // stored whenever t() returns a scope, whether or not the body was skipped.
            scope.updateScope(MyEventsScreenLambda(coin, days, file, onConfirm, onDismiss, changed, 2))
        }
    }

    /**
     * Builds a generic dialog. Each of title, message, negative button and positive button appears
     * only when its text is non-null. Unlike b, most sizes here are fixed numbers rather than
     * ScreenScaler results; only the 46-unit button heights and the 12-unit gap between buttons
     * are scaled.
     */
    @JvmStatic
    fun c(
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        onNegative: () -> Unit,
        onPositive: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-958288691)
        val dirty = changed or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changed(message)) 32 else 16) or
                (if (composerImpl.changed(negativeText)) 256 else 128) or
                (if (composerImpl.changed(positiveText)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onNegative)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onPositive)) 131072 else 65536)
        // 0x12493 is 74899 and 74898 leaves out bit 1. The body is skipped only when all six
        // arguments report no change through g or i and B() is true.
        if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val size30 = 30f
            val paddedModifier = androidx.compose.foundation.layout.b_2.D(modifier, size30, 0.0f, 2)
            val surfaceColor = androidx.compose.ui.graphics.Color.White
            val size16 = 16f
            val backgroundModifier = f2.x(
                androidx.compose.foundation.i_2.g(paddedModifier, surfaceColor, CornerShapes.rounded(size16))
            )
            val size20 = 20f
            val contentModifier = androidx.compose.foundation.layout.b_2.C(backgroundModifier, size20, 24f)
            val columnPolicy = u.a(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.CenterHorizontally, composerImpl, 48
            )
            val columnKey = composerImpl.compositeKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = androidx.compose.ui.n_2.c(composerImpl, contentModifier)
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.b_2.C(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.b_2.C(composerImpl, columnLocals, setLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                android.support.v4.media.a_2.z(columnKey, composerImpl, columnKey, setKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.b_2.C(composerImpl, columnModifier, setModifier)
            composerImpl.startReplaceGroup(195156838)
            if (title != null) {
                composerImpl.startReplaceGroup(195157429)
                // With a title and no message, a 20-unit spacer is placed above the title. With a
                // message present, none is added here.
                if (message == null) {
                    androidx.compose.foundation.layout.b_2.h(composerImpl, f2.h(modifier, size20))
                }
                composerImpl.endReplaceGroup()
                val titleColor = d0_2.e(4281545523L)
                val titleSize = ScreenUtils.packedSp(15)
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                // The title is drawn at 15 sp with fontWeight, full width, after w_2.k processes
                // the modifier. Its flags take the title's pair from dirty and 0xe, so a changed
                // title passes 4.
                q7_2.b(
                    title, w_2.k(composerImpl, f2.f(modifier, 1.0f)), titleColor, titleSize, null, fontWeight, null,
                    0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 1, 0, null, null, composerImpl,
                    (dirty and 0xe) or 0x30d80, 3072, 122320
                )
                androidx.compose.foundation.layout.b_2.h(composerImpl, f2.h(modifier, size16))
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(195174677)
            if (message != null) {
                // (dirty shr 3) and 0xe moves the message's pair from 16/32 down to 2/4, so a
                // changed message becomes 4 in the text call's first slot.
                q7_2.b(
                    message, null, d0_2.e(4284900966L), ScreenUtils.packedSp(13), null, null, null, 0L, null, null, 0L, 2, false,
                    0, 0, null, null, composerImpl, ((dirty shr 3) and 0xe) or 0xd80, 48, 129010
                )
            }
            composerImpl.endReplaceGroup()
            // The gap above the buttons is 16 when a message exists and 30 otherwise, which makes
            // up for the missing message block.
            androidx.compose.foundation.layout.b_2.h(composerImpl, f2.h(modifier, if (message != null) size16 else size30))
            // With both buttons present, the row fills the width. With only one, the row is 200
            // units wide, so a single button does not stretch across the card.
            val rowModifier = if (negativeText != null && positiveText != null) f2.f(modifier, 1.0f) else f2.u(modifier, 200f)
            val rowPolicy = androidx.compose.foundation.layout.z1_2.a(
                androidx.compose.foundation.layout.Arrangement.Start,
                androidx.compose.ui.Alignment.Top, composerImpl, 0
            )
            val rowKey = composerImpl.compositeKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.n_2.c(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.C(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                android.support.v4.media.a_2.z(rowKey, composerImpl, rowKey, setKey)
            }
            androidx.compose.runtime.b_2.C(composerImpl, rowMaterialized, setModifier)
            composerImpl.startReplaceGroup(171924342)
            if (negativeText != null) {
                composerImpl.startReplaceGroup(861755674)
                val buttonHeight = f2.h(
                    modifier,
                    ScreenScaler.scale(
                        (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                        46f, 375.0f, composerImpl, false
                    )
                )
                if (!(1.0f > 0.0)) {
                    ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // (dirty shr 6) and 0xe moves negativeText's 128/256 pair to 2/4. (dirty shr 9)
                // and 0x70 moves onNegative's 8192/16384 pair to 16/32. These are the first two
                // slots of outlineButton.
                DialogButtons.outlineButton(
                    negativeText, onNegative,
                    buttonHeight.i0(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                    0.0f, 0L, 0L, 0L, null, null, composerImpl,
                    ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x70), 504
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(171933801)
            // The 12-unit gap appears only between two buttons. A single button gets no spacer.
            if (negativeText != null && positiveText != null) {
                composerImpl.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    composerImpl,
                    f2.u(
                        modifier,
                        ScreenScaler.scale(
                            (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                            12f, 375.0f, composerImpl, false
                        )
                    )
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(171938064)
            if (positiveText != null) {
                composerImpl.startReplaceGroup(861755674)
                val buttonHeight = f2.h(
                    modifier,
                    ScreenScaler.scale(
                        (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                        46f, 375.0f, composerImpl, false
                    )
                )
                if (!(1.0f > 0.0)) {
                    ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // positiveText's 1024/2048 pair moves to 16/32 through shr 6, and onPositive's
                // 65536/131072 pair moves to 0x80000/0x100000 through shl 3. That lines each up
                // with its argument's slot in gradientButton.
                DialogButtons.gradientButton(
                    buttonHeight.i0(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                    positiveText, 0L, 0L, 0.0f, 0.0f, onPositive, null, null, null, composerImpl,
                    ((dirty shr 6) and 0x70) or (0x380000 and (dirty shl 3)), 956
                )
            }
            o_2.A(composerImpl, false, true, true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The ConfirmDialogRestarter is stored with all six arguments and the caller's changed
            // value whenever a scope exists.
            scope.updateScope(ConfirmDialogRestarter(title, message, negativeText, positiveText, onNegative, onPositive, changed, 0))
        }
    }

    @JvmStatic fun d(value: String?): StringBuilder {
        // Returns whatever o_2.v builds for value; a null value is passed on unchanged.
        return o_2.v(value)
    }

    /**
     * Adds [exception] as suppressed by [throwable], reflectively on platforms older than API 19.
     */
    @JvmStatic fun e(throwable: Throwable, exception: Throwable) {
        // Nothing is recorded when both arguments are the same object. Throwable.addSuppressed
        // rejects self-suppression with an IllegalArgumentException, and this check avoids that.
        if (throwable !== exception) {
            val level = SdkLevel.level
            // A null SDK level takes the direct addSuppressed path. Below level 19, the reflective
            // method is used when it exists; if it does not, the exception is dropped without any
            // error.
            if (level != null && level.toInt() < 19) {
                val method = SuppressedCompat.addSuppressedMethod
                if (method != null) {
                    method.invoke(throwable, exception)
                    return
                }
            } else {
                (throwable as java.lang.Throwable).addSuppressed(exception)
            }
        }
    }

    /**
     * The class must extend ServiceProvider and have a public no-argument constructor. A failed
     * subclass check, a missing constructor or a constructor that throws is rethrown as a
     * ServiceConfigurationError naming the class, with the original exception as its cause.
     */
    @JvmStatic fun f(providerClass: Class<*>): Any {
        try {
            return providerClass.asSubclass(ServiceProvider::class.java).getConstructor().newInstance()
        } catch (e: Exception) {
            throw ServiceConfigurationError("Provider " + providerClass.name + " could not be instantiated.", e)
        }
    }

    /**
     * Compares [current] with [other], also accepting [current] wrapped in one enclosing pair of parentheses.
     */
    @JvmStatic fun g(current: String, other: String?): Boolean {
        // Equal strings match at once, including two empty ones. A non-empty current that does not
        // start with '(' never matches.
        if (current == other) {
            return true
        }
        if (current.length != 0) {
            var position = 0
            var depth = 0
            var index = 0
            // Counts parentheses as it scans. A ')' that brings the depth back to 0 before the
            // last character means the outer pair does not wrap everything, so "(a)(b)" fails at
            // index 2. The depth is decremented only when the character is ')'.
            while (position < current.length) {
                val ch = current[position]
                val next = index + 1
                if (index == 0 && ch != '(') {
                    return false
                }
                if (ch == '(') {
                    depth++
                } else if (ch == ')' && --depth == 0 && index != current.length - 1) {
                    return false
                }
                position++
                index = next
            }
            // Only when the parentheses balance is one outer layer removed and the rest trimmed
            // before comparing. For example, "( a )" matches "a", "((a))" matches "(a)" but not
            // "a", and "((a)" ends at depth 1 and returns false. The other string is not trimmed.
            if (depth == 0) {
                val inner = current.substring(1, current.length - 1)
                return inner.trim() == other
            }
            return false
        }
        return false
    }

    /**
     * Finds the zip end-of-central-directory record and reads the central directory size and offset.
     */
    @JvmStatic @Throws(IOException::class)
    fun h(file: RandomAccessFile): androidx.multidex.d_2 {
        // The record is found by scanning backwards one byte at a time. A file shorter than 22
        // bytes is rejected at once. The search starts 22 bytes before the end and goes no further
        // back than 65558 bytes from the end, or the start of the file.
        val length = file.length()
        var position = length - 22L
        var limit = 0L
        if (position < 0L) {
            throw ZipException("File too short to be a zip file: " + file.length())
        }
        // For example, a 100-byte file starts at position 78, and because the search start is
        // negative, the limit stays 0, so positions 78 down to 0 are tried. A 1 MB file stops at
        // length minus 65558.
        val searchStart = length - 65558L
        if (searchStart >= 0L) {
            limit = searchStart
        }
        // readInt reads big-endian, while zip fields are little-endian. Byte-reversing the
        // constant once lets each raw read be compared without converting it.
        val signature = Integer.reverseBytes(101010256)
        do {
            file.seek(position)
            if (file.readInt() == signature) {
                // Skips the four 2-byte fields that come before the directory size, so the next
                // read starts at the size field.
                file.skipBytes(2)
                file.skipBytes(2)
                file.skipBytes(2)
                file.skipBytes(2)
                val directory = androidx.multidex.d_2(0)
                // Each 4-byte field is byte-reversed and masked to an unsigned long. A raw value
                // of -1 therefore becomes 4294967295 rather than a negative size. The size goes to
                // b and the offset goes to a.
                directory.b = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                directory.a = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                return directory
            }
            position -= 1L
        } while (position >= limit)
        throw ZipException("End Of Central Directory signature not found")
    }

    @JvmStatic fun y(manager: ConnectivityManager): Boolean {
        // True when the currently active network is metered. The call needs the
        // ACCESS_NETWORK_STATE permission, as ConnectivityManager requires.
        return manager.isActiveNetworkMetered
    }

    @JvmStatic fun z(context: Context): Boolean {
        (DaggerSupport.getEntryPoint(context, FragmentContextFixEntryPoint::class.java)
                as FragmentContextFixEntryPoint as AppSingletonComponent).javaClass
        val set: Set<*> = ImmutableSet.of<Any>()
        // The flag set is always the empty ImmutableSet built just above. The size check therefore
        // passes, and the method always returns true from the isEmpty branch.
        DaggerSupport.checkState(set.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        if (set.isEmpty()) {
            return true
        }
        return set.iterator().next() as Boolean
    }

}
