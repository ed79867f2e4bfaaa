/* Picking a notice photo: tapping the camera row on the full notice screen without the camera permission
 * asks for it, and once the user grants it the camera opens for the held-back capture. */
package com.garnozo.mobile.ui.full_notice

import android.Manifest
import android.content.pm.PackageManager
import android.provider.MediaStore
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppClassesTestRunner::class)
class FullNoticePhotoTest {
    private val backend = LocalBackend()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    @Test
    fun cameraOpensOnceThePermissionIsGranted() {
        val activity = Robolectric.buildActivity(FullNoticeActivity::class.java).setup().get()
        PickOptionClickListener(activity, 0).onClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.intent.action)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
