/*
 * The red packet a chat message carries (RedPacketAttachment): its name, shown in the recent
 * contacts list as "you received <name> red packet".
 */
package com.pelridor.xchat_core.redpacket.bean;

import java.io.Serializable;

public class RedPacketInfoV2 implements Serializable {

    private String packetName;

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }
}
