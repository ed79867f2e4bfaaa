/*
 * Stands in for V2NIMTeamMessageMuteMode of the NetEase IM SDK's V2 API, which no registry here
 * serves: how a team's messages are muted. The code only passes values along and names none, so none
 * is listed.
 */
package com.netease.nimlib.sdk.v2.setting.enums;

public enum V2NIMTeamMessageMuteMode {
}
