/*
 * Stands in for V2NIMTeamType of the NetEase IM SDK's V2 API, which no registry here serves: the
 * kind of a team. The code only passes values along and names none, so none is listed.
 */
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamType {
}
