/*
 * Holds the parameters of one banner animation: a source URL plus lists of image and text maps,
 * each map a set of string key/value pairs. getKey joins the URL and every pair into one string,
 * hashes it and caches the result, so two beans with the same content get the same key. Only the
 * URL travels through a Parcel; images, texts and the cached key are not written.
 */
package com.pelridor.xchat_core.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelridor.xchat_framework.util.util.codec.Md5Utils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class BannerSvgaBean implements Parcelable {
    private String vggUrl;
    private List<Map<String, String>> images; //图片参数
    private List<Map<String, String>> texts; //文本参数
    private String decryptVggUrl;
    private String key;

    public String getDecryptVggUrl() {
        return vggUrl;
    }

    public List<Map<String, String>> getImages() {
        return images;
    }

    /**
     * The key is built once and cached, and a later setVggUrl, setImages or setTexts does not
     * reset it. The order is the URL, then each image map's pairs, then each text map's pairs,
     * with the key before the value. For example, vggUrl "a" with one image map {x=1} hashes
     * "ax1". Pair order within a map follows that map's own iteration order. A null vggUrl is
     * appended as the text "null".
     */
    public String getKey() {
        if (key == null) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(vggUrl);
            if (images != null) {
                for (Map<String, String> image : images) {
                    Set<Map.Entry<String, String>> entry = image.entrySet();
                    for (Map.Entry<String, String> entrySet : entry) {
                        stringBuilder.append(entrySet.getKey()).append(entrySet.getValue());
                    }
                }
            }
            if (texts != null) {
                for (Map<String, String> text : texts) {
                    Set<Map.Entry<String, String>> entry = text.entrySet();
                    for (Map.Entry<String, String> entrySet : entry) {
                        stringBuilder.append(entrySet.getKey()).append(entrySet.getValue());
                    }
                }
            }
            try {
                key = Md5Utils.getMD5String(stringBuilder.toString());
            } catch (Exception e) {
                // If hashing throws, the raw URL is used as the key and cached like a hash would
                // be.
                key = vggUrl;
            }
        }
        return key;
    }

    public List<Map<String, String>> getTexts() {
        return texts;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vggUrl);
    }

    public void readFromParcel(Parcel source) {
        this.vggUrl = source.readString();
    }

    public BannerSvgaBean() {
    }

    public void setImages(List<Map<String, String>> images) {
        this.images = images;
    }

    public void setTexts(List<Map<String, String>> texts) {
        this.texts = texts;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    protected BannerSvgaBean(Parcel in) {
        this.vggUrl = in.readString();
    }

    public static final Parcelable.Creator<BannerSvgaBean> CREATOR = new Parcelable.Creator<BannerSvgaBean>() {
        @Override
        public BannerSvgaBean createFromParcel(Parcel source) {
            return new BannerSvgaBean(source);
        }

        @Override
        public BannerSvgaBean[] newArray(int size) {
            return new BannerSvgaBean[size];
        }
    };
}
