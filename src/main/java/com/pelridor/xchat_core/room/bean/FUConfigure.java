/*
 * Stores the face-beauty and filter settings: a filter name, level and list position, plus four
 * beauty levels for colour, blur, cheek thinning and eye enlarging. It is Serializable so the
 * whole set can be saved or passed as one object. The fields are package-private, so code in the
 * same package can read and write them without the accessors.
 */
package com.pelridor.xchat_core.room.bean;

import java.io.Serializable;

public class FUConfigure implements Serializable{

    /**
     * 滤镜等级
     */
    float filterLevel;

    /**
     * 滤镜名称
     */
    String filterName;

    /**
     * 调优变量
     */
    float  mBeautyColorLevel = 0f;

    float  mBeautyBlurLevel = 0f;

    float  mBeautyCheekThin = 0f;

    float  mBeautyEnlargeEye = 0f;

    int filterPosition;

    /**
     * The getters and setters for the four beauty levels drop the m prefix of their fields, so the
     * accessor names do not match the field names. Each value starts at 0f and is stored without
     * clamping.
     */
    public float getBeautyBlurLevel() {
        return mBeautyBlurLevel;
    }

    public float getBeautyCheekThin() {
        return mBeautyCheekThin;
    }

    public float getBeautyColorLevel() {
        return mBeautyColorLevel;
    }

    public float getBeautyEnlargeEye() {
        return mBeautyEnlargeEye;
    }

    /**
     * The filter level has no explicit initializer, so it starts at 0f like the beauty levels.
     */
    public float getFilterLevel() {
        return filterLevel;
    }

    /**
     * An index into some filter list the caller keeps. It defaults to 0 and is never range-checked
     * here.
     */
    public int getFilterPosition() {
        return filterPosition;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setBeautyBlurLevel(float beautyBlurLevel) {
        mBeautyBlurLevel = beautyBlurLevel;
    }

    public void setBeautyCheekThin(float beautyCheekThin) {
        mBeautyCheekThin = beautyCheekThin;
    }

    public void setBeautyColorLevel(float beautyColorLevel) {
        mBeautyColorLevel = beautyColorLevel;
    }

    public void setBeautyEnlargeEye(float beautyEnlargeEye) {
        mBeautyEnlargeEye = beautyEnlargeEye;
    }

    public void setFilterLevel(float filterLevel) {
        this.filterLevel = filterLevel;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterPosition(int filterPosition) {
        this.filterPosition = filterPosition;
    }

    @Override
    public String toString() {
        return "FUConfigure{" +
                "mBeautyColorLevel=" + mBeautyColorLevel +
                ", mBeautyBlurLevel=" + mBeautyBlurLevel +
                ", mBeautyCheekThin=" + mBeautyCheekThin +
                ", mBeautyEnlargeEye=" + mBeautyEnlargeEye +
                ", filterName='" + filterName + '\'' +
                ", filterLevel=" + filterLevel +
                ", filterPosition=" + filterPosition +
                '}';
    }
}
