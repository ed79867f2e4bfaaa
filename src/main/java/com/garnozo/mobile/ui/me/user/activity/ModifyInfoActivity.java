/*
 * Screen that edits either the signature or the nickname, chosen by the "title" intent extra.
 * onCreate binds the views, attaches the toolbar listeners, configures the input field for the
 * title, and loads the cached current user to prefill that field. Save returns the text to the
 * caller as "content" for a signature or "contentNick" for a nickname, or shows a Snackbar if the
 * text is blank.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseActivity;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

public class ModifyInfoActivity extends BaseActivity {

    private String title;

    private LinearLayout coordinatorLayout;
    private AppToolBar toolBar;

    private EditText signatureEdit;
    private EditText nickEdit;

    /**
     * Matches each tab, carriage return or line feed on its own, so stripLineBreaks turns
     * "a\tb\r\nc" into "abc".
     */
    private static final Pattern CONTROL_CHARS_PATTERN
            = Pattern.compile("\t|\r|\n");

    public static String stripLineBreaks(String value) {
        return CONTROL_CHARS_PATTERN.matcher(value)
                .replaceAll("");
    }

    private void setupInput() {
        // A "title" extra is required: the equals calls below are made on this value. A title
        // matching neither string leaves the signature field visible with no length limit.
        title = getIntent().getStringExtra("title");
        // The signature field is the one shown by default and is capped at 60 characters. The
        // nickname branch swaps which field is visible and caps the nickname at 15.
        if (title.equals(getString(R.string.signature))) {
            signatureEdit.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(60),
            });
        } else if (title.equals(getString(R.string.nick))) {
            nickEdit.setVisibility(View.VISIBLE);
            signatureEdit.setVisibility(View.GONE);
            nickEdit.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(15),
            });
        }
        showTitle(title);
    }

    private void initData() {
        long currentUid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        // Reads the cached info for the logged-in uid. The result goes to fillContent, and the
        // disposable is added to the screen's disposables.
        Disposable disposable = CoreManager.getCore(IUserCore.class).getCacheUserInfoByUid(currentUid).subscribe(this::fillContent);
        addDisposable(disposable);
    }

    private void fillContent(UserInfo userInfo) {
        // Does nothing when the title is empty or no user is found. Any title other than the
        // signature string fills the nickname field.
        if (!StringUtils.isNotEmpty(title) || userInfo == null) {
            return;
        }
        if (title.equals(getString(R.string.signature))) {
            signatureEdit.setText(userInfo.getUserDesc());
            // This places the cursor at the end. The length filter also applies to setText, so a
            // 70-character description is cut to 60 and selecting position 70 throws. The catch
            // also covers a null description.
            try {
                signatureEdit.setSelection(userInfo.getUserDesc().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            nickEdit.setText(userInfo.getNick());
            try {
                nickEdit.setSelection(userInfo.getNick().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSaveClicked(View v) {
        String signature = signatureEdit.getText().toString();
        String nick = stripLineBreaks(nickEdit.getText().toString());
        // The signature is checked first. It is only filled in signature mode, so in nickname mode
        // it stays empty and the nickname is returned. Tabs and line breaks are stripped from the
        // nickname but not from the signature.
        if (!signature.trim().isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("content", signature);
            setResult(RESULT_OK, intent);
            finish();
        } else if (!nick.trim().isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("contentNick", nick);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Reached when the visible field is empty or only whitespace; the screen stays open.
            Snackbar.make(coordinatorLayout, getString(R.string.input_content_empty), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void bindViews() {
        toolBar =  findViewById(R.id.toolbar);
        signatureEdit = findViewById(R.id.et_content);
        nickEdit = findViewById(R.id.et_content_nick);
        coordinatorLayout = findViewById(R.id.layout_coordinator);
    }

    private void setListeners() {
        toolBar.setOnBackBtnListener(this::onBackClicked);
        toolBar.setOnRightBtnClickListener(this::onSaveClicked);
    }

    public void showTitle(String title) {
        toolBar.setTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        // Views must be bound before listeners and input setup use them. setupInput sets title
        // before initData, because fillContent checks title.
        bindViews();
        setListeners();
        setupInput();
        initData();
    }
}
