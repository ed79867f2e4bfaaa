package com.pelridor.xchat_core.initial;

import android.text.TextUtils;

import com.pelridor.xchat_core.home.BannerSvgaBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SplashComponent implements Serializable {
    private String pict;
    private String link;
    private int type;
    private int id;
    private int language;
    private int appPage;
    private List<Integer> languageArr;
    private BannerSvgaBean bannerSvgaVO;

    private String getLanguage(int language) {
        switch (language) {
            case 0:
                return "en";
            case 1:
                return "ar";
            case 2:
                return "vi";
            case 3:
                return "pt";

            case 4:
                return "in";

            case 5:
                return "tw";

            case 6:
                return "es";

            case 7:
                return "th";


            default:
                return "all";
        }
    }

    public String getPict() {
        return pict;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public String getLink() {
        return link;
    }


    public List<Integer> getLanguageArr() {
        return languageArr;
    }

    public void setLanguageArr(List<Integer> languageArr) {
        this.languageArr = languageArr;
    }

    public List<String> getLanguageStrArr() {
        List<String> languageStrArr = new ArrayList<>();
        if (languageArr != null) {
            for (int i = 0; i < languageArr.size(); i++) {
                languageStrArr.add(getLanguage(languageArr.get(i)));
            }
        }
        return languageStrArr;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage() {
        return getLanguage(language);
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getAppPage() {
        return appPage;
    }

    public void setAppPage(int appPage) {
        this.appPage = appPage;
    }

    public BannerSvgaBean getBannerSvgaVO() {
        return bannerSvgaVO;
    }

    public void setBannerSvgaVO(BannerSvgaBean bannerSvgaVO) {
        this.bannerSvgaVO = bannerSvgaVO;
    }

    public boolean isSvga() {
        return bannerSvgaVO != null && !TextUtils.isEmpty(bannerSvgaVO.getVggUrl());
    }

    @Override
    public String toString() {
        return "SplashComponent{" +
                "pict='" + pict + '\'' +
                ", link='" + link + '\'' +
                ", type=" + type +
                ", id=" + id +
                ", language=" + language +
                ", languageArr=" + languageArr +
                ", bannerSvgaVO=" + bannerSvgaVO +
                '}';
    }
}
