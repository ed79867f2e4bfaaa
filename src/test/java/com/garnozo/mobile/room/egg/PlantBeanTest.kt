/* J34 plant bean: in an audio room the bottom bar's game button lists the room's games; the plant-bean game
 * (gameMark 10) opens PlantBeanDialog, whose rank button shows the plant rank, and its week tab asks
 * /user/giftPurse/getRank for the week (type 2). */
package com.garnozo.mobile.room.egg

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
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
    fun tearDown() = backend.close()

    @Test
    fun gameButtonOpensPlantBeanAndItsWeekRank() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        assertTrue(backend.signIn(900005, "at-5"))
        RuntimeEnvironment.getApplication().getSharedPreferences("demo_cache", Context.MODE_PRIVATE).edit().putBoolean("room_game_state", true).commit()
        DemoCache.saveClientGameConfig(ClientGameConfigBean().apply {
            gameConfigs = listOf(GameConfigBean().apply { gameMark = "10"; showType = 2; gameName = "Plant" })
        })
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RoomNavigator.enterRoom(home, 800003L, 3, "")
        val room = Robolectric.buildActivity(RoomFrameActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        AvRoomDataManager.get().roomInfo = RoomInfo().apply { uid = 800003; roomId = 5003; type = 3 }
        val detail = room.supportFragmentManager.fragments.single() as AudioRoomDetailFragment

        detail.requireView().findViewById<View>(R.id.iv_room_game).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val games = detail.childFragmentManager.fragments.filterIsInstance<RoomGameFuncDialog>().single()
            .requireView().findViewById<RecyclerView>(R.id.room_more_g)
        assertTrue(backend.await { games.childCount > 0 })
        games.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val plant = room.supportFragmentManager.findFragmentByTag("PlantBeanDialog") as PlantBeanDialog
        plant.binding.ivRank.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rank = plant.childFragmentManager.fragments.single().childFragmentManager.fragments.single().requireView()
        rank.findViewById<View>(R.id.rb_tab_week).performClick()

        assertTrue(backend.await { backend.calls.any { it.path == "/user/giftPurse/getRank" && it.fields["type"] == "2" } })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
