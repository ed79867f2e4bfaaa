/*
 * Lets the user pick fans and share to them. The list wrapper asks for pages through
 * refreshOrLoadMore, which queries the view model with the search box text. Results come back
 * through the shareMemberList LiveData into the wrapper. Selecting items toggles them in the
 * wrapper and enables the submit button. Submit sends the share of the launch type
 * (ShareConfirmClickListener).
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.pelridor.xchat_core.ext.observeUiState
import com.pelridor.xchat_core.ext.selected
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapperDelegate
import app.binding.ShareToFansActivityBinding

class ShareToFansActivity : Hilt_ShareToFansActivity(), ItemListViewWrapperDelegate<ShareMemberInfo> {

    lateinit var _binding: ShareToFansActivityBinding

    lateinit var _itemListViewWrapper: ShareMemberListWrapper

    override fun setContentView(): View {
        return ShareToFansActivityBinding.inflate(layoutInflater).also {
            _binding = it
        }.root
    }

    override fun initiate() {
        _binding.toolbar.back()
        // Submit starts off unselected, because nothing is chosen yet.
        _binding.tvSubmit.selected(false)

        // The delegate is set before doLoadNextPageData, so the first page request reaches
        // refreshOrLoadMore.
        _itemListViewWrapper = ShareMemberListWrapper(_binding.root, this).also {
            it._itemListViewWrapperDelegate = this
            it.doLoadNextPageData()
        }

        viewModel._shareMemberList.observe(this@ShareToFansActivity){ listModel ->
            listModel?.let {
                // Null emissions are ignored and leave the current list untouched.
                _itemListViewWrapper.fillInItemsByPageIndex(listModel)
            }
        }
        observeUiState(viewModel._uiState)

        _binding.tvTip?.setOnClickListener {
            //跳转 关注列表
            FriendListActivity.start(this@ShareToFansActivity)
        }

        _binding.tvSubmit.setOnClickListener(ShareConfirmClickListener(_binding.tvSubmit, this))
    }

    override fun listViewControllerOnItemSelected(item: ShareMemberInfo, position: Int) {
        _itemListViewWrapper.toggleSelect(item, position)
        // Follows the selection count, so deselecting the last item turns submit back off.
        _binding.tvSubmit.selected(_itemListViewWrapper.selectedCount > 0)
    }

    override fun refreshOrLoadMore(type: Int) {
        // The keyword is read at each request, so refreshes and later pages use whatever text is
        // typed at that moment.
        val keyword = _binding.editText.text?.toString()
        viewModel.getFansList(type, keyword)
    }
}
