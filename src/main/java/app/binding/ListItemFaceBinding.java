/*
 * Binds one cell of the face (emoji) list, R.layout.list_item_face: the face image, its name, the
 * lock mark and the tag mark. bind throws naming the first of them that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnozo.mobile.R;

public final class ListItemFaceBinding implements ViewBinding {
  private final View rootView;
  public final AppCompatImageView faceImage;
  public final AppCompatTextView faceName;
  public final AppCompatImageView ivLock;
  public final AppCompatImageView ivTag;

  private ListItemFaceBinding(View rootView, AppCompatImageView faceImage, AppCompatTextView faceName,
      AppCompatImageView ivLock, AppCompatImageView ivTag) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceName = faceName;
    this.ivLock = ivLock;
    this.ivTag = ivTag;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListItemFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFaceBinding bind(View rootView) {
    int id = R.id.face_image;
    AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
    if (faceImage != null) {
      id = R.id.face_name;
      AppCompatTextView faceName = ViewBindings.findChildViewById(rootView, id);
      if (faceName != null) {
        id = R.id.iv_lock;
        AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
        if (ivLock != null) {
          id = R.id.iv_tag;
          AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
          if (ivTag != null) {
            return new ListItemFaceBinding(rootView, faceImage, faceName, ivLock, ivTag);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
