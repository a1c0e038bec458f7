package stubs;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the companion (AFR) ad server (not the real one): the server and endpoint of the AFR config that
 * StreamApplication gives the SDK, {@code http://mediamark.deliveryengine.obleno.com/www/delivery/afr.php}, reached
 * through {@link StubServer}. It holds banner HTML per companion zone and answers
 * {@code GET <endpoint>?aw_0_1st.zoneId=<zone>&aw_0_1st.context=<ad context>&...} with that zone's banner; a zone it
 * does not hold gets an empty answer (no banner), any other request 404. It records each request's zone and context.
 */
public final class CompanionAdServer {
    public static final String HOST = "mediamark.deliveryengine.obleno.com";
    public static final String PATH = "/www/delivery/afr.php";

    private final Map<String, String> banners = new ConcurrentHashMap<>();
    private final List<String[]> requests = new CopyOnWriteArrayList<>();

    /** Starts answering for the AFR host through the stub proxy. */
    public static CompanionAdServer install() {
        CompanionAdServer server = new CompanionAdServer();
        StubServer.install().route(HOST, server::handle);
        return server;
    }

    /** Holds {@code html} as the banner of companion zone {@code zone}. */
    public CompanionAdServer banner(String zone, String html) {
        banners.put(zone, html);
        return this;
    }

    /** {zone, context} of each banner request received, in order. */
    public List<String[]> requests() { return requests; }

    private StubServer.Response handle(StubServer.Request request) {
        if (!"GET".equals(request.method) || !PATH.equals(request.path)) return StubServer.Response.text(404, "not found");
        Map<String, String> params = request.params();
        String zone = params.getOrDefault("aw_0_1st.zoneId", "");
        requests.add(new String[]{zone, params.get("aw_0_1st.context")});
        return new StubServer.Response(200, "text/html; charset=utf-8",
                banners.getOrDefault(zone, "").getBytes(StandardCharsets.UTF_8));
    }
}
