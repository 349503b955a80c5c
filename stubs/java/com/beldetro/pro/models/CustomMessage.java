/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: a message of an application-defined type. */
package com.beldetro.pro.models;

public class CustomMessage extends BaseMessage {
    public CustomMessage(String receiverUid, String receiverType, String customType) {
        super(receiverUid, customType, receiverType, "custom");
    }
}
