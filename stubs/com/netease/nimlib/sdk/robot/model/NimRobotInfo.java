/*
 * Stands in for NimRobotInfo of the NetEase IM SDK, which no registry here serves: an IM bot's
 * account, name and avatar.
 */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface NimRobotInfo extends UserInfo {
}
