package com.pelridor.xchat_core.initial;

import com.bumptech.glide.e;
import com.qualerix.androidx.international.utils.LocaleUtils;
import com.pelridor.xchat_framework.util.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InitInfo implements Serializable {
    private FaceComponent faceJson;
    private List<List<SplashComponent>> splashVoListList;

    public FaceComponent getFaceJson() {
        return faceJson;
    }

    public List<SplashComponent> getSplashVoList() {
        if (splashVoListList == null || splashVoListList.isEmpty()) {
            return null;
        }
        List<SplashComponent> filterSplash = new ArrayList<>();
        List<SplashComponent> alternativeSplash = new ArrayList<>();
        //somelanguage will downgrade to english
        String localLanguage = e.languageCode;
        if (StringUtils.isEmpty(localLanguage)) {
            localLanguage = LocaleUtils.getSystemLanguageCode();
        }
        boolean hasSplashForLanguage = false;
        for (List<SplashComponent> list : splashVoListList) {
            for (SplashComponent splash : list) {
                if (splash.getLanguageStrArr().contains(localLanguage)) {
                    hasSplashForLanguage = true;
                    break;
                }
            }
            if (hasSplashForLanguage) {
                break;
            }
        }
        if (!hasSplashForLanguage) {
            localLanguage = "en";
        }
        for (List<SplashComponent> list : splashVoListList) {
            SplashComponent all = null;
            int count = 0;
            for (SplashComponent splash : list) {
                if (splash.getLanguageStrArr().contains("all")) {
                    all = splash;
                }
                if (!splash.getLanguageStrArr().contains(localLanguage)) {
                    continue;
                }
                filterSplash.add(splash);
                count = 1;
                break;
            }
            if (count == 0 && all != null) {
                alternativeSplash.add(all);
            }
        }
        //default
        filterSplash.addAll(alternativeSplash);
        return filterSplash.isEmpty() ? null : filterSplash;
    }


    public SplashComponent getSplashVo() {
        List<SplashComponent> list = getSplashVoList();
        return list == null ? null : list.get(0);
    }

    public List<List<SplashComponent>> getSplashVoListList() {
        return splashVoListList;
    }

    public void setFaceJson(FaceComponent faceJson) {
        this.faceJson = faceJson;
    }

    public void setSplashVoListList(List<List<SplashComponent>> splashVoListList) {
        this.splashVoListList = splashVoListList;
    }

    @Override
    public String toString() {
        return "InitInfo{" +
                "faceJson=" + faceJson +
                ", splashVoListList=" + splashVoListList +
                '}';
    }

}
