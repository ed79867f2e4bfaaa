/*
 * Lets the user pick one or several friends from a paged list and enables confirm only while
 * something is selected. initiate builds a SharedMemberAdapter over the root view, registers this
 * activity as its delegate and starts the first page load. The delegate's refreshOrLoadMore then
 * asks the shared view model for that page, filtered by the search box text. The view model's
 * member list and UI state are observed so results come back. Leaving with back reports a
 * cancelled result.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.app.Activity
import android.view.View
import app.binding.ShareToFansActivityBinding
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.selected
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapperDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseFriendsActivity :
    Hilt_ChooseFriendsActivity(),
    ItemListViewWrapperDelegate<ShareMemberInfo> {

    lateinit var _binding: ShareToFansActivityBinding

    lateinit var _itemListViewWrapper: SharedMemberAdapter

    override fun setContentView(): View {
        _binding = ShareToFansActivityBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initiate() {

        back(_binding.toolbar)

        // Submit starts deselected because nothing has been chosen yet.
        _binding.tvSubmit.selected(false)

        val listView = _binding.root

        val itemListViewWrapper = SharedMemberAdapter(this, listView, isSingleChoose)

        itemListViewWrapper._itemListViewWrapperDelegate = this

        itemListViewWrapper.doLoadNextPageData()

        _itemListViewWrapper = itemListViewWrapper

        getShareViewModel()._shareMemberList.observe(this, ChooseFriendsCallback(this, 1))

        getShareViewModel()._uiState.observe(this, ChooseFriendsCallback(this, 0))

        _binding.tvTip.setOnClickListener(ChooseFriendsRefreshListener(_binding.tvTip, this))

        _binding.tvSubmit.setOnClickListener(ChooseFriendsConfirmListener(_binding.tvSubmit, this))

        // 标题
        _binding.toolbar.setTitle(R.string.please_choice)

        // 确认按钮
        _binding.tvSubmit.setText(R.string.confirm)
    }

    override fun refreshOrLoadMore(pageIndex: Int) {
        val keyword = com.google.android.gms.internal.measurement.a_2.textOf(_binding.editText)
        getShareViewModel().getShareFriendsList(pageIndex, keyword)
    }

    override fun listViewControllerOnItemSelected(item: ShareMemberInfo, position: Int) {
        // The toggle runs before the count is read, so the button reflects the new selection.
        // Multi-select needs at least one chosen item. Single-select needs a position above -1,
        // since -1 means none.
        _itemListViewWrapper.toggleSelect(item, position)
        _binding.tvSubmit.selected(
            if (!_itemListViewWrapper.singleChoice) {
                _itemListViewWrapper.selectedCount > 0
            } else {
                _itemListViewWrapper.selectedPosition > -1
            }
        )
    }

    override fun listViewControllerOnItemChildSelected(item: ShareMemberInfo, position: Int, view: View?) {
        super.listViewControllerOnItemChildSelected(item, position, view)
    }

    override fun onBackPressed() {
        // A caller waiting on this screen gets RESULT_CANCELED when the user leaves without
        // confirming.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
