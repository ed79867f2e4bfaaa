/*
 * Mixed helpers: the login screen's Compose content (LoginScreen) with its saved-account rows
 * (SavedAccountRow, FoldedAccountRow), a width and height packed into one Long (packSize), and a
 * class's qualified name for view model keys (canonicalNameOf).
 */
package com.obdarel.sdk.pri_mini

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.avatars.AvatarListBox
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.enumeric.LastLoginType
import kotlin.reflect.KClass

@Suppress("ClassName")
object l0_2 {
    /** At most this many saved accounts are offered on the login screen. */
    private const val MAX_ACCOUNTS = 5

    /** Width in the high 32 bits, height in the low 32 (a packed IntSize). */
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Null for local and anonymous classes, which cannot key a view model. */
    @JvmStatic
    fun canonicalNameOf(modelClass: KClass<*>): String? = modelClass.java.canonicalName

    /**
     * The login screen: the saved accounts (tap one to log in with it) above the Facebook, Google,
     * quick (device) login and sign-up buttons. The way used last time is tagged.
     */
    @JvmStatic
    @Composable
    fun LoginScreen(
        accounts: State<List<AccountInfo>>,
        loginType: LastLoginType,
        onAccountClick: (AccountInfo) -> Unit,
        onFacebookClick: () -> Unit,
        onGoogleClick: () -> Unit,
        onDeviceLoginClick: () -> Unit,
        onRegisterClick: () -> Unit,
    ) {
        val expanded = remember { mutableStateOf(false) }
        val list = accounts.value
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (list.isNotEmpty()) {
                val first = list[0]
                AvatarListBox(
                    account = first,
                    userId = first.getUserId()?.toLongOrNull() ?: 0L,
                    visibleCount = minOf(list.size, MAX_ACCOUNTS),
                    expanded = expanded,
                    onItemClick = onAccountClick,
                    members = list,
                )
                Spacer(Modifier.height(12.dp))
            }
            LoginButton(R.string.login_with_facebook, loginType == LastLoginType.FACEBOOK, onFacebookClick)
            LoginButton(R.string.login_with_google, loginType == LastLoginType.GOOGLE, onGoogleClick)
            LoginButton(R.string.login_quick, loginType == LastLoginType.NEARLY, onDeviceLoginClick)
            LoginButton(R.string.login_sign_up, loginType == LastLoginType.PHONE, onRegisterClick)
        }
    }

    @Composable
    private fun LoginButton(textId: Int, lastUsed: Boolean, onClick: () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(24.dp),
            ) {
                Text(stringResource(textId), fontSize = 15.sp)
            }
            if (lastUsed) {
                Text(
                    stringResource(R.string.login_last_used),
                    fontSize = 10.sp,
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
        }
    }

    /**
     * One saved-account row: avatar and id text, tapping reports the account. When [visible], an
     * arrow follows that flips [expanded] through [onToggle] and points up while it is open.
     */
    @JvmStatic
    @Composable
    fun SavedAccountRow(
        modifier: Modifier,
        painter: Painter,
        contentDescription: String,
        visible: Boolean = false,
        expanded: MutableState<Boolean>? = null,
        onToggle: () -> Unit = {},
        onAvatarClicked: () -> Unit,
    ) {
        AccountRow(modifier, painter, contentDescription, visible, expanded?.value == true, onToggle, onAvatarClicked)
    }

    /** The same row as [SavedAccountRow] for a caller that keeps the open state itself; the arrow stays down. */
    @JvmStatic
    @Composable
    fun FoldedAccountRow(
        modifier: Modifier,
        painter: Painter,
        contentDescription: String,
        visible: Boolean,
        onToggle: () -> Unit,
        onAvatarClicked: () -> Unit,
    ) {
        AccountRow(modifier, painter, contentDescription, visible, false, onToggle, onAvatarClicked)
    }

    @Composable
    private fun AccountRow(
        modifier: Modifier,
        painter: Painter,
        contentDescription: String,
        showArrow: Boolean,
        open: Boolean,
        onToggle: () -> Unit,
        onAvatarClicked: () -> Unit,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter,
                contentDescription,
                Modifier.size(26.dp).clip(CircleShape).clickable(onClick = onAvatarClicked),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                contentDescription,
                fontSize = 14.sp,
                modifier = Modifier.weight(1f).clickable(onClick = onAvatarClicked),
            )
            if (showArrow) {
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    null,
                    Modifier.size(24.dp).rotate(if (open) 180f else 0f).clickable(onClick = onToggle),
                )
            }
        }
    }
}
