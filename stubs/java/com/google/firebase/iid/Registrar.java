/*
 * Stand-in for the push-token service of Firebase (firebase-iid's Registrar, backed on a device by
 * Google Play services and Google's servers, which this host can't reach). FirebaseMessaging asks the
 * FirebaseInstanceIdInternal this registrar provides for its token; the token is made and kept on the
 * device, so FirebaseMessaging.getToken() completes offline. Registered in the manifest's
 * ComponentDiscoveryService, as the library's own manifest would register it.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Registrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new PushToken(c.get(Context.class)))
                .build());
    }

    /** One token per installation, kept in the app's preferences until deleted. */
    static final class PushToken implements FirebaseInstanceIdInternal {
        private final SharedPreferences prefs;
        private final List<NewTokenListener> listeners = new ArrayList<>();

        PushToken(Context context) {
            prefs = context.getSharedPreferences("com.google.firebase.iid.standin", Context.MODE_PRIVATE);
        }

        @Override
        public String getId() {
            return getToken().substring(0, 11);
        }

        @Override
        public synchronized String getToken() {
            String token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).commit();
                for (NewTokenListener l : listeners) l.onNewToken(token);
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            prefs.edit().remove("token").commit();
        }

        @Override
        public synchronized void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }
    }
}
