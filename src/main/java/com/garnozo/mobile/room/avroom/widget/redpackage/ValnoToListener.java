/*
 * Callback that receives a ValnoToInfo when a lucky bag event is delivered.
 */
package com.garnozo.mobile.room.avroom.widget.redpackage;

import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo;

public interface ValnoToListener {

    public void onValnoTo(ValnoToInfo info);
}
