/*
 * One banner of the home, discover or room banner strips: its picture or SVGA, its name, and where a tap leads (skipType 1 an app page, 2 an audio room, 3 a web page, 5 a video room; skipUri the room uid or link).
 */
package com.pelridor.xchat_core.home;

public class BannerInfo implements java.io.Serializable {
    private int bannerId;
    private String bannerName;
    private String bannerPic;
    private BannerSvgaBean bannerSvga;
    private int skipType;
    private String skipUri;
    private Integer appPage;

    public int getBannerId() { return bannerId; }
    public void setBannerId(int bannerId) { this.bannerId = bannerId; }
    public String getBannerName() { return bannerName; }
    public void setBannerName(String bannerName) { this.bannerName = bannerName; }
    public String getBannerPic() { return bannerPic; }
    public void setBannerPic(String bannerPic) { this.bannerPic = bannerPic; }
    public BannerSvgaBean getBannerSvga() { return bannerSvga; }
    public void setBannerSvga(BannerSvgaBean bannerSvga) { this.bannerSvga = bannerSvga; }
    public int getSkipType() { return skipType; }
    public void setSkipType(int skipType) { this.skipType = skipType; }
    public String getSkipUri() { return skipUri; }
    public void setSkipUri(String skipUri) { this.skipUri = skipUri; }
    public Integer getAppPage() { return appPage; }
    public void setAppPage(Integer appPage) { this.appPage = appPage; }
}
