/*
 * Carries a lucky-gift broadcast between clients as the JSON payload of a custom IM attachment.
 * packData flattens the sender, gift, room and payout fields into a Json map. parseData goes the
 * other way: JsonParser binds the whole payload to a scratch LuckyGiftAttachment, and its fields
 * are then copied over. equals and hashCode compare a fixed subset of those fields plus whatever
 * the superclass compares. Two attachments that differ only in list, ranking, count or naming
 * fields are therefore treated as equal.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_core.gift.MagicGiftBackInfo;
import com.pelridor.xchat_framework.util.util.json.Json;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

import java.util.List;
import java.util.Objects;

public class LuckyGiftAttachment extends IMCustomAttachment {
    public static final int MIN_PROPORTION = 20;
    /**
     * Serialized under the key hasHallGiftName but exposed through getNamingType and
     * setNamingType; the key, not the accessor name, is what appears in the packed Json.
     */
    private int hasHallGiftName;
    private int lastWeekTop;
    private int roomType;
    private long giftId;
    private long roomUid;
    private long totalGiftNum;
    private long uid;
    private double outputGold;
    private double proportion;
    private boolean isCrazyGift;
    private String avatar;
    private String giftName;
    private String nick;
    /**
     * Filled only by parseData or the setter. packData never writes it, so a payload built by
     * packData carries no list.
     */
    private List<MagicGiftBackInfo> roomMagicalList;

    public LuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Defers to the superclass first, so whatever it compares must also match before the
        // payload fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        LuckyGiftAttachment that = (LuckyGiftAttachment) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with how the boxed values hash in hashCode. roomMagicalList, lastWeekTop,
        // totalGiftNum and hasHallGiftName are left out of the comparison.
        return uid == that.uid &&
                Double.compare(that.proportion, proportion) == 0 &&
                Double.compare(that.outputGold, outputGold) == 0 &&
                roomUid == that.roomUid &&
                roomType == that.roomType &&
                giftId == that.giftId &&
                isCrazyGift == that.isCrazyGift &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(giftName, that.giftName);
    }

    public String getAvatar() {
        return avatar;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getLastWeekTop() {
        return lastWeekTop;
    }

    public int getNamingType() {
        return hasHallGiftName;
    }

    public String getNick() {
        return nick;
    }

    public double getOutputGold() {
        return outputGold;
    }

    public double getProportion() {
        return proportion;
    }

    public List<MagicGiftBackInfo> getRoomMagicalList() {
        return roomMagicalList;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getTotalGiftNum() {
        return totalGiftNum;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the payload fields that equals compares, so equal objects get equal
        // hashes. A field added to one method has to be added to the other as well.
        return Objects.hash(uid, nick, avatar, proportion, outputGold, giftName,
                roomUid, roomType, giftId, isCrazyGift);
    }

    public boolean isCrazyGift() {
        return isCrazyGift;
    }

    @Override
    public Json packData() {
        Json json = new Json();
        json.put("uid", getUid());
        json.put("nick", getNick());
        json.put("avatar", getAvatar());
        json.put("proportion", getProportion());
        json.put("hasHallGiftName", getNamingType());
        json.put("outputGold", getOutputGold());
        json.put("giftName", getGiftName());
        json.put("roomUid", getRoomUid());
        json.put("roomType", getRoomType());
        json.put("giftId", getGiftId());
        json.put("isCrazyGift", isCrazyGift);
        json.put("lastWeekTop", getLastWeekTop());
        json.put("totalGiftNum", getTotalGiftNum());
        json.put("lastWeekTop", getLastWeekTop());
        return json;

    }

    @Override
    public void parseData(Json json) {
        // Round-trips through the string form so the parser binds the keys onto a fresh instance.
        // If the parser returns null, every current field is left as it was.
        LuckyGiftAttachment luckyGiftAttachment = JsonParser.fromJson(json.toString(), LuckyGiftAttachment.class);
        if (luckyGiftAttachment != null) {
            uid = luckyGiftAttachment.getUid();
            nick = luckyGiftAttachment.getNick();
            avatar = luckyGiftAttachment.getAvatar();
            proportion = luckyGiftAttachment.getProportion();
            outputGold = luckyGiftAttachment.getOutputGold();
            giftName = luckyGiftAttachment.getGiftName();
            roomUid = luckyGiftAttachment.getRoomUid();
            roomType = luckyGiftAttachment.getRoomType();
            hasHallGiftName = luckyGiftAttachment.getNamingType();
            giftId = luckyGiftAttachment.getGiftId();
            isCrazyGift = luckyGiftAttachment.isCrazyGift();
            roomMagicalList = luckyGiftAttachment.getRoomMagicalList();
            lastWeekTop = luckyGiftAttachment.getLastWeekTop();
            totalGiftNum = luckyGiftAttachment.getTotalGiftNum();
        }
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCrazyGift(boolean crazyGift) {
        isCrazyGift = crazyGift;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setLastWeekTop(int lastWeekTop) {
        this.lastWeekTop = lastWeekTop;
    }

    public void setNamingType(int namingType) {
        hasHallGiftName = namingType;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOutputGold(double outputGold) {
        this.outputGold = outputGold;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public void setRoomMagicalList(List<MagicGiftBackInfo> roomMagicalList) {
        this.roomMagicalList = roomMagicalList;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTotalGiftNum(long totalGiftNum) {
        this.totalGiftNum = totalGiftNum;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints only the display fields; uid, room and gift ids are not included.
        return "LuckyGiftAttachment{" +
                "nick='" + nick + '\'' +
                ", proportion=" + proportion +
                ", outputGold=" + outputGold +
                ", giftName='" + giftName + '\'' +
                ", isCrazyGift=" + isCrazyGift +
                ", lastWeekTop=" + lastWeekTop +
                '}';
    }
}
