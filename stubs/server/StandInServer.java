// Stand-in for the app's backend servers (which can't be had here): one small HTTP server on a free
// localhost port that answers the paths the app's API interfaces call, with data kept in memory
// (Store, seeded from seed.json). Tests and the README's start command start it; it sets the
// system property `quadavan.server`, which points every base URL the code names at it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class StandInServer {

    /** The parts' route registrars: one line each. */
    private static final List<Consumer<StandInServer>> REGISTRARS = Arrays.asList(
            StartRoutes::register,
            MapRoutes::register,
            OldAppRoutes::register,
            HomeScreensRoutes::register,
            LoginRoutes::register,
            ExpressCharterRoutes::register,
            OrderRoutes::register,
            TravelRoutes::register,
            AccountRoutes::register,
            OldOrderRoutes::register,
            CoachRoutes::register,
            IntercityRoutes::register,
            IntercityScreenRoutes::register,
            HomeMineRoutes::register,
            InvoiceRoutes::register,
            TravelBookingRoutes::register,
            TravelBusRoutes::register,
            TravelOrderRoutes::register,
            ExpressRoutes::register,
            Intercity2Routes::register,
            OldUiRoutes::register
    );

    /** Answers one request; the returned object is sent as JSON (a {@link Reply} sets status and body). */
    @FunctionalInterface
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<String[]> templates = new CopyOnWriteArrayList<>();
    /** Every request handled, in the order answered: "METHOD /path". */
    public final List<Request> received = new CopyOnWriteArrayList<>();
    public final Store store = Store.seeded();
    /** The request each handler thread is answering, for routes that ask who sends it. */
    private static final ThreadLocal<Request> CURRENT = new ThreadLocal<>();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server with every part's routes and points `quadavan.server` at it. */
    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            for (Consumer<StandInServer> registrar : REGISTRARS) {
                registrar.accept(s);
            }
            s.http.start();
            System.setProperty("quadavan.server", s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
        if (baseUrl().equals(System.getProperty("quadavan.server"))) {
            System.clearProperty("quadavan.server");
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Registers (or replaces) the route for a method and path. Path segments written `{name}` match
     * any one segment and reach the route as {@link Request#pathParams}.
     */
    public StandInServer on(String method, String path, Route route) {
        String key = method.toUpperCase() + " " + normalize(path);
        routes.put(key, route);
        if (path.contains("{")) {
            templates.add(key.split(" ", 2));
        }
        return this;
    }

    /** The route registered for a method and path (null when none), e.g. for a test to wrap it. */
    public Route route(String method, String path) {
        return routes.get(method.toUpperCase() + " " + normalize(path));
    }

    /** The request being answered on this thread, or null outside a route. */
    static Request current() {
        return CURRENT.get();
    }

    /** The requests handled on a path, in the order answered. */
    public List<Request> requests(String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : received) {
            if (r.path.equals(normalize(path))) {
                out.add(r);
            }
        }
        return out;
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        Request request = null;
        try {
            request = Request.read(ex, normalize(ex.getRequestURI().getPath()));
            Route route = routes.get(request.method + " " + request.path);
            if (route == null) {
                route = matchTemplate(request);
            }
            if (route == null) {
                reply = new Reply(404, Reply.fail(404, "no stand-in route for " + request.method + " " + request.path));
            } else {
                CURRENT.set(request);
                Object out = route.handle(request);
                reply = out instanceof Reply ? (Reply) out : new Reply(200, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, Reply.fail(500, String.valueOf(e)));
        } finally {
            CURRENT.remove();
        }
        if (request != null) {
            request.status = reply.status;
            // listed once handled, so whoever sees it also sees what it changed
            received.add(request);
        }
        byte[] body = reply.body instanceof byte[] ? (byte[]) reply.body
                : reply.body instanceof String ? ((String) reply.body).getBytes(StandardCharsets.UTF_8)
                : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Route matchTemplate(Request request) {
        String[] actual = request.path.split("/");
        for (String[] t : templates) {
            if (!t[0].equals(request.method)) {
                continue;
            }
            String[] parts = t[1].split("/");
            if (parts.length != actual.length) {
                continue;
            }
            Map<String, String> params = new ConcurrentHashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), Request.decode(actual[i]));
                } else {
                    ok = parts[i].equals(actual[i]);
                }
            }
            if (ok) {
                request.pathParams.putAll(params);
                return routes.get(t[0] + " " + t[1]);
            }
        }
        return null;
    }
}
