/*
 * Bundles many single-method callbacks into one class whose behaviour is picked by the kind given
 * at construction. Some interface methods ignore kind and forward to one fixed static helper.
 * Others switch on kind to choose a helper, with a default branch catching every value not listed.
 * The kind never changes, so one instance always answers the same way. A kind outside a method's
 * listed cases falls to that method's default: kind 6 passed to sendTo, for example, reports keys
 * loaded. (Its refresh-listener method, the continents sheet's, moved to
 * ui/home/dialog/ContinentsRefreshListener.)
 */
package app.listeners;

import android.text.Editable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.util.Predicate;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;

public final class MultiTypeCallback implements app.actions.ClickAction, EventDispatcher.Event, ExtractorsFactory, Id3Decoder.FramePredicate, BufferSizeAdaptationBuilder.DynamicFormatFilter, Predicate, CacheKeyFactory, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, Continuation, SuccessContinuation {
    /**
     * Read only by createExtractors, the five-int evaluate, sendTo and then(Task); every other
     * method behaves the same for all kinds.
     */
    public final int kind;

    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * apply, buildCacheKey, countLength and isFormatAllowed ignore kind and each forward straight
     * to one static helper.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheUtil.a(dataSpec);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // The default label sits between cases, but Java still matches every listed case first, so
        // 11 to 18 reach their own branches. Any other value, including 10 and everything below 6,
        // yields the WAV set: kind 9 gives MP3, while kind 10 gives WAV.
        switch (this.kind) {
            case 6:
                return FlacExtractor.a();
            case 7:
                return FlvExtractor.a();
            case 8:
                return MatroskaExtractor.a();
            case 9:
                return Mp3Extractor.a();
            default:
                return WavExtractor.a();
            case 11:
                return FragmentedMp4Extractor.a();
            case 12:
                return Mp4Extractor.a();
            case 13:
                return OggExtractor.a();
            case 14:
                return Ac3Extractor.a();
            case 15:
                return Ac4Extractor.a();
            case 16:
                return AdtsExtractor.a();
            case 17:
                return PsExtractor.a();
            case 18:
                return TsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only kind 10 uses the MP3 frame check; every other kind, extractor kinds included, uses
        // Id3Decoder's check.
        switch (this.kind) {
            case 10:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder.DynamicFormatFilter
    public final boolean isFormatAllowed(Format format, int i, boolean z) {
        return BufferSizeAdaptationBuilder.DynamicFormatFilter.a(format, i, z);
    }

    @Override // app.actions.ClickAction
    public final void onClick() {
        // Mutes local audio on the RTC engine before releasing the seat, the order the log message
        // describes. It then asks the SDK to leave the seat that room data maps to the current
        // login uid.
        long currentUid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        RtcEngineManager.Companion.get().setMute(0, true);
        LogUtil.d("createDownMicItem", "下麦操作，先闭麦，再下麦");
        IMNetEaseManager.get().downMicroPhoneBySdk(AvRoomDataManager.get().getMicPosition(currentUid), new DownMicCallback());
    }

    @Override // com.google.android.exoplayer2.util.EventDispatcher.Event
    public final void sendTo(Object obj) {
        // The cast is unchecked, so a listener of any other type throws ClassCastException. Kinds
        // 2, 3 and 4 map to released, acquired and restored; anything else reports keys loaded.
        switch (this.kind) {
            case 2:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionReleased();
                return;
            case 3:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionAcquired();
                return;
            case 4:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
                return;
            default:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysLoaded();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kinds 26 and 27 pick two different App Check helpers; any other kind routes the task to
        // the FCM broadcast processor.
        switch (this.kind) {
            case 26:
                return DefaultFirebaseAppCheck.b(task);
            case 27:
                return DefaultFirebaseAppCheck.f(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override // com.google.android.exoplayer2.util.Predicate
    public final boolean evaluate(Object obj) {
        // Ignores kind; obj must be a String or the cast throws.
        return HttpDataSource.a((String) obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Ignores kind; obj must be an AppCheckTokenResponse, which the helper maps to the
        // returned Task.
        return PlayIntegrityAppCheckProvider.b((AppCheckTokenResponse) obj);
    }
}
