/*
 * Dialog button listener that settles a pending SslErrorHandler. It ignores which button was
 * pressed, so the mode given at construction alone picks the outcome. A null handler makes the
 * click do nothing.
 */
package ludo;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * 加载html ssl 错误弹出窗按钮点击代理
 */
public final class SslErrorClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final SslErrorHandler handler;

    public SslErrorClickListener(SslErrorHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only modes 0, 2, 4 and 6 call proceed(); every other value, such as 1 or 8, calls
        // cancel().
        switch (mode) {
            case 0:
            case 2:
            case 4:
            case 6:
                // 继续加载
                if (handler != null) {
                    handler.proceed();
                }
                return;
            default:
                // 取消加载
                if (handler != null) {
                    handler.cancel();
                }
        }
    }
}
