/*
 * Inflates the mic apply tips layout into itself, gives itself a rounded tips background, and
 * shows an avatar that ImageLoader loads from a URL.
 */
package com.garnozo.mobile.room.avroom.widget.link;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * <br> ClassName:   MicApplyTipsView
 */
public class MicApplyTipsView extends ConstraintLayout {

    RoundedImageView avatarView;

    public MicApplyTipsView(Context context) {
        this(context,null);
    }

    public MicApplyTipsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MicApplyTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        View.inflate(getContext(), R.layout.layout_mic_apply_tips, this);
        setBackgroundResource(R.drawable.shape_micro_apply_tips);
        // The avatar view only exists after inflation, and every constructor runs initView, so
        // setAvatar can be called once the view is built.
        avatarView = findViewById(R.id.iv_avatar);
    }

    public void setAvatar(String avatarUrl) {
        ImageLoader.loadAvatar(getContext(),avatarUrl,avatarView);
    }

}
