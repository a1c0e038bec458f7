package stubs;

import com.google.protobuf.MessageLite;
import com.obleno.datacollector.internal.model.DynamicEndpointModel;
import com.obleno.datacollector.internal.model.PollingEndpointModel;
import com.obleno.datacollector.internal.model.ProfileEndpointModel;
import com.obleno.datacollector.internal.model.SelfDeclaredEndpointModel;
import com.obleno.datacollector.internal.model.TrackingEndpointModel;
import com.obleno.datacollector.internal.proto.messages.Dynamic;
import com.obleno.datacollector.internal.proto.messages.Polling;
import com.obleno.datacollector.internal.proto.messages.Profile;
import com.obleno.datacollector.internal.proto.messages.SelfDeclared;
import com.obleno.datacollector.internal.proto.messages.Tracking;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's data-collection endpoints (not the real server): receives what the data collector posts to
 * {@code <baseURL>/<endpoint>} (profile, dynamic, tracking, polling, selfDeclared) on the hosts it is routed to, decodes
 * each body by its Content-Type (protobuf into the endpoint's message, JSON into the endpoint's model with the SDK's
 * own adapters) and keeps it for checks. An unknown endpoint gets 404, a body that does not decode 400.
 */
public final class SdkEndpointServer {

    /** One upload as received and decoded. */
    public static final class Upload {
        public final String endpoint;
        public final String contentType;
        public final byte[] body;
        /** The endpoint's protobuf message, or null for a JSON upload. */
        public final MessageLite message;
        /** The endpoint's model, or null for a protobuf upload. */
        public final Object model;

        Upload(String endpoint, String contentType, byte[] body, MessageLite message, Object model) {
            this.endpoint = endpoint;
            this.contentType = contentType;
            this.body = body;
            this.message = message;
            this.model = model;
        }
    }

    private final List<Upload> uploads = new ArrayList<>();
    private final Moshi moshi = new Moshi.Builder().build();

    /** Starts answering on {@code host} (the host of the data collector's baseURL). */
    public static SdkEndpointServer install(String host) {
        SdkEndpointServer server = new SdkEndpointServer();
        StubServer.install().route(host, server::handle);
        return server;
    }

    private StubServer.Response handle(StubServer.Request request) {
        if (!"POST".equals(request.method)) return StubServer.Response.text(405, "POST only");
        String endpoint = request.path.substring(request.path.lastIndexOf('/') + 1);
        String contentType = String.valueOf(request.header("content-type"));
        boolean json = contentType.startsWith("application/json");
        Object model;
        MessageLite message;
        try {
            switch (endpoint) {
                case "profile":
                    message = json ? null : Profile.ProfileEndpoint.parseFrom(request.body);
                    model = json ? moshi.adapter(ProfileEndpointModel.class).fromJson(request.bodyText()) : null;
                    break;
                case "dynamic":
                    message = json ? null : Dynamic.DynamicEndpoint.parseFrom(request.body);
                    model = json ? moshi.adapter(DynamicEndpointModel.class).fromJson(request.bodyText()) : null;
                    break;
                case "tracking":
                    message = json ? null : Tracking.TrackingEndpoint.parseFrom(request.body);
                    model = json ? moshi.adapter(TrackingEndpointModel.class).fromJson(request.bodyText()) : null;
                    break;
                case "polling":
                    message = json ? null : Polling.PollingEndpoint.parseFrom(request.body);
                    model = json ? moshi.adapter(PollingEndpointModel.class).fromJson(request.bodyText()) : null;
                    break;
                case "selfDeclared":
                    message = json ? null : SelfDeclared.SelfDeclaredEndpoint.parseFrom(request.body);
                    model = json ? moshi.adapter(SelfDeclaredEndpointModel.class).fromJson(request.bodyText()) : null;
                    break;
                default:
                    return StubServer.Response.text(404, "no endpoint " + endpoint);
            }
        } catch (Exception e) {
            return StubServer.Response.text(400, "undecodable " + endpoint + ": " + e);
        }
        synchronized (uploads) {
            uploads.add(new Upload(endpoint, contentType, request.body, message, model));
            uploads.notifyAll();
        }
        return StubServer.Response.json(200, "{}");
    }

    /** The uploads received for {@code endpoint} so far, oldest first. */
    public List<Upload> uploads(String endpoint) {
        List<Upload> found = new ArrayList<>();
        synchronized (uploads) {
            for (Upload upload : uploads) if (upload.endpoint.equals(endpoint)) found.add(upload);
        }
        return found;
    }

    /** Waits at most {@code timeoutMs} for a first upload to {@code endpoint}; null if none came. */
    public Upload await(String endpoint, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (uploads) {
            while (true) {
                for (Upload upload : uploads) if (upload.endpoint.equals(endpoint)) return upload;
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                uploads.wait(left);
            }
        }
    }
}
