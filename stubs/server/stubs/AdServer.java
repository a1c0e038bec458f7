package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad server that podcasts are served through (not the real one), on one host. It holds ads (id,
 * duration, position in the podcast, optional OM verification); a request for a podcast opens a listening session
 * (cookie {@code AISSessionId}) into which every ad held at that moment is inserted. It answers:
 * <ul>
 * <li>any other path: the podcast audio (a {@code Range} request gets just those bytes), opening a session unless the
 * request names one with {@code listeningSessionID};</li>
 * <li>{@code GET /metadata?listeningSession(ID|Id)=..&type=json}: the session's ads as session metadata
 * ({@code metadata-list} entries: start in ms, URL-encoded "adId=..&ctx=..&duration=.."), {@code type=xml} or no type:
 * the session's ads as VAST, each with its ad context and position;</li>
 * <li>{@code GET /adcontext/<adId>}: the ad's own VAST (verification, ad parameters, tracking URLs);</li>
 * <li>{@code POST /rad}: RAD events ({@code audioSessions} JSON), which it keeps;</li>
 * <li>{@code GET /track/<adId>/<event>}: a tracking or impression hit, which it keeps.</li>
 * </ul>
 * The ad context is the URL-safe Base64 of the ad-context URL ({@code companion=1} marks a companion).
 */
public final class AdServer {

    /** An ad the server inserts into the podcasts it serves. */
    public static final class Ad {
        public final String id;
        public final double durationSeconds;
        public final double positionSeconds;
        public String verificationVendor;
        public String verificationScriptUrl;
        public String verificationParameters;
        public String adParameters;
        public boolean companion;

        public Ad(String id, double durationSeconds, double positionSeconds) {
            this.id = id;
            this.durationSeconds = durationSeconds;
            this.positionSeconds = positionSeconds;
        }

        public Ad verification(String vendor, String scriptUrl, String parameters) {
            verificationVendor = vendor;
            verificationScriptUrl = scriptUrl;
            verificationParameters = parameters;
            return this;
        }
    }

    private static final byte[] AUDIO = "ID3-podcast-audio-stand-in".getBytes(StandardCharsets.US_ASCII);

    private final String host;
    private final List<Ad> ads = new CopyOnWriteArrayList<>();
    private final Map<String, List<Ad>> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<StubServer.Request> requests = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> radEvents = new CopyOnWriteArrayList<>();
    private final List<String> trackingHits = new CopyOnWriteArrayList<>();

    private AdServer(String host) {
        this.host = host;
    }

    /** Starts answering for {@code host} through the stub proxy. */
    public static AdServer install(String host) {
        AdServer server = new AdServer(host);
        StubServer.install().route(host, server::handle);
        return server;
    }

    public AdServer add(Ad ad) {
        ads.add(ad);
        return this;
    }

    /** The requests received, in order. */
    public List<StubServer.Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The ids of the listening sessions opened, in order. */
    public List<String> sessions() {
        synchronized (sessions) {
            return new ArrayList<>(sessions.keySet());
        }
    }

    /** The RAD events received: each event's fields with its session's fields and its session id. */
    public List<Map<String, String>> radEvents() {
        return new ArrayList<>(radEvents);
    }

    /** The tracking hits received, as "adId/event". */
    public List<String> trackingHits() {
        return new ArrayList<>(trackingHits);
    }

    /** The ad context the server gives {@code ad}: the URL-safe Base64 of its ad-context URL. */
    public String adContext(Ad ad) {
        String url = "https://" + host + "/adcontext/" + ad.id + (ad.companion ? "?companion=1" : "");
        return Base64.getUrlEncoder().withoutPadding().encodeToString(url.getBytes(StandardCharsets.UTF_8));
    }

    private StubServer.Response handle(StubServer.Request request) {
        requests.add(request);
        if (request.path.equals("/metadata")) return metadata(request);
        if (request.path.startsWith("/adcontext/")) return adContextVast(request.path.substring("/adcontext/".length()));
        if (request.path.equals("/rad")) return rad(request);
        if (request.path.startsWith("/track/")) {
            trackingHits.add(request.path.substring("/track/".length()));
            return new StubServer.Response(204, null, new byte[0]);
        }
        return podcast(request);
    }

    private StubServer.Response podcast(StubServer.Request request) {
        String sessionId = request.params().get("listeningSessionID");
        StubServer.Response response;
        String range = request.header("range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring("bytes=".length()).split("-");
            int from = Integer.parseInt(bounds[0]);
            int to = Math.min(bounds.length > 1 ? Integer.parseInt(bounds[1]) : AUDIO.length - 1, AUDIO.length - 1);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(AUDIO, from, part, 0, part.length);
            response = new StubServer.Response(206, "audio/mpeg", part);
            response.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + AUDIO.length);
        } else {
            response = new StubServer.Response(200, "audio/mpeg", AUDIO);
        }
        if (sessionId == null || !sessions.containsKey(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, new ArrayList<>(ads));
        }
        response.headers.put("Set-Cookie", "AISSessionId=" + sessionId + "; Path=/");
        return response;
    }

    private StubServer.Response metadata(StubServer.Request request) {
        Map<String, String> params = request.params();
        String sessionId = params.containsKey("listeningSessionID") ? params.get("listeningSessionID") : params.get("listeningSessionId");
        String cookie = request.header("cookie");
        if (sessionId == null || cookie == null || !cookie.contains("AISSessionId=" + sessionId)) {
            return StubServer.Response.text(403, "no listening session");
        }
        List<Ad> sessionAds = sessions.get(sessionId);
        if (sessionAds == null) return StubServer.Response.text(404, "unknown listening session " + sessionId);
        if ("json".equals(params.get("type"))) {
            JsonArray list = new JsonArray();
            for (Ad ad : sessionAds) {
                JsonObject entry = new JsonObject();
                entry.addProperty("start", String.valueOf(Math.round(ad.positionSeconds * 1000)));
                entry.addProperty("metadata", urlEncode("adId=" + ad.id + "&ctx=" + adContext(ad) + "&duration=" + ad.durationSeconds));
                list.add(entry);
            }
            JsonObject smc = new JsonObject();
            smc.add("metadata-list", list);
            return StubServer.Response.json(200, smc.toString());
        }
        StringBuilder vast = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><VAST version=\"4.1\">");
        for (Ad ad : sessionAds) {
            vast.append("<Ad id=\"").append(ad.id).append("\"><InLine><AdSystem>AdServer stand-in</AdSystem><AdTitle>")
                    .append(ad.id).append("</AdTitle><Creatives><Creative><Linear><Duration>").append(time(ad.durationSeconds))
                    .append("</Duration></Linear></Creative></Creatives><Extensions><Extension type=\"AdServer\"><AdContext>")
                    .append(adContext(ad)).append("</AdContext><Position>").append(time(ad.positionSeconds))
                    .append("</Position></Extension></Extensions></InLine></Ad>");
        }
        vast.append("</VAST>");
        return xml(vast.toString());
    }

    private StubServer.Response adContextVast(String adId) {
        Ad ad = null;
        for (Ad held : ads) if (held.id.equals(adId)) ad = held;
        if (ad == null) return xml("<VAST version=\"4.1\"><Error><![CDATA[https://" + host + "/track/" + adId + "/error]]></Error></VAST>");
        String track = "https://" + host + "/track/" + ad.id + "/";
        StringBuilder vast = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><VAST version=\"4.1\"><Ad id=\"")
                .append(ad.id).append("\"><InLine><AdSystem>AdServer stand-in</AdSystem><AdTitle>").append(ad.id)
                .append("</AdTitle><Advertiser>Advertiser of ").append(ad.id).append("</Advertiser><Impression><![CDATA[")
                .append(track).append("impression]]></Impression>");
        if (ad.verificationScriptUrl != null) {
            vast.append("<AdVerifications><Verification vendor=\"").append(ad.verificationVendor)
                    .append("\"><JavaScriptResource apiFramework=\"omid\" browserOptional=\"true\"><![CDATA[")
                    .append(ad.verificationScriptUrl).append("]]></JavaScriptResource>");
            if (ad.verificationParameters != null) {
                vast.append("<VerificationParameters><![CDATA[").append(ad.verificationParameters).append("]]></VerificationParameters>");
            }
            vast.append("</Verification></AdVerifications>");
        }
        vast.append("<Creatives><Creative><Linear><Duration>").append(time(ad.durationSeconds)).append("</Duration>");
        if (ad.adParameters != null) vast.append("<AdParameters><![CDATA[").append(ad.adParameters).append("]]></AdParameters>");
        vast.append("<TrackingEvents>");
        for (String event : new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "mute", "unmute"}) {
            vast.append("<Tracking event=\"").append(event).append("\"><![CDATA[").append(track).append(event).append("]]></Tracking>");
        }
        vast.append("</TrackingEvents><MediaFiles><MediaFile type=\"audio/mpeg\" delivery=\"progressive\"><![CDATA[https://")
                .append(host).append("/media/").append(ad.id).append(".mp3]]></MediaFile></MediaFiles></Linear></Creative>")
                .append("</Creatives></InLine></Ad></VAST>");
        return xml(vast.toString());
    }

    private StubServer.Response rad(StubServer.Request request) {
        if (!"POST".equals(request.method)) return StubServer.Response.text(405, "POST only");
        JsonElement body = JsonParser.parseString(request.bodyText());
        JsonArray audioSessions = body.getAsJsonObject().getAsJsonArray("audioSessions");
        if (audioSessions == null) return StubServer.Response.text(400, "no audioSessions");
        for (JsonElement sessionElement : audioSessions) {
            JsonObject session = sessionElement.getAsJsonObject();
            Map<String, String> sessionFields = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : session.entrySet()) {
                if (!field.getKey().equals("events")) sessionFields.put(field.getKey(), field.getValue().getAsString());
            }
            for (JsonElement eventElement : session.getAsJsonArray("events")) {
                Map<String, String> event = new LinkedHashMap<>(sessionFields);
                for (Map.Entry<String, JsonElement> field : eventElement.getAsJsonObject().entrySet()) {
                    event.put(field.getKey(), field.getValue().getAsString());
                }
                radEvents.add(event);
            }
        }
        return StubServer.Response.json(200, "{}");
    }

    private static StubServer.Response xml(String text) {
        return new StubServer.Response(200, "application/xml; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String time(double seconds) {
        long millis = Math.round(seconds * 1000);
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60, millis % 1000);
    }

    private static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
