/*
 * Stands in for SVGADynamicEntity of the SVGA animation player, which no registry here serves. Keeps
 * what the code puts into an animation's named slots (images, image urls, texts, text layouts,
 * custom drawers, hidden flags) and which slots are clickable, for the view that shows it. The
 * one-letter members are the names the app's own build of the player gives the same setters.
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
    public final Map<String, Integer> dynamicImageResource = new HashMap<>();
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

    /** Makes these slots clickable. */
    public void b(List<String> clickKeys) {
        setClickArea(clickKeys);
    }

    public void c(Bitmap bitmap, String forKey) {
        setDynamicImage(bitmap, forKey);
    }

    /** The image at url goes into the slot; how it is fetched and shaped is the loader's part. */
    public void d(String url, String forKey, Object imageLoader) {
        setDynamicImage(url, forKey);
    }

    /** A drawable resource goes into the slot. */
    public void e(int drawableRes, String forKey) {
        dynamicImageResource.put(forKey, drawableRes);
    }

    public void g(String text, TextPaint textPaint, String forKey) {
        setDynamicText(text, textPaint, forKey);
    }

    /** The entry's text goes into the slot, painted in its size, colour and typeface. */
    public void h(String forKey, app.svga.SvgaTextEntity textEntity) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textEntity.getTextSize());
        paint.setColor(textEntity.getTextColor());
        if (textEntity.getTypeface() != null) paint.setTypeface(textEntity.getTypeface());
        setDynamicText(textEntity.getText(), paint, forKey);
    }

    /** Whether no slot holds anything. */
    public boolean isEmpty() {
        return dynamicImage.isEmpty() && dynamicImageUrl.isEmpty() && dynamicText.isEmpty()
                && dynamicStaticLayoutText.isEmpty() && dynamicDrawer.isEmpty() && dynamicHidden.isEmpty()
                && dynamicImageResource.isEmpty() && clickKeys.isEmpty();
    }

    public void clearDynamicObjects() {
        dynamicImage.clear();
        dynamicImageUrl.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        dynamicStaticLayoutText.clear();
        dynamicDrawer.clear();
        dynamicHidden.clear();
        dynamicImageResource.clear();
        clickKeys.clear();
    }
}
