/*
 * Stand-in for the app's backend server (BuildConfig.ChavaraBase), which can't be had here.
 * A small HTTP server on this machine's loopback that serves api/<Controller>/<Action> from
 * in-memory state. One handler file per feature lives in backend.handlers and is registered below.
 */
package backend;

import com.google.gson.JsonObject;
import com.pelvazo.app.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** Text that marks a stale session; the app compares it with R.string.session. */
    public static final String SESSION_EXPIRED = "Your session expired. Please login again.";

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final Map<String, Handler> routes = new HashMap<>();
    private static State state = new State();
    private static HttpServer server;

    static {
        new backend.handlers.SessionHandlers().register();
        new backend.handlers.ChatSdkHandlers().register();
        new backend.handlers.AccountHandlers().register();
        new backend.handlers.MasterData().register();
        new backend.handlers.BeforeLoginSearch().register();
        new backend.handlers.InterestHandlers().register();
        new backend.handlers.DashboardHandlers().register();
        new backend.handlers.VideoCallHandlers().register();
        new backend.handlers.BrowseHandlers().register();
        new backend.handlers.PhotoHandlers().register();
        new backend.handlers.MatchesHandlers().register();
        new backend.handlers.ProfileHandlers().register();
        new backend.handlers.ChatHandlers().register();
        new backend.handlers.SearchHandlers().register();
        new backend.handlers.PackageHandlers().register();
        new backend.handlers.StoryHandlers().register();
        new backend.handlers.MagazineHandlers().register();
        new backend.handlers.ListHandlers().register();
        new backend.handlers.ProfileEditHandlers().register();
        new backend.handlers.SettingsHandlers().register();
    }

    private Backend() {
    }

    /** Registers a handler for api/{controller}/{action} (case-insensitive), or any other path. */
    public static void on(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    public static synchronized State state() {
        return state;
    }

    /** Forgets every member and everything they did. */
    public static synchronized void reset() {
        state = new State();
    }

    public static int port() {
        return URI.create(BuildConfig.ChavaraBase).getPort();
    }

    /** Starts the server once; a server already listening on the port is taken as this one. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        } catch (BindException e) {
            return;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", Backend::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            String path = request.path();
            if (path.startsWith("api/")) path = path.substring(4);
            Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
            if (handler == null) {
                int slash = path.indexOf('/');
                handler = slash < 0 ? null : routes.get(path.substring(0, slash).toLowerCase(Locale.ROOT) + "/*");
            }
            if (handler == null) {
                reply = Reply.status(404, Reply.error("1", "No such endpoint: " + path));
            } else {
                synchronized (Backend.class) {
                    reply = handler.handle(request);
                }
            }
        } catch (State.StaleSession e) {
            reply = Reply.error("1", SESSION_EXPIRED);
        } catch (Exception e) {
            JsonObject body = new JsonObject();
            body.addProperty("ErrorCode", "1");
            body.addProperty("Message", String.valueOf(e));
            reply = Reply.status(500, Reply.json(body));
        }
        byte[] bytes = reply.body();
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone, for a look with curl. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port() + "/ " + StandardCharsets.UTF_8);
        Thread.currentThread().join();
    }
}
