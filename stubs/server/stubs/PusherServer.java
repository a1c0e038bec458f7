package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Pusher's channels service (not the real one): a websocket server on 127.0.0.1 speaking the Pusher
 * protocol (version 5+) to the clients of one app key. A client connecting to {@code /app/<key>} gets
 * {@code pusher:connection_established} with its socket id (an unknown key gets {@code pusher:error} 4001 and a close
 * with 4001); {@code pusher:subscribe} is answered with {@code pusher_internal:subscription_succeeded}, a second one for
 * the same channel on one connection with {@code pusher:error} "Existing subscription to channel ..."; {@code
 * pusher:unsubscribe} ends a subscription; {@code pusher:ping} is answered with {@code pusher:pong}. {@link #publish}
 * sends an event to every connection subscribed to a channel, as the HTTP events API does, and {@link #drop} ends the
 * connections with a Pusher close code.
 * <p>
 * {@link #install} is the setting that points the app at it: the system properties {@code pusher.host} and
 * {@code pusher.wsPort}, which the PusherAndroid stand-in turns into the client's host and plain-websocket port.
 */
public final class PusherServer extends WebSocketServer {

    private static PusherServer instance;

    private final String appKey;
    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger connectionsOpened = new AtomicInteger();
    private final AtomicInteger socketIds = new AtomicInteger();

    private PusherServer(int port, String appKey) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.appKey = appKey;
    }

    /** The one Pusher server of this JVM for {@code appKey}, started on first use, and the client setting. */
    public static synchronized PusherServer install(String appKey) {
        if (instance == null) {
            int port;
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException("no free port for the Pusher server", e);
            }
            instance = new PusherServer(port, appKey);
            instance.start();
            long deadline = System.currentTimeMillis() + 10_000;
            while (true) {
                try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port)) {
                    break;
                } catch (IOException notYet) {
                    if (System.currentTimeMillis() > deadline) throw new IllegalStateException("Pusher server did not start", notYet);
                    sleep(20);
                }
            }
        }
        System.setProperty("pusher.host", "127.0.0.1");
        System.setProperty("pusher.wsPort", String.valueOf(instance.getAddress().getPort()));
        return instance;
    }

    /** Sends {@code event} with {@code data} to every connection subscribed to {@code channel}; returns how many. */
    public int publish(String channel, String event, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        message.addProperty("channel", channel);
        message.addProperty("data", data);
        int sent = 0;
        for (Map.Entry<WebSocket, Set<String>> entry : subscriptions.entrySet()) {
            if (entry.getValue().contains(channel) && entry.getKey().isOpen()) {
                entry.getKey().send(message.toString());
                sent++;
            }
        }
        return sent;
    }

    /** Ends every connection as the service does: {@code pusher:error} with the code, then a close with it. */
    public void drop(int code, String message) {
        for (WebSocket connection : subscriptions.keySet()) {
            sendError(connection, code, message);
            connection.close(code, message);
        }
    }

    /** Connections opened since the server started. */
    public int connectionsOpened() {
        return connectionsOpened.get();
    }

    /** Open connections. */
    public int openConnections() {
        return subscriptions.size();
    }

    /** Open connections subscribed to {@code channel}. */
    public int subscribers(String channel) {
        int count = 0;
        for (Set<String> channels : subscriptions.values()) {
            if (channels.contains(channel)) count++;
        }
        return count;
    }

    /** Waits up to {@code millis} until {@code channel} has {@code count} subscribers. */
    public boolean awaitSubscribers(String channel, int count, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (subscribers(channel) != count) {
            if (System.currentTimeMillis() > deadline) return false;
            sleep(20);
        }
        return true;
    }

    /** Waits up to {@code millis} until no connection is open. */
    public boolean awaitNoConnections(long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!subscriptions.isEmpty()) {
            if (System.currentTimeMillis() > deadline) return false;
            sleep(20);
        }
        return true;
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        int query = path.indexOf('?');
        String key = (query < 0 ? path : path.substring(0, query)).replaceFirst("^/app/", "");
        if (!key.equals(appKey)) {
            sendError(connection, 4001, "App key " + key + " not in this cluster. Did you forget to specify the cluster?");
            connection.close(4001, "App key not in this cluster");
            return;
        }
        subscriptions.put(connection, ConcurrentHashMap.newKeySet());
        connectionsOpened.incrementAndGet();
        JsonObject established = new JsonObject();
        established.addProperty("socket_id", socketIds.incrementAndGet() + "." + connection.getRemoteSocketAddress().getPort());
        established.addProperty("activity_timeout", 120);
        send(connection, "pusher:connection_established", null, established.toString());
    }

    @Override
    public void onMessage(WebSocket connection, String text) {
        Set<String> channels = subscriptions.get(connection);
        if (channels == null) return;
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.has("event") ? message.get("event").getAsString() : "";
        JsonElement data = message.get("data");
        if (data != null && data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
        String channel = data != null && data.isJsonObject() && data.getAsJsonObject().has("channel")
                ? data.getAsJsonObject().get("channel").getAsString() : null;
        switch (event) {
            case "pusher:ping":
                send(connection, "pusher:pong", null, "{}");
                break;
            case "pusher:subscribe":
                if (channel == null) {
                    sendError(connection, 4009, "No channel given to subscribe to");
                } else if (!channels.add(channel)) {
                    sendError(connection, null, "Existing subscription to channel " + channel);
                } else {
                    send(connection, "pusher_internal:subscription_succeeded", channel, "{}");
                }
                break;
            case "pusher:unsubscribe":
                if (channel != null) channels.remove(channel);
                break;
            default:
                // client events are for private and presence channels only, which the app does not use
                break;
        }
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
        subscriptions.remove(connection);
    }

    @Override
    public void onError(WebSocket connection, Exception e) {
        // a connection that failed is closed by the library, and onClose forgets it
    }

    private static void send(WebSocket connection, String event, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) message.addProperty("channel", channel);
        message.addProperty("data", data);
        connection.send(message.toString());
    }

    private static void sendError(WebSocket connection, Integer code, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", text);
        JsonObject message = new JsonObject();
        message.addProperty("event", "pusher:error");
        message.add("data", data);
        connection.send(new Gson().toJson(message));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
