/*
 * Holds a theme configuration payload made of a version number and a list of ThemeConfigBean
 * entries. The accessors store and return values without checks, so the version reads 0 and the
 * list reads null until they are set.
 */
package com.pelridor.xchat_core.home;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AppThemeBean {
    private int themeConfigVersion;
    private List<ThemeConfigBean> themeConfigVos;

    public int getThemeConfigVersion() {
        return this.themeConfigVersion;
    }

    public List<ThemeConfigBean> getThemeConfigVos() {
        return this.themeConfigVos;
    }

    public void setThemeConfigVersion(int themeConfigVersion) {
        this.themeConfigVersion = themeConfigVersion;
    }

    public void setThemeConfigVos(List<ThemeConfigBean> themeConfigVos) {
        this.themeConfigVos = themeConfigVos;
    }

    @Override
    public String toString() {
        return "AppThemeBean{themeConfigVersion=" + this.themeConfigVersion + ", themeConfigVos=" + this.themeConfigVos + '}';
    }
}
