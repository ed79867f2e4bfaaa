/*
 * One-to-one chat screen that puts a toolbar with the peer's name, a profile shortcut and a follow
 * prompt on top of the shared message screen. In initView it registers listeners on NimUIKit for
 * blacklist checks, text moderation, image permission and agency invitations, each delegating to
 * NimMessagePresenter, and onDestroy clears them all again. Presenter results come back through
 * the INimMessageView callbacks, which update the title, the follow prompt and its online wave
 * animation, or pass approval on to NimUIKit's blacklist listener.
 */
package com.netease.nim.uikit.session.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.library_utils.log.LogUtil;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.presenter.INimMessageView;
import com.netease.nim.uikit.presenter.NimMessagePresenter;
import com.netease.nim.uikit.router.Router;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nim.uikit.session.panl.InputPanelListener;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.manager.svg.SVGALoadKt;
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.json.Json;

import listener.SingleClickListener2;
import mvp.PresenterBinding;

@PresenterBinding(NimMessagePresenter.class)
public class PersonalMessageActivity extends BaseMvpMessageActivity<INimMessageView, NimMessagePresenter>
        implements INimMessageView {


    private ImageView mAttentionWaveIv;
    private SVGAImageView mAttentionWaveSVG;
    private View attentionView;
    private ImageView mAttentionIv;
    private AppToolBar mAppToolBar;


    // 启动聊天
    public static void start(Context context, String account, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, PersonalMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected SessionTypeEnum initSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected void initView() {
        mAppToolBar = findViewById(R.id.toolbar);
        back(mAppToolBar);
        attentionView = findViewById(R.id.attention_layout_ll);
        mAttentionIv = findViewById(R.id.attention_iv);
        mAttentionWaveIv = findViewById(R.id.svga_wave_iv);
        mAttentionWaveSVG = findViewById(R.id.svga_wave);
        // Robot and union news accounts get no profile button and, further down, no follow check.
        mAppToolBar.setRightImageBtnVisibility(NimUIKit.isRobotUid(sessionId) || NimUIKit.isUnionNewsUid(sessionId) ? View.GONE : View.VISIBLE);
        mAppToolBar.setOnRightImgBtnClickListener(() -> Router.startUserActivity(PersonalMessageActivity.this, sessionId));
        String name = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P);
        if (StringUtils.isNotEmpty(name)) {
            mAppToolBar.setTitle(name);
        } else {
            // No cached name yet, so the title is filled in later by requestUserInfoResult.
            getMvpPresenter().requestUserInfo(sessionId);
        }
        if (!NimUIKit.isRobotUid(sessionId) && !NimUIKit.isUnionNewsUid(sessionId)) {
            getMvpPresenter().checkAttentionByUid(sessionId);
        }
        mAttentionIv.setOnClickListener(new SingleClickListener2() {
            @Override
            public void singleClick(View v) {
                // The progress dialog is shown before the follow request; a successful result
                // hides the follow prompt in onPraiseByUidResult.
                getDialogManager().showProgressDialog();
                getMvpPresenter().praiseByUid(sessionId);
            }
        });


        // These listeners are stored on NimUIKit, outside this activity, which is why onDestroy
        // sets each of them back to null.
        NimUIKit.setInputPanelListener(new InputPanelListener() {
            @Override
            public void onInputPanel(View view, String myInfoAccount) {
                getMvpPresenter().getCheckBlacklist(view, myInfoAccount);
            }

            @Override
            public void onTxtOperation(View view, String friendId, String content) {
                // Text goes on only after the server check: code 200 hands the content to
                // NimUIKit's blacklist listener, and any other code shows the server message as a
                // toast.
                getMvpPresenter().checkUserOperation(friendId, content, "send_text", new MyCallBack<Json>() {
                    @Override
                    public void onResponse(Json response) {
                        if (response.num("code") == 200) {
                            //账号检查
                            if (NimUIKit.getCheckUserBlacklistListener() != null) {
                                NimUIKit.getCheckUserBlacklistListener().onTxtOperationResult(view, content);
                            }
                        } else {
                            toast(response.str("message"));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtil.e("checkUserOperation onError: " + e);
                        toast(e.getMessage());
                    }
                });
            }

        });
        NimUIKit.setCheckSendImageListener(file -> getMvpPresenter().checkMessageImagePermission(file));

        // 入会申请
        NimUIKit.setmCheckAgencyListener(new PersonalAgencyListener(this));
    }

    /**
     * 获取是否能发送文字回调
     */
    @Override
    public void onCheckBlacklist(View view, Json json) {
        // A null reply, or one without the inTgUserBlacklist key, ends the check without notifying
        // the blacklist listener.
        if (json == null || !json.has("inTgUserBlacklist")) {
            return;
        }
        boolean inBladList = json.boo("inTgUserBlacklist");
        // true means the sender is blacklisted and only a toast is shown; false lets NimUIKit's
        // listener continue with the input view.
        if (inBladList) {
            toast(getString(R.string.already_on_blacklist));
        } else {
            if (NimUIKit.getCheckUserBlacklistListener() != null) {
                NimUIKit.getCheckUserBlacklistListener().onCheckUserBlacklist(view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        //取消图片审核回调监听
        NimUIKit.setCheckImageResultListener(null);
        NimUIKit.setCheckSendImageListener(null);
        NimUIKit.setInputPanelListener(null);
        NimUIKit.setmCheckAgencyListener(null);
        super.onDestroy();
    }

    @Override
    public void onGetAttentionByUidState(NimAttentionInfo userInfo) {
        if (userInfo == null) return;
        // The follow prompt stays visible only while the peer is not yet followed.
        attentionView.setVisibility(userInfo.isLike() ? View.GONE : View.VISIBLE);
        if (userInfo.isOnline()) {
            // Online peers get the wave animation from the bundled asset in place of the static
            // wave image; offline peers get the static image.
            SVGALoadKt.loadFormAssets(mAttentionWaveSVG, "microredwave.svga", false, true, new SVGAParser.ParseCallback() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    mAttentionWaveSVG.setVideoItem(videoItem);
                    if (!mAttentionWaveSVG.i()) {
                        mAttentionWaveSVG.r();
                    }
                }

                @Override
                public void onError() {
                    LogUtil.e("svgaWave onError");
                }
            });

            mAttentionWaveSVG.setVisibility(View.VISIBLE);
            mAttentionWaveIv.setVisibility(View.GONE);
        } else {
            mAttentionWaveSVG.setVisibility(View.GONE);
            mAttentionWaveIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPraiseByUidResult() {
        attentionView.setVisibility(View.GONE);
    }

    @Override
    public void refreshLocalMessageList() {
        // Called by the presenter to redraw messages; skipped once the base onDestroy has dropped
        // the fragment.
        if (messageFragment != null) {
            messageFragment.refreshMessageList();
        }
    }

    @Override
    public void requestUserInfoResult(UserInfo data) {
        // A null reply leaves the current title unchanged.
        if (data == null) return;
        mAppToolBar.setTitle(data.getNick());
    }

}
