/*
 * Maps an integer action code to a single result when invoked as a function. Some codes start a
 * screen or open a web page and return Unit. Others build and return a new object, such as layout
 * params, a tab list, a point, an animation or a view. Callers choose the code at construction and
 * must cast the Any result to the type that code yields. Nothing is cached, so each invoke repeats
 * the side effect or allocates a fresh object.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.msg.ScrollSpeedLinearLayoutManger
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.model.domain.RoomNavigator

/**
 * Shared click actions and lazy values for room widgets, picked by [action].
 */
class LiveEventsClickAction constructor(
    private val context: Context,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            // Unit.also runs its block and then yields Unit, which lets the navigation branches
            // satisfy the Any return type.
            0 -> Unit.also {
                context.startActivity(Intent(context, EventsCenterActivity::class.java))
            }

            // Codes 1 and 13, and any code with no branch of its own, all return the result of
            // ScreenUtils.screenWidth(context).
            1 -> ScreenUtils.screenWidth(context)
            // Codes 2, 3 and 4 (the level badges' pages) moved to room.dialog.LevelBadgeClickAction;
            // codes 16, 17 and 18 open BaseWebUrl.MY_LEVEL with 1, 2 and 3 appended.
            5 -> Unit.also {
                // The analytics event is sent before the page opens, so it is recorded even if the
                // navigation call then throws.
                FirebaseStatisticManager.onFirebaseEvent("Click_on_the_room_level_rules_icon_1230")

                RoomNavigator.openWebPage(context, BaseWebUrl.ROOM_LEVEL_HELP)
            }

            6 -> Unit.also {
                RoomNavigator.openWebPage(context, BaseWebUrl.LIVE_EVENT_RANK)
            }

            7 -> Unit.also {
                RoomNavigator.openWebPage(context, BaseWebUrl.LIVE_EVENT_CREATE)
            }

            8 -> Unit.also {
                RoomNavigator.openWebPage(context, BaseWebUrl.LIVE_EVENT_BENEFITS)
            }

            // The width wraps its content, and the
            // height comes from ScreenUtils.dpToPx(context, 15f).
            9 -> LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(
                    context,
                    15f
                )
            ).apply {
                marginEnd = ScreenUtils.dpToPx(
                    context,
                    5f
                )
            }

            // Both width and height come from ScreenUtils.dpToPx(context, 20f), with the same end margin as
            // code 9.
            10 -> LinearLayout.LayoutParams(
                ScreenUtils.dpToPx(
                    context,
                    20f
                ),
                ScreenUtils.dpToPx(
                    context,
                    20f
                )
            ).apply {
                marginEnd = ScreenUtils.dpToPx(
                    context,
                    5f
                )
            }

            // The tab ids run -1, 1, 3, 2, so list position and id differ: position 2 holds the
            // vehicle tab, which has id 3.
            11 -> {
                ArrayList(
                    listOf(
                        TabInfo(
                            -1,
                            context.getString(R.string.gift)
                        ), TabInfo(
                            1,
                            context.getString(R.string.menu_medal)
                        ), TabInfo(
                            3,
                            context.getString(R.string.vehicle)
                        ),
                        TabInfo(
                            2,
                            context.getString(R.string.headwear)
                        )
                    )
                )
            }

            // --------- 送礼

            12 -> Point(
                ScreenUtils.dpToPx(
                    context,
                    50f
                ), ScreenUtils.dpToPx(
                    context,
                    20f
                )
            )

            13 -> {
                ScreenUtils.screenWidth(context)
            }

            14 -> {
                com.bumptech.glide.f_2.isRtl(context)
            }

            // Setting LinearInterpolator replaces any interpolator declared in the animation
            // resource, so the animation runs at a constant rate.
            15 -> AnimationUtils.loadAnimation(
                context,
                R.anim.light_bg_rotate_anim
            ).apply {
                interpolator = LinearInterpolator()
            }

            16 -> Unit.also {
                RoomNavigator.openWebPage(context, BaseWebUrl.MY_LEVEL + 1)
            }

            17 -> Unit.also {
                RoomNavigator.openWebPage(context, BaseWebUrl.MY_LEVEL + 2)
            }

            18 -> Unit.also {
                RoomNavigator.openWebPage(context, BaseWebUrl.MY_LEVEL + 3)
            }
            // Codes 19 to 22 each return a newly constructed layout manager or view built with
            // this context and attached to no parent.
            19 -> ScrollSpeedLinearLayoutManger(context)
            20 -> RecyclerView(context)
            21 -> AppCompatTextView(context, null)
            22 -> ViewPager2(context)
            else -> ScreenUtils.screenWidth(context)
        }
    }
}
