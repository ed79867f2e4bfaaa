/*
 * Callback for the lucky feature being switched on or off and for its text messages.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

/**
 * <br> ClassName:   LuckyListener
 */
public interface LuckyListener {
    void onLuckyEnabledChanged(boolean enabled);

    void onLuckyMessage(String msg);
}
