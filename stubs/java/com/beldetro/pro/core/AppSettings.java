/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: the settings BeldeTro.init takes. */
package com.beldetro.pro.core;

public class AppSettings {
    private final boolean presenceForAllUsers;
    private final String region;

    private AppSettings(AppSettingsBuilder b) {
        presenceForAllUsers = b.presenceForAllUsers;
        region = b.region;
    }

    public boolean isPresenceForAllUsers() {
        return presenceForAllUsers;
    }

    public String getRegion() {
        return region;
    }

    public static class AppSettingsBuilder {
        private boolean presenceForAllUsers;
        private String region;

        public AppSettingsBuilder subscribePresenceForAllUsers() {
            presenceForAllUsers = true;
            return this;
        }

        public AppSettingsBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public AppSettings build() {
            return new AppSettings(this);
        }
    }
}
