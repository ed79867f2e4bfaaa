/*
 * What a screen runs once the permissions it asked for are all granted.
 */
package permission;

public interface CropResultCallback {
    void onPermissionGranted();
}
