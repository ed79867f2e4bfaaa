/*
 * One message setting row: its type code, as the server's message-config update names it, and
 * whether the setting is on, held as Compose state so the row redraws when a tap flips it.
 */
package com.garnozo.mobile.ui.message.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MessageSettingBean(val type: Int, val selected: MutableState<Boolean> = mutableStateOf(false))
