/*
 * Stands in for SystemMessage of the NetEase IM SDK, which no registry here serves: a notice from
 * the IM system (friend or team requests); the app only passes it along.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class SystemMessage implements Serializable {
}
