/*
 * Routes FeedbackActivity clicks by type. Type 0 finishes the screen, while 1 (toolbar right
 * button) and any other value (commit button) both trim the typed text and submit it.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

import com.garnozo.mobile.R;
import com.pelridor.xchat_framework.util.util.StringUtils;

public final class FeedbackClickListener implements View.OnClickListener {

    public final int type;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        String trim;
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.type) {
            case 0:
                int defaultCode = FeedbackActivity.DEFAULT_CODE;
                feedbackActivity.finish();
                return;
            case 1:
                // Trimming first turns input of only spaces into an empty string before the
                // StringUtils.isEmpty check, which shows the feedback_content_desc toast instead
                // of submitting.
                trim = feedbackActivity.contentEdit.getText().toString().trim();
                if (StringUtils.isEmpty(trim)) {
                    feedbackActivity.toast(feedbackActivity.getString(R.string.feedback_content_desc));
                    return;
                } else {
                    // Only trimmed text reaches commitFeedback; for example, "  hello " is sent as
                    // "hello".
                    feedbackActivity.getMvpPresenter().commitFeedback(trim);
                    return;
                }
            default:
                // Same steps as type 1, used here for the commit button.
                trim = feedbackActivity.contentEdit.getText().toString().trim();
                if (StringUtils.isEmpty(trim)) {
                    feedbackActivity.toast(feedbackActivity.getString(R.string.feedback_content_desc));
                    return;
                } else {
                    feedbackActivity.getMvpPresenter().commitFeedback(trim);
                    return;
                }
        }
    }
}
