/*
 * Exposes two view ids from the app's R class as constants.
 */
package app.recycler;

import com.garnozo.mobile.R;

public abstract class ResIds {
    public static final int FIRST_RES_ID;
    public static final int SECOND_RES_ID;

    static {
        FIRST_RES_ID = R.id.msg_attach_progress;
        SECOND_RES_ID = R.id.text_message_item;
    }
}
