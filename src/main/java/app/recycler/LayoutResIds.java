/*
 * Exposes one layout resource id as a shared constant.
 */
package app.recycler;

import com.garnozo.mobile.R;

public abstract class LayoutResIds {
    public static final int LAYOUT_RES_ID;
    static {
        LAYOUT_RES_ID = R.layout.nim_message_item_progress;
    }
}
