/*
 * Holds one account's sign-in credentials, profile bits and the screen it came from, as a mutable
 * bean that Android can pass between components through Parcelable. The string fields start empty
 * only on a fresh no-arg instance; setters and the Parcel constructor can still store null.
 * Serialization is positional: writeToParcel and the Parcel constructor must list the fields in
 * the same order, so a new field has to be added at the same place in both. pageType takes one of
 * the TYPE_ constants to mark where the account was produced.
 */
package com.pelridor.xchat_core.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AccountInfo implements Parcelable {

    /**
     * Values for pageType, matching the numbering in that field's comment (1 splash through 6
     * recently used account).
     */
    public static final int TYPE_SPLASH = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_PHONE_LOGIN = 3;
    public static final int TYPE_PHONE_VERIFY_LOGIN = 4;
    public static final int TYPE_REGISTER = 5;
    public static final int TYPE_RECENTLY_LOGIN = 6;

    /**
     * 用户的id
     */
    private long uid;
    /**
     * 用户登录的id
     */
    private String userId = "";
    /**
     * 访问凭证
     */
    private String access_token = "";

    /**
     * 网易云信登录凭证
     */
    private String netEaseToken = "";
    /**
     * 访问凭证类型
     */
    private String token_type = "";
    /**
     * 刷新凭证
     */
    private String refresh_token = "";
    /**
     * 访问凭证有效时间
     */
    private String expires_in = "";
    private String scope = "";
    /**
     * 访问凭证的 jwt id
     */
    private String jti = "";
    /**
     * 新用户注册提示
     */
    private String newRegisterTip = "";
    /**
     * 账号对应的头像
     */
    private String avatar = "";

    /**
     * 1 闪屏页面 2登录页面 3手机号登录页面 4手机号验证登录 5手机号注册页面 6最近登录账号
     */
    private int pageType;

    /**
     * Set only through setSaveTime in this class; it defaults to 0 until then.
     */
    private long saveTime;

    private String loginType = "";

    /**
     * Leaves uid and saveTime at 0, pageType at 0 (none of the TYPE_ constants) and every string
     * field empty.
     */
    public AccountInfo() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getJti() {
        return jti;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getNetEaseToken() {
        return netEaseToken;
    }

    public String getNewRegisterTip() {
        return newRegisterTip;
    }

    public int getPageType() {
        return pageType;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public String getScope() {
        return scope;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNetEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    public void setNewRegisterTip(String newRegisterTip) {
        this.newRegisterTip = newRegisterTip;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; the token fields appear in the output as plain
        // values.
        return "AccountInfo{" +
            "uid=" + uid +
            ", userId='" + userId + '\'' +
            ", access_token='" + access_token + '\'' +
            ", netEaseToken='" + netEaseToken + '\'' +
            ", token_type='" + token_type + '\'' +
            ", refresh_token='" + refresh_token + '\'' +
            ", expires_in='" + expires_in + '\'' +
            ", scope='" + scope + '\'' +
            ", jti='" + jti + '\'' +
            ", newRegisterTip='" + newRegisterTip + '\'' +
            ", avatar='" + avatar + '\'' +
            ", pageType=" + pageType +
            ", saveTime=" + saveTime +
            ", loginType='" + loginType + '\'' +
            '}';
    }

    /**
     * Android calls this to rebuild an instance from a Parcel; createFromParcel hands off to the
     * Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, long, eleven strings, int, long, string, is the exact sequence the
        // Parcel constructor reads back; flags is ignored.
        dest.writeLong(uid);
        dest.writeString(userId);
        dest.writeString(access_token);
        dest.writeString(netEaseToken);
        dest.writeString(token_type);
        dest.writeString(refresh_token);
        dest.writeString(expires_in);
        dest.writeString(scope);
        dest.writeString(jti);
        dest.writeString(newRegisterTip);
        dest.writeString(avatar);
        dest.writeInt(pageType);
        dest.writeLong(saveTime);
        dest.writeString(loginType);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; if one read is moved or dropped,
     * every later field receives the wrong value.
     */
    public AccountInfo(Parcel dest){
        uid = dest.readLong();
        userId = dest.readString();
        access_token = dest.readString();
        netEaseToken = dest.readString();
        token_type = dest.readString();
        refresh_token = dest.readString();
        expires_in = dest.readString();
        scope = dest.readString();
        jti = dest.readString();
        newRegisterTip = dest.readString();
        avatar = dest.readString();
        pageType = dest.readInt();
        saveTime = dest.readLong();
        loginType = dest.readString();
    }

}
