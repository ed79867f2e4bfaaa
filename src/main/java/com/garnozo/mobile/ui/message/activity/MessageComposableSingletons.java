/*
 * Holds one static composable, created at class load, wrapping MessageAppBarContent.INSTANCE.
 */
package com.garnozo.mobile.ui.message.activity;

import androidx.compose.runtime.internal.a_2;

public abstract class MessageComposableSingletons {
   public static final a_2 composable = new a_2(-1238672527, MessageAppBarContent.INSTANCE, false);
}
