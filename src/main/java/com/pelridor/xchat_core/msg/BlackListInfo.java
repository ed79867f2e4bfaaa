/*
 * One page of the signed-in user's blacklist as /user/blacklist/list returns it: the blocked
 * users, each with the uid the removal request sends and the nick and avatar the row shows.
 */
package com.pelridor.xchat_core.msg;

import java.util.List;

public class BlackListInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long uid;
        private String nick;
        private String avatar;

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
