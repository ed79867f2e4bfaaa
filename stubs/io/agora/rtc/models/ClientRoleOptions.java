/*
 * Stands in for ClientRoleOptions of the Agora RTC 3.x SDK, which no registry here serves: the latency
 * level an audience member asks for.
 */
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
