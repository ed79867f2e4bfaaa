/*
 * caseByTask maps each ModelManager.Task ordinal to a switch case number: MTML_APP_EVENT_PREDICTION
 * gives 1, MTML_INTEGRITY_DETECT gives 2, and any other task stays 0.
 */
package app.ml;

import com.facebook.appevents.ml.ModelManager;

public abstract class PredictionTaskSwitchMap {
    public static final int[] caseByTask;

    static {
        int[] is = new int[ModelManager.Task.values().length];
        // A missing constant is caught, so its slot just stays 0.
        try {
            is[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        caseByTask = is;
    }
}
