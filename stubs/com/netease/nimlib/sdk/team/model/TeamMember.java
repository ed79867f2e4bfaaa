/*
 * Stands in for TeamMember of the NetEase IM SDK, which no registry here serves: one member of an IM
 * group.
 */
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();
}
