/*
 * Bottom sheet for choosing a ban duration and a reason for another user. It reads BanDialogParams
 * from popupData to set the target uid on an activity-scoped UserInfoViewModel and to show the
 * remark. It also replaces banReasons with the localized strings of banTypes. The OK button builds
 * a ban type and a reason and hands them to banUser. banUser either forwards the choice to the
 * caller's callback or sends the ban request itself, showing a loading dialog until the view model
 * reports back.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.dialogManagerOf
import com.garnozo.mobile.ui.me.user.viewmodels.ComposeActionHandler
import com.garnozo.mobile.ui.me.user.enumeric.BanType
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel
import com.pelridor.erban.libcommon.widget.dialog.CommonSelectPopupDialog
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_framework.util.config.BasicConfig

class OuterTubeBanUserSelectBottomDialog : CommonSelectPopupDialog() {
    /**
     * Scoped to the activity, so the target uid set here is seen by other screens that share that
     * activity's UserInfoViewModel.
     */
    private val viewModel by viewModels<UserInfoViewModel>(ownerProducer = { requireActivity() })
    private val loadingDialog by lazy { requireActivity().dialogManagerOf() }

    override fun getLayoutRes(): Int = R.layout.dailog_outer_tube_ban_user_select
    private lateinit var rvTime: RecyclerView
    private lateinit var tvChooseTime: TextView
    private lateinit var etReason: AppCompatEditText
    private lateinit var flReason: View

    var selectedIndex = 0

    override fun initViews(view: View) {
        super.initViews(view)
        rvTime = view.findViewById(R.id.rv_time)
        tvChooseTime = view.findViewById(R.id.tv_choose_time)
        etReason = view.findViewById(R.id.et_reason)
        flReason = view.findViewById(R.id.fl_reason)
        (popupData as? BanDialogParams)?.let {
            it.userId?.let { userId ->
                viewModel.targetUid = userId
            }
            tvChooseTime.text = it.remark
            it.banTypes?.map { type ->
                BasicConfig.getStringFromId(type)
            }?.let { times ->
                it.banReasons = times.toTypedArray()
            }
        }

        okButton.setOnClickListener {
            // The index picks the BanType entry at that position, so the option order must match
            // the enum order (OTHER, code 0, is its last entry).
            val type = BanType.entries[selectedIndex].type
            var reason = etReason.text?.toString()
            // When no reason is typed, the localized option text at selectedIndex is used as the
            // reason.
            if (reason.isNullOrEmpty()) {
                (popupData as? BanDialogParams)?.let {
                    reason = it.banReasons[selectedIndex]
                }
            }
            banUser(type, selectedIndex, reason ?: "")
        }
        rvTime.layoutManager = FlexboxLayoutManager(context)
        rvTime.adapter = BanTimeOptionAdapter(this, popupData as? BanDialogParams)
    }

    override fun onItemSelected(position: Int) {
        // Choosing the OTHER entry swaps the option list for the free-text reason field; other
        // entries leave the views unchanged.
        val isOther = BanType.entries[position].type == BanType.OTHER.type
        if (isOther) {
            recyclerView.gone()
            flReason.visible()
        }
    }

    private fun banUser(type: Int, time: Int, reason: String) {
        (popupData as? BanDialogParams)?.let {
            // When a callback is present, the reason and the option index as text go to it and no
            // request is made. The sheet is not dismissed on this path.
            it.callback?.let { remarkCallback ->
                remarkCallback.onRemarkConfirmed(this, reason, time.toString())
                return
            }
        }
        loadingDialog.showLoading()
        viewModel.requestBanUser(type, time, reason, object : ComposeActionHandler {
            override fun wrapBefore() {
                /* no-op */
            }

            // wrapAppeared closes only the loading dialog, while wrap closes the sheet itself.
            override fun wrapAppeared(error: String?) {
                loadingDialog.dismiss()
            }

            override fun wrap(message: String?) {
                this@OuterTubeBanUserSelectBottomDialog.dismiss()
            }

        })
    }
}
