/*
 * One queued room banner notice (lucky-gift win, lucky-box coins): the SVGA asset it plays
 * (source), the SVGA slot its text is drawn into (sourceKey) and that styled text
 * (contentBuilder), and for notices that show the winner, the avatar URL and the image slot it
 * goes into (avatarKey).
 */
package com.pelridor.xchat_core.room.bean;

import android.text.SpannableStringBuilder;

public class BannerNoticeInfo {
    private final String source;
    private final String sourceKey;
    private final String avatar;
    private final String avatarKey;
    private final SpannableStringBuilder contentBuilder;

    public BannerNoticeInfo(String source, String sourceKey, String avatar, String avatarKey,
            SpannableStringBuilder contentBuilder) {
        this.source = source;
        this.sourceKey = sourceKey;
        this.avatar = avatar;
        this.avatarKey = avatarKey;
        this.contentBuilder = contentBuilder;
    }

    public BannerNoticeInfo(String source, String sourceKey, SpannableStringBuilder contentBuilder) {
        this(source, sourceKey, null, null, contentBuilder);
    }

    public String getSource() { return source; }

    public String getSourceKey() { return sourceKey; }

    public String getAvatar() { return avatar; }

    public String getAvatarKey() { return avatarKey; }

    public SpannableStringBuilder getContentBuilder() { return contentBuilder; }
}
