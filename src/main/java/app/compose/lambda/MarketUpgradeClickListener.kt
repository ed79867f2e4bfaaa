/*
 * Handles the upgrade button by opening the app's store listing through the Play Store package,
 * falling back to url in a plain viewer only when that launch throws. It uses the same tag-based
 * debounce and keepOpen dismissal as UpgradeClickListener, and writes the tag after either path.
 */
package app.compose.lambda

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.garnozo.mobile.ui.home.dialog.AppUpgradeDialog
import com.pelridor.xchat_core.R
import kotlin.jvm.internal.Ref

class MarketUpgradeClickListener(
    val clickView: View,
    val keepOpen: Ref.BooleanRef,
    val dialog: AppUpgradeDialog,
    val url: Ref.ObjectRef<String?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore clicks within 500 ms of the last handled one
        val lastClickTime = (clickView.getTag(R.id.view_click_limit) as? Long) ?: 0L
        if (System.currentTimeMillis() - lastClickTime < 500) return
        if (!keepOpen.element) {
            dialog.dismiss()
        }
        val ctx = dialog.context
        if (ctx != null) {
            try {
                // Try Google Play first
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garnozo.mobile"))
                intent.`package` = "com.android.vending"
                // This flag is required when ctx is not an Activity, because starting an activity
                // from a non-Activity context without a new task throws.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(intent)
            } catch (e: Exception) {
                // Fallback to url if defined
                if (!TextUtils.isEmpty(url.element)) {
                    try {
                        val intent2 = Intent(Intent.ACTION_VIEW)
                        intent2.data = Uri.parse(url.element)
                        ctx.startActivity(intent2)
                    } catch (e2: Exception) {
                    }
                }
            }
        }
        clickView.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }
}
