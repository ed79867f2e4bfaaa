/*
 * Builds the room settings screen from the current RoomInfo held by AvRoomDataManager. It fills in
 * the gift-effect and gift-message switches, the password, the title and the public chat switch,
 * and adds entries for tips, managers, blacklist and background. Each entry gets a
 * RoomSettingsClickListener told apart by an index from 0 to 3, while the switches have their own
 * listeners. Each time the screen resumes it asks the presenter for the room's level info, and
 * updateRoomLevelInfo shows the current manager count against its limit.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.os.Bundle;
import android.view.View;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean;
import com.pelridor.xchat_core.room.presenter.RoomSettingsPresenter;
import com.pelridor.xchat_core.room.view.IRoomSettingView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.binding.RoomSettingBinding;
import mvp.PresenterBinding;

/**
 * <p> 房间设置</p>
 */
@PresenterBinding(RoomSettingsPresenter.class)
public final class RoomSettingsActivity extends BaseMvpActivity<IRoomSettingView, RoomSettingsPresenter> implements IRoomSettingView {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy<?> bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RoomActivityBindingTask(this, 8));
    public RoomInfo roomInfo;

    /**
     * Stays -1 until onCreate, which sets it to the room's value, or to 1 when there is no room
     * info.
     */
    public int giftEffectSwitch = -1;

    public final RoomSettingBinding getBinding() {
        return (RoomSettingBinding) bindingLazy.getValue();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);
        roomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
        // With no room, 1 is assumed, so the small gift effect switch starts unchecked.
        giftEffectSwitch = roomInfo != null ? roomInfo.getGiftEffectSwitch() : 1;
        // Only the room owner sees the manager entry.
        getBinding().managerLayout.setVisibility(AvRoomDataManager.get().isRoomOwner() ? View.VISIBLE : View.GONE);
        // The switch is checked exactly when the stored value is 0.
        getBinding().smallGiftEffect.setChecked(giftEffectSwitch == 0);
        getBinding().blockGiftMsg.setChecked(roomInfo != null && roomInfo.isUnBlockGiftMsg());
        // A missing room or field falls back to empty text; the switches above fall back to
        // unchecked.
        getBinding().pwdEdit.setText(roomInfo != null && roomInfo.roomPwd != null ? roomInfo.roomPwd : "");
        getBinding().nameEdit.setText(roomInfo != null && roomInfo.getTitle() != null ? roomInfo.getTitle() : "");
        getBinding().blockChatZone.setChecked(roomInfo != null && roomInfo.isOpenedPublicChatSwitch());

        // Subtype 0 is used when there is no room info.
        int level = roomInfo != null ? roomInfo.getSubType() : 0;
        // The NORMAL topic type gets the primary text color; every other type gets the secondary
        // one.
        getBinding().bgLayout.setTextColor(AudioRoomTopicType.Companion.getFromType(level)
                == AudioRoomTopicType.NORMAL ? getColor(R.color.text_color_primary) : getColor(R.color.text_color_secondary));
        getBinding().smallGiftEffect.setOnCheckedChangeListener(new com.google.android.material.chip.a_2(this, 1));
        getBinding().blockGiftMsg.setOnCheckedChangeListener(new GiftMsgSwitchListener());

        // The index passed to each listener selects which entry's action runs.
        getBinding().roomTip.setOnClickListener(new RoomSettingsClickListener(this, 0));
        getBinding().managerLayout.setOnClickListener(new RoomSettingsClickListener(this, 1));
        getBinding().blackLayout.setOnClickListener(new RoomSettingsClickListener(this, 2));
        getBinding().bgLayout.setOnClickListener(new RoomSettingsClickListener(this, 3));

        getBinding().toolbar.setOnRightTitleClickListener(new com.google.firebase.remoteconfig.internal.f_2(this, 7));

        back(getBinding().toolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Level info is only requested when room info exists; otherwise the manager count keeps
        // whatever the layout shows.
        if (roomInfo != null) {
            getMvpPresenter().getRoomLevelInfo(roomInfo.getRoomId());
        }
    }

    @Override
    public final void updateRoomLevelInfo(IMRoomLevelUpBean data) {
        if (data == null) return;
        // Example: 3 current managers with a limit of 5 shows "3/5". A null result leaves the text
        // unchanged.
        getBinding().managerCount.setText(data.curMangerCount + "/" + data.roomMangerCountLimit);
    }
}
