/* Plant bean: in an audio room the bottom bar's game button lists the room's games; the plant-bean game
 * (gameMark 10) opens PlantBeanDialog, whose rank button shows the plant rank, and its week tab asks
 * /user/giftPurse/getRank for the week (type 2). A draw (/user/giftPurse/v2/draw) plays the seed animation,
 * then lists the rewards. */
package com.garnozo.mobile.room.egg

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.room.avroom.dialog.RoomGameFuncDialog
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.game.ClientGameConfigBean
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlantBeanTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    private fun openPlantBean(): PlantBeanDialog {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        RuntimeEnvironment.getApplication().getSharedPreferences("demo_cache", Context.MODE_PRIVATE).edit().putBoolean("room_game_state", true).commit()
        DemoCache.saveClientGameConfig(ClientGameConfigBean().apply {
            gameConfigs = listOf(GameConfigBean().apply { gameMark = "10"; showType = 2; gameName = "Plant" })
        })
        val room = RoomJobs.enter(backend, 900005, 900002, 3)
        val detail = RoomJobs.detail(room)

        detail.requireView().findViewById<View>(R.id.iv_room_game).performClick()
        assertTrue(backend.await { detail.childFragmentManager.fragments.any { it is RoomGameFuncDialog } })
        val games = detail.childFragmentManager.fragments.filterIsInstance<RoomGameFuncDialog>().single()
            .requireView().findViewById<RecyclerView>(R.id.room_more_g)
        assertTrue(backend.await { games.childCount > 0 })
        // The list loads again once /client/game/config answers; a tap while it does finds no row, so it is tapped again.
        assertTrue(backend.await {
            if (detail.childFragmentManager.fragments.any { it is RoomGameFuncDialog }) games.getChildAt(0)?.performClick()
            room.supportFragmentManager.findFragmentByTag("PlantBeanDialog") != null
        })
        return room.supportFragmentManager.findFragmentByTag("PlantBeanDialog") as PlantBeanDialog
    }

    @Test
    fun gameButtonOpensPlantBeanAndItsWeekRank() {
        backend.reply("/user/giftPurse/getRank", """{"code":200,"data":[{"uid":900002,"nick":"Bo"},{"uid":900003,"nick":"Kim"}]}""")
        val plant = openPlantBean()
        plant.binding.ivRank.performClick()
        assertTrue(backend.await { plant.childFragmentManager.fragments.singleOrNull()?.childFragmentManager?.fragments?.singleOrNull()?.view != null })
        val rank = plant.childFragmentManager.fragments.single().childFragmentManager.fragments.single().requireView()
        assertTrue(backend.await { RoomJobs.views(rank, RecyclerView::class.java).single().childCount == 2 })
        rank.findViewById<View>(R.id.rb_tab_week).performClick()

        assertTrue(backend.await { backend.calls.any { it.path == "/user/giftPurse/getRank" && it.fields["type"] == "2" } })
    }

    @Test
    fun drawShowsItsRewards() {
        backend.reply("/user/giftPurse/v2/draw", """{"code":200,"data":[{"giftId":1,"giftName":"Rose","giftNum":1},{"giftId":2,"giftName":"Cake","giftNum":2}]}""")
        val plant = openPlantBean()

        plant.binding.ivNutritionOnce.performClick()

        assertTrue(backend.await { plant.resultDialog?.binding?.rvReward?.childCount == 2 })
    }

    @Test
    fun drawOfOneRewardShowsIt() {
        backend.reply("/user/giftPurse/v2/draw", """{"code":200,"data":[{"giftId":1,"giftName":"Rose","giftNum":1}]}""")
        val plant = openPlantBean()

        plant.binding.ivNutritionOnce.performClick()

        assertTrue(backend.await { plant.resultDialog?.binding?.rvReward?.childCount == 1 })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
