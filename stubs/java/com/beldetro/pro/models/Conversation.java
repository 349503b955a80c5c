/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: a one-to-one conversation and its last message. */
package com.beldetro.pro.models;

public class Conversation {
    private final String conversationId;
    private final BaseMessage lastMessage;

    public Conversation(String conversationId, BaseMessage lastMessage) {
        this.conversationId = conversationId;
        this.lastMessage = lastMessage;
    }

    public String getConversationId() {
        return conversationId;
    }

    public BaseMessage getLastMessage() {
        return lastMessage;
    }
}
