/*
 * asInterface maps a binder to a ReportRuleCallback: null gives null, a same-process
 * implementation registered under the descriptor is returned directly, and any other binder is
 * wrapped in a ReceiverServiceProxy that transacts with it.
 */
package receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReportRuleCallback {
    public static ReportRuleCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iInterface != null && (iInterface instanceof ReportRuleCallback)) {
            return (ReportRuleCallback) iInterface;
        }
        ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();

        receiverServiceProxy.remote = obj;
        return receiverServiceProxy;
    }
}
