/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * pairs a target object with an integer kind, and onClick casts target to the type that kind
 * expects, then runs that screen's action. Most kinds only dismiss a dialog. Others forward to a
 * callback, toggle a flag, or rebuild the player's track-selection parameters and close the
 * settings dialog. Kinds share no state, but a target that does not match its kind fails with
 * ClassCastException at the cast when the view is clicked.
 */
package app.room.action

import android.view.View
import androidx.media3.common.g_2
import androidx.media3.exoplayer.e0_2
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.dialog.background.UploadCustomRoomBackgroundDialog
import com.garnozo.mobile.room.avroom.dialog.check.LiveCheckWarnDialog
import com.garnozo.mobile.room.avroom.dialog.check.LiveForbiddenDialog
import com.garnozo.mobile.room.avroom.fragment.redpackage.RoomValnoToFragment
import com.garnozo.mobile.room.avroom.fragment.redpackage.WorldValnoToFragment
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoMiniView
import com.garnozo.mobile.room.avroom.widget.pk.PkConnectWaitView
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.ui.me.shopping.dialog.UseRulesDialog
import com.garnozo.mobile.ui.rank.dialog.RankLuckyGiftRewardDetailDialog
import com.garnozo.mobile.ui.widget.dialog.WheelPickerDialog
import com.netease.nim.uikit.base.BaseNimMvpActivity
import com.pelridor.xchat_framework.util.util.StringUtils
import app.room.events.FilteredMessageView
import app.room.pk.PkCancelCallback
import app.room.pk.PkInviteCallback
import playercontrols.DialogController
import playercontrols.DialogControllerHolder
import playercontrols.DialogControllerOwner
import playercontrols.DialogItemHolder
import playercontrols.FriendsClickListener
import trackselection.TrackSelectionConfig
import trackselection.TrackSelectionConfigBuilder

// Shared click listener; [kind] selects which owner type [target] is and what the click does.
// (Kind 3, the web bottom sheet's back area, moved to ui/web/dialog/StatusDialogBackClickListener.)
// (Kind 8, the web toolbar's right image, moved to web/NavigationRightClickListener.)
// (Kind 2 moved to room/avroom/widget/online/OnlineMembersClickListener, kind 13 to
// room/avroom/dialog/paid/CaltaVikCloseClickListener, the default branch (PlantBeanDialog) to
// room/egg/PlantBeanClickListener.)
class SwitchClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * The kind fixed at construction picks the branch on every click, and the clicked view v is
     * only read by kinds 15 and 20.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = this.target as RankLuckyGiftRewardDetailDialog
                fragment.dismiss()
            }
            1 -> {
                // The static helper receives the owner explicitly, so all the work for this kind
                // lives in FilteredMessageView.
                FilteredMessageView.handleClick(this.target as FilteredMessageView)
            }
            4 -> {
                val fragment = this.target as UploadCustomRoomBackgroundDialog
                fragment.dismiss()
            }
            5 -> {
                val owner = this.target as PkAudioInfoMiniView
                // The mini view is hidden before onMaxClick runs, so the callback sees it already
                // gone.
                owner.binding.pkAudioInfoMiniView.visibility = android.view.View.GONE
                owner.onMaxClick.invoke()
                owner.pkTimer?.finish(true)
                // Clearing the field after finishing means a second click finds pkTimer null and
                // finishes nothing again.
                owner.pkTimer = null
            }
            6 -> {
                val owner = this.target as PkConnectWaitView
                // This asks for confirmation instead of cancelling at once. The actual cancel is
                // left to PkCancelCallback(presenter, 1) when the dialog is confirmed, and nothing
                // is shown if no listener is attached.
                owner.connectStateListener?.let { listener ->
                    val callback = listener as PkInviteCallback
                    val presenter = callback.presenterHolder
                    val dialogManager = presenter.dialogManager
                    val cancelText = presenter.fragment.getString(R.string.confirm_to_cancel_pk)
                    dialogManager.showConfirmDialog(cancelText, true, PkCancelCallback(presenter, 1))
                }
            }
            7 -> {
                (this.target as PkPageDetailView).clickCallback.invoke()
            }
            9 -> {
                (this.target as LiveCheckWarnDialog).dismiss()
            }
            10 -> {
                (this.target as LiveForbiddenDialog).dismiss()
            }
            12 -> {
                val dialog = this.target as WheelPickerDialog
                val item = dialog.selectedItem
                // The listener runs only when an item is selected, but the dialog closes in both
                // cases.
                if (item != null) {
                    dialog.listener.invoke(item)
                }
                dialog.dismiss()
            }
            14 -> {
                (this.target as UseRulesDialog).dismiss()
            }
            15 -> {
                // Delegates to the activity's static back handler, which receives both the
                // activity and the clicked view.
                BaseNimMvpActivity.backClick(this.target as BaseNimMvpActivity, v)
            }
            16 -> {
                val ctrl = this.target as DialogController
                // Each click flips the expanded state, so two clicks return the controller to
                // where it started.
                ctrl.setExpanded(!ctrl.expanded)
            }
            17 -> {
                val ctrl = (this.target as DialogControllerHolder).controller
                val player = ctrl.player
                // 29: command for changing track selection parameters
                if (player != null && (player as g_2).d(29)) {
                    val current = (ctrl.player as e0_2).B()
                    // The builder starts from the player's current parameters, so only the
                    // settings changed below differ in the parameters applied afterwards.
                    val builder = TrackSelectionConfigBuilder(current)
                    builder.clearTypeOverrides(1)
                    builder.enableTrackType(1)
                    val params = TrackSelectionConfig(builder)
                    (ctrl.player as e0_2).M(params)
                    val autoText = ctrl.resources.getString(R.string.exo_track_selection_auto)
                    // After the new parameters are applied, description slot 1 of the settings
                    // list is set to the auto label, so the menu reflects the change before the
                    // dialog closes.
                    ctrl.settingsAdapter.descriptions[1] = autoText
                    ctrl.dialog.dismiss()
                }
            }
            18 -> {
                val holder = this.target as DialogItemHolder
                val pos = holder.bindingAdapterPosition
                val ctrl = holder.controller
                val anchor = ctrl.anchor
                // Row 0 opens the first panel and row 1 the second, both anchored at the same
                // view. Any other position, including RecyclerView's NO_POSITION of -1, only
                // dismisses the dialog.
                when (pos) {
                    0 -> ctrl.show(ctrl.firstPanel, anchor)
                    1 -> ctrl.show(ctrl.secondPanel, anchor)
                    else -> ctrl.dialog.dismiss()
                }
            }
            19 -> {
                val ctrl = (this.target as DialogControllerOwner).controller
                val player = ctrl.player
                // This has the same guard as kind 17. When the check fails, nothing changes and
                // the dialog stays open.
                if (player != null && (player as g_2).d(29)) {
                    val current = (ctrl.player as e0_2).B()
                    val builder = TrackSelectionConfigBuilder(current)
                    builder.clearTypeOverrides(3)
                    builder.ignoredSelectionFlags = -3
                    // This clears the preferred languages and role flags together with the type-3
                    // overrides, on top of the player's current parameters.
                    builder.setPreferredLanguages(emptyArray<String>())
                    builder.preferredRoleFlags = 0
                    val params = TrackSelectionConfig(builder)
                    (ctrl.player as e0_2).M(params)
                    ctrl.dialog.dismiss()
                }
            }
            20 -> {
                val wrapper = this.target as FriendsClickListener
                // The auto-hide is reset for every click, even when the view id matches neither
                // overflow button below.
                wrapper.resetAutoHide()
                if (v.getId() == R.id.exo_overflow_show) {
                    wrapper.showAnimator.start()
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    wrapper.hideAnimator.start()
                }
            }
            21 -> {
                val fragment = this.target as RoomValnoToFragment
                val coinsData = fragment.coinsTypeView?.selectData
                val qtyData = fragment.quantityTypeView?.selectData
                // Both selections must be non-empty. If either is empty, the user sees a toast and
                // the delegate still gets onResult with two empty strings. A null delegate value
                // skips the call in both branches.
                if (StringUtils.isEmpty(coinsData) || StringUtils.isEmpty(qtyData)) {
                    fragment.toast("Select Data Error, Please try again later !")
                    fragment.roomDelegate.getValue(fragment, RoomValnoToFragment.delegatedProperties[0])
                        ?.onResult("", "")
                } else {
                    fragment.roomDelegate.getValue(fragment, RoomValnoToFragment.delegatedProperties[0])
                        ?.onResult(coinsData, qtyData)
                }
            }
            22 -> {
                val fragment = this.target as WorldValnoToFragment
                val msgData = fragment.coinsTypeView?.selectData
                // This mirrors kind 21 with a single selection: an empty value shows a toast and
                // sends onMessage(""), while a null delegate value skips the call.
                if (StringUtils.isEmpty(msgData)) {
                    fragment.toast("Select Data Error, Please try again later !")
                    fragment.worldDelegate.getValue(fragment, WorldValnoToFragment.delegatedProperties[0])
                        ?.onMessage("")
                } else {
                    fragment.worldDelegate.getValue(fragment, WorldValnoToFragment.delegatedProperties[0])
                        ?.onMessage(msgData)
                }
            }
        }
    }
}
