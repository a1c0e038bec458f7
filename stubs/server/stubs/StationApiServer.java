package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the station's web API (not the real one): every endpoint the app calls, answered from what this server
 * holds. It loads its data from the JSON files in {@code stubs/server/station/} (app config, the songs queued on each
 * station, the show schedules, news pages, rewind and traffic items, competitions, weather, talking-point topics) and
 * keeps what the app sends (likes and dislikes, CAS users and sessions, talking-point recordings). Lists are cut into
 * pages by {@code limit}/{@code before_id}/{@code after_id}; bad parameters get 400, unknown things 404. Dates go out
 * in the formats the app's Gson adapters read. {@link #start()} registers its hosts on {@link StubServer}, which is the
 * JVM's proxy, so the app keeps its own hosts.
 */
public final class StationApiServer {

    public static final File DATA = new File("stubs/server/station");

    /** One like or dislike as the server recorded it. */
    public static final class Vote {
        public final String stream, artist, title, casId;
        public final boolean like;

        Vote(String stream, String artist, String title, boolean like, String casId) {
            this.stream = stream; this.artist = artist; this.title = title; this.like = like; this.casId = casId;
        }
    }

    private static StationApiServer instance;

    /** Every request the server answered, in order. */
    public final List<StubServer.Request> received = Collections.synchronizedList(new ArrayList<>());
    /** Likes and dislikes in the order they arrived. */
    public final List<Vote> votes = Collections.synchronizedList(new ArrayList<>());
    /** Talking-point recordings posted: topic id, CAS user id and the uploaded file's URL. */
    public final List<JsonObject> recordings = Collections.synchronizedList(new ArrayList<>());

    private final Gson gson = new Gson();
    private JsonObject config, songs, shows, weather;
    private JsonArray news, rewind, competitions, talkingPoints;
    private final Map<String, Integer> songOnAir = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> sessions = new LinkedHashMap<>();
    private int nextUserId = 501, nextSessionId = 9001, nextRecordingId = 1;
    private LocalTime time;

    /** The one station server of this JVM, with its data loaded fresh from the files and its hosts routed. */
    public static synchronized StationApiServer start() {
        if (instance == null) instance = new StationApiServer();
        instance.reset();
        StubServer server = StubServer.install();
        for (String host : new String[]{"mobile-api.station.example", "realtime-gold.station.example", "www.station.example",
                "www.newsfeed.example", "www.radio-station.example", "mobile-api.radio-station.example", "auth.company.example"}) {
            server.route(host, instance::handle);
        }
        return instance;
    }

    /** Reloads the data files and forgets what was received and recorded. */
    public synchronized void reset() {
        config = load("config.json").getAsJsonObject();
        songs = load("songs.json").getAsJsonObject();
        shows = load("shows.json").getAsJsonObject();
        weather = load("weather.json").getAsJsonObject();
        news = load("news.json").getAsJsonArray();
        rewind = load("rewind.json").getAsJsonArray();
        competitions = load("competitions.json").getAsJsonArray();
        talkingPoints = load("talking_points.json").getAsJsonArray();
        songOnAir.clear();
        users.clear();
        sessions.clear();
        received.clear();
        votes.clear();
        recordings.clear();
        time = null;
    }

    /** The song now on air moves to the next one queued for the station ("ecr" or "gold"); after the last, none. */
    public synchronized void nextSong(String station) {
        songOnAir.put(station, songOnAir.getOrDefault(station, 0) + 1);
    }

    /** The song on air on a station, or null while none is. */
    public synchronized JsonObject songOnAir(String station) {
        JsonArray queue = songs.getAsJsonArray(station);
        int index = songOnAir.getOrDefault(station, 0);
        return queue == null || index >= queue.size() ? null : queue.get(index).getAsJsonObject();
    }

    /** The show the schedule has on air at the server's time of day. */
    public synchronized JsonObject showOnAir(String station) {
        LocalTime now = time != null ? time : LocalTime.now();
        for (JsonElement show : shows.getAsJsonArray(station)) {
            JsonObject s = show.getAsJsonObject();
            if (!now.isBefore(LocalTime.parse(s.get("startTime").getAsString()))
                    && !now.isAfter(LocalTime.parse(s.get("endTime").getAsString()))) return s;
        }
        return null;
    }

    /** Sets the server's time of day (null: the clock's). */
    public synchronized void setTime(LocalTime time) {
        this.time = time;
    }

    /** Likes (or dislikes) recorded for a song. */
    public long count(String artist, String title, boolean like) {
        synchronized (votes) {
            return votes.stream().filter(v -> v.artist.equals(artist) && v.title.equals(title) && v.like == like).count();
        }
    }

    public synchronized Map<Integer, JsonObject> sessions() {
        return new LinkedHashMap<>(sessions);
    }

    private synchronized StubServer.Response handle(StubServer.Request r) throws IOException {
        received.add(r);
        String host = r.host.toLowerCase(Locale.ROOT);
        String[] path = r.path.replaceAll("^/+|/+$", "").split("/");
        Map<String, String> params = r.params();
        String route = String.join("/", path);
        boolean get = "GET".equals(r.method), post = "POST".equals(r.method);

        if (host.equals("mobile-api.radio-station.example")) {
            // song/<stream>/<artist>/<title>/like|dislike
            if (post && path.length == 5 && path[0].equals("song") && (path[4].equals("like") || path[4].equals("dislike"))) {
                return vote(path[1], decode(path[2]), decode(path[3]), path[4].equals("like"), params.get("id"));
            }
        } else if (host.equals("auth.company.example")) {
            return cas(r.method, path, params);
        } else if (get && route.equals("api/v1/songs/on-air") && "json".equals(params.get("format"))) {
            if (host.equals("mobile-api.station.example")) return song("ecr");
            if (host.equals("realtime-gold.station.example")) return song("gold");
        } else if (host.equals("mobile-api.station.example")) {
            if (get && route.equals("app/v1/app_config")) {
                return "station".equals(params.get("app")) && "android".equals(params.get("platform"))
                        ? StubServer.Response.json(200, config.toString()) : notFound();
            }
            if (get && path.length == 4 && route.startsWith("station/talking_point/topic/")) {
                JsonObject topic = byId(talkingPoints, path[3]);
                return topic == null ? notFound() : StubServer.Response.json(200, topic.toString());
            }
            // station/talking_point/record/<topicId>/<casId>/<file URL, encoded twice>
            if (post && path.length == 6 && route.startsWith("station/talking_point/record/")) {
                return recording(path[3], path[4], URLDecoder.decode(decode(path[5]), "UTF-8"));
            }
        } else if (host.equals("www.station.example") || host.equals("www.newsfeed.example") || host.equals("www.radio-station.example")) {
            if (get && route.equals("api/v1/on_air")) {
                String page = params.get("page");
                if (page != null && !page.equals("station-gold-listen-live")) return notFound();
                JsonObject show = showOnAir(page == null ? "ecr" : "gold");
                if (show == null) return StubServer.Response.json(204, "");
                JsonObject container = new JsonObject();
                container.add("show", show);
                return StubServer.Response.json(200, container.toString());
            }
            if (get && (route.equals("api/v1/news_feed") || route.equals("api/v1/tv_app"))) return page(news, params, null);
            if (get && route.equals("api/v1/competitions")) return page(competitions, params, null);
            if (get && route.equals("api/v1/rewind")) {
                String category = params.get("category");
                StubServer.Response page = page(rewind, params, item -> category == null || category.equals(item.get("category").getAsString()));
                if (page.status != 200) return page;
                JsonObject body = new JsonObject();
                body.add("items", JsonParser.parseString(new String(page.body, StandardCharsets.UTF_8)));
                return StubServer.Response.json(200, body.toString());
            }
            if (get && route.equals("api/v1/weather_data")) {
                JsonObject answer = weather.deepCopy();
                answer.addProperty("iconUrl", "https://www.station.example/api/v1/weather_data/icons/" + weather.get("condition").getAsString() + ".png");
                return StubServer.Response.json(200, answer.toString());
            }
            if (get && path.length == 5 && route.startsWith("api/v1/weather_data/icons/") && path[4].endsWith(".png")) {
                return icon(path[4].substring(0, path[4].length() - 4));
            }
        }
        return notFound();
    }

    private StubServer.Response song(String station) {
        JsonObject song = songOnAir(station);
        return song == null ? StubServer.Response.json(204, "") : StubServer.Response.json(200, song.toString());
    }

    private StubServer.Response vote(String stream, String artist, String title, boolean like, String casId) {
        if (!songs.has(stream)) return notFound();
        if (artist.isEmpty() || title.isEmpty()) return error(400, "artist and title required");
        votes.add(new Vote(stream, artist, title, like, casId));
        JsonObject answer = new JsonObject();
        answer.addProperty("stream", stream);
        answer.addProperty("artist", artist);
        answer.addProperty("title", title);
        answer.addProperty("likes", count(artist, title, true));
        answer.addProperty("dislikes", count(artist, title, false));
        answer.addProperty("created", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        return StubServer.Response.json(200, answer.toString());
    }

    /** api/v1/users (POST email, provider: finds or adds the user), api/v1/sessions (POST user_id), api/v1/sessions/id (DELETE). */
    private StubServer.Response cas(String method, String[] path, Map<String, String> params) {
        String route = String.join("/", path);
        if ("POST".equals(method) && route.equals("api/v1/users")) {
            String email = params.get("email"), provider = params.get("provider");
            if (email == null || email.isEmpty() || !("facebook".equals(provider) || "google".equals(provider))) {
                return error(400, "email and provider (facebook or google) required");
            }
            for (JsonObject user : users.values()) {
                if (user.get("email").getAsString().equals(email) && user.get("provider").getAsString().equals(provider)) {
                    return StubServer.Response.json(200, user.toString());
                }
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", nextUserId);
            user.addProperty("email", email);
            user.addProperty("provider", provider);
            users.put(nextUserId++, user);
            return StubServer.Response.json(201, user.toString());
        }
        if ("POST".equals(method) && route.equals("api/v1/sessions")) {
            Integer userId = number(params.get("user_id"));
            if (userId == null) return error(400, "user_id required");
            if (!users.containsKey(userId)) return notFound();
            JsonObject session = new JsonObject();
            session.addProperty("id", nextSessionId);
            session.addProperty("user_id", userId);
            sessions.put(nextSessionId++, session);
            return StubServer.Response.json(201, session.toString());
        }
        if ("DELETE".equals(method) && path.length == 4 && route.startsWith("api/v1/sessions/")) {
            Integer id = number(path[3]);
            return id != null && sessions.remove(id) != null ? StubServer.Response.json(204, "") : notFound();
        }
        return notFound();
    }

    private StubServer.Response recording(String topicId, String casId, String fileUrl) {
        Integer topic = number(topicId), user = number(casId);
        if (topic == null || user == null || !fileUrl.startsWith("http")) return error(400, "topic id, CAS id and file URL required");
        if (byId(talkingPoints, topicId) == null || !users.containsKey(user)) return notFound();
        JsonObject recording = new JsonObject();
        recording.addProperty("id", nextRecordingId++);
        recording.addProperty("topicId", topic);
        recording.addProperty("casId", user);
        recording.addProperty("fileUrl", fileUrl);
        recordings.add(recording);
        return StubServer.Response.json(201, recording.toString());
    }

    /** Items (newest first) with id below before_id or above after_id, at most limit of them (default 20). */
    private StubServer.Response page(JsonArray items, Map<String, String> params, Predicate<JsonObject> filter) {
        Integer limit = params.containsKey("limit") ? number(params.get("limit")) : Integer.valueOf(20);
        Integer before = params.containsKey("before_id") ? number(params.get("before_id")) : Integer.valueOf(Integer.MAX_VALUE);
        Integer after = params.containsKey("after_id") ? number(params.get("after_id")) : Integer.valueOf(Integer.MIN_VALUE);
        if (limit == null || limit < 1 || before == null || after == null) return error(400, "limit, before_id and after_id are numbers");
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement item : items) sorted.add(item.getAsJsonObject());
        sorted.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        JsonArray page = new JsonArray();
        for (JsonObject item : sorted) {
            int id = item.get("id").getAsInt();
            if (id < before && id > after && (filter == null || filter.test(item)) && page.size() < limit) page.add(item);
        }
        return StubServer.Response.json(200, page.toString());
    }

    /** A small square PNG in a colour of its own for each weather condition. */
    private static StubServer.Response icon(String condition) throws IOException {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((condition.hashCode() & 0xff) / 255f, 0.8f, 0.9f);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 24; y++) image.setRGB(x, y, colour.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new StubServer.Response(200, "image/png", png.toByteArray());
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static StubServer.Response notFound() {
        return error(404, "not found");
    }

    private static StubServer.Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return StubServer.Response.json(status, body.toString());
    }

    private JsonElement load(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("station data file missing: " + name, e);
        }
    }
}
