/*
 * Describes the members of an IM chat room as Gson parses them from JSON. The @SerializedName
 * annotations map the snake_case keys member_count, vip_member_count, member_list and
 * vip_member_list onto these fields, so renaming a Java field does not break parsing. Counts and
 * lists are separate values, and no code here keeps a count equal to its list's size.
 */
package com.pelridor.xchat_core.room.bean;

import com.google.gson.annotations.SerializedName;
import com.pelridor.xchat_core.bean.IMChatRoomMember;

import java.util.List;

/**
 * IM聊天室成员结构
 */
public class IMChatMembers {

    /**
     * 普通成员数量
     */
    @SerializedName("member_count")
    private int memberCount;

    /**
     * VIP成员数量
     */
    @SerializedName("vip_member_count")
    private int vipMemberCount;

    /**
     * 普通成员
     */
    @SerializedName("member_list")
    List<IMChatRoomMember> memberList;

    /**
     * VIP成员
     */
    @SerializedName("vip_member_list")
    List<IMChatRoomMember> vipMemberList;

    public int getMemberCount() {
        return memberCount;
    }

    /**
     * Returns null when the JSON lacked member_list, because Gson leaves an absent field at its
     * default value.
     */
    public List<IMChatRoomMember> getMemberList() {
        return memberList;
    }

    public int getVipMemberCount() {
        return vipMemberCount;
    }

    /**
     * Like getMemberList, this may be null if vip_member_list was missing. The list is
     * package-private, so code in the same package can also replace it directly.
     */
    public List<IMChatRoomMember> getVipMemberList() {
        return vipMemberList;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberList(List<IMChatRoomMember> memberList) {
        this.memberList = memberList;
    }

    public void setVipMemberCount(int vipMemberCount) {
        this.vipMemberCount = vipMemberCount;
    }

    public void setVipMemberList(List<IMChatRoomMember> vipMemberList) {
        this.vipMemberList = vipMemberList;
    }

    @Override
    public String toString() {
        return "IMChatMembers{" +
                "memberCount=" + memberCount +
                ", vipMemberCount=" + vipMemberCount +
                ", memberList=" + memberList +
                ", vipMemberList=" + vipMemberList +
                '}';
    }
}
