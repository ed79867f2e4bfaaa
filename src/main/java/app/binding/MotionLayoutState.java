/*
 * Holds the views of the chat settings screen (R.layout.activity_chat_setting) as typed fields for
 * SettingsBinding, which maps them from the inflated tree and passes them in here.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MotionLayoutState extends ViewDataBinding {
  public final DrawableTextView btClean;
  public final ShapeableImageView ivAvatar;
  public final AppCompatImageView ivCharmLevel;
  public final AppCompatImageView ivExperLevel;
  public final AppCompatImageView ivGameLevel;
  public final RelativeLayout llBlockChat;
  public final RelativeLayout llDisturbMessage;
  public final RelativeLayout llStickyTop;
  public final AppCompatTextView sbBg;
  public final SwitchButton sbBlockChat;
  public final SwitchButton sbDisturbMessage;
  public final AppCompatTextView sbReport;
  public final SwitchButton sbStickyTop;
  public final AppToolBar toolbar;
  public final TextView tvName;
  public final View viewInfo;

  protected MotionLayoutState(View root, DrawableTextView btClean, ShapeableImageView ivAvatar, AppCompatImageView ivCharmLevel, AppCompatImageView ivExperLevel, AppCompatImageView ivGameLevel, RelativeLayout llBlockChat, RelativeLayout llDisturbMessage, RelativeLayout llStickyTop, AppCompatTextView sbBg, SwitchButton sbBlockChat, SwitchButton sbDisturbMessage, AppCompatTextView sbReport, SwitchButton sbStickyTop, AppToolBar toolbar, TextView tvName, View viewInfo) {
    super(null, root, 0);
    this.btClean = btClean;
    this.ivAvatar = ivAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivExperLevel = ivExperLevel;
    this.ivGameLevel = ivGameLevel;
    this.llBlockChat = llBlockChat;
    this.llDisturbMessage = llDisturbMessage;
    this.llStickyTop = llStickyTop;
    this.sbBg = sbBg;
    this.sbBlockChat = sbBlockChat;
    this.sbDisturbMessage = sbDisturbMessage;
    this.sbReport = sbReport;
    this.sbStickyTop = sbStickyTop;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewInfo = viewInfo;
  }
}
