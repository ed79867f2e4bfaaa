/*
 * Receives the outcome of the fee-room gift dialog: a cancel or a chosen gift id.
 */
package caltavik;

public interface GiftSendCallback {
    void onCancel2();

    void onGiftSelected(int giftId);
}
