/*
 * Handles the result of a Graph request in one of three ways, chosen by the mode given at
 * construction, and casts the payload to the type that mode expects. Mode 0 takes a list of
 * LoggingMeta and clears each one only when the response has no error and a JSON body whose
 * "success" is true. Mode 1 does the same success check and then calls e.i with the name of each
 * LoadedItem. Any other mode copies token and expiry fields from the response JSON into a d_2.
 */
package app.anr;

import androidx.core.view.d_2;

import app.fensatix.FensaTix;

import com.bumptech.glide.e;

import graph.ResponseCallback;
import graph.TabConfigSecondMapCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import records.LoadedItem;

import reports.LoggingMeta;

public final class GraphResponseHandler implements ResponseCallback {
    /**
     * Chooses the branch in onResponse; 0 and 1 are explicit and every other value falls to the
     * token-copy branch.
     */
    public final int mode;

    /**
     * Must match the mode: a List of LoggingMeta for 0, an ArrayList of LoadedItem for 1, a d_2
     * otherwise, or the cast in onResponse throws.
     */
    public final Object payload;

    @Override
    public final void onResponse(TabConfigSecondMapCollector tabConfigSecondMapCollector) {
        switch (this.mode) {
            case 0:
                List list = (List) this.payload;
                // While AnrReporter is shielded the response is ignored, so no report is cleared.
                if (!FensaTix.isShielded(AnrReporter.class)) {
                    try {
                        if (tabConfigSecondMapCollector.error == null) {
                            JSONObject jSONObject = tabConfigSecondMapCollector.json;
                            // getBoolean throws when "success" is absent or not a boolean; that
                            // lands in the JSONException catch below and is treated like a failed
                            // upload.
                            if (jSONObject != null && jSONObject.getBoolean("success")) {
                                for (LoggingMeta meta : (List<LoggingMeta>) list) {
                                    meta.clear();
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (JSONException unused) {
                        return;
                    } catch (Throwable th) {
                        // Any other failure is recorded against AnrReporter instead of reaching
                        // the caller.
                        FensaTix.recordCrash(AnrReporter.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                ArrayList arrayList = (ArrayList) this.payload;
                try {
                    if (tabConfigSecondMapCollector.error != null) {
                        return;
                    }
                    // Unlike mode 0, this branch has no crash shield, so only JSONException is
                    // caught here.
                    if (tabConfigSecondMapCollector.json != null && tabConfigSecondMapCollector.json.getBoolean("success")) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            e.i(((LoadedItem) it.next()).name);
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused2) {
                    return;
                }
            default:
                d_2 tokenRefreshResult = (d_2) this.payload;
                JSONObject jSONObject2 = tabConfigSecondMapCollector.json;
                // With no JSON body the d_2 keeps whatever values it held before.
                if (jSONObject2 != null) {
                    tokenRefreshResult.b = jSONObject2.optString("access_token");
                    // optInt and optLong give 0 for a missing or non-numeric key, so an absent
                    // expiry reads as 0.
                    tokenRefreshResult.c = jSONObject2.optInt("expires_at");
                    tokenRefreshResult.d = jSONObject2.optInt("expires_in");
                    tokenRefreshResult.e = jSONObject2.optLong("data_access_expiration_time");
                    // The explicit null fallback leaves graph_domain null when the key is absent,
                    // while access_token above uses optString's own default.
                    tokenRefreshResult.f = jSONObject2.optString("graph_domain", null);
                    return;
                }
                return;
        }
    }

    public GraphResponseHandler(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }
}
