/*
 * Reads a new-fan system notice into a uid, a nick and an avatar. parseData first takes all three
 * from the top level of the Json. If a nested userVo object exists, its nick and avatar then
 * replace the top-level ones. packData sends back an empty object.
 */
package com.pelridor.xchat_core.im.custom.bean.nim;

import com.pelridor.xchat_core.im.custom.bean.CustomAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

public class SysMsgNewFansAttachment extends CustomAttachment {

    private long uid;
    private String nick;
    private String avatar;

    public SysMsgNewFansAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public Json packData() {
        return new Json();
    }

    @Override
    public void parseData(Json data) {
        uid = data.getLong("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        // userVo takes priority when it is present, even if its values are null. For example, a
        // top-level nick "A" and a userVo nick "B" leave nick as "B".
        Json userVo = data.getJSONObject("userVo");
        // With no userVo object, the top-level nick and avatar read above are kept.
        if (null == userVo) {
            return;
        }
        nick = userVo.getString("nick");
        avatar = userVo.getString("avatar");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }


}
