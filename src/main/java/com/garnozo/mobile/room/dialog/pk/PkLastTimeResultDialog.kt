/*
 * Shows a bottom, undimmed, cancelable list of contributors from the last PK between two rooms,
 * with both room owners' names and avatars in the header. PkViewPresenter is bound through the
 * annotation. requestInitialData asks it for the last result, and it answers through
 * showPkLastResult, which pushes the senders into the list and fills the header. Tapping a row
 * opens that sender's profile.
 */
package com.garnozo.mobile.room.dialog.pk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding.PkLastResultDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.PkItemLastTimeResultAdapter
import com.garnozo.mobile.room.presenter.PkResultView2
import com.garnozo.mobile.room.presenter.PkViewPresenter
import com.pelridor.xchat_core.home.PkLastTimeResultInfo
import image.ImageLoadUtils
import mvp.PresenterBinding
import app.util.UserInfoNavigator

@PresenterBinding(PkViewPresenter::class)
class PkLastTimeResultDialog :
    BaseMvpListStatusDialogFragment<PkItemLastTimeResultAdapter, PkResultView2, PkViewPresenter>(),
    PkResultView2 {

    /**
     * Created in initView after the base setup, so it is null until then and every use goes
     * through a safe call.
     */
    var binding: PkLastResultDialogBinding? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding = PkLastResultDialogBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_pk_last_result_result
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun setWindowSize(window: Window) {
        val attributes = window.attributes
        attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * With loading more turned off, the single getPkLastTimeResult response makes up the whole
     * list.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean = false

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return PkItemLastTimeResultAdapter()
    }

    override fun requestInitialData() {
        mvpPresenter.getPkLastTimeResult()
    }

    /**
     * Both listeners point at this dialog, and row taps arrive in onItemClick below.
     */
    override fun beforeInitListeners() {
        (adapter as PkItemLastTimeResultAdapter).setOnItemClickListener(this)
        (adapter as PkItemLastTimeResultAdapter).setOnItemChildClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Returns early when the list is empty, and the index is checked again against the data.
        // For example, a stale position of 3 in a list of 3 yields no navigation.
        if (isAdapterEmpty()) return
        val list = (this.adapter as PkItemLastTimeResultAdapter).data
        val contributeInfo = if (list.isNullOrEmpty() || position < 0 || position >= list.size) {
            null
        } else {
            list[position]
        }
        // A row without a uid is ignored.
        contributeInfo?.uid?.let {
            UserInfoNavigator.start(it, requireContext())
        }
    }

    override fun showPkLastResult(info: PkLastTimeResultInfo?) {
        val inviteUser = info?.leftRoomOwner
        val invitedUser = info?.rightRoomOwner
        // Called even when info is null, in which case null senders are passed and the header
        // fields get null nicks and avatars.
        onDataLoaded(info?.senders)
        // The left room owner is treated as the inviter and the right as the invitee; the
        // contribution title names the inviter.
        binding?.tvInviter?.text =
            getString(R.string.room_pk_last_time_result_contribution, inviteUser?.nick)
        binding?.tvInviterName?.text = inviteUser?.nick
        binding?.tvInviteeName?.text = invitedUser?.nick
        binding?.ivAvatarInviter?.let {
            ImageLoadUtils.loadUrl(it,inviteUser?.avatar)
        }
        binding?.ivAvatarInvitee?.let {
            ImageLoadUtils.loadUrl(it,invitedUser?.avatar)
        }
    }
}
