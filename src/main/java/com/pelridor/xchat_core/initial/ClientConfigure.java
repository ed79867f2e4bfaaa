package com.pelridor.xchat_core.initial;

import java.io.Serializable;
import java.util.List;

public class ClientConfigure implements Serializable {

    private boolean newDeviceStatus;
    private boolean tupuEnable;
    private int tupuType;
    private int tupuInterval;
    private double valnoToFeeRatio;
    private String isExchangeAwards;
    private String timestamps;
    private String micInListOption;
    private String lottery_box_option;
    private int lucky_treasure_chest_flag = 1;
    private String word_draw_niu_dan_enable_option;
    private String greenRoomIndex;
    private String lotteryBoxBigGift;
    private String mcoinOption;
    private String lishi_flag;
    private String lishi_show_text;
    private String send_pic_left_level;
    private int seed_melon_switch;
    private int digital_roulette_switch = 1;
    private boolean beansSwitch = true;
    private boolean roomTasksSwitch = true;
    private boolean fishingSwitch = true;
    private boolean aircraftSwitch = true;
    private boolean gameVersionSwitch = true;
    private String channelGameConf = "";
    private String luckyGiftAndMagicGiftConf = "";
    private boolean magicalGiftOpen = true;

    private int payChannel;
    private int alipayChannel;
    private int rechargePayerMax;

    private int joinpay_mobilePay;
    private int gift_preferential_switch;
    private int gift_preferential_watting_time;

    private int countryVersion;

    private String roomGame;
    private LuckyPoundConfigure blastRocket;

    private boolean valnoToSwitch;
    private List<String> roomValnoToGolds;
    private List<String> allRoomValnoToGolds;
    private List<String> valnoToNum;
    private String valnoToMedalPic;

    private int themeRoomSwitch = 0;
    private String magicalRoomNotify = "";
    private int themeConfigVersion = -1;
    private int gameConfigVersion;
    private boolean generateDropOrder = true;
    private int newFaceVersion = 0;

    public int getAlipayChannel() {
        return alipayChannel;
    }

    public List<String> getAllRoomValnoToGolds() {
        return allRoomValnoToGolds;
    }

    public LuckyPoundConfigure getBlastRocket() {
        return blastRocket;
    }

    public String getChannelGameConf() {
        return channelGameConf;
    }

    public int getCountryVersion() {
        return countryVersion;
    }

    public int getDigital_roulette_switch() {
        return digital_roulette_switch;
    }

    public int getGameConfigVersion() {
        return gameConfigVersion;
    }

    public boolean getGameVersionSwitch() {
        return gameVersionSwitch;
    }

    public int getGift_preferential_switch() {
        return gift_preferential_switch;
    }

    public int getGift_preferential_watting_time() {
        return gift_preferential_watting_time;
    }

    public String getGreenRoomIndex() {
        return greenRoomIndex;
    }

    public String getIsExchangeAwards() {
        return isExchangeAwards;
    }

    public int getJoinpay_mobilePay() {
        return joinpay_mobilePay;
    }

    public String getLishi_flag() {
        return lishi_flag;
    }

    public String getLishi_show_text() {
        return lishi_show_text;
    }

    public String getLotteryBoxBigGift() {
        return lotteryBoxBigGift;
    }

    public String getLottery_box_option() {
        return lottery_box_option;
    }

    public double getValnoToFeeRatio() {
        return valnoToFeeRatio;
    }

    public String getValnoToMedalPic() {
        return valnoToMedalPic;
    }

    public List<String> getValnoToNum() {
        return valnoToNum;
    }

    public String getLuckyGiftAndMagicGiftConf() {
        return luckyGiftAndMagicGiftConf;
    }

    public int getLucky_treasure_chest_flag() {
        return lucky_treasure_chest_flag;
    }

    public String getMagicalRoomNotify() {
        return magicalRoomNotify;
    }

    public String getMcoinOption() {
        return mcoinOption;
    }

    public String getMicInListOption() {
        return micInListOption;
    }

    public boolean getNewDeviceStatus() {
        return newDeviceStatus;
    }

    public int getNewFaceVersion() {
        return newFaceVersion;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getRechargePayerMax() {
        return rechargePayerMax;
    }

    public String getRoomGame() {
        return roomGame;
    }

    public List<String> getRoomValnoToGolds() {
        return roomValnoToGolds;
    }

    public int getSeed_melon_switch() {
        return seed_melon_switch;
    }

    public String getSend_pic_left_level() {
        return send_pic_left_level;
    }

    public int getThemeConfigVersion() {
        return themeConfigVersion;
    }

    public int getThemeRoomSwitch() {
        return themeRoomSwitch;
    }

    public String getTimestamps() {
        return timestamps;
    }

    public int getTupuInterval() {
        return tupuInterval;
    }

    public int getTupuType() {
        return tupuType;
    }

    public String getWord_draw_niu_dan_enable_option() {
        return word_draw_niu_dan_enable_option;
    }

    public boolean isAircraftSwitch() {
        return aircraftSwitch;
    }

    public boolean isBeansSwitch() {
        return beansSwitch;
    }

    public boolean isFishingSwitch() {
        return fishingSwitch;
    }

    public boolean isGenerateDropOrder() {
        return generateDropOrder;
    }

    public boolean isValnoToSwitch() {
        return valnoToSwitch;
    }

    public boolean isMagicalGiftOpen() {
        return magicalGiftOpen;
    }

    public boolean isNewDeviceStatus() {
        return newDeviceStatus;
    }

    public boolean isRoomTasksSwitch() {
        return roomTasksSwitch;
    }

    public boolean isTopicRoomOpen() {
        return themeRoomSwitch > 0;
    }

    public boolean isTupuEnable() {
        return tupuEnable;
    }

    public void setAircraftSwitch(boolean aircraftSwitch) {
        this.aircraftSwitch = aircraftSwitch;
    }

    public void setAlipayChannel(int alipayChannel) {
        this.alipayChannel = alipayChannel;
    }

    public void setAllRoomValnoToGolds(List<String> allRoomValnoToGolds) {
        this.allRoomValnoToGolds = allRoomValnoToGolds;
    }

    public void setBeansSwitch(boolean beansSwitch) {
        this.beansSwitch = beansSwitch;
    }

    public void setBlastRocket(LuckyPoundConfigure blastRocket) {
        this.blastRocket = blastRocket;
    }

    public void setChannelGameConf(String channelGameConf) {
        this.channelGameConf = channelGameConf;
    }

    public void setCountryVersion(int countryVersion) {
        this.countryVersion = countryVersion;
    }

    public void setDigital_roulette_switch(int digital_roulette_switch) {
        this.digital_roulette_switch = digital_roulette_switch;
    }

    public void setFishingSwitch(boolean fishingSwitch) {
        this.fishingSwitch = fishingSwitch;
    }

    public void setGameConfigVersion(int gameConfigVersion) {
        this.gameConfigVersion = gameConfigVersion;
    }

    public void setGameVersionSwitch(boolean gameVersionSwitch) {
        this.gameVersionSwitch = gameVersionSwitch;
    }

    public void setGenerateDropOrder(boolean generateDropOrder) {
        this.generateDropOrder = generateDropOrder;
    }

    public void setGift_preferential_switch(int gift_preferential_switch) {
        this.gift_preferential_switch = gift_preferential_switch;
    }

    public void setGift_preferential_watting_time(int gift_preferential_watting_time) {
        this.gift_preferential_watting_time = gift_preferential_watting_time;
    }

    public void setGreenRoomIndex(String greenRoomIndex) {
        this.greenRoomIndex = greenRoomIndex;
    }

    public void setIsExchangeAwards(String isExchangeAwards) {
        this.isExchangeAwards = isExchangeAwards;
    }

    public void setJoinpay_mobilePay(int joinpay_mobilePay) {
        this.joinpay_mobilePay = joinpay_mobilePay;
    }

    public void setLishi_flag(String lishi_flag) {
        this.lishi_flag = lishi_flag;
    }

    public void setLishi_show_text(String lishi_show_text) {
        this.lishi_show_text = lishi_show_text;
    }

    public void setLotteryBoxBigGift(String lotteryBoxBigGift) {
        this.lotteryBoxBigGift = lotteryBoxBigGift;
    }

    public void setLottery_box_option(String lottery_box_option) {
        this.lottery_box_option = lottery_box_option;
    }

    public void setValnoToFeeRatio(double valnoToFeeRatio) {
        this.valnoToFeeRatio = valnoToFeeRatio;
    }

    public void setValnoToMedalPic(String valnoToMedalPic) {
        this.valnoToMedalPic = valnoToMedalPic;
    }

    public void setValnoToNum(List<String> valnoToNum) {
        this.valnoToNum = valnoToNum;
    }

    public void setValnoToSwitch(boolean valnoToSwitch) {
        this.valnoToSwitch = valnoToSwitch;
    }

    public void setLuckyGiftAndMagicGiftConf(String luckyGiftAndMagicGiftConf) {
        this.luckyGiftAndMagicGiftConf = luckyGiftAndMagicGiftConf;
    }

    public void setLucky_treasure_chest_flag(int lucky_treasure_chest_flag) {
        this.lucky_treasure_chest_flag = lucky_treasure_chest_flag;
    }

    public void setMagicalGiftOpen(boolean magicalGiftOpen) {
        this.magicalGiftOpen = magicalGiftOpen;
    }

    public void setMagicalRoomNotify(String magicalRoomNotify) {
        this.magicalRoomNotify = magicalRoomNotify;
    }

    public void setMcoinOption(String mcoinOption) {
        this.mcoinOption = mcoinOption;
    }

    public void setMicInListOption(String micInListOption) {
        this.micInListOption = micInListOption;
    }

    public void setNewDeviceStatus(boolean newDeviceStatus) {
        this.newDeviceStatus = newDeviceStatus;
    }

    public void setNewFaceVersion(int newFaceVersion) {
        this.newFaceVersion = newFaceVersion;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setRechargePayerMax(int rechargePayerMax) {
        this.rechargePayerMax = rechargePayerMax;
    }

    public void setRoomGame(String roomGame) {
        this.roomGame = roomGame;
    }

    public void setRoomValnoToGolds(List<String> roomValnoToGolds) {
        this.roomValnoToGolds = roomValnoToGolds;
    }

    public void setRoomTasksSwitch(boolean roomTasksSwitch) {
        this.roomTasksSwitch = roomTasksSwitch;
    }

    public void setSeed_melon_switch(int seed_melon_switch) {
        this.seed_melon_switch = seed_melon_switch;
    }

    public void setSend_pic_left_level(String send_pic_left_level) {
        this.send_pic_left_level = send_pic_left_level;
    }

    public void setThemeConfigVersion(int themeConfigVersion) {
        this.themeConfigVersion = themeConfigVersion;
    }

    public void setThemeRoomSwitch(int themeRoomSwitch) {
        this.themeRoomSwitch = themeRoomSwitch;
    }

    public void setTimestamps(String timestamps) {
        this.timestamps = timestamps;
    }

    public void setTupuEnable(boolean tupuEnable) {
        this.tupuEnable = tupuEnable;
    }

    public void setTupuInterval(int tupuInterval) {
        this.tupuInterval = tupuInterval;
    }

    public void setTupuType(int tupuType) {
        this.tupuType = tupuType;
    }

    public void setWord_draw_niu_dan_enable_option(String word_draw_niu_dan_enable_option) {
        this.word_draw_niu_dan_enable_option = word_draw_niu_dan_enable_option;
    }

    @Override
    public String toString() {
        return "ClientConfigure{" +
                "isExchangeAwards='" + isExchangeAwards + '\'' +
                ", timestamps='" + timestamps + '\'' +
                ", micInListOption='" + micInListOption + '\'' +
                ", lottery_box_option='" + lottery_box_option + '\'' +
                ", word_draw_niu_dan_enable_option='" + word_draw_niu_dan_enable_option + '\'' +
                ", greenRoomIndex='" + greenRoomIndex + '\'' +
                ", lotteryBoxBigGift='" + lotteryBoxBigGift + '\'' +
                ", mcoinOption='" + mcoinOption + '\'' +
                ", lishi_flag='" + lishi_flag + '\'' +
                ", lishi_show_text='" + lishi_show_text + '\'' +
                ", send_pic_left_level='" + send_pic_left_level + '\'' +
                ", lucky_treasure_chest_flag=" + lucky_treasure_chest_flag +
                ", seed_melon_switch=" + seed_melon_switch +
                ", payChannel=" + payChannel +
                ", alipayChannel=" + alipayChannel +
                ", joinpay_mobilePay=" + joinpay_mobilePay +
                ", gift_preferential_switch=" + gift_preferential_switch +
                ", gift_preferential_watting_time=" + gift_preferential_watting_time +
                ", countryVersion=" + countryVersion +
                ", roomGame='" + roomGame + '\'' +
                ", gameVersionSwitch=" + gameVersionSwitch +
                ", channelGameConf=" + channelGameConf + "\'" + ", blastRocket=" + blastRocket +
                ", valnoToSwitch=" + valnoToSwitch +
                ", roomValnoToGolds=" + roomValnoToGolds +
                ", allRoomValnoToGolds=" + allRoomValnoToGolds +
                ", valnoToNum=" + valnoToNum +
                ", valnoToMedalPic='" + valnoToMedalPic + '\'' +
                ", valnoToFeeRatio=" + valnoToFeeRatio +
                ", newDeviceStatus=" + newDeviceStatus +
                ", tupuEnable=" + tupuEnable +
                ", tupuType=" + tupuType +
                ", tupuInterval=" + tupuInterval +
                ", themeConfigVersion=" + themeConfigVersion +
                ", gameConfigVersion=" + gameConfigVersion +
                ", roomTasksSwitch=" + roomTasksSwitch +
                '}';
    }
}
