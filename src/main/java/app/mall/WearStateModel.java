/*
 * Posts a wear-state change for a headwear or car item, with the item id added to the default
 * parameters. Also reads the headwear or car lists (dressType 1 = cars, any other = headwear): the
 * user's backpack and the mall's list, as SyviNexInfo records.
 */
package app.mall;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;

import com.pelridor.xchat_core.user.bean.SyviNexInfo;

import java.util.List;
import java.util.Map;

public final class WearStateModel extends BaseMvpModel {
    public final void changeWearState(int kind, int id, HttpRequestCallBack back) {
        Map<String, String> defaultParams = getDefaultParams();
        // Only kind 0 means headwear; any other kind, e.g. 2, sends carId to the car endpoint.
        defaultParams.put(kind == 0 ? "headwearId" : "carId", String.valueOf(id));

        postRequest(kind == 0 ? UriProvider.changeHeadWearState() : UriProvider.changeCarState(), defaultParams, back);
    }

    /** The signed-in user's own headwear or cars. */
    public final void getBackpackData(int dressType, HttpRequestCallBack<List<SyviNexInfo>> back) {
        getRequest(dressType == 1 ? UriProvider.backpackCarList() : UriProvider.backpackHeadWearList(), getDefaultParams(), back);
    }

    /** The mall's headwear or cars (the list endpoints take a form POST). */
    public final void getSyviNexData(int dressType, HttpRequestCallBack<List<SyviNexInfo>> back) {
        postRequest(dressType == 1 ? UriProvider.carList() : UriProvider.headWearList(), getDefaultParams(), back);
    }
}
