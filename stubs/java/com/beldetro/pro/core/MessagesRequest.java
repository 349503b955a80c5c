/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: pages back through the conversation with one user. */
package com.beldetro.pro.core;

import com.beldetro.pro.models.BaseMessage;

import java.util.List;

public class MessagesRequest {
    private final int limit;
    private final boolean hideReplies;
    private final String uid;
    /** The oldest message id fetched so far; each fetchPrevious goes on from there. */
    int before;

    private MessagesRequest(MessagesRequestBuilder b) {
        limit = b.limit;
        hideReplies = b.hideReplies;
        uid = b.uid;
    }

    /** The next older page of the conversation with setUID's user, oldest first, at most setLimit messages. */
    public void fetchPrevious(BeldeTro.CallbackListener<List<BaseMessage>> listener) {
        BeldeTro.fetchPrevious(this, uid, limit, hideReplies, listener);
    }

    public static class MessagesRequestBuilder {
        private int limit = 30;
        private boolean hideReplies;
        private String uid;

        public MessagesRequestBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public MessagesRequestBuilder hideReplies(boolean hide) {
            hideReplies = hide;
            return this;
        }

        public MessagesRequestBuilder setUID(String uid) {
            this.uid = uid;
            return this;
        }

        public MessagesRequest build() {
            return new MessagesRequest(this);
        }
    }
}
