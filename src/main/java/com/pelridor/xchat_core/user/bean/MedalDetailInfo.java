/*
 * Holds one medal detail entry for a multi-type list, where TYPE_ADD marks a placeholder add cell
 * and TYPE_NORMAL a real medal. vggUrl is stored as given by setVggUrl. Both getVggUrl and
 * getDecryptVggUrl pass it through DESUtils decryption before returning it.
 */
package com.pelridor.xchat_core.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.xchat_framework.util.util.DESUtils;

public class MedalDetailInfo implements MultiItemEntity {

    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_ADD = -1;

    private String detail;
    private long time;
    private String url;

    private String vggUrl;

    private int grade;

    /**
     * 更多自定义信息
     */
    private CustomizeSvgaBean customize;

    /**
     * Defaults to TYPE_NORMAL, so the no-argument constructor yields a normal cell.
     */
    private int itemType = TYPE_NORMAL;

    public CustomizeSvgaBean getCustomize() {
        return customize;
    }

    public MedalDetailInfo() {
    }

    public MedalDetailInfo(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Decrypts the stored value with DESUtils. On any exception it prints the stack trace and
     * returns null, so callers must handle null rather than catch anything.
     */
    public String getDecryptVggUrl() {
        try {
            return DESUtils.DESAndBase64DecryptByCar(vggUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDetail() {
        return detail;
    }

    public int getGrade() {
        return grade;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the decrypted value, not the stored field, so a value passed to setVggUrl does not
     * come back unchanged from this getter.
     */
    public String getVggUrl() {
        try {
            return DESUtils.DESAndBase64DecryptByCar(vggUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setCustomize(CustomizeSvgaBean customize) {
        this.customize = customize;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    @Override
    public String toString() {
        return "MedalDetailInfo{" +
                "detail='" + detail + '\'' +
                ", time=" + time +
                ", url='" + url + '\'' +
                ", grade=" + grade +
                '}';
    }
}
