/*
 * Carries the display data for one combo-gift entry: the sender's identity and avatar, the gift
 * and its image, combo counters, gift-type flags, payout figures, headwear assets and an animation
 * state. Every member is a plain getter/setter pair with no validation or derived values, so other
 * code fills and reads the object as a whole, and toString prints nearly every field for logging.
 */
package com.pelridor.xchat_core.gift;

public class ComboGiftVoInfo {
    /**
     * Numeric and boolean fields start at 0 or false and object fields at null until a setter
     * runs; nothing here checks ranges or signs.
     */
    private long uid;
    private long giftId;
    private long startTime;
    private int currentNum;
    private String nick;
    private String avatar;
    private String content;
    private String giftUrl;
    /**
     * comboId is kept as a String, while comboCount and comboFrequencyCount are separate long
     * counters that are never derived from each other here.
     */
    private String comboId;
    private long comboCount;
    private long comboFrequencyCount;
    /**
     * The fields keep the is prefix but the accessors drop it (isLuckyGift/setLuckyGift), so
     * anything mapping by field name sees isLuckyGift while anything mapping by accessor sees
     * luckyGift.
     */
    private boolean isLuckyGift;
    private boolean isCrazyGift;
    /**
     * lastWeekTop is stored and read as given; toString prints it under the label
     * isInLastMonthRank, so log lines show that name.
     */
    private boolean lastWeekTop;
    private int proportion;
    private int proportionCount;
    private double outputGold;
    /**
     * giftAnim stays null until setGiftAnim assigns one of the three GiftAnim states, so code that
     * switches on it must allow for null.
     */
    private GiftAnim giftAnim;
    private boolean apiRequest;//是否是api请求发送的礼物动画
    private int namingType;

    public int getNamingType() {
        return namingType;
    }

    public void setNamingType(int namingType) {
        this.namingType = namingType;
    }

    /**
     * The headwear strings are declared after the namingType accessors but behave like every other
     * field: null until set, with no check that a URL is well formed.
     */
    private String headwearUrl;
    private String headwearVggUrl;
    private String headwearName;

    public String getHeadwearVggUrl() {
        return headwearVggUrl;
    }

    public void setHeadwearVggUrl(String headwearVggUrl) {
        this.headwearVggUrl = headwearVggUrl;
    }

    public String getHeadwearUrl() {
        return headwearUrl;
    }

    public void setHeadwearUrl(String headwearUrl) {
        this.headwearUrl = headwearUrl;
    }

    public String getHeadwearName() {
        return headwearName;
    }

    public void setHeadwearName(String headwearName) {
        this.headwearName = headwearName;
    }

    public int getProportionCount() {
        return proportionCount;
    }

    public void setProportionCount(int proportionCount) {
        this.proportionCount = proportionCount;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public boolean isLastWeekTop() {
        return lastWeekTop;
    }

    public void setLastWeekTop(boolean lastWeekTop) {
        this.lastWeekTop = lastWeekTop;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    /**
     * This setter sits apart from getStartTime further down; both use the same startTime field
     * with no unit conversion.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public long getComboCount() {
        return comboCount;
    }

    public void setComboCount(long comboCount) {
        this.comboCount = comboCount;
    }

    public long getComboFrequencyCount() {
        return comboFrequencyCount;
    }

    public void setComboFrequencyCount(long comboFrequencyCount) {
        this.comboFrequencyCount = comboFrequencyCount;
    }

    public boolean isLuckyGift() {
        return isLuckyGift;
    }

    public void setLuckyGift(boolean luckyGift) {
        isLuckyGift = luckyGift;
    }

    public boolean isCrazyGift() {
        return isCrazyGift;
    }

    public void setCrazyGift(boolean crazyGift) {
        isCrazyGift = crazyGift;
    }

    public long getStartTime() {
        return startTime;
    }

    public double getOutputGold() {
        return outputGold;
    }

    public void setOutputGold(double outputGold) {
        this.outputGold = outputGold;
    }

    public GiftAnim getGiftAnim() {
        return giftAnim;
    }

    public void setGiftAnim(GiftAnim giftAnim) {
        this.giftAnim = giftAnim;
    }

    public boolean isApiRequest() {
        return apiRequest;
    }

    public void setApiRequest(boolean apiRequest) {
        this.apiRequest = apiRequest;
    }

    /**
     * Declaration order fixes the ordinals: LOADING is 0, DISAPPEARING is 1 and DISAPPEARED is 2.
     */
    public enum GiftAnim {
        LOADING,
        DISAPPEARING,
        DISAPPEARED
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while numbers and enums print bare, so a null nick
        // shows as nick='null' and an unset giftAnim as giftAnim=null; apiRequest is not part of
        // the output.
        return "ComboGiftVoInfo{" +
                "uid=" + uid +
                ", giftId=" + giftId +
                ", startTime=" + startTime +
                ", currentNum=" + currentNum +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", content='" + content + '\'' +
                ", giftUrl='" + giftUrl + '\'' +
                ", comboId='" + comboId + '\'' +
                ", comboCount=" + comboCount +
                ", comboFrequencyCount=" + comboFrequencyCount +
                ", isLuckyGift=" + isLuckyGift +
                ", isCrazyGift=" + isCrazyGift +
                ", isInLastMonthRank=" + lastWeekTop +
                ", proportion=" + proportion +
                ", proportionCount=" + proportionCount +
                ", outputGold=" + outputGold +
                ", giftAnim=" + giftAnim +
                ", namingType=" + namingType +
                ", headwearUrl='" + headwearUrl + '\'' +
                ", headwearVggUrl='" + headwearVggUrl + '\'' +
                ", headwearName='" + headwearName + '\'' +
                '}';
    }
}
