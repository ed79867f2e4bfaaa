/*
 * Packs a car's url, a CustomizeSvgaBean and a string-to-string image map into an Android Parcel
 * and back. writeToParcel emits url, then customize, then the map size followed by alternating key
 * and value strings. readFromParcel consumes them in exactly that order, so the two methods must
 * change together.
 */
package com.pelridor.xchat_core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean;

import java.util.HashMap;
import java.util.Map;

public class RoomMemberCustomizeCar implements Parcelable {
    private String url;
    private CustomizeSvgaBean customize;
    private Map<String, String> imageMap;

    public RoomMemberCustomizeCar(Parcel in) {
        readFromParcel(in);
    }

    public RoomMemberCustomizeCar() {
    }

    /**
     * Android unparcels this type through this static CREATOR, which routes into the Parcel
     * constructor and so into readFromParcel.
     */
    public static final Creator<RoomMemberCustomizeCar> CREATOR = new Creator<RoomMemberCustomizeCar>() {
        @Override
        public RoomMemberCustomizeCar createFromParcel(Parcel in) {
            return new RoomMemberCustomizeCar(in);
        }

        @Override
        public RoomMemberCustomizeCar[] newArray(int size) {
            return new RoomMemberCustomizeCar[size];
        }
    };

    public CustomizeSvgaBean getCustomize() {
        return customize;
    }

    public Map<String, String> getImageMap() {
        return imageMap;
    }

    public String getUrl() {
        return url;
    }

    public void readFromParcel(Parcel in) {
        url = in.readString();
        // The bean's own class loader is passed so the nested Parcelable's class can be found when
        // it is read.
        customize = in.readParcelable(CustomizeSvgaBean.class.getClassLoader());
        int mapSize = in.readInt();
        // Always builds a new map, so a null map that was written as size 0 comes back as an empty
        // HashMap, not null.
        imageMap = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            imageMap.put(key, value);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void setCustomize(CustomizeSvgaBean customize) {
        this.customize = customize;
    }

    public void setImageMap(Map<String, String> imageMap) {
        this.imageMap = imageMap;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(customize, flags);
        if (imageMap == null) {
            // a missing map is written as an empty one
            dest.writeInt(0);
            return;
        }
        // Example: the map {a=b} is written as 1, then a, then b.
        dest.writeInt(imageMap.size());
        for (Map.Entry<String, String> entry : imageMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
