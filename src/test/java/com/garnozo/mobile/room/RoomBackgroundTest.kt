/* Background: a listener enters an audio room that has a background picture; the room's background view
 * shows that picture, and with no events listed for the room no events float (an empty frame) covers it. The
 * owner's custom background upload screen keeps its Upload button on a 360x640 dp phone, the three validity
 * options sharing the row; a picked picture (a PNG) shows in its preview; with a picture picked, Upload asks for
 * confirmation, and Back leaves that question open. On the background list, Back with a picked official background
 * the user does not own and that costs nothing closes the list. */
package com.garnozo.mobile.room

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.CustomRoomBackgroundActivityV2
import com.garnozo.mobile.room.avroom.activity.RoomSelectBgActivity
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgUpdateDialog
import com.garnozo.mobile.room.avroom.dialog.background.ImagePreviewDialog
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TResult
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RoomBackgroundTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun enteredRoomShowsItsBackground() {
        backend.reply("/activity/live/room/list", """{"code":200,"data":[]}""")
        val room = RoomJobs.enter(backend, 900001, 900002, 3)

        val bg = room.findViewById<SVGAImageView>(R.id.iv_room_bg)
        assertTrue(backend.await { bg.drawable != null })
        assertTrue(backend.await { room.findViewById<View>(R.id.floatLiveEventBanner_content)?.visibility == View.GONE })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the options sized by their text as a device draws it
    fun customBackgroundUploadStaysOnScreen() {
        val screen = Robolectric.buildActivity(CustomRoomBackgroundActivityV2::class.java).setup().get()
        val upload = screen.binding.tvUpload
        assertTrue(backend.await { upload.isShown && upload.height >= upload.minHeight })
        val at = IntArray(2).also { upload.getLocationOnScreen(it) }
        assertTrue(at[1] + upload.height <= screen.window.decorView.height)
    }

    @Test
    fun uploadConfirmStaysOnBack() {
        val screen = Robolectric.buildActivity(CustomRoomBackgroundActivityV2::class.java).setup().get()
        screen.imageFile = File(screen.cacheDir, "bg.jpg") // the picture picked from the album
        assertTrue(backend.await { screen.binding.tvUpload.isShown && screen.binding.tvUpload.width > 0 })
        RoomJobs.tap(screen.binding.tvUpload)
        val confirm = { screen.supportFragmentManager.fragments.filterIsInstance<RoomCustomBgUpdateDialog>().singleOrNull()?.dialog }
        assertTrue(backend.await { confirm()?.isShowing == true })
        val window = confirm()!!.window!!.decorView
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm()?.isShowing == true)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture decoded as a device decodes it
    fun pickedPhotoShowsInItsPreview() {
        val screen = Robolectric.buildActivity(CustomRoomBackgroundActivityV2::class.java).setup().get()
        val photo = File(screen.cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.takeSuccess(TResult.of(TImage(photo.path, TImage.FromType.OTHER)))
        val shown = { (screen.supportFragmentManager.fragments.filterIsInstance<ImagePreviewDialog>().singleOrNull()?.photoView?.drawable as? TransitionDrawable)?.let { it.getDrawable(1) as? BitmapDrawable }?.bitmap } // cross-faded in
        assertTrue(backend.await { shown()?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true })
    }

    @Test
    fun backLeavesTheListWithAFreeUnownedPick() {
        val screen = Robolectric.buildActivity(RoomSelectBgActivity::class.java).setup().get()
        ViewModelProvider(screen)[RoomCustomBgViewModel::class.java].updateCurrentBg(RoomCustomBgInfo(id = 7, chargeGold = 0, isHave = false, nowBg = false))
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertTrue(screen.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
