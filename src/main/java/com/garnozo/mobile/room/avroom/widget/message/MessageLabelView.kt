/*
 * Shows a wrapping row of labels beside a chat message: an optional admin tag, a nickname view, a
 * light‑up or naming gift label, up to four badge images, an avatar badge, and medals.
 * updateLabels drives everything. It detaches the old children, parks reusable image, text, SVGA
 * and gift views in weakly held caches, then rebuilds the row in a fixed order. obtainImageView,
 * obtainSVGAView and the admin and gift branches draw from those caches, falling back to new
 * views. All size parameters are shared lazily built objects reused by every child of the same
 * kind.
 */
package com.garnozo.mobile.room.avroom.widget.message

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.ext.release
import com.pelridor.xchat_core.user.bean.MedalInfo
import app.room.events.LightUpGiftView
import image.DefaultImageSize
import image.ImageLoadUtils
import image.Normal
import kotlin.jvm.internal.loadCustomSvg
import java.lang.ref.WeakReference

class MessageLabelView(context: Context, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {

    /**
     * Children flow left to right and wrap onto new lines, with every line and every child centred
     * vertically, so mixed 16dp‑high labels line up with text.
     */
    init {
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.CENTER
        alignContent = AlignContent.CENTER
    }

    /**
     * Caches hold only weak references, so a detached view that nothing else keeps can be
     * collected; readers must handle get() returning null and then build a fresh view.
     */
    private val cacheImageViews: MutableList<WeakReference<AppCompatImageView>>
            by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }
    private val cacheTextViews: MutableList<WeakReference<AppCompatTextView>>
            by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }
    private val cacheSVGAViews: MutableList<WeakReference<SVGAImageView>>
            by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }

    private val cacheGiftLabelViews: MutableList<WeakReference<LightUpGiftView>>
            by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }

    /**
     * Each badge URL gets its own image view, taken from the cache when possible, sized to wrap
     * its width at a 16dp height, and appended after the current last child.
     */
    fun addImageLabel(image: String) {
        val ivMedal = obtainImageView(layoutParamsWrapAnd16)
        ImageLoadUtils.loadUrlInto(ivMedal, image, Normal)
        addView(ivMedal)
    }

    /**
     * 添加SVGA标签
     * @param url
     */
    fun addSvgaLabel(url: String) {
        // The SVGA view is fetched from the cache or built at 16dp by 16dp before the url is
        // handed to f with the constant e value.
        val ivSvga = obtainSVGAView()
        ivSvga.f(
            url, e(0, 0, 0, 59)
        )
        addView(ivSvga)
    }

    /**
     * 更新告诉控制层徽章
     */
    fun updateLabels(
        badgeLevel1Id: String?,
        badgeLevel2Id: String?,
        badgeLevel3Id: String?,
        badgeLevel4Id: String?,
        badge: String?,
        avatarBadge: String?,
        medals: List<MedalInfo>?,
        isLight: Boolean?,
        isLightNames: Boolean?,
        isAdmin: Boolean?,
        lightGiftName: String?
    ) {
        //remove旧的View
        val nickNameView = findViewById<View>(R.id.tv_content)
        // The nickname view is detached here and re‑added later, so it keeps its place ahead of
        // the badges.
        if (nickNameView != null) {
            removeView(nickNameView)
        }
        val badgeNamesView = findViewById<View>(R.id.tv_text)
        if (badgeNamesView != null) {
            removeView(badgeNamesView)
        }
        // The range is fixed from childCount at loop start, and each pass reads the current last
        // child, so children are taken from the end one at a time.
        for (i in 0 until childCount) {
            val childView = getChildAt(childCount - 1)
            when {
                childView is AppCompatImageView -> {
                    cacheImageViews.add(WeakReference(childView))
                    removeView(childView)
                }
                childView is AppCompatTextView -> {
                    // A text view carrying tv_content is left attached; other text views go to the
                    // cache.
                    if (childView.id != R.id.tv_content) {
                        cacheTextViews.add(WeakReference(childView))
                        removeView(childView)
                    }
                }
                childView is SVGAImageView -> {
                    // SVGA children go through release and c before being cached and detached.
                    childView.release()
                    cacheSVGAViews.add(WeakReference(childView))
                    childView.c()
                    removeView(childView)
                }
                childView is LightUpGiftView -> {
                    cacheGiftLabelViews.add(WeakReference(childView))
                    removeView(childView)
                }
            }
        }

        //add新的View
        //先放主播昵称
        if (nickNameView != null) {
            // The nickname is appended first, so at this point it is the only child.
            addView(nickNameView)
        }
        //添加管理员
        if (isAdmin == true) {
            val adminStr = resources.getString(R.string.room_admin)
            val params: FlexboxLayout.LayoutParams = layoutParams50And16
            val cachedTextView = cacheTextViews.firstOrNull()?.get()
            val adminView = if (cachedTextView == null) {
                AppCompatTextView(context).apply {
                    layoutParams = params
                }
            } else {
                cachedTextView.layoutParams = params
                cachedTextView
            }
            adminView.gravity = Gravity.CENTER
            adminView.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                9f
            )
            adminView.setTextColor(Color.WHITE)
            adminView.setBackgroundResource(R.drawable.ic_room_admin)
            adminView.text = adminStr
            // Inserting at index 0 puts the admin tag before the nickname, for example giving the
            // order admin, nickname, gift label, badges.
            addView(adminView, 0)
        }

        //添加命名
        lightGiftName?.let { giftName ->
            val cachedGiftView = cacheGiftLabelViews.firstOrNull()?.get()
            // A null result, either from an empty cache or from a collected reference, creates a
            // new LightUpGiftView.
            val lightUpGiftView = if (cachedGiftView == null) {
                LightUpGiftView(context)
                    .apply {
                        layoutParams = layoutParamsWrapAnd16
                    }
            } else {
                cachedGiftView.layoutParams = layoutParamsWrapAnd16
                cachedGiftView
            }
            lightUpGiftView.layoutParams = layoutParamsWrapAnd16
            // A naming flag takes priority over a light‑up flag. When neither is true, the view is
            // still added, and no gift name is set on it.
            if (isLightNames == true) {
                lightUpGiftView.setNamingGift(giftName)
            } else if (isLight == true) {
                lightUpGiftView.setLightUpGift(giftName)
            }
            addView(lightUpGiftView)
        }

        //在添加主播徽章
        if (!badgeLevel1Id.isNullOrEmpty()) {
            // The four level badges are added in order from 1 to 4, and any null or empty id is
            // skipped, so two present ids give two images.
            addImageLabel(
                badgeLevel1Id
            )
        }
        if (!badgeLevel2Id.isNullOrEmpty()) {
            addImageLabel(
                badgeLevel2Id
            )
        }
        if (!badgeLevel3Id.isNullOrEmpty()) {
            addImageLabel(
                badgeLevel3Id
            )
        }
        if (!badgeLevel4Id.isNullOrEmpty()) {
            addImageLabel(
                badgeLevel4Id
            )
        }
        // A non‑empty avatarBadge is shown as SVGA and the plain badge image is skipped. The badge
        // image appears only when avatarBadge is null or empty.
        if (!avatarBadge.isNullOrEmpty()) {
            addSvgaLabel(
                avatarBadge
            )
        } else if (!badge.isNullOrEmpty()) {
            val badgeView = obtainImageView(layoutParams16And16)
            ImageLoadUtils.loadUrlInto(
                badgeView,
                badge,
                loadConfig16And16
            )
            addView(badgeView)
        }

        //在添加用户勋章
        medals?.filterNot {
            // A medal is dropped when its url equals the non‑empty badge already shown, so a badge
            // "b" and a medal with url "b" give one image, not two.
            !badge.isNullOrEmpty() && it.url == badge
        }?.filterNot {
            // In the same way, a medal whose vggUrl matches the non‑empty avatarBadge is dropped,
            // since that SVGA is already in the row.
            !avatarBadge.isNullOrEmpty() && it.vggUrl == avatarBadge
        }?.forEach { medal ->
            when {
                // For each medal only one form is used: customize first, then vggUrl as SVGA, then
                // url as a static 16dp image. A medal with none of these adds nothing.
                medal.customize != null -> {
                    val customize = medal.customize
                    val svgaImageView = obtainSVGAView()
                    loadCustomSvg(svgaImageView, customize)
                    addView(svgaImageView)
                }
                !medal.vggUrl.isNullOrEmpty() -> {
                    //SVGA图片的处理方式
                    medal.vggUrl?.let { addSvgaLabel(it) }
                }
                !medal.url.isNullOrEmpty() -> {
                    //常规图片处理方式
                    val medalImageView = obtainImageView(layoutParams16And16)
                    ImageLoadUtils.loadUrlInto(
                        medalImageView,
                        medal.url,
                        loadConfig16And16
                    )
                    addView(medalImageView)
                }
            }
        }
    }

    /**
     * The cached view is reused with the given params, or a new FIT_CENTER image view is built.
     * The cache entry is taken out of the list here, so each cached view is handed out once.
     */
    fun obtainImageView(params: FlexboxLayout.LayoutParams): AppCompatImageView {
        val imageView = if (cacheImageViews.isEmpty()) null else cacheImageViews.removeAt(0).get()
        return if (imageView == null) {
            AppCompatImageView(context).apply {
                layoutParams = params
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        } else {
            imageView.layoutParams = params
            imageView
        }
    }

    fun obtainSVGAView(): SVGAImageView {
        val svgaImageView = if (cacheSVGAViews.isEmpty()) null else cacheSVGAViews.removeAt(0).get()
        return if (svgaImageView == null) {
            SVGAImageView(context).apply {
                layoutParams = layoutParams16And16
                scaleType = ImageView.ScaleType.FIT_CENTER
                // New SVGA views clear their drawing when detached from the window.
                clearsAfterDetached = true
            }
        } else {
            svgaImageView.layoutParams = layoutParams16And16
            svgaImageView
        }
    }

    /**
     * Widths and heights come from dimension resources, cut to whole pixels by toInt.
     */
    private val layoutParams16And16: FlexboxLayout.LayoutParams
            by lazy(LazyThreadSafetyMode.NONE) {
                FlexboxLayout.LayoutParams(
                    resources.getDimension(R.dimen.sw_16dp).toInt(),
                    resources.getDimension(R.dimen.sw_16dp).toInt()
                )
            }

    private val layoutParams34And16: FlexboxLayout.LayoutParams
            by lazy(LazyThreadSafetyMode.NONE) {
                FlexboxLayout.LayoutParams(
                    resources.getDimension(R.dimen.sw_34dp).toInt(),
                    resources.getDimension(R.dimen.sw_16dp).toInt()
                )
            }

    private val layoutParams50And16: FlexboxLayout.LayoutParams
            by lazy(LazyThreadSafetyMode.NONE) {
                FlexboxLayout.LayoutParams(
                    resources.getDimension(R.dimen.sw_50dp).toInt(),
                    resources.getDimension(R.dimen.sw_16dp).toInt()
                )
            }

    /**
     * Width wraps the content while the height stays at the 16dp dimension. This is used for badge
     * images and the gift label.
     */
    private val layoutParamsWrapAnd16: FlexboxLayout.LayoutParams
            by lazy(LazyThreadSafetyMode.NONE) {
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    resources.getDimension(R.dimen.sw_16dp).toInt()
                )
            }

    /**
     * This is the target size passed to ImageLoadUtils for 16dp by 16dp badge and medal images.
     */
    private val loadConfig16And16: DefaultImageSize
            by lazy(LazyThreadSafetyMode.NONE) {
                DefaultImageSize(
                    0, resources.getDimension(R.dimen.sw_16dp).toInt(),
                    resources.getDimension(R.dimen.sw_16dp).toInt(), null
                )
            }

}
