/*
 * Stands in for V2NIMTeamJoinActionInfo of the NetEase IM SDK's V2 API, which no registry here
 * serves: a team join request or invitation, which the code only passes on.
 */
package com.netease.nimlib.sdk.v2.team.model;

public interface V2NIMTeamJoinActionInfo {
}
