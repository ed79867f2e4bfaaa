/*
 * Dismisses the upgrade dialog unless keepOpen is set, then opens url with ACTION_VIEW, while a
 * time kept in clickView's tag drops repeated taps. The Ref holders are read on each click, so
 * values changed after construction still apply.
 */
package app.compose.lambda

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garnozo.mobile.ui.home.dialog.AppUpgradeDialog
import com.pelridor.xchat_core.R
import kotlin.jvm.internal.Ref

class UpgradeClickListener(
    val clickView: View,
    val keepOpen: Ref.BooleanRef,
    val dialog: AppUpgradeDialog,
    val url: Ref.ObjectRef<String?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore clicks within 500 ms of the last handled one
        val lastClickTime = (clickView.getTag(R.id.view_click_limit) as? Long) ?: 0L
        // For example, with a tag of 1000 and a click at 1400 the gap is 400, which is under 500,
        // so the click is ignored and the tag stays 1000.
        if (System.currentTimeMillis() - lastClickTime < 500) return
        if (!keepOpen.element) {
            dialog.dismiss()
        }
        val ctx = dialog.context
        if (ctx != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url.element)
                ctx.startActivity(intent)
            } catch (t: Exception) {
            }
        }
        clickView.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }
}
