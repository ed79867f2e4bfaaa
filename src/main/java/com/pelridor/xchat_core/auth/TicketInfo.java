/*
 * The login tickets the backend hands out after sign-in; requests carry the first one. DemoCache
 * keeps the last set, and an empty or missing set means nobody is signed in.
 */
package com.pelridor.xchat_core.auth;

import java.util.List;

public class TicketInfo {
    private List<String> tickets;

    public List<String> getTickets() { return tickets; }

    public void setTickets(List<String> tickets) { this.tickets = tickets; }
}
