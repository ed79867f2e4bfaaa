/*
 * Runs one step on a PreprocessorFaceUnity instance, so that work can be posted as a Runnable to a
 * thread or handler.
 */
package app.faceunity;

import com.pelridor.xchat_core.ixneto.framework.PreprocessorFaceUnity;

public final class FaceUnityTask implements Runnable {
    public final int action;
    public final PreprocessorFaceUnity preprocessor;

    public FaceUnityTask(PreprocessorFaceUnity preprocessorFaceUnity, int i) {
        this.action = i;
        this.preprocessor = preprocessorFaceUnity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 runs the setup lambda; every other value runs the release lambda, so an
        // unexpected code releases instead of failing.
        switch (action) {
            case 0:
                PreprocessorFaceUnity.setupFaceUnity$lambda$1$lambda$0(this.preprocessor);
                return;
            default:
                PreprocessorFaceUnity.release$lambda$3$lambda$2(this.preprocessor);
                return;
        }
    }
}
