/* Medal wall save: once /my/medal/wear answers, the save's result is posted and its loading is hidden. */
package com.garnozo.mobile.ui.me.user.medals

import com.garnozo.mobile.LocalBackend
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.rxnet.RxNet
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MedalListViewModelTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun savedWearHidesLoading() {
        backend.reply("/my/medal/wear", """{"code":200,"data":null}""")
        val viewModel = MedalListViewModel(MedalRepository(RxNet.create(ServerApi::class.java)))
        viewModel.saveMyMedalWear()
        assertTrue(backend.await { viewModel.wearEvent.value == true && !viewModel.loadingFlow.value })
    }
}
