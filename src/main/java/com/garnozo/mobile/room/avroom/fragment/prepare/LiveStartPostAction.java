/*
 * The live preview's start step (UserInfoRoomStarter's kind 2, moved here): posts the preview
 * fragment's start task to the tapped view, so it runs after the current frame.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import android.view.KeyEvent;
import android.view.View;

import app.function.Function0;
import kotlin.Unit;

public final class LiveStartPostAction implements Function0 {
  public final int index;
  public final KeyEvent.Callback target;
  public final Object payload;

  public LiveStartPostAction(KeyEvent.Callback target, Object payload, int index) {
    this.index = index;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    ((View) this.target)
        .post(
            new androidx.customview.widget.g_2(
                (LivePreviewFragment) this.payload, 7));
    return Unit.INSTANCE;
  }
}
