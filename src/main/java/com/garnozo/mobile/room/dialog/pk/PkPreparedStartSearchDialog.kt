/*
 * Searches for PK opponents in a bottom dialog and lists the results without refresh or paging.
 * Nothing loads at start. The search field's editor action goes to SearchEditorListener, and
 * PkViewPresenter returns results through showSearchResult into the base list. A row click opens
 * the user's profile, and a child click raises a confirm prompt for an invite. A lazily built
 * Handler is cleared of messages when the view is destroyed.
 */
package com.garnozo.mobile.room.dialog.pk

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.PkItemInfoAdapter
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.garnozo.mobile.room.presenter.PkResultView2
import com.garnozo.mobile.room.presenter.PkViewPresenter
import com.pelridor.xchat_core.home.HomeRoom
import kotlin.LazyThreadSafetyMode
import listener.InvitePkClickListener
import mvp.PresenterBinding
import app.util.UserInfoNavigator
import app.room.pk.PkInviteCallback
import app.room.events.SearchEditorListener

@PresenterBinding(PkViewPresenter::class)
class PkPreparedStartSearchDialog : BaseMvpListStatusDialogFragment<PkItemInfoAdapter, PkResultView2, PkViewPresenter>(), PkResultView2 {

    var searchInput: AppCompatEditText? = null
    var cancelText: AppCompatTextView? = null

    var pkHost: PkInviteCallback? = null
    /**
     * Built by SearchHandlerProvider on first access. NONE mode does no locking, so it must stay on
     * one thread.
     */
    val handler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE, SearchHandlerProvider(17))

    // Nothing is loaded until a search is made
    override fun requestInitialData() {}

    override fun getLayoutId(): Int = R.layout.dialog_layout_pk_prepared_start_search

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun isCancelableDialog(): Boolean = true

    override fun setWindowSize(window: Window) {
        window.attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Adapter type 1, where the recommend list dialog uses 0.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> = PkItemInfoAdapter(1)

    /**
     * With refresh and load-more both off, each search shows one complete result set.
     */
    override fun isRefreshEnabled(): Boolean = false

    override fun isLoadMoreEnabled(): Boolean = false

    override fun beforeInitListeners() {
        // These calls need initExtraViews to have run first. Otherwise the null-safe calls leave
        // the field and the cancel text without listeners.
        this.searchInput?.setOnEditorActionListener(SearchEditorListener(this, 1))
        this.cancelText?.setOnClickListener(ViewClickDispatcher(this, 15))

        this.adapter.setOnItemClickListener(this)
        this.adapter.setOnItemChildClickListener(this)
    }

    override fun initExtraViews(view: View) {
        this.searchInput = view.findViewById(R.id.input_edit)
        this.cancelText = view.findViewById(R.id.tv_cancel)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Does nothing when the adapter is empty or the position has no item.
        if (isAdapterEmpty()) return
        val item = this.adapter.getData().getOrNull(position) as? HomeRoom
        if (item != null) {
            val message = getString(R.string.pk_prepared_start_invite_tips, item.getNick())
            // Uses InvitePkClickListener code 3, where the recommend dialog passes 2.
            getDialogManager().showConfirm(message, true, InvitePkClickListener(3, this, item))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (isAdapterEmpty()) return
        val item = this.adapter.getData().getOrNull(position) as? HomeRoom
        if (item != null) {
            // Every result opens a profile, with no inner-type check like the one in the recommend
            // list.
            UserInfoNavigator.openUserInfo(item.getUid(), requireContext())
        }
    }

    override fun showSearchResult(pkInviteList: List<HomeRoom>) {
        onDataLoaded(pkInviteList)
    }

    override fun onDestroyView() {
        // Reading handler.value builds the Handler here if nothing used it before, just so it can
        // be cleared.
        this.handler.value.removeCallbacksAndMessages(null)
        this.pkHost = null
        super.onDestroyView()
    }
}
