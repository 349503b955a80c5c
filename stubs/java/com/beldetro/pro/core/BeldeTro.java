/*
 * Stand-in for the chat and call SDK com.beldetro.pro (BeldeTro), which no registry serves. It keeps only the
 * logged-in user: users, presence, messages, typing, receipts, blocks and call sessions live on the SDK's server, here
 * the backend stand-in's sdk/<action> endpoints (backend.handlers.ChatSdkHandlers). Requests go over HTTP on one
 * background thread, which also polls every 500 ms for what arrives while a user is logged in and listeners are set.
 * Callbacks and listeners run on the main thread. Media (camera, microphone, video) is not played: see CallManager.
 */
package com.beldetro.pro.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.helpers.BeldeTroHelper;
import com.beldetro.pro.models.AudioMode;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.models.MediaMessage;
import com.beldetro.pro.models.MessageReceipt;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.TypingIndicator;
import com.beldetro.pro.models.User;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BeldeTro {

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(BeldeTroException e);
    }

    public abstract static class UserListener {
        public void onUserOnline(User user) {
        }

        public void onUserOffline(User user) {
        }
    }

    public abstract static class MessageListener {
        public void onTextMessageReceived(TextMessage message) {
        }

        public void onMediaMessageReceived(MediaMessage message) {
        }

        public void onCustomMessageReceived(CustomMessage message) {
        }

        public void onTypingStarted(TypingIndicator typingIndicator) {
        }

        public void onTypingEnded(TypingIndicator typingIndicator) {
        }

        public void onMessagesDelivered(MessageReceipt receipt) {
        }

        public void onMessagesRead(MessageReceipt receipt) {
        }

        public void onMessageEdited(BaseMessage message) {
        }

        public void onMessageDeleted(BaseMessage message) {
        }
    }

    public abstract static class CallListener {
        public void onIncomingCallReceived(Call call) {
        }

        public void onOutgoingCallAccepted(Call call) {
        }

        public void onOutgoingCallRejected(Call call) {
        }

        public void onIncomingCallCancelled(Call call) {
        }
    }

    public abstract static class OngoingCallListener {
        public void onUserJoined(User user) {
        }

        public void onUserLeft(User user) {
        }

        public void onUserListUpdated(List<User> users) {
        }

        public void onAudioModesUpdated(List<AudioMode> modes) {
        }

        public void onError(BeldeTroException e) {
        }

        public void onCallEnded(Call call) {
        }

        public void onUserMuted(User muted, User muting) {
        }

        public void onCallSwitchedToVideo(String sessionId, User initiator, User receiver) {
        }

        public void onRecordingStarted(User user) {
        }

        public void onRecordingStopped(User user) {
        }
    }

    private interface Body {
        JSONObject make() throws Exception;
    }

    private interface Parse<T> {
        T from(Object data) throws Exception;
    }

    private static final String NOT_LOGGED_IN = "ERROR_USER_NOT_LOGGED_IN";
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "BeldeTro");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, MessageListener> messageListeners = new ConcurrentHashMap<>();
    private static final Map<String, UserListener> userListeners = new ConcurrentHashMap<>();
    private static final Map<String, CallListener> callListeners = new ConcurrentHashMap<>();
    private static Context context;
    private static ScheduledFuture<?> poller;
    /** Bumped by init, so that answers and events of an earlier start are dropped. */
    private static volatile int generation;
    private static volatile User loggedInUser;
    private static volatile String authToken;
    /** The last event this user was told of; -1 until the server has said where its events stand. */
    private static volatile long cursor = -1;
    private static volatile Call activeCall;
    private static volatile String ongoingSession;
    private static volatile OngoingCallListener ongoingListener;

    /** Needs no network: it restores the user logged in at the last run (kept in preferences). */
    public static void init(Context ctx, String appId, AppSettings settings, CallbackListener<String> listener) {
        context = ctx.getApplicationContext();
        generation++;
        messageListeners.clear();
        userListeners.clear();
        callListeners.clear();
        activeCall = null;
        ongoingSession = null;
        ongoingListener = null;
        cursor = -1;
        SharedPreferences p = prefs();
        authToken = p.getString("authToken", null);
        loggedInUser = null;
        try {
            if (authToken != null) loggedInUser = User.fromJson(new JSONObject(p.getString("user", "{}")));
        } catch (Exception e) {
            authToken = null;
        }
        startPolling();
        post(generation, () -> listener.onSuccess("Init successful"));
    }

    public static void login(String uid, String authKey, CallbackListener<User> listener) {
        run("login", () -> json("uid", uid, "authKey", authKey), listener, d -> {
            JSONObject o = (JSONObject) d;
            authToken = o.getString("authToken");
            cursor = o.getLong("cursor");
            saveUser(o.getJSONObject("user"));
            return loggedInUser;
        });
    }

    /** Logs out here whatever the server answers. */
    public static void logout(CallbackListener<String> listener) {
        int gen = generation;
        worker.execute(() -> {
            try {
                if (authToken != null) request("logout", new JSONObject());
            } catch (Exception ignored) {
                // the server forgets the token anyway
            }
            clearSession();
            post(gen, () -> listener.onSuccess("Logged out"));
        });
    }

    public static User getLoggedInUser() {
        return loggedInUser;
    }

    public static void getUser(String uid, CallbackListener<User> listener) {
        if (loggedIn(listener)) run("users/get", () -> json("uid", uid), listener, d -> User.fromJson((JSONObject) d));
    }

    /** With the app's API key: changes the user's name, status message and metadata. */
    public static void updateUser(User user, String apiKey, CallbackListener<User> listener) {
        run("users/update", () -> json("user", user.toJson(), "apiKey", apiKey), listener, d -> {
            JSONObject o = (JSONObject) d;
            User me = loggedInUser;
            if (me != null && me.getUid().equals(o.optString("uid"))) saveUser(o);
            return User.fromJson(o);
        });
    }

    public static void registerTokenForPushNotification(String token, CallbackListener<String> listener) {
        if (loggedIn(listener)) run("push/register", () -> json("token", token), listener, String::valueOf);
    }

    public static void addUserListener(String id, UserListener listener) {
        userListeners.put(id, listener);
    }

    public static void addMessageListener(String id, MessageListener listener) {
        messageListeners.put(id, listener);
    }

    public static void addCallListener(String id, CallListener listener) {
        callListeners.put(id, listener);
    }

    public static void removeCallListener(String id) {
        callListeners.remove(id);
    }

    public static void removeMessageListener(String id) {
        messageListeners.remove(id);
    }

    public static void removeUserListener(String id) {
        userListeners.remove(id);
    }

    public static void sendMessage(TextMessage m, CallbackListener<TextMessage> listener) {
        if (loggedIn(listener)) run("messages/send", () -> messageJson(m).put("text", m.getText()), listener,
                d -> (TextMessage) BeldeTroHelper.processMessage((JSONObject) d));
    }

    /** Uploads the message's file to the server, which serves it back at the attachment's URL. */
    public static void sendMediaMessage(MediaMessage m, CallbackListener<MediaMessage> listener) {
        if (loggedIn(listener)) run("messages/send", () -> messageJson(m).put("fileName", m.getFile().getName())
                        .put("file", Base64.getEncoder().encodeToString(Files.readAllBytes(m.getFile().toPath()))), listener,
                d -> (MediaMessage) BeldeTroHelper.processMessage((JSONObject) d));
    }

    public static void startTyping(TypingIndicator t) {
        if (loggedIn(null)) run("typing/start", () -> json("receiverId", t.getReceiverId(), "receiverType", t.getReceiverType()), null, d -> d);
    }

    public static void endTyping(TypingIndicator t) {
        if (loggedIn(null)) run("typing/end", () -> json("receiverId", t.getReceiverId(), "receiverType", t.getReceiverType()), null, d -> d);
    }

    /** Marks senderUid's messages to the logged-in user up to messageId as read; the sender is told once. */
    public static void markAsRead(int messageId, String receiverUid, String receiverType, String senderUid) {
        if (loggedIn(null)) run("messages/read", () -> json("messageId", messageId, "uid", senderUid), null, d -> d);
    }

    public static void unblockUsers(List<String> uids, CallbackListener<HashMap<String, String>> listener) {
        if (loggedIn(listener)) run("users/unblock", () -> json("uids", new JSONArray(uids)), listener, d -> {
            HashMap<String, String> result = new HashMap<>();
            JSONObject o = (JSONObject) d;
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                String uid = it.next();
                result.put(uid, o.getString(uid));
            }
            return result;
        });
    }

    static void fetchPrevious(MessagesRequest request, String uid, int limit, boolean hideReplies, CallbackListener<List<BaseMessage>> listener) {
        if (loggedIn(listener)) run("messages/fetch", () -> json("uid", uid, "limit", limit, "hideReplies", hideReplies, "before", request.before), listener, d -> {
            JSONArray a = (JSONArray) d;
            List<BaseMessage> page = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) page.add(BeldeTroHelper.processMessage(a.getJSONObject(i)));
            if (!page.isEmpty()) request.before = page.get(0).getId();
            return page;
        });
    }

    /** Rings the call's receiver; the call becomes this device's active call. */
    public static void initiateCall(Call call, CallbackListener<Call> listener) {
        if (loggedIn(listener)) run("calls/initiate", () -> json("receiverUid", call.getReceiverUid(), "receiverType", call.getReceiverType(), "type", call.getType()),
                listener, d -> activeCall = (Call) BeldeTroHelper.processMessage((JSONObject) d));
    }

    public static Call getActiveCall() {
        return activeCall;
    }

    public static void acceptCall(String sessionId, CallbackListener<Call> listener) {
        if (loggedIn(listener)) run("calls/accept", () -> json("sessionId", sessionId), listener,
                d -> activeCall = (Call) BeldeTroHelper.processMessage((JSONObject) d));
    }

    /** status: "rejected" or "busy" by the receiver, "cancelled" by either side. */
    public static void rejectCall(String sessionId, String status, CallbackListener<Call> listener) {
        if (loggedIn(listener)) run("calls/reject", () -> json("sessionId", sessionId, "status", status), listener,
                d -> callOver((Call) BeldeTroHelper.processMessage((JSONObject) d)));
    }

    public static void endCall(String sessionId, CallbackListener<Call> listener) {
        if (loggedIn(listener)) run("calls/end", () -> json("sessionId", sessionId), listener,
                d -> callOver((Call) BeldeTroHelper.processMessage((JSONObject) d)));
    }

    /** Joins the session of an accepted call; the listener hears the other side join, leave and end it. */
    public static void startCall(CallSettings settings, OngoingCallListener listener) {
        ongoingSession = settings.getSessionId();
        ongoingListener = listener;
        int gen = generation;
        worker.execute(() -> {
            try {
                JSONObject d = (JSONObject) request("calls/join", json("sessionId", settings.getSessionId()));
                Call call = (Call) BeldeTroHelper.processMessage(d.getJSONObject("call"));
                JSONArray joined = d.getJSONArray("joined");
                post(gen, () -> {
                    if (ongoingListener != listener) return;
                    activeCall = call;
                    for (int i = 0; i < joined.length(); i++) listener.onUserJoined(User.fromJson(joined.optJSONObject(i)));
                });
            } catch (Exception e) {
                post(gen, () -> {
                    if (ongoingListener == listener) ongoingListener = null;
                    listener.onError(error(e));
                });
            }
        });
    }

    /** The call is over: it is no longer this device's active or joined call. */
    private static Call callOver(Call call) {
        Call active = activeCall;
        if (active != null && call.getSessionId().equals(active.getSessionId())) activeCall = null;
        if (call.getSessionId().equals(ongoingSession)) {
            ongoingSession = null;
            ongoingListener = null;
        }
        return call;
    }

    private static boolean loggedIn(CallbackListener<?> listener) {
        if (loggedInUser != null) return true;
        if (listener != null) {
            BeldeTroException e = new BeldeTroException(NOT_LOGGED_IN, "Please log in to BeldeTro before calling this method.");
            post(generation, () -> listener.onError(e));
        }
        return false;
    }

    private static <T> void run(String action, Body body, CallbackListener<T> listener, Parse<T> parse) {
        int gen = generation;
        worker.execute(() -> {
            try {
                T value = parse.from(request(action, body.make()));
                if (listener != null) post(gen, () -> listener.onSuccess(value));
            } catch (Exception e) {
                if (listener != null) post(gen, () -> listener.onError(error(e)));
            }
        });
    }

    /** One call to the SDK's server: {"data":...} or {"error":{"code","message"}}. */
    private static Object request(String action, JSONObject body) throws Exception {
        if (authToken != null) body.put("authToken", authToken);
        HttpURLConnection c = (HttpURLConnection) new URL(com.pelvazo.app.BuildConfig.ChavaraBase + "sdk/" + action).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(15000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String text;
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject reply = new JSONObject(text);
        JSONObject error = reply.optJSONObject("error");
        if (error != null) {
            if (NOT_LOGGED_IN.equals(error.optString("code")) && !action.equals("login")) clearSession();
            throw new BeldeTroException(error.optString("code"), error.optString("message"));
        }
        if (!reply.has("data")) throw new BeldeTroException("ERR_SERVER", reply.optString("Message", text));
        return reply.get("data");
    }

    private static synchronized void startPolling() {
        if (poller == null) poller = worker.scheduleWithFixedDelay(BeldeTro::poll, 0, 500, TimeUnit.MILLISECONDS);
    }

    private static void poll() {
        if (loggedInUser == null || messageListeners.isEmpty() && userListeners.isEmpty() && callListeners.isEmpty() && ongoingListener == null) return;
        int gen = generation;
        try {
            JSONObject d = (JSONObject) request("poll", json("since", cursor));
            JSONArray events = d.getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                post(gen, () -> dispatch(event));
            }
            cursor = d.getLong("cursor");
        } catch (Exception ignored) {
            // tried again on the next tick
        }
    }

    private static void dispatch(JSONObject event) {
        String kind = event.optString("kind");
        switch (kind) {
            case "message":
                BaseMessage m = BeldeTroHelper.processMessage(event.optJSONObject("message"));
                for (MessageListener l : messageListeners.values()) {
                    if (m instanceof TextMessage) l.onTextMessageReceived((TextMessage) m);
                    else if (m instanceof MediaMessage) l.onMediaMessageReceived((MediaMessage) m);
                    else if (m instanceof CustomMessage) l.onCustomMessageReceived((CustomMessage) m);
                }
                break;
            case "typing_started":
            case "typing_ended":
                TypingIndicator t = TypingIndicator.fromJson(event.optJSONObject("typing"));
                for (MessageListener l : messageListeners.values()) {
                    if (kind.equals("typing_started")) l.onTypingStarted(t);
                    else l.onTypingEnded(t);
                }
                break;
            case "receipt":
                MessageReceipt r = new MessageReceipt(event.optJSONObject("receipt"));
                for (MessageListener l : messageListeners.values()) {
                    if ("delivered".equals(r.getReceiptType())) l.onMessagesDelivered(r);
                    else l.onMessagesRead(r);
                }
                break;
            case "online":
            case "offline":
                User u = User.fromJson(event.optJSONObject("user"));
                for (UserListener l : userListeners.values()) {
                    if (kind.equals("online")) l.onUserOnline(u);
                    else l.onUserOffline(u);
                }
                break;
            case "joined":
                OngoingCallListener ongoing = ongoingListener;
                if (ongoing != null && event.optString("sessionId").equals(ongoingSession)) ongoing.onUserJoined(User.fromJson(event.optJSONObject("user")));
                break;
            case "call":
                callChanged((Call) BeldeTroHelper.processMessage(event.optJSONObject("message")));
                break;
            default:
        }
    }

    /** The other side rang, accepted, rejected, cancelled or ended a call. */
    private static void callChanged(Call call) {
        User me = loggedInUser;
        boolean outgoing = me != null && call.getCallInitiator() != null && me.getUid().equals(call.getCallInitiator().getUid());
        String status = call.getCallStatus();
        if ("initiated".equals(status)) {
            if (!outgoing) for (CallListener l : callListeners.values()) l.onIncomingCallReceived(call);
            return;
        }
        if ("ongoing".equals(status)) {
            if (outgoing) {
                activeCall = call;
                for (CallListener l : callListeners.values()) l.onOutgoingCallAccepted(call);
            }
            return;
        }
        OngoingCallListener ongoing = ongoingListener;
        boolean joined = ongoing != null && call.getSessionId().equals(ongoingSession);
        callOver(call);
        if (joined) {
            ongoing.onUserLeft(outgoing ? call.getCallReceiver() : call.getCallInitiator());
            ongoing.onCallEnded(call);
        } else {
            for (CallListener l : callListeners.values()) {
                if (outgoing) l.onOutgoingCallRejected(call);
                else l.onIncomingCallCancelled(call);
            }
        }
    }

    private static JSONObject messageJson(BaseMessage m) throws Exception {
        return json("receiverUid", m.getReceiverUid(), "receiverType", m.getReceiverType(), "type", m.getType(), "category", m.getCategory(),
                "muid", m.getMuid(), "metadata", m.getMetadata(), "parentId", m.getParentMessageId());
    }

    private static void saveUser(JSONObject user) {
        loggedInUser = User.fromJson(user);
        prefs().edit().putString("authToken", authToken).putString("user", user.toString()).apply();
    }

    private static void clearSession() {
        loggedInUser = null;
        authToken = null;
        cursor = -1;
        activeCall = null;
        if (context != null) prefs().edit().clear().apply();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("beldetro_sdk", Context.MODE_PRIVATE);
    }

    private static JSONObject json(Object... keysAndValues) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.putOpt((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static BeldeTroException error(Exception e) {
        return e instanceof BeldeTroException ? (BeldeTroException) e : new BeldeTroException("ERR_NETWORK", String.valueOf(e));
    }

    private static void post(int gen, Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gen == generation) r.run();
        });
    }
}
