/*
 * Shows one kind of a user's display-wall items in a four-column grid and opens a detail dialog on
 * tap. Arguments are read in onCreate, and the binding lives from onCreateView to onDestroyView.
 * initiate attaches the lazily built adapter. Presenter data replaces the adapter contents either
 * as a whole DisplayWallInfo, filtered by wallType, or as a ready list.
 */
package com.garnozo.mobile.ui.me.user.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.user.dialog.DisplayWallWearCallback
import com.pelridor.xchat_core.ext.showDialogFragment
import com.pelridor.xchat_core.user.bean.GiftWallInfo
import com.garnozo.mobile.ui.me.user.adapter.UserInfoDisplayWallAdapter
import com.garnozo.mobile.ui.me.user.dialog.MedalInfoDetailDialog
import com.garnozo.mobile.ui.me.user.dialog.UserInfoDisplayWallDetailDialog
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_core.user.bean.UserInfoDisplayWallBean
import com.garnozo.mobile.ui.me.user.bean.DisplayWallInfo
import ge.MineView
import kotlin.LazyThreadSafetyMode
import app.binding.UserInfoDisplayWallFragmentBinding
import ni.PresenterBinding

@PresenterBinding(MinePresenter::class)
class UserInfoDisplayWallFragment<T : UserInfoDisplayWallBean<T>> :
    BaseMvpFragment<MineView, MinePresenter>(), MineView, BaseQuickAdapter.OnItemClickListener {

    /**
     * 1 shows medals, 2 headwear, 3 cars; -1 makes onLazyLoadData request the gift wall instead.
     * Defaults to 1 without arguments.
     */
    private var wallType = 1
    private var userId: Long = 0
    private var binding: UserInfoDisplayWallFragmentBinding? = null
    private var dialogCallback: DisplayWallWearCallback? = null
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must stay on one thread; the
     * fragment is registered as click listener once, at creation.
     */
    private val adapter: UserInfoDisplayWallAdapter<T> by lazy(LazyThreadSafetyMode.NONE) {
        UserInfoDisplayWallAdapter<T>().apply { setOnItemClickListener(this@UserInfoDisplayWallFragment) }
    }

    override fun initiate() {
        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@UserInfoDisplayWallFragment.adapter
        }
    }

    override fun onGiftWallHistory(data: DisplayWallInfo?) {
        adapter.setNewData(
            when (wallType) {
                3 -> data?.carList
                2 -> data?.headwearList
                1 -> data?.medalList
                else -> arrayListOf<T>()
            } as List<T>?
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wallType = arguments?.getInt("type") ?: 1
        userId = arguments?.getLong("userId") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the base class returns no view, binding stays null and initiate does nothing.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        binding = DataBindingUtil.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogCallback = null
        binding = null
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_user_info_display_wall
    }

    override fun onLazyLoadData() {
        // Any other type, such as 2, goes to loadGiftWallHistory with the user id.
        if (-1 == wallType) {
            mvpPresenter.loadGiftWall(userId)
            return
        }
        mvpPresenter.loadGiftWallHistory(wallType, userId)
    }

    override fun onGiftWallList(list: List<GiftWallInfo>?) {
        adapter.setNewData(list as List<T>?)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Nothing happens when no item sits at position i.
        val info = this.adapter.getItem(i) ?: return
        val uid = userId
        if (info is MedalInfo) {
            // 勋章
            requireActivity().showDialogFragment(MedalInfoDetailDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("MEDAL_INFO", info)
                    putLong("UID", uid)
                }
            })
        } else {
            val fragmentArguments = arguments
            // A non-medal item is marked default when its uIId equals the "defaultId" argument; a
            // missing key reads as 0, and without arguments nothing is default.
            val isDefault = if (fragmentArguments == null) false else {
                val defaultId = fragmentArguments.getInt("defaultId")
                defaultId == (info as UserInfoDisplayWallBean<*>).getUIId()
            }
            requireActivity().showDialogFragment(UserInfoDisplayWallDetailDialog<T>().apply {
                arguments = Bundle().apply {
                    putParcelable("data_info", info as Parcelable)
                    putBoolean("is_default", isDefault)
                    putLong("UID", uid)
                }
                // dialogCallback is null after onDestroyView.
                listener = dialogCallback
            })
        }
    }
}
