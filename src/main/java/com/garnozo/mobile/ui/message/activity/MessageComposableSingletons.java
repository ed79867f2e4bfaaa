/*
 * Holds one static composable, created at class load, wrapping MessageAppBarContent.INSTANCE.
 */
package com.garnozo.mobile.ui.message.activity;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MessageComposableSingletons {
   public static final ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1238672527, false, MessageAppBarContentKt.getMessageAppBarContent());
}
