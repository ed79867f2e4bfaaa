/*
 * Binds the watch-video screen layout: inflate builds the view tree from
 * R.layout.nim_watch_video_activity and hands its root to bind, which fetches eleven children by
 * id through ViewBindings.findChildViewById and stores them as final fields. bind stops at the first id for which ViewBindings.findChildViewById
 * yields null and throws with that id's resource name, so a successful binding always holds every
 * view. The root must be a LinearLayout, as bind casts it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimWatchVideoActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field below is a child found
   * inside this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView controlDownloadBtn;

  @NonNull
  public final ImageView downloadProgressBackground;

  @NonNull
  public final ImageView downloadProgressForeground;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final TextView lblVideoFileInfo;

  @NonNull
  public final TextView lblVideoTimes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final SurfaceView videoView;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private NimWatchVideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView controlDownloadBtn,
      @NonNull ImageView downloadProgressBackground,
      @NonNull ImageView downloadProgressForeground, @NonNull TextView downloadProgressText,
      @NonNull LinearLayout layoutDownload, @NonNull TextView lblVideoFileInfo,
      @NonNull TextView lblVideoTimes, @NonNull Toolbar toolbar, @NonNull ImageView videoIcon,
      @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.controlDownloadBtn = controlDownloadBtn;
    this.downloadProgressBackground = downloadProgressBackground;
    this.downloadProgressForeground = downloadProgressForeground;
    this.downloadProgressText = downloadProgressText;
    this.layoutDownload = layoutDownload;
    this.lblVideoFileInfo = lblVideoFileInfo;
    this.lblVideoTimes = lblVideoTimes;
    this.toolbar = toolbar;
    this.videoIcon = videoIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent while leaving attaching to the check below; with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.nim_watch_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchVideoActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first one
    // in this sequence, for example app_bar_layout before toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.control_download_btn;
      ImageView controlDownloadBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (controlDownloadBtn == null) {
        break missingId;
      }

      id = R.id.downloadProgressBackground;
      ImageView downloadProgressBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBackground == null) {
        break missingId;
      }

      id = R.id.downloadProgressForeground;
      ImageView downloadProgressForeground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressForeground == null) {
        break missingId;
      }

      id = R.id.downloadProgressText;
      TextView downloadProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      LinearLayout layoutDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.lblVideoFileInfo;
      TextView lblVideoFileInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVideoFileInfo == null) {
        break missingId;
      }

      id = R.id.lblVideoTimes;
      TextView lblVideoTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVideoTimes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoView;
      SurfaceView videoView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast here, so a root
      // that is not a LinearLayout throws ClassCastException.
      return new NimWatchVideoActivityBinding((LinearLayout) rootView, appBarLayout,
          controlDownloadBtn, downloadProgressBackground, downloadProgressForeground,
          downloadProgressText, layoutDownload, lblVideoFileInfo, lblVideoTimes, toolbar, videoIcon,
          videoView);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; for a
    // missing toolbar it ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is raised as an exception instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
