/*
 * Custom IM attachment that carries a labor union invitation: the union id, name, avatar and
 * president uid. packData writes these four fields into a Json payload and parseData reads them
 * back under the same key strings, so the keys must stay identical in both methods. The first and
 * second type codes are passed on to CustomAttachment.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

/**
 * 工会主播邀请信息
 *
 */
public class AgencyInviteAttachment extends CustomAttachment {


    /**
     * Filled by parseData from the message payload, or by the setters before packing.
     */
    private long laborUnionId;
    private String laborUnionName;
    private long presidentUid;
    private String laborUnionAvatar;


    /**
     * 构造函数，创建消息附件时用到
     *
     * @param first  附件类型
     * @param second 附件子类型
     */
    public AgencyInviteAttachment(int first, int second) {
        // The type codes go to the parent; the union fields stay 0 or null until parseData or the
        // setters fill them.
        super(first, second);
    }

    public long getLaborUnionId() {
        return laborUnionId;
    }

    public String getLaborUnionName() {
        return laborUnionName;
    }

    public long getPresidentUid() {
        return presidentUid;
    }

    public String getLaborUnionAvatar() {
        return laborUnionAvatar;
    }

    @Override
    public Json packData() {
        Json data = new Json();
        data.put("laborUnionId", laborUnionId);
        data.put("laborUnionName", laborUnionName);
        data.put("presidentUid", presidentUid);
        data.put("laborUnionAvatar", laborUnionAvatar);
        return data;
    }

    @Override
    public void parseData(Json data) {
        // Uses the same keys as packData, so an attachment that is packed and then parsed gets
        // back the same id, name, uid and avatar.
        laborUnionId = data.getLongValue("laborUnionId");
        laborUnionName = data.getString("laborUnionName");
        presidentUid = data.getLongValue("presidentUid");
        laborUnionAvatar = data.getString("laborUnionAvatar");
    }

    public void setLaborUnionId(long laborUnionId) {
        this.laborUnionId = laborUnionId;
    }

    public void setLaborUnionName(String laborUnionName) {
        this.laborUnionName = laborUnionName;
    }

    public void setPresidentUid(long presidentUid) {
        this.presidentUid = presidentUid;
    }

    public void setLaborUnionAvatar(String laborUnionAvatar) {
        this.laborUnionAvatar = laborUnionAvatar;
    }

    @Override
    public String toString() {
        return "AgencyInviteAttachment{" +
                "laborUnionId=" + laborUnionId +
                ", laborUnionName='" + laborUnionName + '\'' +
                ", presidentUid=" + presidentUid +
                ", laborUnionAvatar='" + laborUnionAvatar + '\'' +
                '}';
    }
}
