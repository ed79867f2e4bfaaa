/*
 * Shows a notice screen whose header displays a count and whose list pages through notices, both
 * read from one view model. Tapping the header opens an add dialog that shares this activity's
 * view model. The view model's loading flow drives a progress dialog. File upload events from
 * IFileCoreClient either hand the uploaded URL to the view model or hide loading and show a
 * failure toast.
 */
package com.garnozo.mobile.ui.full_notice

import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems

import com.garnozo.mobile.R
import com.garnozo.mobile.ext.dialogManagerOf
import com.jph.takephoto.uitl.TakePhotoManager
import com.pelridor.xchat_core.file.IFileCoreClient
import com.pelridor.xchat_framework.coremanager.CoreEvent

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullNoticeActivity : Hilt_FullNoticeActivity() {

    private val viewModel: FullNoticeViewModel by viewModels()

    private val takePhotoManager: TakePhotoManager by lazy {
        TakePhotoManager(this)
    }

    /**
     * Created once and reused on each tap; NONE skips locking, so it relies on being reached only
     * from the main thread.
     */
    private val addDialog by lazy(LazyThreadSafetyMode.NONE) {
        FullNoticeAddDialog()
    }

    override val defaultTitle: String
        get() = getString(R.string.full_notice_title)

    override val backgroundColor: Color
        get() = Color(0xFFF5F6F8)

    @Composable
    override fun MutableState.ScreenContent() {
        // Reads 0 until the count flow first emits.
        val count = viewModel.noticeCount.collectAsState(0).value
        val items = viewModel.noticeListPager.flow.collectAsLazyPagingItems()
        Column {
            FullNoticeHeader(count) {
                addDialog.show(supportFragmentManager, null)
            }
            NoticeList(viewModel, items, null)
        }
    }

    override fun initiate() {
        lifecycleScope.launch {
            // collectLatest drops the handling of a stale value when a newer one arrives; true
            // shows the progress dialog and false dismisses it.
            viewModel.loadingFlow.collectLatest {
                runOnUiThread {
                    if (it)
                        dialogManagerOf().showProgressDialog()
                    else
                        dialogManagerOf().dismissDialog()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The photo manager sees the result before the superclass does, so a photo request started
        // through it can finish.
        takePhotoManager.takePhotoImpl.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("unused")
    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUpload(url: String) {
        // A successful upload hands its URL to the view model, which adds the notice.
        viewModel.addFullNotice(url)
    }

    @Suppress("unused")
    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUploadFail() {
        // Loading is cleared here so the progress dialog closes before the failure toast.
        viewModel.hideLoading()
        toast(R.string.upload_failed)
    }
}
