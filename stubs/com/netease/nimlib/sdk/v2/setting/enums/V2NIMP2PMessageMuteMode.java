/*
 * Stands in for V2NIMP2PMessageMuteMode of the NetEase IM SDK's V2 API, which no registry here
 * serves: how a one-to-one conversation is muted. The code only passes values along and names none,
 * so none is listed.
 */
package com.netease.nimlib.sdk.v2.setting.enums;

public enum V2NIMP2PMessageMuteMode {
}
