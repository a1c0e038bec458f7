package stubs;

import com.obleno.mercury.events.proto.ClientFieldsEvent;
import com.obleno.mercury.events.proto.EventFrameV2;
import com.obleno.mercury.events.proto.EventPacketV2;
import com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the Mercury analytics endpoint (not the real server): it takes the EventFrameV2 packets the SDK's
 * sync worker POSTs to {@link #ENDPOINT}, decodes each EventPacketV2 (its Base64 payload as the message its
 * payloadMessageType names, its client fields as ClientFieldsEvent) and keeps them. While it refuses, it answers
 * 503 and keeps nothing. The ZC configuration names {@link #ENDPOINT} as the module's mercuryEndpoint.
 */
public final class MercuryServer {

    public static final String HOST = "mercury.obleno.com";
    public static final String PATH = "/v2/events";
    public static final String ENDPOINT = "https://" + HOST + PATH;

    /** One decoded packet. */
    public static final class Packet {
        public final String eventUuid;
        public final String payloadMessageType;
        public final SxmpPaxBeta1MediaAdLifecycleEvent lifecycleEvent;
        public final ClientFieldsEvent clientFields;

        Packet(EventPacketV2 packet) throws IOException {
            eventUuid = packet.getEventUuid();
            payloadMessageType = packet.getPayloadMessageType();
            byte[] payload = Base64.getDecoder().decode(packet.getPayload());
            lifecycleEvent = SxmpPaxBeta1MediaAdLifecycleEvent.class.getSimpleName().equals(payloadMessageType)
                    ? SxmpPaxBeta1MediaAdLifecycleEvent.parseFrom(payload) : null;
            clientFields = ClientFieldsEvent.parseFrom(packet.getClientFields());
        }
    }

    private final List<String> frameUuids = new ArrayList<>();
    private final List<Packet> packets = new ArrayList<>();
    private int refusedPosts;
    private boolean refusing;

    private MercuryServer() {
    }

    /** A new endpoint with nothing received, routed on the stub server. */
    public static MercuryServer install() {
        MercuryServer server = new MercuryServer();
        StubServer.install().route(HOST, server::handle);
        return server;
    }

    private synchronized StubServer.Response handle(StubServer.Request request) throws IOException {
        if (!"POST".equals(request.method) || !PATH.equals(request.path)) {
            return StubServer.Response.text(404, "no " + request.method + " " + request.path);
        }
        if (refusing) {
            refusedPosts++;
            return StubServer.Response.text(503, "refused");
        }
        EventFrameV2 frame = EventFrameV2.parseFrom(request.body);
        List<Packet> decoded = new ArrayList<>();
        for (EventPacketV2 packet : frame.getEventsList()) {
            decoded.add(new Packet(packet));
        }
        frameUuids.add(frame.getFrameUuid());
        packets.addAll(decoded);
        return StubServer.Response.json(200, "{\"accepted\":" + decoded.size() + "}");
    }

    /** While set, every POST is answered 503 and nothing is kept. */
    public synchronized void setRefusing(boolean refusing) {
        this.refusing = refusing;
    }

    public synchronized List<Packet> packets() {
        return new ArrayList<>(packets);
    }

    public synchronized List<String> frameUuids() {
        return new ArrayList<>(frameUuids);
    }

    public synchronized int refusedPosts() {
        return refusedPosts;
    }
}
