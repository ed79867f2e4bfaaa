/*
 * Handles the two buttons of the modify-info screen. Index 0 only closes the screen. Any other
 * index returns the typed content or cleaned nickname to the caller as an OK result.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.garnozo.mobile.R;

import java.util.regex.Pattern;

/** Click handler for ModifyInfoActivity: index 0 closes, otherwise returns the entered text. */
public final class ModifyInfoClickListener implements View.OnClickListener {
  public final int index;
  public final ModifyInfoActivity activity;

  public ModifyInfoClickListener(ModifyInfoActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ModifyInfoActivity b = activity;
    switch (this.index) {
      case 0 -> {
        Pattern pattern = ModifyInfoActivity.PATTERN;
        b.finish();
      }
      default -> {
        Pattern pattern = ModifyInfoActivity.PATTERN;
        String content = b.contentInput.getText().toString();
        String nick = b.nickInput.getText().toString();
        // Every PATTERN match is removed before the blank check, so a nickname made only of
        // matched characters counts as empty.
        nick = pattern.matcher(nick).replaceAll("");
        // Content wins over nickname. For example, content "  " with nick "ab" sends contentNick
        // "ab". Non-blank content is sent untrimmed.
        if (!content.trim().isEmpty()) {
          android.content.Intent intent = new android.content.Intent();
          intent.putExtra("content", content);
          b.setResult(-1, intent);
          b.finish();
        } else if (!nick.trim().isEmpty()) {
          android.content.Intent intent = new android.content.Intent();
          intent.putExtra("contentNick", nick);
          b.setResult(-1, intent);
          b.finish();
        } else {
          // With both fields blank the screen stays open, and a short Snackbar reports the empty
          // input.
          Snackbar.make(
                  b.rootLayout, b.getString(R.string.input_content_empty), -1)
              .show();
        }
      }
    }
  }
}
