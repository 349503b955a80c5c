/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: a call session, kept as a message of category "call". */
package com.beldetro.pro.core;

import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.User;

import org.json.JSONObject;

public class Call extends BaseMessage {
    private String sessionId;
    private String callStatus;
    private long initiatedAt;
    private User callInitiator;
    private User callReceiver;

    /** A call to start with BeldeTro.initiateCall; callType is "audio" or "video". */
    public Call(String receiverUid, String receiverType, String callType) {
        super(receiverUid, callType, receiverType, "call");
    }

    @Override
    public void read(JSONObject o) {
        super.read(o);
        sessionId = o.optString("sessionId", null);
        callStatus = o.optString("status", null);
        initiatedAt = o.optLong("initiatedAt");
        callInitiator = User.fromJson(o.optJSONObject("initiator"));
        callReceiver = User.fromJson(o.optJSONObject("receiver"));
    }

    public String getSessionId() {
        return sessionId;
    }

    /** initiated, ongoing, rejected, cancelled, busy, unanswered or ended. */
    public String getCallStatus() {
        return callStatus;
    }

    void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public long getInitiatedAt() {
        return initiatedAt;
    }

    public User getCallInitiator() {
        return callInitiator;
    }

    public User getCallReceiver() {
        return callReceiver;
    }

    @Override
    public String toString() {
        return "Call{sessionId='" + sessionId + "', status='" + callStatus + "', type='" + getType() + "', initiator="
                + (callInitiator == null ? null : callInitiator.getUid()) + ", receiver=" + (callReceiver == null ? null : callReceiver.getUid()) + "}";
    }
}
