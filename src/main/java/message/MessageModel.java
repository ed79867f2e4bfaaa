/*
 * Server requests of the message screens: the default parameters and get/post helpers come from
 * BaseMvpModel; the one call of its own asks /user/blacklist/checkBothSides whether the target
 * user (tgUid) and the signed-in user block each other.
 */
package message;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.Map;

public class MessageModel extends BaseMvpModel {

    public void checkUserBlacklist(String targetUid, HttpRequestCallBack<Json> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("tgUid", targetUid);
        getRequest(UriProvider.getCheckBlacklist(), params, callBack);
    }
}
