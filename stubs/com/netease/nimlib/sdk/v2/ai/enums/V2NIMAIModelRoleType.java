/*
 * Stands in for V2NIMAIModelRoleType of the NetEase IM SDK's V2 API, which no registry here serves:
 * the role of one message in an AI model call. The code only stores values and names none, so none
 * is listed.
 */
package com.netease.nimlib.sdk.v2.ai.enums;

public enum V2NIMAIModelRoleType {
}
