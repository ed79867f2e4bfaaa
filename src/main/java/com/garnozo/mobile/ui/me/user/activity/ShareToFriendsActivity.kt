/*
 * Same flow as the fan-sharing screen and the same layout binding, but it lists friends. The
 * wrapper requests pages via refreshOrLoadMore, which queries getShareFriendsList with the search
 * text. The view model's list LiveData refills the wrapper, and item taps toggle selection. Submit
 * is enabled only while at least one friend is selected, and pressing it calls shareToMember.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.pelridor.xchat_core.ext.selected
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapperDelegate
import app.binding.ShareToFansActivityBinding

class ShareToFriendsActivity : Hilt_ShareToFriendsActivity(), ItemListViewWrapperDelegate<ShareMemberInfo> {

    private lateinit var _binding: ShareToFansActivityBinding

    private lateinit var _itemListViewWrapper: ShareToFriendsListWrapper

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
            it.set_itemListViewWrapperDelegate(this)
            it.doLoadNextPageData()
        }

        viewModel.get_shareMemberList().observe(this@ShareToFriendsActivity){ listModel ->
            listModel?.let {
                // A null list model is skipped rather than clearing the wrapper.
                _itemListViewWrapper.onRefreshOverload(listModel, 20)
            }
        }
        viewModel.get_uiState().observe(this@ShareToFriendsActivity) {
            showActionLoadingDialog(it.isLoading, this@ShareToFriendsActivity)
        }

        _binding.tvTip?.setOnClickListener {
            //跳转 关注列表
            FriendListActivity.start(this@ShareToFriendsActivity)
        }

        _binding.tvSubmit?.setOnClickListener {
            viewModel.shareToMember()
        }
    }

    override fun listViewControllerOnItemSelected(item: ShareMemberInfo, position: Int) {
        _itemListViewWrapper.toggleSelect(item, position)
        // The button state is derived from selectedCount after every toggle, for example one
        // selected enables it and zero disables it.
        _binding.tvSubmit.selected(_itemListViewWrapper.selectedCount > 0)
    }

    override fun refreshOrLoadMore(type: Int) {
        // The current search text filters each refresh or next-page request.
        val keyword = _binding.editText.string()
        viewModel.getShareFriendsList(type, keyword)
    }
}
