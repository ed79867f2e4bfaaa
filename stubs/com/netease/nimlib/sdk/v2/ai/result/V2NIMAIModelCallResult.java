/*
 * Stands in for V2NIMAIModelCallResult of the NetEase IM SDK's V2 API, which no registry here
 * serves: the result of an AI model call, which the code only passes on to listeners.
 */
package com.netease.nimlib.sdk.v2.ai.result;

public interface V2NIMAIModelCallResult {
}
