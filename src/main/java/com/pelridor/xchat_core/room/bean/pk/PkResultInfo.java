/*
 * Stores the outcome of one PK match: winner and loser room ids and uids, the other room id and a
 * result code. It turns that code into a big result image and a tip string resource. The PkResult
 * annotation limits the code, at compile time only, to the four RESULT_ constants.
 */
package com.pelridor.xchat_core.room.bean.pk;

import androidx.annotation.IntDef;

import com.pelridor.xchat_core.R;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PkResultInfo implements Serializable {

    /**
     * Source-retention annotation that lets lint flag an int outside the four RESULT_ constants;
     * it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            RESULT_DRAW,
            RESULT_WIN,
            RESULT_LOSE,
            RESULT_INVALID})
    public @interface PkResult {

    }

    /**
     * 0 is also the default value of an int field, so a new object reads as a draw until setResult
     * is called.
     */
    public static final int RESULT_DRAW = 0;
    public static final int RESULT_WIN = 1;
    public static final int RESULT_LOSE = 2;
    public static final int RESULT_INVALID = 3;

    private long loseRoomId;
    private long loseUid;

    private long otherRoomId;

    private int result;
    private long winRoomId;
    private long winUid;

    public long getLoseRoomId() {
        return this.loseRoomId;
    }

    public long getLoseUid() {
        return this.loseUid;
    }

    public long getOtherRoomId() {
        return this.otherRoomId;
    }

    @PkResult
    public int getResult() {
        return this.result;
    }

    /**
     * Checks draw, then win. Every other code, including RESULT_LOSE and RESULT_INVALID, falls
     * through to the lose image, so a result of 3 shows ic_pk_result_lose_big.
     */
    public int getResultDrawable() {
        if (result == RESULT_DRAW) {
            return R.mipmap.ic_pk_result_draw_big;
        }
        if (result == RESULT_WIN) {
            return R.mipmap.ic_pk_result_win_big;
        }
        return R.mipmap.ic_pk_result_lose_big;
    }

    /**
     * Branches in the same order as getResultDrawable, so the tip always matches the image;
     * RESULT_INVALID also gets the lose tip.
     */
    public int getResultTips() {
        if (result == RESULT_DRAW) {
            return R.string.pk_result_tip_draw;
        }
        if (result == RESULT_WIN) {
            return R.string.pk_result_tip_win;
        }
        return R.string.pk_result_tip_lose;
    }

    public long getWinRoomId() {
        return this.winRoomId;
    }

    public long getWinUid() {
        return this.winUid;
    }

    public void setLoseRoomId(long loseRoomId) {
        this.loseRoomId = loseRoomId;
    }

    public void setLoseUid(long loseUid) {
        this.loseUid = loseUid;
    }

    public void setOtherRoomId(long otherRoomId) {
        this.otherRoomId = otherRoomId;
    }

    public void setResult(@PkResult int result) {
        this.result = result;
    }

    public void setWinRoomId(long winRoomId) {
        this.winRoomId = winRoomId;
    }

    public void setWinUid(long winUid) {
        this.winUid = winUid;
    }

    @Override
    public String toString() {
        return "PkResultInfo{" +
                "loseRoomId=" + loseRoomId +
                ", loseUid=" + loseUid +
                ", otherRoomId=" + otherRoomId +
                ", result=" + result +
                ", winRoomId=" + winRoomId +
                ", winUid=" + winUid +
                '}';
    }
}
