/*
 * Declares the bottom bar actions, such as chat, mic toggle, rank, share and more, as methods with
 * no arguments and no results.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

public interface BottomActions {
    void showChat();

    void toggleMic();

    void showSettings();

    void showRank();

    void showGame();

    void showInvite();

    void showEmoji();

    void showMore();

    void showShare();
}
