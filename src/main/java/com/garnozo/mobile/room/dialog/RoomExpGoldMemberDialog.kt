/*
 * The level page the room user card opens from its level text: a dialog holding a web view on
 * BaseWebUrl.MY_LEVEL for the page type given (KEY_TYPE_LEVEL, the user level page, which the
 * level badges also open as type 1). newInstance keeps the user and room uids with the type in
 * the arguments; showAllowingStateLoss adds the dialog even after the host saved its state.
 */
package com.garnozo.mobile.room.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelridor.xchat_core.constant.BaseWebUrl

class RoomExpGoldMemberDialog : DialogFragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = requireArguments().getInt(KEY_TYPE, KEY_TYPE_LEVEL)
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(BaseWebUrl.MY_LEVEL + type)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        const val KEY_TYPE_LEVEL = 1
        private const val KEY_TYPE = "type"
        private const val KEY_UID = "uid"
        private const val KEY_ROOM_UID = "roomUid"

        @JvmStatic
        fun newInstance(uid: Long, roomUid: Long, type: Int) = RoomExpGoldMemberDialog().apply {
            arguments = Bundle().apply {
                putLong(KEY_UID, uid)
                putLong(KEY_ROOM_UID, roomUid)
                putInt(KEY_TYPE, type)
            }
        }
    }
}
