/*
 * Runs one HTTP server on a free loopback port that this JVM uses as its HTTP and HTTPS proxy. An
 * accept thread hands each connection to its own daemon thread, which reads requests in turn. Each
 * request's host comes from its absolute URL, its CONNECT tunnel or its Host header, and the
 * request goes to the handler routed to that host. install() must run before any request is made,
 * because it sets the proxy properties and the default SSL context.
 */
package stubs;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the servers the app and the SDK talk to (not the real ones): one small HTTP server on 127.0.0.1 that
 * is also the JVM's HTTP and HTTPS proxy. {@link #install()} is the setting that points every server at this machine:
 * it sets {@code http.proxyHost}/{@code https.proxyHost} (and their ports) to this server and trusts its own
 * certificate, so the code keeps its own hosts. Plain requests arrive in absolute form; HTTPS arrives as CONNECT and is
 * answered over TLS with a certificate for {@link #TLS_NAMES}. Each host's requests go to the {@link Handler} routed to
 * it with {@link #route}; a host with no handler gets 404.
 */
public final class StubServer {

    /** Names the TLS certificate covers (wildcards cover one label). */
    public static final String[] TLS_NAMES = {
            "*.station.example", "*.radio-station.example", "*.radio.example", "*.newsfeed.example", "*.company.example",
            "*.obleno.com", "zc.obleno.com", "*.deliveryengine.obleno.com", "*.amazonaws.com", "*.s3.amazonaws.com", "*.s3-us-west-1.amazonaws.com",
            "*.pusher.com", "*.pusherapp.com", "*.facebook.com", "localhost"};

    /** One request as the handler sees it. */
    public static final class Request {
        public String method, host, path, query = "";
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body = new byte[0];
        public boolean secure;
        public Socket socket;
        public InputStream in;

        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }

        /** Query (or form body) parameters, decoded. */
        public Map<String, String> params() {
            Map<String, String> map = new LinkedHashMap<>();
            String all = query + ("application/x-www-form-urlencoded".equals(header("content-type")) ? "&" + bodyText() : "");
            for (String pair : all.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            return map;
        }
    }

    /** A whole answer; a handler that streams writes to {@link #stream} itself. */
    public static final class Response {
        public int status;
        public String contentType;
        public byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public Streamer stream;

        public Response(int status, String contentType, byte[] body) {
            this.status = status; this.contentType = contentType; this.body = body;
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler { Response handle(Request request) throws IOException; }

    public interface Streamer { void write(OutputStream out) throws IOException; }

    private static StubServer instance;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final ServerSocket server;
    private final SSLContext tls;

    private StubServer() throws Exception {
        tls = makeTls();
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "stub-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** The one server of this JVM, started and installed as its proxy on first use. */
    public static synchronized StubServer install() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        String port = String.valueOf(instance.port());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("http.nonProxyHosts", "");
        SSLContext.setDefault(instance.tls);
        HttpsURLConnection.setDefaultSSLSocketFactory(instance.tls.getSocketFactory());
        return instance;
    }

    public int port() { return server.getLocalPort(); }

    /** Requests for {@code host} (exact, case-insensitive) go to {@code handler}. */
    public StubServer route(String host, Handler handler) {
        routes.put(host.toLowerCase(Locale.ROOT), handler);
        return this;
    }

    public SSLContext sslContext() { return tls; }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket, null), "stub-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket, String tunnelHost) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                Request r = readRequest(in);
                if (r == null) return;
                // A real proxy answers CONNECT by relaying bytes to the named host. This one keeps
                // the connection, runs the TLS handshake itself as server with its own
                // certificate, and serves the decrypted requests through serve() with the tunnel
                // host, so a name outside TLS_NAMES fails the client's hostname check.
                if ("CONNECT".equals(r.method)) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    String host = r.path.substring(0, r.path.lastIndexOf(':') < 0 ? r.path.length() : r.path.lastIndexOf(':'));
                    SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), false);
                    ssl.setUseClientMode(false);
                    serve(ssl, host);
                    return;
                }
                r.secure = tunnelHost != null;
                r.socket = s;
                r.in = in;
                if (r.path.startsWith("http://") || r.path.startsWith("https://")) {
                    String rest = r.path.substring(r.path.indexOf("//") + 2);
                    int slash = rest.indexOf('/');
                    r.host = slash < 0 ? rest : rest.substring(0, slash);
                    r.path = slash < 0 ? "/" : rest.substring(slash);
                } else {
                    r.host = tunnelHost != null ? tunnelHost : r.header("host");
                }
                if (r.host != null && r.host.contains(":")) r.host = r.host.substring(0, r.host.indexOf(':'));
                int q = r.path.indexOf('?');
                if (q >= 0) { r.query = r.path.substring(q + 1); r.path = r.path.substring(0, q); }
                // Unlike a forwarding proxy, a request for a host with no route is never sent on:
                // it gets 404 here, as does a request with no host at all.
                Handler h = r.host == null ? null : routes.get(r.host.toLowerCase(Locale.ROOT));
                Response resp;
                try {
                    resp = h == null ? Response.text(404, "no stand-in for " + r.host) : h.handle(r);
                } catch (Exception e) {
                    resp = Response.text(500, String.valueOf(e));
                }
                if (resp == null) return; // the handler took the connection over (e.g. a websocket)
                write(out, resp);
                if (resp.stream != null || "close".equalsIgnoreCase(r.header("connection"))) return;
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void write(OutputStream out, Response resp) throws IOException {
        // The reason phrase is only "OK" below 400 and "Error" otherwise, not the standard phrase
        // for each status.
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(resp.status).append(' ')
                .append(resp.status < 400 ? "OK" : "Error").append("\r\n");
        if (resp.contentType != null) head.append("Content-Type: ").append(resp.contentType).append("\r\n");
        for (Map.Entry<String, String> e : resp.headers.entrySet()) head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        if (resp.stream != null) {
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
            resp.stream.write(out);
        } else {
            byte[] body = resp.body == null ? new byte[0] : resp.body;
            head.append("Content-Length: ").append(body.length).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
            out.write(body);
        }
        out.flush();
    }

    private static Request readRequest(InputStream in) throws IOException {
        String line = readLine(in);
        if (line == null || line.isEmpty()) return null;
        String[] parts = line.split(" ");
        Request r = new Request();
        r.method = parts[0];
        r.path = parts.length > 1 ? parts[1] : "/";
        for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
            int c = h.indexOf(':');
            if (c > 0) r.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        String length = r.header("content-length");
        if (length != null) {
            r.body = in.readNBytes(Integer.parseInt(length));
        } else if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; ) {
                body.write(in.readNBytes(n));
                readLine(in);
            }
            readLine(in);
            r.body = body.toByteArray();
        }
        return r;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            if (b == '\n') return line.toString(StandardCharsets.UTF_8.name()).replaceAll("\r$", "");
            line.write(b);
        }
        return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8.name());
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** A key store with one self-signed certificate for TLS_NAMES, made by the JDK's keytool; trusted by this JVM. */
    private static SSLContext makeTls() throws Exception {
        File store = new File(System.getProperty("java.io.tmpdir"), "stub-server-tls-" + Integer.toHexString(String.join(",", TLS_NAMES).hashCode()) + ".p12");
        char[] pass = "stubserver".toCharArray();
        if (!store.exists()) {
            StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
            for (String name : TLS_NAMES) san.append(",dns:").append(name);
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=stub-server", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "stubserver", "-keypass", "stubserver")
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry("stub", ks.getCertificate("stub"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stubserver");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return ctx;
    }
}
