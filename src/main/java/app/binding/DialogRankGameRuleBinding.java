/*
 * Wraps the rank-game rule dialog layout, exposing only the rule text view alongside the root.
 * inflate creates the layout with no parent and hands its root to bind. bind requires
 * iv_rank_game_title, tv_rank_game_background, tv_rule_content and tv_title, in that order, and
 * throws naming the first one absent. Only tv_rule_content is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class DialogRankGameRuleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ruleContent;

  public DialogRankGameRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ruleContent) {
    this.rootView = rootView;
    this.ruleContent = ruleContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_layout_rank_game_list_rule, null, false));
  }

  @NonNull
  public static DialogRankGameRuleBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the message after a break names the
    // view that was not found, for example tv_title when only that one is absent.
    int id;
    missingId: {
      id = R.id.iv_rank_game_title;
      AppCompatImageView ivRankGameTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRankGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_game_background;
      DrawableTextView tvRankGameBackground = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankGameBackground == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      AppCompatTextView ruleContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another class throws ClassCastException here.
      return new DialogRankGameRuleBinding((ConstraintLayout) rootView, ruleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
