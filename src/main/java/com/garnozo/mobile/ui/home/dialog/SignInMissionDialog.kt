/*
 * Shows the daily sign-in mission grid from a list of CheckInMissions passed as "KEY_LIST", with a
 * styled title and a tip that includes how many missions are already signed. onCreateView binds
 * the layout and onDestroyView clears it. onViewCreated builds the grid, counts signed missions
 * and wires the confirm and close buttons. On dismissal it may skip the follow-up reward dialog,
 * then notifies an optional listener and records in DemoCache that the dialog was opened today.
 */
package com.garnozo.mobile.ui.home.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment
import com.garnozo.mobile.manager.MainDialogManager
import com.garnozo.mobile.ui.MainPermissionCallback
import com.garnozo.mobile.ui.home.adpater.SignInMissionAdapter
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.home.mission.Missions
import app.binding.SignInMissionDialogBinding
import lambda.MissionClickListener
import lambda.MissionSpanSizeLookup

class SignInMissionDialog : BaseTransparentDialogFragment() {
    private var binding: SignInMissionDialogBinding? = null
    var missionCallback: MainPermissionCallback? = null
    var dismissListener: DialogInterface.OnDismissListener? = null
    var rewardClaimed = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in_mission
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = SignInMissionDialogBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the views are destroyed so the fragment no longer refers to them, and any
        // later binding?. call does nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The "sign_in_mission_reward" dialog is skipped only when a callback exists and
        // rewardClaimed is still false. If either condition fails, it is left alone.
        if (missionCallback != null && !rewardClaimed) {
            MainDialogManager.skipDialog("sign_in_mission_reward")
        }
        dismissListener?.onDismiss(dialog)
        DemoCache.markSignMissionTodayOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var index = 0
        if (arguments != null) {
            val missions = arguments?.getParcelableArrayList<Missions.CheckInMissions>("KEY_LIST")
            // Four columns, with MissionSpanSizeLookup giving the span size for each position.
            binding?.missionList?.layoutManager = object: GridLayoutManager(context, 4) {
                override fun getSpanSizeLookup(): SpanSizeLookup {
                    return MissionSpanSizeLookup()
                }
            }
            binding?.missionList?.setHasFixedSize(true)
            binding?.missionList?.adapter = SignInMissionAdapter(missions)
            // Counts the missions whose isSignIn is true; seven missions with three signed give 3
            // for the tip text. Null entries and a null list add nothing.
            missions?.forEach { configuration ->
                if (configuration?.isSignIn == true) {
                    index++
                }
            }
        }
        binding?.confirmText?.setOnClickListener(MissionClickListener(this, 0))
        binding?.closeButton?.setOnClickListener(MissionClickListener(this, 1))

        val typeface =
            Typeface.createFromAsset(view.context.assets, "fonts/Arial Black.ttf")
        binding?.titleText?.typeface = typeface
        binding?.titleText?.setColorOrientation(true)
        // Both are fully opaque #AARRGGBB strings, passed to the title's gradient as its start and
        // end colors.
        val startColor = "#FFFFFBE7"
        val endColor = "#FFFFEC47"
        binding?.titleText?.setGradientColor(Color.parseColor(startColor), Color.parseColor(endColor))
        binding?.tipsText?.text = Html.fromHtml(R.string.log_in_every_to_get_reward.toStringRes(index))
    }
}
