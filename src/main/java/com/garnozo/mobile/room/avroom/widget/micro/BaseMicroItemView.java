/*
 * Abstract RelativeLayout base for mic item views. Subclasses may bind RoomInfo (empty by default)
 * and implement release, which runs whenever the view is detached. It also stores the
 * PkEventListener that items report to; both getters return that one field.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.listeners.PkEventListener;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public abstract class BaseMicroItemView extends RelativeLayout {
    public PkEventListener micItemClickListener;

    /** Empty by default: only views that lay out by the room (the audio seats) override it. */
    public void bindRoomInfo(RoomInfo roomInfo) {
    }


    /**
     * Empty by default, so subclasses override it only when they respond to a seat change.
     */
    public void onMicPositionChanged(int i) {
    }

    public abstract void release();


    public PkEventListener getOnMicroItemClickListener() {
        return this.micItemClickListener;
    }

    public final PkEventListener get_onMicroItemClickListener() {
        return this.micItemClickListener;
    }


    @Override
    public void onDetachedFromWindow() {
        // Called on every detach, so release may run more than once if the view is reattached and
        // detached again.
        release();
        super.onDetachedFromWindow();
    }

    public final void set_onMicroItemClickListener(PkEventListener listener) {
        this.micItemClickListener = listener;
    }

    public BaseMicroItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }


}
