/*
 * Binds one room card on the home list from a HomeRoom: avatar background, status tags, badges,
 * title and nickname, game badge, country flag, card frame and up to three viewer avatars.
 * setupHomeItemView is the entry point and calls the individual setters in a fixed order. Each
 * setter both fills and hides or clears its views, because the same card is rebound for different
 * rooms and anything left untouched would keep the previous room's content. The avatar background
 * is reloaded only when its url differs from the one stored in the view's tag. The nickname
 * gradient is handed to a layout listener when the text view has no settled size yet.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import app.binding.RankTopUserBinding
import app.home.gift.HomeItemShaderCallback
import com.garnozo.mobile.R
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setMargins
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_framework.util.util.UIUtils
import image.AvatarSmall
import image.DefaultImageSize
import image.ImageLoadAction
import image.Normal
import image.loadUrl
import image.loadUrlInto
import userstyle.levelGradientColors

class HomeItemView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflates the layout into this view and binds it, so every child is available as soon as
     * construction finishes.
     */
    val binding = RankTopUserBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_widget_home_item, this),
    )

    companion object {
        // 半透明色板，颜色解析失败时回退为 black_transparent_40
        @JvmField
        val backgroundColors: List<Int> = run {
            val fallback = R.color.black_transparent_40.toColorIntRes()
            listOf(
                "#C9C19400".toColorIntOrNull() ?: fallback,
                "#BFAF0000".toColorIntOrNull() ?: fallback,
                "#BF0024AD".toColorIntOrNull() ?: fallback,
                "#BF006A18".toColorIntOrNull() ?: fallback,
                "#BF9D009F".toColorIntOrNull() ?: fallback,
                "#CCE86400".toColorIntOrNull() ?: fallback,
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun loadBadgeIcon(view: AppCompatImageView, url: String?) {
        // An empty string counts as no url, so the icon is hidden and its drawable dropped instead
        // of loading an empty address.
        val badgeUrl = url?.takeIf { it.isNotEmpty() }
        if (badgeUrl != null) {
            view.setVisible()
            view.loadUrlInto(badgeUrl, Normal)
        } else {
            view.setGone()
            view.setImageDrawable(null)
        }
    }

    fun setTag(homeRoom: HomeRoom) {
        with(binding) {
            countTv.text = homeRoom.onlineNum.toString()

            val type = homeRoom.type
            // Type 3 rooms show the running marker animation at 10dp by 10dp. Other types hide it
            // and call c() and d() on it.
            if (type == 3) {
                partySvga.visible()
                partySvga.f("svga/home_room_running.svga", e(10.getDp(), 10.getDp(), 0))
            } else {
                partySvga.gone()
                partySvga.c()
                partySvga.d()
            }

            // Running/PK
            if (homeRoom.isPkRunning) {
                roomTag.setVisible()
                roomTag.setImageResource(R.mipmap.ic_home_item_pk)
            } else if (type == 3) {
                roomTag.setGone()
            } else if (type == 8) {
                roomTag.setVisible()
                roomTag.setImageResource(R.mipmap.ic_home_item_multi)
            } else {
                roomTag.setGone()
                roomTag.setImageResource(0)
            }
        }
    }

    fun setBadge(homeRoom: HomeRoom) {
        // The badge list is dropped when it is null or empty, or when the room type is 7, so
        // badges == null below means nothing to show.
        val badges: List<String>? = homeRoom.badgeList.takeUnless {
            it.isNullOrEmpty() || homeRoom.type == 7
        }

        with(binding) {
            // The first three urls go to the first three slots in order. Example: a type 2 room
            // with two badges fills topBadge1 and topBadge2 and hides topBadge3.
            loadBadgeIcon(topBadge1, badges?.getOrNull(0))
            loadBadgeIcon(topBadge2, badges?.getOrNull(1))
            loadBadgeIcon(topBadge3, badges?.getOrNull(2))
            // topBadge4 is hidden and cleared here when there are no badges; otherwise only the
            // type 3 branch below sets it.
            if (badges == null) {
                topBadge4.setGone()
                topBadge4.setImageDrawable(null)
            }
        }

        // For type 3 the badge at index 3 goes to topBadge4. Example: with three badges
        // getOrNull(3) is null, so topBadge4 ends up hidden. Other types hide
        // topBadge3 and show the anchor mission icon in badge instead.
        if (homeRoom.type == 3) {
            binding.badge.setGone()
            loadBadgeIcon(binding.topBadge4, badges?.getOrNull(3))
        } else {
            binding.topBadge3.setGone()

            val anchorMissionIcon = homeRoom.anchorMissionIcon
            if (anchorMissionIcon.isNullOrEmpty()) {
                binding.badge.setGone()
                binding.badge.setImageDrawable(null)
            } else {
                binding.badge.setVisible()
                binding.badge.loadUrl(anchorMissionIcon)
            }
        }
    }

    fun setNick(homeRoom: HomeRoom) {
        // When nick equals title, including both being null, the title line is hidden so the same
        // text is not shown twice.
        val isSameTitleNick = (homeRoom.nick == homeRoom.title)
        with(binding) {
            if (!isSameTitleNick && !homeRoom.title.isNullOrEmpty()) {
                userTitle.visibility = View.VISIBLE
                userTitle.text = homeRoom.title

                // Both branches restore the nick view's stored original size, when neither value
                // is -100, before changing its top margin. Only the margin differs: -50dp with a
                // title shown, 0 without.
                val nick = userNick
                val originLayoutParams = nick.layoutParams
                val origin_width: Int = nick.originalWidth
                val origin_height: Int = nick.originalHeight
                if (origin_width != -100 && origin_height != -100
                    && originLayoutParams != null
                ) {
                    originLayoutParams.width = origin_width
                    originLayoutParams.height = origin_height
                    nick.layoutParams = originLayoutParams
                }
                nick.setMargins(top = (-50).getDp())
            } else {
                userTitle.visibility = View.GONE
                userTitle.text = ""
                val nick = userNick
                val originLayoutParams = nick.layoutParams
                val origin_width: Int = nick.originalWidth
                val origin_height: Int = nick.originalHeight
                if (origin_width != -100 && origin_height != -100
                    && originLayoutParams != null
                ) {
                    originLayoutParams.width = origin_width
                    originLayoutParams.height = origin_height
                    nick.layoutParams = originLayoutParams
                }
                nick.setMargins(top = 0)
            }

            // Falls back to the title when nick is null.
            userNick.text = homeRoom.nick ?: homeRoom.title

            // 应用昵称等级渐变；渐变色不足两个时保持白色
            val vipLevel: Int? = homeRoom.vipGrade
            val gradientView = userNick
            val whiteColor = context.getColor(R.color.white)
            val gradientColors = levelGradientColors(vipLevel)
            // Fewer than two colours cannot form a gradient, so the nick is painted white.
            // return@with leaves only the with block, which is the rest of setNick.
            if (gradientColors.size < 2) {
                gradientView.setTextColor(whiteColor)
                return@with
            }

            // The gradient needs the view's final size. It is applied at once only when the view
            // is laid out with no layout pending; otherwise the colours and level are passed to a
            // LayoutChangeListener.
            if (gradientView.isLaidOut && !gradientView.isLayoutRequested) {
                gradientView.setGradientColor(*gradientColors.toIntArray())
            } else {
                gradientView.addOnLayoutChangeListener(
                    FixedGradientLayoutListener(
                        gradientView,
                        gradientColors,
                        vipLevel,
                    ),
                )
            }
        }
    }

    private fun setRoomGameTypeBadge(gameType: Int) {
        val gameBadge = binding.gameBadge
        // Game types 1 to 6 each map to an icon; any other value hides the badge and clears it.
        // Example: gameType 4 shows ic_bejeweled, while 0 or 7 hides it.
        if (gameType in 1..6) {
            val res = when (gameType) {
                1 -> R.mipmap.ic_fishing
                2 -> R.mipmap.ic_slot_machine
                3 -> R.mipmap.ic_plane_war
                4 -> R.mipmap.ic_bejeweled
                5 -> R.mipmap.ic_more_room_fruit_loops
                6 -> R.mipmap.more_btn_poker
                else -> 0
            }

            if (res == 0) {
                gameBadge.setGone()
                gameBadge.setImageDrawable(null)
            } else {
                gameBadge.setVisible()
                gameBadge.setImageResource(res)
            }
        } else {
            gameBadge.setGone()
            gameBadge.setImageDrawable(null)
        }
    }

    fun setFlag(homeRoom: HomeRoom) {
        val iconView = binding.nationalFlag
        val iconUrl = homeRoom.countryInfo.countryIcon
        // A country with an icon url gets its flag loaded at 20dp by 16dp; without one the view is
        // hidden and cleared.
        if (iconUrl.isNullOrEmpty()) {
            iconView.setGone()
            iconView.setImageDrawable(null)
        } else {
            iconView.setVisible()
            iconView.loadUrlInto(
                iconUrl,
                DefaultImageSize(0, 20.getDp(), 16.getDp(), null),
            )
        }
    }

    fun setCardFrame(homeRoom: HomeRoom) {
        // Null frame values become empty strings, so the checks below need no null handling.
        val frameVgg = homeRoom.roomFrameVgg.orEmpty()
        val frameUrl = homeRoom.roomFrame.orEmpty()

        // Loads the static frame image into cardBg. With an SVGA frame this lambda is passed to
        // frame.f as its last argument; without one it runs at once.
        val doLoadBitmap: () -> Unit = {
            binding.cardBg.loadUrl(frameUrl)
        }

        if (frameVgg.isNotEmpty()) {
            binding.frame.visibility = View.VISIBLE
            binding.frame.f(
                frameVgg,
                e(173.getDp(), 196.getDp(), 0),
                { doLoadBitmap() },
            )
        } else {
            binding.frame.gone()
            binding.frame.c()
            binding.frame.d()
            doLoadBitmap.invoke()
        }
    }

    fun setViewerList(viewerList: List<String>) {
        // An empty list hides the whole viewer group and leaves the three avatar views as they
        // were.
        if (viewerList.isEmpty()) {
            binding.viewerGroup.visibility = View.GONE
            return
        }

        binding.viewerGroup.visibility = View.VISIBLE
        val viewers = listOf(binding.viewer1, binding.viewer2, binding.viewer3)

        // Up to three avatars are shown in order, and any beyond three are ignored. Unused slots
        // are hidden and cleared. Example: two urls show viewer1 and viewer2 and hide viewer3.
        val avatars = viewerList
        viewers.forEachIndexed { index, view ->
            if (index < avatars.size) {
                view.visibility = View.VISIBLE
                view.loadUrlInto(avatars[index], AvatarSmall)
            } else {
                view.visibility = View.GONE
                view.setImageDrawable(null)
            }
        }
    }

    /**
     * 组装房间卡片信息。
     */
    fun setupHomeItemView(homeRoom: HomeRoom) {
        homeRoom.avatar?.let { url ->
            val avatarBg = binding.avatarBg
            // The url last loaded is kept as a view tag under R.id.home_item_shader, so rebinding
            // the same room does not reload the avatar.
            val oldImg = avatarBg.getTag(R.id.home_item_shader)
            if (oldImg != url) {
                avatarBg.setTag(R.id.home_item_shader, url)
                val radius = 6.getDp()
                val shaderCallback = HomeItemShaderCallback(url, avatarBg, this)
                // The load runs only when UIUtils reports the view's context as valid. It uses a
                // 6dp corner radius and passes a HomeItemShaderCallback built from the url, the
                // view and this card.
                if (UIUtils.isValidContext(avatarBg.context)) {
                    val loadAction = ImageLoadAction(radius, avatarBg, url, shaderCallback)
                    // 尺寸未确定时等到下一次绘制前再加载
                    if (avatarBg.width != 0 && avatarBg.height != 0) {
                        loadAction.invoke()
                    } else {
                        avatarBg.doOnPreDraw { loadAction.invoke() }
                    }
                }
            }
        }
        // The setters run whether or not the avatar is null, so every part of a recycled card is
        // rebound on each call.
        setTag(homeRoom)
        setBadge(homeRoom)
        setNick(homeRoom)
        setRoomGameTypeBadge(homeRoom.gameType)
        setFlag(homeRoom)
        setCardFrame(homeRoom)
        setViewerList(homeRoom.top3Avatar.orEmpty())
    }
}
