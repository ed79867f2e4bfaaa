/*
 * NIM custom message of main type 13: a lucky-draw win sent to the user (listed as "you got
 * lucky"). Only its type pair is read anywhere, so the data object is kept as it came and sent
 * back unchanged.
 */
package com.pelridor.xchat_core.im.custom.bean.nim;

import com.pelridor.xchat_core.im.custom.bean.CustomAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

public class LotteryAttachment extends CustomAttachment {

    private Json data;

    public LotteryAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(Json data) {
        this.data = data;
    }

    @Override
    public Json packData() {
        return data;
    }
}
