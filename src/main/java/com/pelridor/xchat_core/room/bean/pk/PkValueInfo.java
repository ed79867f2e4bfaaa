/*
 * Holds the live state of a PK between this room and another: both scores, both diamond totals,
 * both sender lists, a duration and a result code. conversionPercentage turns the two scores into
 * this side's share of a bar. That share stays between 2 and 98, and is exactly 50 when the scores
 * are equal or neither is positive.
 */
package com.pelridor.xchat_core.room.bean.pk;

import java.io.Serializable;
import java.util.List;

/**
 * @desc pk值信息
 */
public class PkValueInfo implements Serializable {
    /**
     * 单位 秒
     **/
    private int durationSecond;
    private long roomId;
    private long score;
    private long otherRoomId;
    private String otherUserAvatar;
    private String otherUserNick;
    private long otherUserErbanNo;
    private long otherScore;
    /**
     * The diamond totals are doubles kept apart from the long scores; conversionPercentage uses
     * only score and otherScore.
     */
    private double diamondNum;
    private double otherDiamondNum;
    /**
     * Contributor lists for each side, stored and returned as the same list objects without
     * copying.
     */
    private List<ContributeInfo> roomSenders;
    private List<ContributeInfo> otherRoomSenders;
    /* pk结果 */
    private int pkResult;

    /**
     * Bounds and midpoint of the progress value. PROGRESS_PERCENT is a float, so the ratio in
     * conversionPercentage uses floating-point division instead of integer division.
     */
    private static final byte PROGRESS_MIN = 2;
    private static final float PROGRESS_PERCENT = 100;
    private static final byte PROGRESS_MAX = 98;
    private static final byte PROGRESS_MIDDLE = 50;
    private static final double PROGRESS_ZERO = 0;

    /**
     * 算出一个2-98的进度值
     */
    public int conversionPercentage() {
        // 双方分数都为0
        if (score <= PROGRESS_ZERO && otherScore <= PROGRESS_ZERO) {
            // Both scores at or below zero, for example 0 and 0 or -3 and 0, give the midpoint 50.
            return PROGRESS_MIDDLE;
        }
        // 双方分数都相当
        if (score == otherScore) {
            // Equal scores that are not both at or below zero, such as 40 and 40, also give 50.
            return PROGRESS_MIDDLE;
        }
        // 我方分为0
        if (score == PROGRESS_ZERO) {
            // Reached only when otherScore is above zero, so 0 against 25 pins this side to 2.
            return PROGRESS_MIN;
        }
        // 对方分为0
        if (otherScore == PROGRESS_ZERO) {
            // The mirror of the case above: score must be above zero here, so 25 against 0 gives
            // 98.
            return PROGRESS_MAX;
        }

        // Rounds this side's share up, so 30 against 70 gives 30, 1 against 2 gives ceil(33.33) =
        // 34 and 2 against 1 gives ceil(66.67) = 67.
        int percentage = (int) Math.ceil(PROGRESS_PERCENT * score / (score + otherScore));
        // Clamps the result into 2 to 98. For example, 1 against 99 computes 1 and becomes 2, and
        // -5 against 10 computes -100 and also becomes 2. Scores of 5 and -5 sum to zero, giving
        // an infinite quotient that casts to Integer.MAX_VALUE and becomes 98.
        if (percentage <= PROGRESS_MIN) {
            percentage = PROGRESS_MIN;
        } else if (percentage >= PROGRESS_MAX) {
            percentage = PROGRESS_MAX;
        }

        return percentage;
    }

    public double getDiamondNum() {
        return this.diamondNum;
    }

    public int getDurationSecond() {
        return this.durationSecond;
    }

    public double getOtherDiamondNum() {
        return this.otherDiamondNum;
    }

    public long getOtherRoomId() {
        return this.otherRoomId;
    }

    public List<ContributeInfo> getOtherRoomSenders() {
        return this.otherRoomSenders;
    }

    public long getOtherScore() {
        return this.otherScore;
    }

    public String getOtherUserAvatar() {
        return this.otherUserAvatar;
    }

    public long getOtherUserErbanNo() {
        return this.otherUserErbanNo;
    }

    public String getOtherUserNick() {
        return this.otherUserNick;
    }

    public int getPkResult() {
        return this.pkResult;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public List<ContributeInfo> getRoomSenders() {
        return this.roomSenders;
    }

    public long getScore() {
        return this.score;
    }

    public void setDiamondNum(double diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setDurationSecond(int durationSecond) {
        this.durationSecond = durationSecond;
    }

    public void setOtherDiamondNum(double otherDiamondNum) {

        this.otherDiamondNum = otherDiamondNum;
    }

    public void setOtherRoomId(long otherRoomId) {
        this.otherRoomId = otherRoomId;
    }

    public void setOtherRoomSenders(List<ContributeInfo> otherRoomSenders) {
        this.otherRoomSenders = otherRoomSenders;
    }

    public void setOtherScore(long otherScore) {
        this.otherScore = otherScore;
    }

    public void setOtherUserAvatar(String otherUserAvatar) {
        this.otherUserAvatar = otherUserAvatar;
    }

    public void setOtherUserErbanNo(long otherUserErbanNo) {
        this.otherUserErbanNo = otherUserErbanNo;
    }

    public void setOtherUserNick(String otherUserNick) {
        this.otherUserNick = otherUserNick;
    }

    public void setPkResult(int pkResult) {
        this.pkResult = pkResult;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomSenders(List<ContributeInfo> roomSenders) {
        this.roomSenders = roomSenders;
    }

    public void setScore(long score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Leaves out the other user's avatar, nick and erbanNo.
        return "PkValueInfo{" +
                "durationSecond=" + durationSecond +
                ", roomId=" + roomId +
                ", score=" + score +
                ", otherRoomId=" + otherRoomId +
                ", otherScore=" + otherScore +
                ", roomSenders=" + roomSenders +
                ", otherRoomSenders=" + otherRoomSenders +
                ", diamondNum=" + diamondNum +
                ", otherDiamondNum=" + otherDiamondNum +
                ", pkResult=" + pkResult +
                '}';
    }
}
