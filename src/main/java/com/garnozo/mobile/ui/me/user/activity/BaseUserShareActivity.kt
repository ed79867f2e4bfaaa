/*
 * Reads launch extras into state shared by the share screens before subclasses build their UI. It
 * stores the share kind, which defaults to room sharing, and, when choosing friends, whether only
 * one may be picked. For room-card sharing it takes a ShareRoomCardInfo from the extras and, if
 * one is present, queries the local share table by its key on the IO scheduler, with results
 * delivered on the main thread. The view model is scoped to the activity, so subclasses get the
 * same instance through getShareViewModel.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import com.pelridor.xchat_core.base.BaseMvvmActivity
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.roomdb.AppDatabase
import com.pelridor.xchat_core.share.ShareRoomCardInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseUserShareActivity : BaseMvvmActivity() {

    var shareType = ShareViewModel.TYPE_ROOM
        private set

    var isSingleChoose: Boolean = true
        private set

    private val shareViewModelProvider: ShareViewModel by viewModels()

    val viewModel: ShareViewModel
        get() = shareViewModelProvider

    fun getShareViewModel(): ShareViewModel {
        return shareViewModelProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shareType = intent.getIntExtra("shareType", ShareViewModel.TYPE_ROOM)

        if (shareType == ShareViewModel.TYPE_ROOM_CARD) {
            val shareRoomCardInfo = BundleCompat.getParcelable(
                intent.extras ?: Bundle(),
                "data",
                ShareRoomCardInfo::class.java
            )
            if (shareRoomCardInfo != null) {
                AppDatabase.INSTANCE.localShareDao()
                    .getShareLocalInfo(shareRoomCardInfo.getLocalShareKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { }
                    )
            }
        } else if (shareType == ShareViewModel.TYPE_CHOOSE_FRIENDS) {
            intent.extras?.run {
                // getBoolean returns false for a missing key, so extras without it give
                // multi-select; only absent extras keep the default of true.
                isSingleChoose = getBoolean("isSingleChoose")
            }
        }

    }

}
