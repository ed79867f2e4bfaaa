/*
 * Sends a safety check result to the server as a one-way POST request. The default request
 * parameters are extended with a time-based message id and the result serialized as JSON.
 */
package app.safety;

import com.qualerix.safetychecker.bean.SafetyCheckResultBean;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

import java.util.Map;

public class SafetyReportModel extends BaseMvpModel {

    /**
     * 上报安全检测结果
     *
     * @param bean 检测结果
     */
    public void reportSafetyCheckResult(SafetyCheckResultBean bean){
        Map<String, String> param = getDefaultParams();
        // The message id is the current time in milliseconds as a decimal string, so two reports
        // sent in the same millisecond share an id.
        param.put("msgId", System.currentTimeMillis() + "");
        param.put("content", JsonParser.toJson(bean));
        // The callback is null, so nothing here handles the response or any failure.
        OkHttpManager.getInstance().doPostRequest(UriProvider.reportSafetyCheckResult(), param, (MyCallBack) null);
    }
}
