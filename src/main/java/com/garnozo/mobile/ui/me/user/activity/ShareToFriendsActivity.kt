/*
 * Same flow as the fan-sharing screen and the same layout binding, but it lists friends. The
 * wrapper requests pages via refreshOrLoadMore, which queries getShareFriendsList with the search
 * text. The view model's list LiveData refills the wrapper, and item taps toggle selection. Submit
 * is enabled only while at least one friend is selected, and pressing it sends the share of the
 * launch type (ShareSendClickListener).
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.pelridor.xchat_core.ext.observeUiState
import com.pelridor.xchat_core.ext.selected
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapperDelegate
import app.binding.ShareToFansActivityBinding

class ShareToFriendsActivity : Hilt_ShareToFriendsActivity(), ItemListViewWrapperDelegate<ShareMemberInfo> {

    lateinit var _binding: ShareToFansActivityBinding

    lateinit var _itemListViewWrapper: ShareToFriendsListWrapper

    override fun setContentView(): View {
        return ShareToFansActivityBinding.inflate(layoutInflater).also {
            _binding = it
        }.root
    }

    override fun initiate() {
        _binding.toolbar.back()
        // Submit begins in the unselected state until a friend is picked.
        _binding.tvSubmit.selected(false)

        // Registering the delegate before the first load lets that load call back into
        // refreshOrLoadMore.
        _itemListViewWrapper = ShareToFriendsListWrapper(_binding.root, this).also {
            it._itemListViewWrapperDelegate = this
            it.doLoadNextPageData()
        }

        viewModel._shareMemberList.observe(this@ShareToFriendsActivity){ listModel ->
            listModel?.let {
                // A null list model is skipped rather than clearing the wrapper.
                _itemListViewWrapper.fillInItemsByPageIndex(listModel)
            }
        }
        observeUiState(viewModel._uiState)

        _binding.tvTip?.setOnClickListener {
            //跳转 关注列表
            FriendListActivity.start(this@ShareToFriendsActivity)
        }

        _binding.tvSubmit.setOnClickListener(ShareSendClickListener(_binding.tvSubmit, this))
    }

    override fun listViewControllerOnItemSelected(item: ShareMemberInfo, position: Int) {
        _itemListViewWrapper.toggleSelect(item, position)
        // The button state is derived from selectedCount after every toggle, for example one
        // selected enables it and zero disables it.
        _binding.tvSubmit.selected(_itemListViewWrapper.selectedCount > 0)
    }

    override fun refreshOrLoadMore(type: Int) {
        // The current search text filters each refresh or next-page request.
        val keyword = _binding.editText.text?.toString()
        viewModel.getShareFriendsList(type, keyword)
    }
}
