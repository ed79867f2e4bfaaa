/*
 * Stands in for FaceBeauty of the FaceUnity effects SDK, which no registry here serves: the beauty
 * settings (filter, smoothing, whitening, face shape ...) loaded from a bundle; the stand-in keeps
 * them for the render kit, which applies nothing.
 */
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.enumeration.FUFaceBeautyMultiModePropertyEnum;
import com.faceunity.core.enumeration.FUFaceBeautyPropertyModeEnum;

import java.util.EnumMap;
import java.util.Map;

public class FaceBeauty {
    private final Object controlBundle;
    private final Map<FUFaceBeautyMultiModePropertyEnum, FUFaceBeautyPropertyModeEnum> modes =
            new EnumMap<>(FUFaceBeautyMultiModePropertyEnum.class);

    private String filterName;
    private double filterIntensity;
    private int blurType;
    private double sharpenIntensity;
    private double colorLevel;
    private double blurLevel;
    private double redLevel;
    private double faceShapeLevel;
    private double cheekThinningIntensity;
    private double eyeEnlargingIntensity;
    private double cheekVIntensity;
    private double noseIntensity;
    private double forHeadIntensity;
    private double mouthIntensity;
    private double chinIntensity;

    public FaceBeauty(Object controlBundle) {
        this.controlBundle = controlBundle;
    }

    public Object getControlBundle() { return controlBundle; }

    public void setMode(FUFaceBeautyMultiModePropertyEnum property, FUFaceBeautyPropertyModeEnum mode) {
        modes.put(property, mode);
    }

    public FUFaceBeautyPropertyModeEnum getMode(FUFaceBeautyMultiModePropertyEnum property) {
        return modes.get(property);
    }

    public String getFilterName() { return filterName; }
    public void setFilterName(String filterName) { this.filterName = filterName; }
    public double getFilterIntensity() { return filterIntensity; }
    public void setFilterIntensity(double filterIntensity) { this.filterIntensity = filterIntensity; }
    public int getBlurType() { return blurType; }
    public void setBlurType(int blurType) { this.blurType = blurType; }
    public double getSharpenIntensity() { return sharpenIntensity; }
    public void setSharpenIntensity(double sharpenIntensity) { this.sharpenIntensity = sharpenIntensity; }
    public double getColorLevel() { return colorLevel; }
    public void setColorLevel(double colorLevel) { this.colorLevel = colorLevel; }
    public double getBlurLevel() { return blurLevel; }
    public void setBlurLevel(double blurLevel) { this.blurLevel = blurLevel; }
    public double getRedLevel() { return redLevel; }
    public void setRedLevel(double redLevel) { this.redLevel = redLevel; }
    public double getFaceShapeLevel() { return faceShapeLevel; }
    public void setFaceShapeLevel(double faceShapeLevel) { this.faceShapeLevel = faceShapeLevel; }
    public double getCheekThinningIntensity() { return cheekThinningIntensity; }
    public void setCheekThinningIntensity(double v) { this.cheekThinningIntensity = v; }
    public double getEyeEnlargingIntensity() { return eyeEnlargingIntensity; }
    public void setEyeEnlargingIntensity(double v) { this.eyeEnlargingIntensity = v; }
    public double getCheekVIntensity() { return cheekVIntensity; }
    public void setCheekVIntensity(double v) { this.cheekVIntensity = v; }
    public double getNoseIntensity() { return noseIntensity; }
    public void setNoseIntensity(double v) { this.noseIntensity = v; }
    public double getForHeadIntensity() { return forHeadIntensity; }
    public void setForHeadIntensity(double v) { this.forHeadIntensity = v; }
    public double getMouthIntensity() { return mouthIntensity; }
    public void setMouthIntensity(double v) { this.mouthIntensity = v; }
    public double getChinIntensity() { return chinIntensity; }
    public void setChinIntensity(double v) { this.chinIntensity = v; }
}
