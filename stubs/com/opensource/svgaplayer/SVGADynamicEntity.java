/*
 * Stands in for SVGADynamicEntity of the SVGA animation player, which no registry here serves. Keeps
 * what the code puts into an animation's named slots (images, image urls, texts, text layouts,
 * custom drawers, hidden flags) and which slots are clickable, for the view that shows it.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADynamicEntity {
    public final Map<String, Bitmap> dynamicImage = new HashMap<>();
    public final Map<String, String> dynamicImageUrl = new HashMap<>();
    public final Map<String, String> dynamicText = new HashMap<>();
    public final Map<String, TextPaint> dynamicTextPaint = new HashMap<>();
    public final Map<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    public final Map<String, Function2<Canvas, Integer, Boolean>> dynamicDrawer = new HashMap<>();
    public final Map<String, Boolean> dynamicHidden = new HashMap<>();
    public final List<String> clickKeys = new ArrayList<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrl.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public void setDynamicDrawer(String forKey, Function2<Canvas, Integer, Boolean> drawer) {
        dynamicDrawer.put(forKey, drawer);
    }

    public void setHidden(boolean value, String forKey) {
        dynamicHidden.put(forKey, value);
    }

    /** Makes these slots report taps to the view's SVGAClickAreaListener. */
    public void setClickArea(List<String> clickKeys) {
        for (String key : clickKeys) {
            if (!this.clickKeys.contains(key)) this.clickKeys.add(key);
        }
    }

    public void clearDynamicObjects() {
        dynamicImage.clear();
        dynamicImageUrl.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        dynamicStaticLayoutText.clear();
        dynamicDrawer.clear();
        dynamicHidden.clear();
        clickKeys.clear();
    }
}
