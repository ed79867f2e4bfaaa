/* Boots LigoLiveApplication under Robolectric (the manifest's application) and checks its onCreate published the
 * instance and registered the cores the app looks up. */
package com.garnozo.mobile

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.pelridor.xchat_core.im.message.IIMMessageCore
import com.pelridor.xchat_framework.coremanager.CoreManager

@RunWith(RobolectricTestRunner::class)
class ApplicationBootTest {
    @Test
    fun applicationBootsAndRegistersCores() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, LigoLiveApplication.getInstance3())
        assertNotNull(CoreManager.getCore(IIMMessageCore::class.java))
    }
}
