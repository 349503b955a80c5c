/*
 * Holds an int id and a partnerChat string, filled through two setters.
 */
package com.pelvazo.app.Entities;

public class ChatPojo {
    private int id;
    private String partnerChat;

    public void setId(int id) { this.id = id; }
    public void setPartnerChat(String partnerChat) { this.partnerChat = partnerChat; }
}
