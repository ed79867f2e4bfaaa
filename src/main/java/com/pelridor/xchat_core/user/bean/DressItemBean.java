/*
 * Holds one dress-up item as a data bean with getters and setters, plus a few derived views. These
 * are a display name and picture that fall back to the theme and then to an empty string, purchase
 * and ownership flags read from raw ints, and a Compose selection state seeded from the wear flag.
 * @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.pelridor.xchat_core.user.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.SnapshotStateKt;

import com.pelridor.xchat_core.home.ThemeConfigBean;

import java.util.List;

@Keep
public final class DressItemBean {
    private CustomizeSvgaBean customize;
    private int daysRemaining;
    private int syviNexId;
    private String syviNexName;
    private int syviNexType;
    private int effectiveTime;
    private int getType;
    private int goldPrice;
    private boolean isBackpack;
    private int isPurse;
    private boolean isVideo;
    private int leftLevel;
    private String markPic;
    private String picUrl;
    private List<String> picUrls;
    /**
     * isSelected returns the value held by this delegate, built from a LazyScreenFactory given
     * this bean and 25.
     */
    // Was kotlin.f_2.b(new LazyScreenFactory(this, 25)): lazy() over a merged-lambda dispatcher whose case 25 is
    // createSelectedState(this); a plain lambda and kotlin.LazyKt do the same.
    private final kotlin.Lazy isSelected$delegate = kotlin.LazyKt.lazy(() -> createSelectedState(this));
    private int used;
    private String videoUrl;
    private String vggUrl;
    private String tempBgPicUrl;
    private String tempBgVggUrl;
    private String tempHwPicUrl;
    private ThemeConfigBean themeConfig;

    /**
     * The wear flag is read once, when this is called, to choose the initial value.
     */
    public static androidx.compose.runtime.MutableState createSelectedState(DressItemBean dressItemBean) {
        return selectedStateOf(dressItemBean);
    }

    private static final androidx.compose.runtime.MutableState selectedStateOf(DressItemBean dressItemBean) {
        androidx.compose.runtime.MutableState state;
        // used == 1 gives true; any other value, including the default 0, gives false.
        if (dressItemBean.isWear()) {
            state = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        } else {
            state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        }
        return state;
    }

    /**
     * Example: getType 2 or 3 returns false; 0, 1 or any other value, including the default 0,
     * returns true.
     */
    public final boolean canBuy() {
        int getType = this.getType;
        return (getType == 2 || getType == 3) ? false : true;
    }

    public final CustomizeSvgaBean getCustomize() {
        return this.customize;
    }

    public final int getDaysRemaining() {
        return this.daysRemaining;
    }

    public final int getSyviNexId() {
        return this.syviNexId;
    }

    public final String getSyviNexName() {
        return this.syviNexName;
    }

    public final int getSyviNexType() {
        return this.syviNexType;
    }

    public final int getEffectiveTime() {
        return this.effectiveTime;
    }

    public final int getGetType() {
        return this.getType;
    }

    public final int getGoldPrice() {
        return this.goldPrice;
    }

    public final int getLeftLevel() {
        return this.leftLevel;
    }

    public final String getMarkPic() {
        return this.markPic;
    }

    /**
     * Prefers syviNexName, then the theme name, then an empty string, so the result is never null.
     * An empty syviNexName is returned as is and does not trigger the fallback.
     */
    public final String getName() {
        String themeName;
        String name = this.syviNexName;
        if (name != null) {
            return name;
        }
        ThemeConfigBean themeConfigBean = this.themeConfig;
        // The short-circuit || means getThemeName is only called when themeConfig is non-null.
        if (themeConfigBean == null || (themeName = themeConfigBean.getThemeName()) == null) {
            themeName = "";
        }
        return themeName;
    }

    /**
     * Same fallback chain as getName: picUrl, then the theme cover, then an empty string; an empty
     * picUrl is kept.
     */
    public final String getPic() {
        String cover;
        String pic = this.picUrl;
        if (pic != null) {
            return pic;
        }
        ThemeConfigBean themeConfigBean = this.themeConfig;
        if (themeConfigBean == null || (cover = themeConfigBean.getCover()) == null) {
            cover = "";
        }
        return cover;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final List<String> getPicUrls() {
        return this.picUrls;
    }

    public final String getTempBgPicUrl() {
        return this.tempBgPicUrl;
    }

    public final String getTempBgVggUrl() {
        return this.tempBgVggUrl;
    }

    public final String getTempHwPicUrl() {
        return this.tempHwPicUrl;
    }

    public final ThemeConfigBean getThemeConfig() {
        return this.themeConfig;
    }

    public final int getUsed() {
        return this.used;
    }

    public final String getVggUrl() {
        return this.vggUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * Ownership comes from isPurse, not isBackpack: any non-zero value, negatives included, counts
     * as owned.
     */
    public final boolean have() {
        return this.isPurse != 0;
    }

    public final boolean isBackpack() {
        return this.isBackpack;
    }

    /**
     * Returns the raw int; have() gives the boolean view of it.
     */
    public final int isPurse() {
        return this.isPurse;
    }

    /**
     * Returns the delegate's value cast to the Compose state type.
     */
    public final androidx.compose.runtime.MutableState isSelected() {
        return (androidx.compose.runtime.MutableState) this.isSelected$delegate.getValue();
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    /**
     * Worn only when used is exactly 1; createSelectedState takes its starting value from this.
     */
    public final boolean isWear() {
        return this.used == 1;
    }

    public final void setBackpack(boolean isBackpack) {
        this.isBackpack = isBackpack;
    }

    public final void setCustomize(CustomizeSvgaBean customizeSvgaBean) {
        this.customize = customizeSvgaBean;
    }

    public final void setDaysRemaining(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public final void setSyviNexId(int syviNexId) {
        this.syviNexId = syviNexId;
    }

    public final void setSyviNexName(String syviNexName) {
        this.syviNexName = syviNexName;
    }

    public final void setSyviNexType(int syviNexType) {
        this.syviNexType = syviNexType;
    }

    public final void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public final void setGetType(int getType) {
        this.getType = getType;
    }

    public final void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public final void setLeftLevel(int leftLevel) {
        this.leftLevel = leftLevel;
    }

    public final void setMarkPic(String markPic) {
        this.markPic = markPic;
    }

    public final void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    /**
     * Feeds have() and isPurse(); the name drops the "is" prefix used by the field and getter.
     */
    public final void setPurse(int isPurse) {
        this.isPurse = isPurse;
    }

    public final void setTempBgPicUrl(String tempBgPicUrl) {
        this.tempBgPicUrl = tempBgPicUrl;
    }

    public final void setTempBgVggUrl(String tempBgVggUrl) {
        this.tempBgVggUrl = tempBgVggUrl;
    }

    public final void setTempHwPicUrl(String tempHwPicUrl) {
        this.tempHwPicUrl = tempHwPicUrl;
    }

    /**
     * The theme is consulted by getName and getPic only while syviNexName or picUrl is null.
     */
    public final void setThemeConfig(ThemeConfigBean themeConfigBean) {
        this.themeConfig = themeConfigBean;
    }

    /**
     * Changes the answer of isWear(); any value other than 1 reads as not worn.
     */
    public final void setUsed(int used) {
        this.used = used;
    }

    public final void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
