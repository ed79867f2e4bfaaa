/*
 * A TextWatcher whose before- and on-change steps do nothing, so a screen's watcher writes only
 * afterTextChanged (the password and login inputs re-check their fields there).
 */
package text;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
