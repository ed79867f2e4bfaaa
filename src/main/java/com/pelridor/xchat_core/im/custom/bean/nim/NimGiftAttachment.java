/*
 * NIM custom message of main type 3: a gift sent in a private chat (listed as "[gift]"). Only its
 * type pair is read anywhere, so the data object is kept as it came and sent back unchanged.
 */
package com.pelridor.xchat_core.im.custom.bean.nim;

import com.pelridor.xchat_core.im.custom.bean.CustomAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

public class NimGiftAttachment extends CustomAttachment {

    private Json data;

    public NimGiftAttachment(int first, int second) {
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
