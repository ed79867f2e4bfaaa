/*
 * Flow adapter whose collect step wraps the downstream collector before handing it upstream,
 * choosing the wrapper by kind. Values therefore travel from upstream through the wrapper to the
 * original collector, with the wrapper sitting between them.
 */
package com.garnozo.mobile.ui.full_notice;

import com.garnozo.mobile.ui.me.shopping.compose.TabConfigMapCollector;
import com.garnozo.mobile.ui.message.viewmodel.MessageDataCollector;
import com.garnozo.mobile.ui.search.ResultDataMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FullNoticeFlowMapper implements kotlinx.coroutines.flow.h_2 {
    public final int kind;
    public final kotlinx.coroutines.flow.b_2 upstream;

    public FullNoticeFlowMapper(kotlinx.coroutines.flow.b_2 upstream, int i) {
        this.kind = i;
        this.upstream = upstream;
    }

    @Override // kotlinx.coroutines.flow.h_2
    public final Object d(kotlinx.coroutines.flow.i_2 collector, Continuation continuation) {
        // 0 uses FullNoticeMapCollector, 1 TabConfigMapCollector, 2 MessageDataCollector, and
        // every other value ResultDataMapper.
        switch (this.kind) {
            case 0:
                // The same continuation is passed straight through, so resumption goes directly to
                // the caller of this method.
                Object collected = this.upstream.d(new FullNoticeMapCollector(collector), continuation);
                // The suspension marker is returned as it is so the caller suspends as well; any
                // other return from upstream is replaced by Unit once collection has finished.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            case 1:
                Object collectedTab = this.upstream.d(new TabConfigMapCollector(collector), continuation);
                return collectedTab == CoroutineSingletons.COROUTINE_SUSPENDED ? collectedTab : Unit.INSTANCE;
            case 2:
                Object collectedMessage = this.upstream.d(new MessageDataCollector(collector), continuation);
                return collectedMessage == CoroutineSingletons.COROUTINE_SUSPENDED ? collectedMessage : Unit.INSTANCE;
            default:
                Object collectedSearch = this.upstream.d(new ResultDataMapper(collector), continuation);
                return collectedSearch == CoroutineSingletons.COROUTINE_SUSPENDED ? collectedSearch : Unit.INSTANCE;
        }
    }
}
