/* Part of the backend stand-in: everything the server keeps (members, sessions, files and one table per record kind). */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {

    /** Thrown where a request's session is not that of a logged-in member. */
    public static final class StaleSession extends RuntimeException {
    }

    public final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, Object> settings = new LinkedHashMap<>();
    private int lastId = 1000;

    /** A fresh id, unique across members and records. */
    public int nextId() {
        return ++lastId;
    }

    public Member addMember(String username, String password) {
        Member m = new Member(nextId());
        m.username = username;
        m.password = password;
        members.put(m.id, m);
        return m;
    }

    public Member member(int id) {
        return members.get(id);
    }

    /** The member whose user name, e-mail or mobile number this is, or null. */
    public Member byLogin(String login) {
        for (Member m : members.values()) {
            if (m.username.equalsIgnoreCase(login) || m.email.equalsIgnoreCase(login) || (!m.mobile.isEmpty() && m.mobile.equals(login))) {
                return m;
            }
        }
        return null;
    }

    /** Opens a new session for the member; an older one goes stale. */
    public String openSession(Member m) {
        m.sessionId = UUID.randomUUID().toString();
        return m.sessionId;
    }

    public Member bySession(String sessionId) {
        if (sessionId != null && !sessionId.isEmpty()) {
            for (Member m : members.values()) {
                if (sessionId.equals(m.sessionId)) return m;
            }
        }
        throw new StaleSession();
    }

    /** The records of one kind (interests, bookmarks, chats...), created on first use. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Keeps an uploaded file and returns the address the server serves it at. */
    public String saveFile(String name, byte[] data) {
        String path = "files/" + nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, data);
        return com.pelvazo.app.BuildConfig.ChavaraBase + path;
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    /** Server-side settings (the app version it wants, prices...), kept like the rest of the state. */
    @SuppressWarnings("unchecked")
    public <T> T setting(String key, T fallback) {
        Object v = settings.get(key);
        return v == null ? fallback : (T) v;
    }

    public void setSetting(String key, Object value) {
        settings.put(key, value);
    }
}
