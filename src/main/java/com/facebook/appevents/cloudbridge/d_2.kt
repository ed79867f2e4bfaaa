/*
 * Text sizes the app's composables take: scaledSp turns a design size in sp, drawn for a 375 dp
 * wide screen, into the size for the current screen width, so 14 stays 14 sp on a 375 dp screen
 * and becomes about 13.4 sp on a 360 dp one. One form reads the screen inside a composable, the
 * other through the composer its caller holds.
 * Runtime permissions for screens (an activity or a fragment as host): hasPermissions tells whether
 * all are granted, requestPermissions asks for them (first showing the rationale when the system
 * says it is due), and offerAppSettings, after a denial, offers the app's settings page when a
 * permission can no longer be asked for; onRequestPermissionsResult passes the system's answer to
 * a request on to the host (PermissionHelper.handleRequestResult).
 */
package com.facebook.appevents.cloudbridge

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object d_2 {
    private const val DESIGN_WIDTH = 375f

    @JvmStatic
    @Composable
    fun scaledSp(size: Int): TextUnit = (size * LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH).sp

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun scaledSp(composer: Composer, size: Int): TextUnit =
        (size * composer.consume(LocalConfiguration).screenWidthDp / DESIGN_WIDTH).sp

    /** Whether every permission in perms is granted. */
    @JvmStatic
    fun hasPermissions(context: Context?, vararg perms: String): Boolean =
        context != null && perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks the host's user for perms; the answer comes to the host's onRequestPermissionsResult. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun requestPermissions(host: Any, rationale: String?, requestCode: Int, vararg perms: String) {
        val activity = activityOf(host) ?: return
        val request = {
            if (host is Fragment) host.requestPermissions(perms, requestCode)
            else ActivityCompat.requestPermissions(activity, perms, requestCode)
        }
        if (perms.any { rationaleDue(host, activity, it) }) {
            AlertDialog.Builder(activity).setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> request() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            request()
        }
    }

    /** When some denied permission can no longer be asked for, offers the app's settings page. */
    @JvmStatic
    fun offerAppSettings(host: Any, rationale: String?, positiveRes: Int, negativeRes: Int, perms: List<String>?) {
        val activity = activityOf(host) ?: return
        if (perms.isNullOrEmpty() || perms.all { rationaleDue(host, activity, it) }) return
        AlertDialog.Builder(activity).setMessage(rationale)
            .setPositiveButton(positiveRes) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(negativeRes, null)
            .show()
    }

    /** Sorts the answers to a permission request and tells the host (a PermissionResults) of them. */
    @JvmStatic
    fun onRequestPermissionsResult(host: Any, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        com.pelridor.erban.libcommon.permission.PermissionHelper.handleRequestResult(
            requestCode, permissions, grantResults, host as? com.pelridor.erban.libcommon.permission.PermissionHelper.PermissionResults
        )

    private fun activityOf(host: Any): Activity? = when (host) {
        is Activity -> host
        is Fragment -> host.activity
        else -> null
    }

    @Suppress("DEPRECATION")
    private fun rationaleDue(host: Any, activity: Activity, permission: String): Boolean =
        if (host is Fragment) host.shouldShowRequestPermissionRationale(permission)
        else ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
