/*
 * The room's place in the hourly charm ranking (rank and distance to the next place) with the top users the IM notice carries.
 */
package com.pelridor.xchat_core.room.bean;

import com.pelridor.xchat_core.bean.IMChatRoomMember;

import java.util.List;

public class HourCharmRankInfo implements java.io.Serializable {
    private int rank;
    private String distance;
    private List<IMChatRoomMember> topUsers;

    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public List<IMChatRoomMember> getTopUsers() { return topUsers; }
    public void setTopUsers(List<IMChatRoomMember> topUsers) { this.topUsers = topUsers; }
}
