/*
 * Sends clicks in the face-effects and room function dialogs to their owner, according to the kind
 * fixed at construction. Kinds 0 to 3 select a tab, 4 and 5 switch the beauty panel (the room
 * function dialog's dismiss kind moved to RoomFunctionTitleClickListener).
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import android.view.View;

public final class FaceUnityClickListener implements View.OnClickListener {

    /**
     * Held as a broad type and cast in each branch. Kinds 0 to 5 require a LiveRoomFaceUnityDialog,
     * or the cast throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener owner;
    public final int kind;


    public FaceUnityClickListener(View.OnCreateContextMenuListener owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View it) {
        switch (this.kind){
            case 0:{
                // Passes the kind as the tab group together with the clicked view's id, so one
                // listener class serves every tab row.
                int tabId = it.getId();
                LiveRoomFaceUnityDialog dialog = (LiveRoomFaceUnityDialog)this.owner;
                dialog.selectTab(0, tabId);
                break;
            }
            case 1:{
                int tabId = it.getId();
                LiveRoomFaceUnityDialog dialog = (LiveRoomFaceUnityDialog)this.owner;
                dialog.selectTab(1, tabId);
                break;
            }
            case 2:{
                int tabId = it.getId();
                LiveRoomFaceUnityDialog dialog = (LiveRoomFaceUnityDialog)this.owner;
                dialog.selectTab(2, tabId);
                break;
            }
            case 3:{
                int tabId = it.getId();
                LiveRoomFaceUnityDialog dialog = (LiveRoomFaceUnityDialog)this.owner;
                dialog.selectTab(3, tabId);
                break;
            }
            case 4:{
                // Beauty
                LiveRoomFaceUnityDialog dialog = (LiveRoomFaceUnityDialog)this.owner;
                // Shows the beauty panel, as opposed to the filter panel chosen by kind 5.
                dialog.switchBeautyType(BeautyType.Beauty);
                break;
            }
            case 5:{
                // Filter
                LiveRoomFaceUnityDialog dialog = (LiveRoomFaceUnityDialog)this.owner;
                dialog.switchBeautyType(BeautyType.Filter);
                break;
            }
        }

    }
}
