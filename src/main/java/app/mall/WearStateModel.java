/*
 * Posts a wear-state change for a headwear or car item, with the item id added to the default
 * parameters.
 */
package app.mall;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;

import java.util.Map;

public final class WearStateModel extends BaseMvpModel {
    public final void changeWearState(int kind, int id, HttpRequestCallBack back) {
        Map<String, String> defaultParams = getDefaultParams();
        // Only kind 0 means headwear; any other kind, e.g. 2, sends carId to the car endpoint.
        defaultParams.put(kind == 0 ? "headwearId" : "carId", String.valueOf(id));

        postRequest(kind == 0 ? UriProvider.changeHeadWearState() : UriProvider.changeCarState(), defaultParams, back);
    }
}
