/*
 * Wraps the arguments of a search result row as a composable lambda: invoke unpacks the Composer
 * and passes the captured keyword, room id, user id and retry callback to SearchResultRow, then
 * returns Unit.
 */
package com.garnozo.mobile.ui.search.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.device.SearchResultComposables;
import app.function.Function0;
import app.function.Function2;

public final class SearchResultContent implements Function2 {
    public final String keyword;
    public final long roomId;
    public final long userId;
    public final Function0 onRetry;

    public SearchResultContent(String keyword, long roomId, long userId, Function0 onRetry, int mask) {
        this.keyword = keyword;
        this.roomId = roomId;
        this.userId = userId;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The caller's change value is read but not forwarded; a flag computed from 1 is passed
        // instead.
        int changeFlag = androidx.compose.runtime.b_2.G(1);
        long userIdLong = this.userId;
        Function0 onRetry = this.onRetry;
        SearchResultComposables.SearchResultRow(this.keyword, this.roomId, userIdLong, onRetry, composer, changeFlag);
        return Unit.INSTANCE;
    }
}
