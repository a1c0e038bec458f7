package stubs;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the stations' live stream servers (not the real ones): live.radio.example and live.station.example,
 * registered on {@link StubServer}. Each mount (ecrlow.aac, ecrgoldlow.aac and any URL a test mounts, e.g. the
 * R.string.stream_url_* values) streams AAC-LC audio in ADTS frames made here: mono, 44.1 kHz, each frame one
 * "single channel element" of silence. Like an Icecast server it sends a burst of a few seconds on connect, then one
 * frame per 1024 samples, until the listener hangs up. It records every request and counts the listeners connected.
 * A listener that asks for ICY metadata ({@code Icy-MetaData: 1}) gets {@code icy-metaint} and, after every
 * {@link #META_INT} bytes of audio, a metadata block: the mount's current StreamTitle ({@link #title}) when it differs
 * from the one last sent to that listener, else an empty block.
 */
public final class StreamServer {

    public static final String[] HOSTS = {"live.radio.example", "live.station.example"};
    public static final int SAMPLE_RATE = 44100;
    private static final int SAMPLE_RATE_INDEX = 4; // 44100 Hz in the MPEG-4 sampling frequency table
    private static final int SAMPLES_PER_FRAME = 1024;
    private static final int BURST_SECONDS = 5;
    /** Audio bytes between two ICY metadata blocks (about a second of these small frames). */
    public static final int META_INT = 512;

    private static StreamServer instance;

    private final Set<String> mounts = new CopyOnWriteArraySet<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final AtomicInteger listeners = new AtomicInteger();
    private final Map<String, String> titles = new ConcurrentHashMap<>();

    private StreamServer() {
        mounts.add("/ecrlow.aac");
        mounts.add("/ecrgoldlow.aac");
    }

    /** The stream server of this JVM, routed on the stub server for both stream hosts. */
    public static synchronized StreamServer install() {
        if (instance == null) instance = new StreamServer();
        StubServer stub = StubServer.install();
        for (String host : HOSTS) stub.route(host, instance::handle);
        return instance;
    }

    /** Also serves the path of {@code url} (on both hosts). */
    public StreamServer mount(String url) {
        mounts.add(URI.create(url).getPath());
        return this;
    }

    /** Stops serving the path of {@code url} (a station off the air): it answers 404. */
    public StreamServer unmount(String url) {
        mounts.remove(URI.create(url).getPath());
        return this;
    }

    /** Sets the StreamTitle of the path of {@code url}: a song title, or an ad announcement (null: none). */
    public StreamServer title(String url, String title) {
        titles.compute(URI.create(url).getPath(), (path, old) -> title);
        return this;
    }

        /** "GET host/path" of every request received, in order. */
    public List<String> requests() { return requests; }

    /** Listeners currently receiving a stream. */
    public int listeners() { return listeners.get(); }

    private StubServer.Response handle(StubServer.Request request) {
        requests.add(request.method + " " + request.host + request.path);
        if (!"GET".equals(request.method) || !mounts.contains(request.path)) {
            return StubServer.Response.text(404, "no mount " + request.path);
        }
        StubServer.Response response = new StubServer.Response(200, "audio/aac", null);
        response.headers.put("icy-name", request.path.substring(1));
        boolean icy = "1".equals(request.header("icy-metadata"));
        if (icy) response.headers.put("icy-metaint", String.valueOf(META_INT));
        response.stream = out -> stream(icy ? new IcyOutput(out, request.path) : out);
        return response;
    }

    private void stream(OutputStream out) throws IOException {
        byte[] frame = adtsFrame(silentMonoElement());
        long frameNanos = 1_000_000_000L * SAMPLES_PER_FRAME / SAMPLE_RATE;
        listeners.incrementAndGet();
        try {
            int burst = BURST_SECONDS * SAMPLE_RATE / SAMPLES_PER_FRAME;
            for (int i = 0; i < burst; i++) out.write(frame);
            out.flush();
            long next = System.nanoTime();
            while (true) {
                next += frameNanos;
                long wait = next - System.nanoTime();
                if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                out.write(frame);
                out.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            listeners.decrementAndGet();
        }
    }

    /** Writes the audio with an ICY metadata block (length byte / 16, then the padded text) after every META_INT bytes. */
    private final class IcyOutput extends FilterOutputStream {
        private final String mount;
        private String sent;
        private int left = META_INT;

        IcyOutput(OutputStream out, String mount) {
            super(out);
            this.mount = mount;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            while (len > 0) {
                int n = Math.min(len, left);
                out.write(b, off, n);
                off += n;
                len -= n;
                left -= n;
                if (left == 0) {
                    out.write(metadata());
                    left = META_INT;
                }
            }
        }

        private byte[] metadata() {
            String title = titles.get(mount);
            if (title == null || title.equals(sent)) return new byte[1];
            sent = title;
            byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
            byte[] block = new byte[1 + (text.length + 15) / 16 * 16];
            block[0] = (byte) ((block.length - 1) / 16);
            System.arraycopy(text, 0, block, 1, text.length);
            return block;
        }
    }

    /**
     * One raw_data_block: a single_channel_element (tag 0) with a long window, no scale factor bands (so all
     * spectral values are zero: silence), no pulse/TNS/gain control data, then the END element.
     */
    static byte[] silentMonoElement() {
        Bits bits = new Bits();
        bits.put(0, 3);   // id_syn_ele: SCE
        bits.put(0, 4);   // element_instance_tag
        bits.put(160, 8); // global_gain
        bits.put(0, 1);   // ics_reserved_bit
        bits.put(0, 2);   // window_sequence: ONLY_LONG_SEQUENCE
        bits.put(1, 1);   // window_shape
        bits.put(0, 6);   // max_sfb
        bits.put(0, 1);   // predictor_data_present
        bits.put(0, 1);   // pulse_data_present
        bits.put(0, 1);   // tns_data_present
        bits.put(0, 1);   // gain_control_data_present
        bits.put(7, 3);   // id_syn_ele: END
        return bits.toBytes();
    }

    /** A 7-byte ADTS header (MPEG-4, AAC LC, no CRC, one channel) in front of {@code payload}. */
    static byte[] adtsFrame(byte[] payload) {
        int length = 7 + payload.length;
        Bits bits = new Bits();
        bits.put(0xFFF, 12);              // syncword
        bits.put(0, 1);                   // ID: MPEG-4
        bits.put(0, 2);                   // layer
        bits.put(1, 1);                   // protection_absent
        bits.put(1, 2);                   // profile: AAC LC (object type 2) - 1
        bits.put(SAMPLE_RATE_INDEX, 4);
        bits.put(0, 1);                   // private_bit
        bits.put(1, 3);                   // channel_configuration: mono
        bits.put(0, 4);                   // original/copy, home, copyright id bit and start
        bits.put(length, 13);             // aac_frame_length, header included
        bits.put(0x7FF, 11);              // adts_buffer_fullness: variable bit rate
        bits.put(0, 2);                   // number_of_raw_data_blocks_in_frame - 1
        byte[] header = bits.toBytes();
        byte[] frame = new byte[length];
        System.arraycopy(header, 0, frame, 0, header.length);
        System.arraycopy(payload, 0, frame, header.length, payload.length);
        return frame;
    }

    /** MSB-first bit writer, padded with zeros to a whole byte. */
    private static final class Bits {
        private final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        private int current, count;

        void put(int value, int width) {
            for (int i = width - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        byte[] toBytes() {
            if (count > 0) put(0, 8 - count);
            return out.toByteArray();
        }
    }
}
