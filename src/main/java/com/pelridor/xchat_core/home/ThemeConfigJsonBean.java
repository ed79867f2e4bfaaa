/*
 * Holds one set of theme values as plain fields: nineteen strings and one int, each read and
 * written through its own getter and setter with no checks or conversion. Nothing is derived or
 * cached, so whatever a caller stores comes back unchanged. A field that was never set stays null,
 * or 0 for statusBar. Names come in matched groups, such as selected and unselected, text and
 * background, or Start and End. Each value is stored on its own, and nothing keeps a group
 * consistent; the code that reads the values decides how they combine.
 */
package com.pelridor.xchat_core.home;

/**
 * Declared final with final accessors, so the class cannot be subclassed and no accessor can be
 * overridden; every read sees the field directly.
 */
public final class ThemeConfigJsonBean {
    private String fansColor;
    private String fansTitle;
    private String followColor;
    private String followTitle;
    /**
     * homePageSelEnd and homePageSelStart are separate strings; setting one never changes or
     * checks the other.
     */
    private String homePageSelEnd;
    private String homePageSelStart;
    private String homePageUnSel;
    private String idColor;
    private String mineTopColor;
    private String nickColor;
    /**
     * The only non-string field; as an int it defaults to 0, so a caller cannot tell an unset
     * value from an explicit 0.
     */
    private int statusBar;
    private String tabExpendSelBg;
    private String tabExpendSelText;
    private String tabExpendUnselBg;
    private String tabExpendUnselText;
    /**
     * tabSelBgEnd and tabSelBgStart are independent, like the home page pair above; a reader that
     * needs both must handle either one being null.
     */
    private String tabSelBgEnd;
    private String tabSelBgStart;
    private String tabSelText;
    private String tabUnselBg;
    private String tabUnselText;

    public final String getFansColor() {
        return this.fansColor;
    }

    public final String getFansTitle() {
        return this.fansTitle;
    }

    public final String getFollowColor() {
        return this.followColor;
    }

    public final String getFollowTitle() {
        return this.followTitle;
    }

    public final String getHomePageSelEnd() {
        return this.homePageSelEnd;
    }

    public final String getHomePageSelStart() {
        return this.homePageSelStart;
    }

    public final String getHomePageUnSel() {
        return this.homePageUnSel;
    }

    public final String getIdColor() {
        return this.idColor;
    }

    public final String getMineTopColor() {
        return this.mineTopColor;
    }

    public final String getNickColor() {
        return this.nickColor;
    }

    public final int getStatusBar() {
        return this.statusBar;
    }

    public final String getTabExpendSelBg() {
        return this.tabExpendSelBg;
    }

    public final String getTabExpendSelText() {
        return this.tabExpendSelText;
    }

    public final String getTabExpendUnselBg() {
        return this.tabExpendUnselBg;
    }

    public final String getTabExpendUnselText() {
        return this.tabExpendUnselText;
    }

    public final String getTabSelBgEnd() {
        return this.tabSelBgEnd;
    }

    public final String getTabSelBgStart() {
        return this.tabSelBgStart;
    }

    public final String getTabSelText() {
        return this.tabSelText;
    }

    public final String getTabUnselBg() {
        return this.tabUnselBg;
    }

    public final String getTabUnselText() {
        return this.tabUnselText;
    }

    /**
     * Setters store the argument as given, including null or an empty string, and overwrite any
     * earlier value.
     */
    public final void setFansColor(String fansColor) {
        this.fansColor = fansColor;
    }

    public final void setFansTitle(String fansTitle) {
        this.fansTitle = fansTitle;
    }

    public final void setFollowColor(String followColor) {
        this.followColor = followColor;
    }

    public final void setFollowTitle(String followTitle) {
        this.followTitle = followTitle;
    }

    public final void setHomePageSelEnd(String homePageSelEnd) {
        this.homePageSelEnd = homePageSelEnd;
    }

    public final void setHomePageSelStart(String homePageSelStart) {
        this.homePageSelStart = homePageSelStart;
    }

    public final void setHomePageUnSel(String homePageUnSel) {
        this.homePageUnSel = homePageUnSel;
    }

    public final void setIdColor(String idColor) {
        this.idColor = idColor;
    }

    public final void setMineTopColor(String mineTopColor) {
        this.mineTopColor = mineTopColor;
    }

    public final void setNickColor(String nickColor) {
        this.nickColor = nickColor;
    }

    /**
     * Accepts any int, negative values included; no range is enforced here.
     */
    public final void setStatusBar(int statusBar) {
        this.statusBar = statusBar;
    }

    public final void setTabExpendSelBg(String tabExpendSelBg) {
        this.tabExpendSelBg = tabExpendSelBg;
    }

    public final void setTabExpendSelText(String tabExpendSelText) {
        this.tabExpendSelText = tabExpendSelText;
    }

    public final void setTabExpendUnselBg(String tabExpendUnselBg) {
        this.tabExpendUnselBg = tabExpendUnselBg;
    }

    public final void setTabExpendUnselText(String tabExpendUnselText) {
        this.tabExpendUnselText = tabExpendUnselText;
    }

    public final void setTabSelBgEnd(String tabSelBgEnd) {
        this.tabSelBgEnd = tabSelBgEnd;
    }

    public final void setTabSelBgStart(String tabSelBgStart) {
        this.tabSelBgStart = tabSelBgStart;
    }

    public final void setTabSelText(String tabSelText) {
        this.tabSelText = tabSelText;
    }

    public final void setTabUnselBg(String tabUnselBg) {
        this.tabUnselBg = tabUnselBg;
    }

    public final void setTabUnselText(String tabUnselText) {
        this.tabUnselText = tabUnselText;
    }
}
