/*
 * Base for broadcast listeners that register one LocalReceiver, built around this helper, for the
 * actions a subclass lists, and that hand queued intents to the subclass's handleIntent.
 * register() and unregister() share the isRegistered flag, so registration happens once until
 * unregistered. register() also replays intents held in pendingIntents whenever hasPendingIntents
 * is set. isLocalBroadcast() picks the app-local dispatcher or the Context, and must give the same
 * answer at both calls so the receiver is removed from where it was added.
 */
package accountkit.flow;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.broadcast.BroadcastDispatcher;
import app.dispatch.LocalReceiver;

import com.facebook.accountkit.internal.b_2;

import java.util.ArrayList;
import java.util.List;

public abstract class BroadcastReceiverHelper {

    public final LocalReceiver receiver;
    public boolean hasPendingIntents;
    public boolean isRegistered;
    public final ArrayList pendingIntents;

    public BroadcastReceiverHelper() {
        hasPendingIntents = false;
        isRegistered = false;
        pendingIntents = new ArrayList();
        receiver = new LocalReceiver(this);
    }

    public abstract List getFilterActions();

    public abstract void handleIntent(Intent intent);

    /**
     * 是否使用本地广播
     */
    public boolean isLocalBroadcast() {
        // Defaults to the app-local dispatcher; a subclass returns false to register through the
        // Context instead.
        return true;
    }

    public final void register() {
        if (!isRegistered) {
            isRegistered = true;
            IntentFilter intentfilter = new IntentFilter();
            for (String filter : (List<String>) getFilterActions()) {
                intentfilter.addAction(filter);
            }

            Context context = b_2.a.a();
            if (isLocalBroadcast()) {
                BroadcastDispatcher.getInstance(context).registerReceiver(receiver, intentfilter);
            } else {
                context.registerReceiver(receiver, intentfilter);
            }
        }
        // Replay pending intents while still registered.
        if (hasPendingIntents) {
            hasPendingIntents = false;
            // The queue is copied and cleared before any intent is handled, so handleIntent can
            // add to pendingIntents without disturbing this loop.
            Intent intents[] = (Intent[]) pendingIntents.toArray(
                    new Intent[pendingIntents.size()]);
            pendingIntents.clear();
            Intent[] intent = intents;
            int j = intent.length;
            for (int i = 0; i < j; i++) {
                Intent intent1 = intent[i];
                // Rechecked per intent: if handleIntent calls unregister(), the rest of the copied
                // batch is skipped, and since the list was already cleared those intents are lost.
                if (isRegistered) {
                    handleIntent(intent1);
                }
            }

        }
    }

    public final void unregister() {
        if (!isRegistered) {
            return;
        }
        isRegistered = false;
        Context context = b_2.a.a();
        if (isLocalBroadcast()) {
            BroadcastDispatcher.getInstance(context).unregisterReceiver(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
        // Queued intents are discarded, so a later register() does not replay intents from before
        // this call.
        pendingIntents.clear();
    }
}
