/*
 * Handler that reaches its owner only through a WeakReference, so a queued message never keeps
 * the owner alive. For a BillingManager owner, message 1 (posted 3 s after the billing service
 * disconnected) starts the service connection again.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.billing.BillingManager;

public class WeakHandler extends Handler {
    public WeakReference<?> ownerRef;

    public WeakHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Object owner = ownerRef == null ? null : ownerRef.get();
        if (owner instanceof BillingManager && msg.what == 1) {
            ((BillingManager) owner).startServiceConnection();
        }
    }
}
