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
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems

import com.garnozo.mobile.R
import com.jph.takephoto.uitl.TakePhotoManager
import com.pelridor.xchat_core.file.IFileCoreClient
import com.pelridor.xchat_framework.coremanager.CoreEvent

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullNoticeActivity : Hilt_FullNoticeActivity() {

    companion object {
        /** The first page the notice list loads. */
        const val START_PAGE = 1
    }

    val viewModel: FullNoticeViewModel by viewModels()

    /** Camera and gallery picks; results go to TakePhotoResultHandler (selectedImage). */
    val takePhotoManager: TakePhotoManager by lazy(FullNoticeLazyProvider(this, 0) as () -> TakePhotoManager)

    /** The photo-source rows (camera, album) of the add dialog's picture sheet. */
    @JvmField
    val lazyInit: Lazy<Any?> = lazy(FullNoticeLazyProvider(this, 1) as () -> Any?)

    /**
     * Created once and reused on each tap; NONE skips locking, so it relies on being reached only
     * from the main thread. Its picture box opens the photo-source sheet.
     */
    private val addDialog by lazy(LazyThreadSafetyMode.NONE) {
        FullNoticeAddDialog(FullNoticeLazyProvider(this, 3) as () -> Unit)
    }

    override fun getDefaultTitle(): String = getString(R.string.full_notice_title)

    override fun getBackgroundColor(): Color = Color(0xFFF5F6F8)

    @Composable
    override fun renderContent(title: MutableState<String>?) {
        // Reads 0 until the count flow first emits.
        val count = viewModel.reloadCount.collectAsState(0).value
        val items = remember(viewModel) { viewModel.noticeListPager.createPagingFlow() }.collectAsLazyPagingItems()
        Column {
            NoticeHeader(count) {
                addDialog.show(supportFragmentManager, null)
            }
            NoticeList(viewModel, items)
        }
    }

    override fun initiate() {
        lifecycleScope.launch {
            // collectLatest drops the handling of a stale value when a newer one arrives; true
            // shows the progress dialog and false dismisses it.
            viewModel.loadingFlow.collectLatest {
                runOnUiThread {
                    if (it)
                        getDialogManager().showProgressDialog()
                    else
                        getDialogManager().dismissDialog()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The photo manager sees the result before the superclass does, so a photo request started
        // through it can finish.
        takePhotoManager.getTakePhotoImpl().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A photo pick held back for the camera permission resumes once the user grants it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        takePhotoManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Suppress("unused")
    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUpload(url: String) {
        // A successful upload hands its URL to the view model, which adds the notice.
        lifecycleScope.launch { viewModel.addFullNotice(url) }
    }

    @Suppress("unused")
    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUploadFail() {
        // Loading is cleared here so the progress dialog closes before the failure toast.
        viewModel.hideLoading()
        toast(R.string.upload_failed)
    }
}
