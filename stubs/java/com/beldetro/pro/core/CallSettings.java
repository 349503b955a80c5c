/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: which call session BeldeTro.startCall joins, and where its video would show. */
package com.beldetro.pro.core;

import android.app.Activity;
import android.widget.RelativeLayout;

public class CallSettings {
    private final Activity activity;
    private final RelativeLayout view;
    private final String sessionId;
    private final boolean defaultLayout;

    private CallSettings(CallSettingsBuilder b) {
        activity = b.activity;
        view = b.view;
        sessionId = b.sessionId;
        defaultLayout = b.defaultLayout;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Activity getActivity() {
        return activity;
    }

    public RelativeLayout getView() {
        return view;
    }

    public boolean isDefaultLayoutEnabled() {
        return defaultLayout;
    }

    public static class CallSettingsBuilder {
        private final Activity activity;
        private final RelativeLayout view;
        private String sessionId;
        private boolean defaultLayout = true;

        public CallSettingsBuilder(Activity activity, RelativeLayout view) {
            this.activity = activity;
            this.view = view;
        }

        public CallSettingsBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public CallSettingsBuilder enableDefaultLayout(boolean enable) {
            defaultLayout = enable;
            return this;
        }

        public CallSettings build() {
            return new CallSettings(this);
        }
    }
}
