/*
 * A screen that asks for runtime permissions with a CropResultCallback to run once they are
 * granted, and hears the outcome of each request (PermissionHelper.handleRequestResult).
 */
package permission;

import com.pelridor.erban.libcommon.permission.PermissionHelper;

public interface PermissionCallbacks extends PermissionHelper.PermissionResults {
    void checkPermission(CropResultCallback callback, int requestCode, String... permissions);
}
