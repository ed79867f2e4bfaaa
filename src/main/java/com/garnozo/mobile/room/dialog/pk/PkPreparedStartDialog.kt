/*
 * Lists recommended PK opponents in a bottom dialog with three buttons and per-row actions.
 * Loading, reload and paging all ask PkViewPresenter for the recommend list, and the presenter
 * returns rows through showPkHistory into the base list's onDataLoaded. A row click opens a
 * profile. A child click either swaps this dialog for the search dialog or raises a confirm prompt
 * for an invite. The host stores this dialog in preparedStartDialog, and onDismiss clears that
 * reference.
 */
package com.garnozo.mobile.room.dialog.pk

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import click.PkButtonClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.PkItemInfoAdapter
import com.garnozo.mobile.room.presenter.PkResultView2
import com.garnozo.mobile.room.presenter.PkViewPresenter
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.home.HomeRoom
import listener.InvitePkClickListener
import mvp.PresenterBinding
import app.util.UserInfoNavigator
import app.room.pk.PkInviteCallback

@PresenterBinding(PkViewPresenter::class)
class PkPreparedStartDialog : BaseMvpListStatusDialogFragment<PkItemInfoAdapter, PkResultView2, PkViewPresenter>(), PkResultView2 {
    var ruleText: AppCompatTextView? = null
    var randomButton: DrawableTextView? = null
    var friendsButton: DrawableTextView? = null

    var pkHost: PkInviteCallback? = null


    override fun getLayoutId(): Int = R.layout.dialog_layout_pk_prepared_start

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun isCancelableDialog(): Boolean = true

    /**
     * Adapter type 0; the search dialog builds the same adapter with 1.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> = PkItemInfoAdapter(0)

    override fun loadData() {
        // loadData, doReload and requestData make the same request for the current page, so a
        // first load and a reload fetch identically.
        this.mvpPresenter?.getPkRecommendList(this.page)
    }

    override fun initExtraViews(view: View) {
        this.ruleText = view.findViewById(R.id.tv_rule)
        this.randomButton = view.findViewById(R.id.tv_pk_random)
        this.friendsButton = view.findViewById(R.id.tv_pk_friends)
    }

    override fun beforeInitListeners() {
        // The three buttons share one listener class and are told apart by codes 0, 1 and 2.
        this.ruleText?.setOnClickListener(PkButtonClickListener(this, 0))
        this.randomButton?.setOnClickListener(PkButtonClickListener(this, 1))
        this.friendsButton?.setOnClickListener(PkButtonClickListener(this, 2))
        this.adapter.setOnItemClickListener(this)
        this.adapter.setOnItemChildClickListener(this)
    }

    override fun setWindowSize(window: Window) {
        window.attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Clicks are ignored while the adapter is empty, and getOrNull drops a position that no
        // longer exists in the data.
        if (isAdapterEmpty()) return
        val item = this.adapter.getData().getOrNull(position) as? HomeRoom ?: return
        val childId = view?.id
        if (childId == R.id.tv_search) {
            // The search dialog receives the host's invitedInfoListener as its pkHost and is shown
            // through the host. This dialog closes either way, even with no host.
            this.pkHost?.let {
                val presenterHolder = it.presenterHolder
                val dialog = PkPreparedStartSearchDialog()
                dialog.pkHost = presenterHolder.invitedInfoListener
                presenterHolder.showDialogFragment(dialog)
            }
            dismiss()
        } else if (childId == R.id.tv_invite_pk) {
            // The nick fills the prompt, which is shown with InvitePkClickListener using code 2
            // and the tapped item.
            val tips = getString(R.string.pk_prepared_start_invite_tips, item.getNick())
            getDialogManager().showConfirm(tips, true, InvitePkClickListener(2, this, item))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (isAdapterEmpty()) return
        val item = this.adapter.getData().getOrNull(position) as? HomeRoom ?: return
        // Items of inner type 1 open nothing; every other type opens the profile for the item's
        // uid.
        if (item.getItemType() != 1) {
            UserInfoNavigator.openUserInfo(item.getUid(), requireContext())
        }
    }

    override fun showPkHistory(pkHistoryList: ArrayList<*>?) {
        onDataLoaded(pkHistoryList)
    }

    override fun doReload() {
        this.mvpPresenter?.getPkRecommendList(this.page)
    }

    override fun requestData() {
        this.mvpPresenter?.getPkRecommendList(this.page)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the host's reference before the base dismiss logic runs.
        this.pkHost?.let { it.presenterHolder.preparedStartDialog = null }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        this.pkHost = null
        super.onDestroyView()
    }
}
