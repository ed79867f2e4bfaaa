/*
 * Stands in for V2NIMAIListener of the NetEase IM SDK's V2 API, which no registry here serves: hears
 * the results of AI model calls, whole or streamed.
 */
package com.netease.nimlib.sdk.v2.ai;

import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;

public interface V2NIMAIListener {
    void onProxyAIModelCall(V2NIMAIModelCallResult result);

    void onProxyAIModelStreamCall(V2NIMAIModelStreamCallResult result);
}
