/*
 * Binds one seat of a room's mic queue to its row view and routes taps on that row. The
 * constructor looks up the child views once and registers this holder as click listener on those
 * that exist. setDefault resets the row to its empty look and picks the host or guest tab from the
 * position, and bindMember shows or clears the member's avatar. onClick reads micPosition,
 * queueInfo and listener, which the caller sets before taps arrive, and forwards each tap to the
 * MicActionListener.
 */
package app.room.mic;

import app.glide.AvatarLoaderKt;
import app.room.multimicro.MicActionListener;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.multi.MultiContributeView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.bean.RoomQueueInfo;

import image.ImageLoadUtils;
import image.ImageSpec;

public final class QueueMicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final View rootView;
    //麦控遮罩
    public final AppCompatImageView upImage;
    public final AppCompatImageView lockImage;
    public final Group loadingGroup;
    public final AppCompatImageView avatarTransition;
    public final AppCompatImageView avatarImage;

    //麦位信息,文字
    public final Group infoGroup;
    public final AppCompatTextView nickText;
    public final AppCompatTextView diamondText;
    public final AppCompatImageView microStateImage;
    public final AppCompatImageView microDynamicImage;
    public final DrawableTextView strikeText;
    public final DrawableTextView hostTab;
    public final DrawableTextView guestTab;
    //静态背景
    public final Group backgroundGroup;
    public final AppCompatImageView avatarBackground;
    public final com.garnozo.mobile.room.avroom.widget.multi.MultiContributeView contributeView;
    public final FrameLayout videoContainer;
    /**
     * Passed in by the creator and stored as given.
     */
    public final SparseArray sparseCache;
    /**
     * Starts at -2, which keeps onClick inert until the caller assigns a seat. -1 is the seat
     * shown with the host tab, and 0 to 7 are shown with the guest tab.
     */
    public int micPosition;
    /**
     * onClick does nothing while this is null, and its mChatRoomMember may also be null.
     */
    public RoomQueueInfo queueInfo;
    /**
     * Receives the seat actions from onClick. Taps are dropped while it is null.
     */
    public MicActionListener listener;
    public QueueMicContributeListener contributeClickListener;

    public QueueMicViewHolder(View view, SparseArray cache) {
        super(view);
        rootView = view;
        sparseCache = cache;
        micPosition = -2;
        // Created before the lookups because it is attached to contributeView further down.
        contributeClickListener = new QueueMicContributeListener(this, 1);
        // A lookup returns null when the layout lacks the id, which is why later uses of these
        // views are null-checked.
        upImage = rootView.findViewById(R.id.up_image);
        lockImage = rootView.findViewById(R.id.lock_image);
        loadingGroup = rootView.findViewById(R.id.group_loading);
        avatarTransition = rootView.findViewById(R.id.iv_avatar_transition);
        avatarImage = rootView.findViewById(R.id.iv_avatar);
        infoGroup = rootView.findViewById(R.id.group_info);
        nickText = rootView.findViewById(R.id.tv_nick);
        diamondText = rootView.findViewById(R.id.tv_diamond_count);
        microStateImage = rootView.findViewById(R.id.iv_close_micro_state);
        microDynamicImage = rootView.findViewById(R.id.iv_micro_dynamic);
        strikeText = rootView.findViewById(R.id.dt_strike);
        hostTab = rootView.findViewById(R.id.dt_host_tab);
        guestTab = rootView.findViewById(R.id.dt_guest_tab);
        backgroundGroup = rootView.findViewById(R.id.group_background);
        avatarBackground = rootView.findViewById(R.id.iv_avatar_background);
        AppCompatImageView backgroundState = rootView.findViewById(R.id.iv_background_state);
        videoContainer = rootView.findViewById(R.id.video_container);
        contributeView = rootView.findViewById(R.id.rv_contribute);//贡献榜
        if (contributeView != null) {
            contributeView.setOnItemClickListener(contributeClickListener);
        }
        // Only views that exist get this holder as listener, and onClick tells them apart by view
        // id.
        if (videoContainer != null) {
            videoContainer.setOnClickListener(this);
        }
        if (lockImage != null) {
            lockImage.setOnClickListener(this);
        }
        if (upImage != null) {
            upImage.setOnClickListener(this);
        }
        if (avatarImage != null) {
            avatarImage.setOnClickListener(this);
        }
        if (nickText != null) {
            nickText.setOnClickListener(this);
        }
    }

    /**
     * Resets the row to its empty look. Position -2 means no seat, -1 the host-tab seat, and any
     * other value a guest seat.
     */
    public final void setDefault(int position) {
        AppCompatImageView image;
        LogUtil.i("room_log ---> IM", "setDefault -- micPosition : " + position);
        // The up image is shown, while the lock, loading,
        // info, strike and mic state views are hidden.
        if (upImage != null) {
            upImage.setVisibility(View.VISIBLE);
        }
        image = lockImage;
        if (image != null) {
            image.setVisibility(View.GONE);
        }
        if (loadingGroup != null) {
            loadingGroup.setVisibility(View.GONE);
        }
        if (infoGroup != null) {
            infoGroup.setVisibility(View.GONE);
        }
        if (strikeText != null) {
            strikeText.setVisibility(View.GONE);
        }
        if (microDynamicImage != null) {
            microDynamicImage.setVisibility(View.GONE);
        }
        if (microStateImage != null) {
            microStateImage.setVisibility(View.GONE);
        }
        if (backgroundGroup != null) {
            backgroundGroup.setVisibility(View.GONE);
        }
        // Clears the background avatar and removes any video views, so a reused row keeps no
        // content from its previous seat.
        AvatarLoaderKt.clearImage(avatarBackground);
        if (videoContainer != null) {
            videoContainer.removeAllViews();
        }
        DrawableTextView hostTabText = hostTab;
        DrawableTextView tipText = guestTab;
        // -2 hides both tabs and leaves the contribute view untouched.
        if (position == -2) {
            if (hostTabText != null) {
                hostTabText.setVisibility(View.GONE);
            }
            if (tipText != null) {
                tipText.setVisibility(View.GONE);
            }
        } else {
            // Every real seat, the host-tab seat included, resets its contribute view by passing
            // null.
            com.garnozo.mobile.room.avroom.widget.multi.MultiContributeView local = contributeView;
            if (local != null) {
                local.setupMultiContributeView(null);
            }
            if (position == -1) {
                if (hostTabText != null) {
                    hostTabText.setVisibility(View.VISIBLE);
                }
                if (tipText != null) {
                    tipText.setVisibility(View.GONE);
                }
            } else {
                if (hostTabText != null) {
                    hostTabText.setVisibility(View.GONE);
                }
                if (tipText != null) {
                    tipText.setVisibility(View.VISIBLE);
                }
                // The guest tab shows the position plus 2, so position 0 reads 2 and position 7
                // reads 9.
                if (tipText != null) {
                    tipText.setText(String.valueOf(position + 2));
                }
            }
        }
    }

    /**
     * With enabled true, shows the loading group and loads the member's avatar into both the
     * avatar and transition images. With false, hides the loading group and clears both images.
     * item is read only when enabled is true, so it may be null otherwise.
     */
    public final void bindMember(IMChatRoomMember item, boolean enabled) {
        if (loadingGroup != null) {
            loadingGroup.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        if (avatarImage != null) {
            if (enabled) {
                // The main avatar goes through ImageLoadUtils with the small avatar spec, while
                // the transition image goes through AvatarLoaderKt, so the two loads are separate
                // requests.
                ImageLoadUtils.loadUrlInto(avatarImage, item.getAvatar(), ImageSpec.AVATAR_SMALL);
            } else {
                AvatarLoaderKt.clearImage(avatarImage);
            }
        }
        if (avatarTransition != null) {
            if (enabled) {
                AvatarLoaderKt.loadImage(avatarTransition, item.getAvatar());
            } else {
                AvatarLoaderKt.clearImage(avatarTransition);
            }
        }
    }

    /**
     * Ignores taps until queueInfo is set and micPosition is in the range -1 to 7 inclusive. The
     * initial -2 therefore blocks every action.
     */
    @Override
    public void onClick(View view) {
        MicActionListener listener;
        IMChatRoomMember member = null;
        if (queueInfo != null) {
            boolean positionRange = micPosition > -2 && micPosition <= 7;
            if (positionRange) {
                MicActionListener micListener;
                // Up and lock taps skip position -1, so that seat never triggers onUpMicClick or
                // onLockMicClick.
                if (view != null && view.getId() == R.id.up_image) {
                    micListener = this.listener;
                    if (micListener != null && micPosition != -1 && micListener != null) {
                        micListener.onUpMicClick(micPosition);
                    }
                } else if (view != null && view.getId() == R.id.lock_image) {
                    micListener = this.listener;
                    if (micListener != null && micPosition != -1 && micListener != null) {
                        micListener.onLockMicClick(micPosition);
                    }
                } else if (view != null && view.getId() == R.id.iv_avatar || view != null && view.getId() == R.id.tv_nick) {
                    micListener = this.listener;
                    if (micListener != null && micListener != null) {
                        int position = micPosition;
                        RoomQueueInfo info = queueInfo;
                        if (info != null) {
                            member = info.mChatRoomMember;
                        }

                        micListener.onMemberClick(member, position);
                    }
                } else if (view != null && view.getId() == R.id.video_container) {
                    MicActionListener micListener2 = this.listener;
                    if (micListener2 != null) {
                        RoomQueueInfo current = queueInfo;
                        if ((current != null ? current.mChatRoomMember : null) != null) {
                            listener = micListener2;
                        } else {
                            listener = null;
                        }

                        if (listener != null && listener != null) {
                            int micPos = micPosition;
                            RoomQueueInfo info = queueInfo;
                            if (info != null) {
                                member = info.mChatRoomMember;
                            }

                            listener.onMemberClick(member, micPos);
                        }
                    }
                }
            }
        }
    }
}
