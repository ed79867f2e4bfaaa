/*
 * caseByTask maps each ModelManager.Task ordinal to a switch case number: MTML_INTEGRITY_DETECT
 * gives 1, MTML_APP_EVENT_PREDICTION gives 2, and any other task stays 0.
 */
package app.ml;

import com.facebook.appevents.ml.ModelManager;

public abstract class MtmlTaskSwitchMap {
    public static final int[] caseByTask;

    static {
        int[] is = new int[ModelManager.Task.values().length];
        // A missing constant is caught, so its slot just stays 0.
        try {
            is[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        caseByTask = is;
    }
}
