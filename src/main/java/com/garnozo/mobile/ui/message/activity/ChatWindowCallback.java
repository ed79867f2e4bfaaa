/*
 * Chat window listener for ChatLiveActivity: it closes the screen when the window reports a
 * disconnected state and launches any activity the window asks for.
 */
package com.garnozo.mobile.ui.message.activity;

import android.content.Intent;

import com.livechatinc.inappchat.ChatWindowErrorType;

import chatsupport.ChatWindowListener;

public final class ChatWindowCallback implements ChatWindowListener {
  public final ChatLiveActivity activity;

  public ChatWindowCallback(ChatLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onWindowStateChanged(boolean connected) {
    // A disconnect goes through onBackPressed, the same path as the back key.
    if (!connected) {
      activity.onBackPressed();
    }
  }

  @Override
  public final void onWindowReady() {

  }

  @Override
  public final void onError(ChatWindowErrorType errorType, int errorCode, String errorDescription) {

  }

  @Override
  public final void onStartActivity(Intent intent) {
    // Uses 21354 as the request code, so any result comes back to ChatLiveActivity's
    // onActivityResult under that code.
    activity.startActivityForResult(intent, 21354);
  }
}
