/*
 * A photo upload that fails, and fails again with the backend's token, reports the photo failure
 * that the photo screens listen for. The upload flow ends after its one result.
 */
package com.pelridor.xchat_core.file

import com.garnozo.mobile.LocalBackend
import com.pelridor.xchat_core.ThirdKeyManager
import com.pelridor.xchat_core.bean.ThirdKeyBean
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PhotoUploadFailTest {
    private val backend = LocalBackend()
    private val keys = ThirdKeyManager::class.java.getDeclaredField("keys").apply { isAccessible = true }
    private val savedKeys = keys.get(ThirdKeyManager)
    private val listener = Listener()

    @After
    fun tearDown() {
        CoreManager.removeClient(listener)
        keys.set(ThirdKeyManager, savedKeys)
        backend.close()
    }

    @Test
    fun emptyPhotoFailingTwiceReportsPhotoFailure() {
        ThirdKeyManager.update(ThirdKeyBean(accessKey = "local-access-key", secretKey = "local-secret-key"))
        CoreManager.addClient(listener)
        val photo = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }

        FileStorageCoreImpl().uploadPhoto(photo)

        assertTrue(backend.await { listener.events.isNotEmpty() })
        assertNotNull(backend.called("/user/getQNToken"))
        assertEquals(listOf("onUploadPhotoFail"), listener.events)
    }

    @Test
    fun uploadFlowEndsAfterItsResult() {
        ThirdKeyManager.update(ThirdKeyBean(accessKey = "local-access-key", secretKey = "local-secret-key"))
        val photo = File.createTempFile("photo", ".jpg").apply { deleteOnExit(); writeText("jpeg") }

        val results = GlobalScope.async(Dispatchers.IO) { FileStorageCoreImpl().uploadFlow(photo).toList() }

        assertTrue(backend.await { results.isCompleted })
        assertTrue(runBlocking { results.await() }.single().isSuccess)
    }

    class Listener {
        val events = CopyOnWriteArrayList<String>()

        @CoreEvent(coreClientClass = IFileCoreClient::class)
        fun onUploadPhotoFail() { events.add("onUploadPhotoFail") }

        @CoreEvent(coreClientClass = IFileCoreClient::class)
        fun onUploadFail() { events.add("onUploadFail") }
    }
}
