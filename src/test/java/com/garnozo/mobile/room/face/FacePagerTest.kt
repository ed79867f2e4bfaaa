/* Faces: the room's face sheet shows one page per face tab, each a grid of pages of fifteen faces; swiping a tab's
 * grid to its next page moves the page dots there and keeps the tab. */
package com.garnozo.mobile.room.face

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_core.room.face.NewFaceListInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FacePagerTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun gridSwipeMovesThePageDots() {
        val faces = { from: Int, n: Int -> (from until from + n).joinToString(",") { """{"id":$it,"name":"f$it","picUrl":""}""" } }
        CoreManager.getCore(IFaceCore::class.java).updateNewFaceListInfo(NewFaceListInfo().apply {
            json = """[{"tab":"Fun","faceVos":[${faces(1, 20)}]},{"tab":"Love","faceVos":[${faces(101, 3)}]}]"""
        })
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DynamicFaceDialog(screen)
        dialog.show()
        val grid = { (dialog._binding.viewPager.getChildAt(0) as RecyclerView).getChildAt(0) as RecyclerView? }
        assertTrue(backend.await { dialog._binding.pageIndicator.childCount == 2 && (grid()?.width ?: 0) > 0 })

        grid()!!.smoothScrollBy(grid()!!.width, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, dialog._binding.viewPager.currentItem)
        val dot = { i: Int -> shadowOf(dialog._binding.pageIndicator.getChildAt(i).background).createdFromResId }
        assertEquals(R.drawable.shape_indicator_present_visible, dot(1))
        assertEquals(R.drawable.shape_indicator_present_invisible, dot(0))
        dialog.dismiss()
    }
}
