/*
 * Kinds 3 and 4 of the lucky widgets' lazy factory (split from LuckyLazyFactory by chain): the
 * primary notice default for kind 3, the secondary one for any other kind. Nothing in the tree
 * creates it yet; it waits with notice.PrimaryNoticeDefault / SecondaryNoticeDefault.
 */
package notice;

import kotlin.jvm.functions.Function0;

public final class NoticeDefaultLazyFactory implements Function0 {
    public final int mode;

    public NoticeDefaultLazyFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 3:
                return PrimaryNoticeDefault.INSTANCE;
            default:
                return SecondaryNoticeDefault.INSTANCE;
        }
    }
}
