/* Part of the backend stand-in: the calls the app makes at its start (version check, online status) and the uploaded files. */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Reply;

public final class SessionHandlers {

    /** The newest app version; a lower one is told to update. */
    static final int CURRENT_VERSION = 10;
    /** Versions below this one must update before the app goes on. */
    static final int MANDATORY_VERSION = 8;

    public void register() {
        Backend.on("Chavara/CH_CheckUserVersion", r -> {
            int version = parseVersion(r.field("UserVersion"));
            int current = Backend.state().setting("version.current", CURRENT_VERSION);
            int mandatory = Backend.state().setting("version.mandatory", MANDATORY_VERSION);
            if (version < mandatory) return Reply.error("3", "A new version of the app is required.");
            if (version < current) return Reply.error("2", "A new version of the app is available.");
            return Reply.ok("Success");
        });
        Backend.on("Chat/ChangeOnlineStatus", r -> {
            Member m = r.member();
            // 1 app in front, 0 in the background; 2 and 3 turn invisibility on and off (ChatFragmentNew).
            int status = r.intField("AppStatus");
            if (status >= 2) m.put("Invisible", status == 2 ? "1" : "0");
            else m.online = status == 1;
            return Reply.ok("Success");
        });
        Backend.on("files/*", r -> {
            byte[] data = Backend.state().file(r.path());
            return data == null ? Reply.status(404, Reply.error("1", "No such file"))
                    : Reply.bytes(r.path().endsWith(".png") ? "image/png" : "image/jpeg", data);
        });
    }

    /** "v10" -> 10 */
    static int parseVersion(String v) {
        String digits = v.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
