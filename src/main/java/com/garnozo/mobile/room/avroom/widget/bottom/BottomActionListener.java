/*
 * Callbacks a room's bottom bar calls to hand each button action to its host.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

public interface BottomActionListener {
    void onMicToggle();

    void showGiftPanel();

    void onSendMessage();

    void onShareRoom();

    void onClose();

    void onEmojiClick();

    void showMicQueue();

    void showSettings();

    void onBeautyClick();
}
