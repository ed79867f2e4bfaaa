/* Boots LigoLiveApplication under Robolectric (the manifest's application) and checks its onCreate published the
 * instance, registered the cores the app looks up and gave the IM client a storage root in the app's file folder. */
package com.garnozo.mobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.pelridor.xchat_core.im.message.IIMMessageCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.netease.nimlib.sdk.NIMClient
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil

@RunWith(RobolectricTestRunner::class)
class ApplicationBootTest {
    @Test
    fun applicationBootsAndRegistersCores() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, LigoLiveApplication.getInstance3())
        assertNotNull(CoreManager.getCore(IIMMessageCore::class.java))
        assertEquals(StorageUtil.getDirectoryByDirType(StorageType.TYPE_FILE) + "/nim", NIMClient.getOptions().sdkStorageRootPath)
    }
}
