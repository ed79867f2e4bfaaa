/*
 * What the profile editor registers on its photo strip (UserPhotoView.setOnPhotoItemClickListener):
 * the strip keeps it while attached and reaches the editing screen through it when a photo or the
 * add tile is tapped. UserInfoModifyPermissionCallback is the one implementation.
 */
package profile;

public interface SendCodeClickListener {
}
