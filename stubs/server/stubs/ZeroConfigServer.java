package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK's zero-config server zc.obleno.com (not the real server): serves
 * {@code GET /adsdk/<installationId>.json} with the configuration held for that installation id (404 when it holds
 * none) and keeps the paths it was asked for.
 */
public final class ZeroConfigServer {
    public static final String HOST = "zc.obleno.com";
    private static final String PREFIX = "/adsdk/";

    private final Map<String, String> configs = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Starts answering for zc.obleno.com through the stub proxy. */
    public static ZeroConfigServer install() {
        ZeroConfigServer server = new ZeroConfigServer();
        StubServer.install().route(HOST, server::handle);
        return server;
    }

    /** Holds {@code json} as the configuration of {@code installationId}. */
    public ZeroConfigServer put(String installationId, String json) {
        configs.put(installationId, json);
        return this;
    }

    /** The paths of the requests received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private StubServer.Response handle(StubServer.Request request) {
        requests.add(request.path);
        if (!"GET".equals(request.method)) return StubServer.Response.text(405, "GET only");
        if (!request.path.startsWith(PREFIX) || !request.path.endsWith(".json")) return StubServer.Response.text(404, "not found");
        String installationId = request.path.substring(PREFIX.length(), request.path.length() - ".json".length());
        String json = configs.get(installationId);
        return json == null ? StubServer.Response.text(404, "no configuration for " + installationId)
                : StubServer.Response.json(200, json);
    }
}
