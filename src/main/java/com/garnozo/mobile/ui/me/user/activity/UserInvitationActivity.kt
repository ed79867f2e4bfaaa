/*
 * Shows the user's invitation statistics and code and lets them share an invitation link, open
 * rule and history pages, or enter someone else's code. onCreate binds the views, shows a progress
 * dialog and asks the presenter for data. The presenter answers through the InvitationView
 * callbacks, where onInvitationInfo fills the counters and stores invitationInfo, which
 * shareInvitation needs. All row clicks go through one listener. Activity results are forwarded to
 * the share SDK's callback manager so that share flows can complete.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.presenter.InvitationPresenter
import com.garnozo.mobile.ui.me.user.dialog.InvitationCodeDialog
import com.qualerix.androidx.international.share.Platform
import com.qualerix.androidx.widget.AppToolBar
import com.qualerix.androidx.widget.OnRightTitleClickListener
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.invitation.InvitationInfo
import com.pelridor.xchat_core.invitation.InvitationPeopleResult
import com.pelridor.xchat_core.share.IShareCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import contract.InvitationView
import ni.PresenterBinding
import app.share.RoomLevelCardCallbacks
import java.util.ArrayList

@PresenterBinding(InvitationPresenter::class)
 class UserInvitationActivity :
        BaseMvpActivity<InvitationView, InvitationPresenter>(), InvitationView,
        RoomLevelCardCallbacks {

        /**
         * The view fields are assigned in onCreate and stay null before it runs, which is why they
         * are accessed with safe calls.
         */
        private var invitationCodeView: DrawableTextView? = null
        private var todayBonusView: TextView? = null
        private var todayPersonsView: TextView? = null
        private var totalBonusView: TextView? = null
        private var totalNumberView: TextView? = null
        private var toolbar: AppToolBar? = null
        private var dialog: InvitationCodeDialog? = null
        /**
         * Stays null until showInvitationInfo receives data; until then shareInvitation returns
         * without sharing.
         */
        private var invitationInfo: InvitationInfo? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_user_invitation)
            invitationCodeView = findViewById(R.id.tv_my_invitation_code)
            todayBonusView = findViewById(R.id.today_invitation_num)
            todayPersonsView = findViewById(R.id.today_invitation_p)
            totalBonusView = findViewById(R.id.invitation_num)
            totalNumberView = findViewById(R.id.invitation_p)
            toolbar = findViewById(R.id.toolbar)
            back(toolbar)
            findViewById<DrawableTextView>(R.id.invitation_fr)
                    .setOnClickListener(onClickListener1)
            findViewById<RelativeLayout>(R.id.rl_invitation)
                    .setOnClickListener(onClickListener1)
            findViewById<RelativeLayout>(R.id.rl_bonus)
                    .setOnClickListener(onClickListener1)
            findViewById<DrawableTextView>(R.id.input_invitation_code)
                    .setOnClickListener(onClickListener1)
            toolbar?.setOnRightTitleClickListener(onRightTitleClickListener)
            invitationCodeView?.setOnClickListener(onClickListener1)
            dialogManager.showProgressDialog()
            mvpPresenter.loadRechargeShareInfo()
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Hand the result to the share SDK callbacks
            Platform.instance.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        }

        /**
         * Returns a new empty list on every call.
         */
        override fun getSource(): MutableList<*>? {
            return ArrayList<Any?>()
        }

        /**
         * The code check's answer; only affects a dialog opened by showInputInvitationCodeDialog: an
         * accepted code dismisses it, a refused one clears its code field for another try.
         */
        override fun onRefreshItem(loading: Boolean) {
            if (dialog != null) {
                if (loading) {
                    dialog!!.dismiss()
                } else if (dialog!!.etCode != null) {
                    dialog!!.etCode.setText("")
                }
            }
        }

        override fun onBonusResult(
                invitationTotalNumStr: String?,
                invitationTotalBonusStr: String?,
                records: ArrayList<*>?
        ) {
        }

        /**
         * A null info keeps whatever is already shown. The today values are formatted into string
         * resources, and the person count is converted to a string first.
         */
        override fun onInvitationInfo(info: InvitationInfo?) {
            if (info == null) {
                return
            }
            invitationInfo = info
            totalBonusView?.text = info.bonusTotal
            invitationCodeView?.text = info.code
            totalNumberView?.text = info.numberTotal.toString()
            todayBonusView?.text = String.format(getString(R.string.divide_today), info.bonus)
            todayPersonsView?.text = String.format(
                    getString(R.string.invitation_persons_today),
                    info.number.toString()
            )
        }

        override fun onInvitationPeopleResult(result: InvitationPeopleResult?) {}

        /**
         * A new dialog is created each time and kept in the field so that onLoadingStateChanged
         * can reach it; a null or empty code is never sent to the presenter.
         */
        private fun showInputInvitationCodeDialog() {
            val dialog = InvitationCodeDialog(this, R.style.mateDialogStyle)
            this.dialog = dialog
            dialog.setInputClickListener(
                    object : InvitationCodeClickListener {
                        override fun OnClickCommit(code: String?) {
                            if (code?.isNotEmpty() == true) {
                                dialogManager.showProgressDialog()
                                mvpPresenter.bindInvitationCode(code)
                            }
                        }

                    }
            )
            dialog.show()
        }

        /**
         * Opens the same grade-rule page as the rl_bonus row.
         */
        private val onRightTitleClickListener: OnRightTitleClickListener =
                object : OnRightTitleClickListener {
                    override fun onRightTitleClick() {
                        UserH5ActivityHelper.showGradeRuleH5(this@UserInvitationActivity)
                    }

                }

        /**
         * Dispatches on view id; ids without a branch do nothing.
         */
        private val onClickListener1 = View.OnClickListener {
            when (it.id) {
                R.id.rl_bonus -> {
                    UserH5ActivityHelper.showGradeRuleH5(this@UserInvitationActivity)
                }
                R.id.rl_invitation -> {
                    UserH5ActivityHelper.showInvitationHistory(this@UserInvitationActivity, invitationInfo)
                }
                R.id.input_invitation_code -> {
                    showInputInvitationCodeDialog()
                }
                R.id.invitation_fr -> {
                    shareInvitation()
                }
            }
        }

        /**
         * Builds the share link from INVITATION_CONTENT plus lang, uid and code query parameters;
         * for example, uid 42 and code "AB12" end the link with "&uid=42&code=AB12".
         */
        override fun shareInvitation() {
            val tmpCode = invitationInfo ?: return
            val content =
                    BaseWebUrl.INVITATION_CONTENT + "?lang=" + com.bumptech.glide.e.languageCode + "&uid=" + mvpPresenter.currentUserId + "&code=" + tmpCode.code
            val title = getString(R.string.invitation_share_title)
            CoreManager.getCore(IShareCore::class.java)
                    ?.shareInvitationH5(this@UserInvitationActivity, title, content)
        }

        companion object {
            const val defaultState = 0
        }
    }
