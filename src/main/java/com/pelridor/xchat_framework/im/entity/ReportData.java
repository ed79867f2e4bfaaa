/*
 * The "res_data" part of a room socket reply: the server's result code (0 is success), its
 * message, and the reply's data object. Read straight from the fields by the room callers.
 */
package com.pelridor.xchat_framework.im.entity;

import com.pelridor.xchat_framework.im.constants.IMKey;
import com.pelridor.xchat_framework.util.util.json.Json;

public class ReportData {
    public int errno;
    public String errmsg;
    public Json data;

    public ReportData(Json resData) {
        errno = resData.num(IMKey.errno, 0);
        errmsg = resData.str(IMKey.errmsg, "");
        data = resData.json_ok(IMKey.data);
    }
}
