/*
 * Shows an app upgrade prompt filled from a CheckUpdateBean passed as "KEY_INFO", with one button
 * for a web download and one for the store. onCreateView binds the inflated layout. onViewCreated
 * then reads the bean, applies the force-update flag to cancelability, sets the title and text,
 * and wires both buttons. The force flag and download URL are held in Ref holders that both click
 * listeners receive.
 */
package com.garnozo.mobile.ui.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.bean.CheckUpdateBean
import app.binding.UpgradeDialogBinding
import kotlin.jvm.internal.Ref
import app.compose.lambda.MarketUpgradeClickListener
import app.compose.lambda.UpgradeClickListener

class AppUpgradeDialog : BaseTransparentDialogFragment() {
    private var binding: UpgradeDialogBinding? = null
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_upgrade

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = UpgradeDialogBinding.bind(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = getArguments()
        // The flag defaults to false and the URL to empty, and the listeners get these values when
        // there are no arguments or no bean.
        val forceUpdate = Ref.BooleanRef()
        val downloadUrl = Ref.ObjectRef<String?>().also { it.element = "" }
        bundle?.run {
            val info = getParcelable<CheckUpdateBean>("KEY_INFO")
            forceUpdate.element = info?.isForceUpdateVersion ?: false
            setCancelable(!forceUpdate.element) // 强制更新时无法取消dialog
            dialog?.setCanceledOnTouchOutside(!forceUpdate.element)
            // The title resource is resolved with updateVersion as its argument, which may be null
            // when the bean is missing.
            val title = R.string.upgrade_dialog_title.toStringRes(info?.updateVersion)
            binding?.tvTitle?.setText(title)
            // Prefers updateVersionDesc and uses versionDesc when it is null or empty, so "" and
            // "Fixes" give "Fixes".
            val content = (info?.updateVersionDesc ?: "").ifEmpty { info?.versionDesc ?: "" }
            binding?.tvContent?.setText(content)
            downloadUrl.element = info?.downloadUrl ?: ""
        }
        binding?.btnGoWeb?.apply {
            setOnClickListener(UpgradeClickListener(this, forceUpdate, this@AppUpgradeDialog, downloadUrl))
        }
        binding?.btnGoGooglePlay?.apply {
            setOnClickListener(MarketUpgradeClickListener(this, forceUpdate, this@AppUpgradeDialog, downloadUrl))
        }
    }
}
