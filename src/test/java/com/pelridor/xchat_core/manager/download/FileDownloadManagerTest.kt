/*
 * Downloads of one address that overlap: every caller waiting on it hears how it ended.
 */
package com.pelridor.xchat_core.manager.download

import android.os.Looper
import com.pelridor.xchat_framework.util.config.BasicConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileDownloadManagerTest {

    @Test
    fun twoSyncDownloadsOfOneUrlBothResume() {
        BasicConfig.setAppContext(RuntimeEnvironment.getApplication())
        val url = "http://127.0.0.1:1/anim.mp4"
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val first = scope.async { FileDownloadManager.fileDownloadSync(url) }
        val second = scope.async { FileDownloadManager.fileDownloadSync(url) }

        val end = System.currentTimeMillis() + 10_000
        while (!(first.isCompleted && second.isCompleted) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
        val bothResumed = first.isCompleted && second.isCompleted
        first.cancel()
        second.cancel()

        assertTrue(bothResumed)
    }
}
