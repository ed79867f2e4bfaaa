/*
 * Supplies the file being previewed and receives the confirm or cancel outcome.
 */
package imagepreview;

import java.io.File;

public interface ImagePreviewCallback {

    File getFile();
    void onComplete();
    void cancel();

}
