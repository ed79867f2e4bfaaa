/* Editing one's own profile: the Me tab's avatar opens one's profile, whose toolbar edit icon opens the
 * editor, which shows the add-photo cell and one's photos in its photo row; a birthday picked in the birth row's date picker goes to /user/update as yyyy-MM-dd, and the
 * avatar row asks where the new picture comes from (camera or album); a picture picked from the album goes to the
 * object store's stand-in and its URL to /user/update as the avatar. */
package com.garnozo.mobile.ui.me.user.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.StandIns
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun birthdayIsSavedAndAvatarRowAsksForAPicture() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900034,"nick":"Ivy","birth":0,"privatePhoto":[{"pid":1,"photoUrl":""},{"pid":2,"photoUrl":""}]}}""")
            .reply("/user/update", """{"code":200,"data":{"uid":900034,"nick":"Ivy"}}""")
        assertTrue(backend.signIn(900034, "at-34"))

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 3)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val mine = main.supportFragmentManager.findFragmentByTag("MineFragmentV2")!!
        // a tap lands once the list has laid out its last data (a row still to rebind has no position to click)
        assertTrue(backend.await { mine.view?.findViewById<TextView>(R.id.tvNickname)?.text?.toString() == "Ivy" &&
            RoomJobs.views(mine.requireView(), RecyclerView::class.java).none { it.hasPendingAdapterUpdates() } })
        mine.requireView().findViewById<View>(R.id.iv_avatar).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(UserInfoActivityV2::class.java.name, open.component!!.className)
        val profile = Robolectric.buildActivity(UserInfoActivityV2::class.java, open).setup().get()
        assertTrue(profile.binding.toolbar.ivRight.isShown)
        profile.binding.toolbar.ivRight.performClick()
        val edit = shadowOf(profile).nextStartedActivity
        assertEquals(UserInfoModifyKtActivity::class.java.name, edit.component!!.className)
        val activity = Robolectric.buildActivity(UserInfoModifyKtActivity::class.java, edit).setup().get()
        assertTrue(backend.await { activity.binding.tvNick.text.toString() == "Ivy" })
        val photos = activity.binding.rvPhotos
        assertTrue(backend.await { photos.isShown && photos.height > 0 && photos.childCount == 3 })

        activity.findViewById<View>(R.id.layout_birth).performClick()
        assertTrue(backend.await { activity.supportFragmentManager.findFragmentByTag("datePickerDialog") != null })
        val picker = (activity.supportFragmentManager.findFragmentByTag("datePickerDialog") as DialogFragment).dialog as AlertDialog
        datePicker(picker.window!!.decorView)!!.updateDate(1999, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(backend.await { backend.called("/user/update") != null })
        assertEquals("1999-05-20", backend.called("/user/update")!!.fields["birth"])

        activity.findViewById<View>(R.id.layout_avatar).performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() !== picker)
    }

    @Test
    fun avatarPickedFromTheAlbumIsUploadedAndSaved() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900036,"nick":"Uma"}}""")
            .reply("/user/update", """{"code":200,"data":{"uid":900036,"nick":"Uma"}}""")
        RoomJobs.launch(backend) // the start fetches the object store's keys
        assertTrue(backend.signIn(900036, "at-36"))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val edit = Robolectric.buildActivity(UserInfoModifyKtActivity::class.java,
            Intent(app, UserInfoModifyKtActivity::class.java).putExtra("USER_ID", 900036L)).setup().get()
        edit.findViewById<View>(R.id.layout_avatar).performClick()
        RoomJobs.views(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java)
            .single { it.text == edit.getString(R.string.local_album) }.performClick()
        val picture = File(edit.cacheDir, "face.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(backend.await { backend.called("/user/update") != null })
        val avatar = backend.called("/user/update")!!.fields["avatar"]!!
        assertTrue(avatar, StandIns.objectStore().file(avatar.substringAfterLast('/').substringBefore('?')) != null)
    }

    private fun datePicker(v: View): DatePicker? = v as? DatePicker
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { datePicker(g.getChildAt(it)) } }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
