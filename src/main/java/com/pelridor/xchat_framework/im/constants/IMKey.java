/*
 * String keys for the fields of IM message payloads, shared so that senders and readers spell each
 * key the same way; interface fields are implicitly public static final.
 */
package com.pelridor.xchat_framework.im.constants;

public interface IMKey {
    String type = "type";
    String content = "content";
    String id = "id";
    String first = "first";
    String second = "second";
    String room_id = "room_id";
    String roomUid = "roomUid";
    String member = "member";
    String memberList = "member_list";
    String errno = "errno";
    String errmsg = "errmsg";
    String uid = "uid";
    String errdata = "errdata";
    String req_data = "req_data";
    String res_data = "res_data";
    String data = "data";
    String custom = "custom";
    String route = "route";
    String mother = "mother";
    String position = "position";
    String aitIndex = "aitIndex";
    String aitNick = "aitNick";
    String aitAccount = "aitAccount";
    /**
     * The field name is snake case but the key is camelCase needGold, and memberList above does
     * the reverse, so match payloads on the value and not on the name.
     */
    String need_gold = "needGold";
    String message = "message";

}
