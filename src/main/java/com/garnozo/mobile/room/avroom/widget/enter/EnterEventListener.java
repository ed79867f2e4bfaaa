/*
 * Callback for an enter event, carrying an account and an untyped extra data map.
 */
package com.garnozo.mobile.room.avroom.widget.enter;

import java.util.Map;

public interface EnterEventListener {
    void onEnterEvent(String account, Map extendData);
}
