/*
 * Shows a full-screen bottom sheet of share buttons. Each handler logs a Firebase event and
 * forwards to the listener, then dismisses the sheet. Platform handlers first set the name on the
 * shared Platform singleton and then call onShareH5. The listener is stored through
 * WeakReferenceDelegate and read only at click time. When it yields null, the safe call skips the
 * callback but the sheet still dismisses.
 */
package app.ui.share

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import analytics.FirebaseTracker
import app.binding.DialogShareBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garnozo.mobile.R
import com.qualerix.androidx.international.share.Platform
import com.qualerix.androidx.international.share.PlatformName
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.setGone

/**
 * Bottom sheet offering the room share targets.
 */
class ShareBottomSheetDialog @JvmOverloads constructor(
    private val _context: Context,
    private val hideExtraButtons: Boolean = true
) : BottomSheetDialog(_context, R.style.ErbanBottomSheetDialog) {

    private val listenerDelegate = WeakReferenceDelegate<ShareActions>()

    /**
     * Reads and writes of this property go through listenerDelegate.
     */
    private var listener by listenerDelegate

    private lateinit var binding: DialogShareBinding

    fun setShareActions(actions: ShareActions?) {
        listener = actions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding = DialogShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // hideExtraButtons defaults to true, so Java callers using the one-argument @JvmOverloads
        // constructor get the sheet without these two buttons.
        if (hideExtraButtons) {
            binding.tvShareCopy.setGone()
            binding.tvShareWeibo.setGone()//Share with Followers
        }
        val window = window
        // If the dialog has no window attributes, a new MATCH_PARENT LayoutParams is used. Both
        // sizes are then forced to MATCH_PARENT and assigned back to the window.
        val windowAttribute = window?.attributes ?: WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        windowAttribute.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowAttribute.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = windowAttribute

        // Bound after setContentView, so binding is initialized here. Buttons hidden above still
        // get listeners but cannot be tapped while gone.
        binding.tvShareCopy.setOnClickListener(::onFriendsClick)
        binding.tvShareWeibo.setOnClickListener(::onFansClick)
        binding.tvShareMoments.setOnClickListener(::onFacebookClick)
        binding.tvCancel.setOnClickListener(::onWhatsAppClick)
        binding.tvShareQq.setOnClickListener(::onLineClick)
        binding.tvShareWechat.setOnClickListener(::onCancelClick)
    }

    private fun onFriendsClick(view: View) {
        FirebaseTracker.logEvent("click_room_share_fr")
        listener?.onShareToFriends()
        dismiss()
    }

    private fun onFansClick(view: View) {
        FirebaseTracker.logEvent("click_room_share_fans")
        listener?.onShareToFans()
        dismiss()
    }

    private fun onFacebookClick(view: View) {
        FirebaseTracker.logEvent("click_room_share_fb")
        // Set before the callback so that onShareH5 can read the chosen platform from the
        // singleton.
        Platform.instance.platformName = PlatformName.Facebook
        listener?.onShareH5()
        dismiss()
    }

    private fun onWhatsAppClick(view: View) {
        FirebaseTracker.logEvent("click_room_share_whats")
        Platform.instance.platformName = PlatformName.WhatsApp
        listener?.onShareH5()
        dismiss()
    }

    private fun onLineClick(view: View) {
        FirebaseTracker.logEvent("click_room_share_line")
        Platform.instance.platformName = PlatformName.Line
        listener?.onShareH5()
        dismiss()
    }

    /**
     * Closes without logging an event or notifying the listener.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }
}
