/*
 * Callbacks a PK confirmation prompt uses to report accept, cancel, each countdown tick and the
 * end.
 */
package com.garnozo.mobile.room.avroom.widget.pk;

public interface PkActionListener {
    //点击确认，同意pk
    public void onAccept();

    public void onCancel();

    public void onTick(int secondsLeft);

    void onEnd();
}
