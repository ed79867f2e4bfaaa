/*
 * Shows the current room's rule text in an editable field under a toolbar, and attaches a handler
 * to the toolbar's right-title click. The view binding is built on the first getValue and reused
 * by every later access in onCreate.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.os.Bundle;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter;
import com.pelridor.xchat_core.room.view.IRoomSettingView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.binding.RoomPlayTipBinding;
import mvp.PresenterBinding;

@PresenterBinding(RoomSettingsPresenter.class)
public final class RoomPlayTipActivity extends BaseMvpActivity<IRoomSettingView, RoomSettingsPresenter> implements IRoomSettingView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so this binding must only be touched from the
     * main thread, as onCreate does.
     */
    public final Lazy<?> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RoomActivityBindingTask(this, 6));
    public RoomInfo roomInfo;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((RoomPlayTipBinding) binding.getValue()).root);
        // Room info is read once at creation and not refreshed while the screen is open.
        roomInfo = AvRoomDataManager.get().getCurrentRoomInfo();

        ((RoomPlayTipBinding) binding.getValue()).toolbar
                .setOnRightTitleClickListener(new com.google.firebase.remoteconfig.internal.f_2(this, 6));

        // A null rule is shown as empty text rather than "null".
        String roomRule = AvRoomDataManager.get().getRoomRule();
        ((RoomPlayTipBinding) binding.getValue()).etRoomPlay.setText(roomRule == null ? "" : roomRule);

        back(((RoomPlayTipBinding) binding.getValue()).toolbar);
    }
}
