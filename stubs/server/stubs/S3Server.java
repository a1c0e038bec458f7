package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Amazon S3 (not the real service): keeps buckets of objects in memory. {@code PUT /<key>} on
 * {@code <bucket>.s3.amazonaws.com} (or {@code PUT /<bucket>/<key>} on {@code s3.amazonaws.com}) stores the bytes and
 * content type and answers with the object's MD5 as its ETag, as S3 does; large files come as a multipart upload
 * (started, parts put, completed). A Content-MD5 that does not match the bytes gets 400 BadDigest, an unknown bucket
 * 404 NoSuchBucket, and while {@link #refuseUploads} is on every upload gets 403 AccessDenied. {@code GET} gives a stored object back; {@code HEAD} on a bucket tells its region, as the SDK asks
 * before its first request to a bucket. Reached through {@link StubServer}, the JVM's proxy.
 */
public final class S3Server {
    public static final String HOST = "s3.amazonaws.com";
    /** The endpoint the AWS SDK asks for a bucket's region (HEAD bucket) before its first request. */
    public static final String REGION_LOOKUP_HOST = "s3-us-west-1.amazonaws.com";
    /** The region every bucket here is in, whose endpoint is {@link #HOST}. */
    public static final String REGION = "us-east-1";

    /** One stored object. */
    public static final class StoredObject {
        public final String bucket, key, contentType;
        public final byte[] bytes;

        StoredObject(String bucket, String key, String contentType, byte[] bytes) {
            this.bucket = bucket; this.key = key; this.contentType = contentType; this.bytes = bytes;
        }
    }

    /** A multipart upload in progress: its parts by number. */
    private static final class Upload {
        final String bucket, key, contentType;
        final Map<Integer, byte[]> parts = new TreeMap<>();

        Upload(String bucket, String key, String contentType) {
            this.bucket = bucket; this.key = key; this.contentType = contentType;
        }
    }

    private static S3Server instance;

    /** Every request received, in order. */
    public final List<StubServer.Request> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, StoredObject>> buckets = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private int nextUploadId = 1;
    private volatile boolean refuseUploads;

    /** The one S3 stand-in of this JVM, emptied, holding the given (empty) buckets. */
    public static synchronized S3Server start(String... bucketNames) {
        if (instance == null) instance = new S3Server();
        StubServer server = StubServer.install();
        synchronized (instance) {
            instance.buckets.clear();
            instance.uploads.clear();
            instance.received.clear();
            instance.refuseUploads = false;
            for (String bucket : bucketNames) {
                instance.buckets.put(bucket, new LinkedHashMap<>());
                server.route(bucket + "." + HOST, instance::handle);
                server.route(bucket + "." + REGION_LOOKUP_HOST, instance::handle);
            }
        }
        server.route(HOST, instance::handle);
        server.route(REGION_LOOKUP_HOST, instance::handle);
        return instance;
    }

    /** While on, every upload is refused with 403 AccessDenied. */
    public void refuseUploads(boolean refuse) {
        refuseUploads = refuse;
    }

    /** The object stored under {@code key} in {@code bucket}, or null. */
    public synchronized StoredObject object(String bucket, String key) {
        Map<String, StoredObject> objects = buckets.get(bucket);
        return objects == null ? null : objects.get(key);
    }

    /** The objects of a bucket in the order they were stored. */
    public synchronized List<StoredObject> objects(String bucket) {
        Map<String, StoredObject> objects = buckets.get(bucket);
        return objects == null ? Collections.emptyList() : new ArrayList<>(objects.values());
    }

    private synchronized StubServer.Response handle(StubServer.Request r) throws IOException {
        received.add(r);
        String host = r.host.toLowerCase(Locale.ROOT);
        String path = URLDecoder.decode(r.path.replace("+", "%2B"), "UTF-8");
        String bucket, key;
        if (host.equals(HOST) || host.equals(REGION_LOOKUP_HOST)) {
            int slash = path.indexOf('/', 1);
            bucket = slash < 0 ? path.substring(1) : path.substring(1, slash);
            key = slash < 0 ? "" : path.substring(slash + 1);
        } else {
            bucket = host.substring(0, host.lastIndexOf(".s3"));
            key = path.substring(1);
        }
        Map<String, StoredObject> objects = buckets.get(bucket);
        if (objects == null) return error(404, "NoSuchBucket", "The specified bucket does not exist");
        if (key.isEmpty() && "HEAD".equals(r.method)) {
            StubServer.Response response = new StubServer.Response(200, null, new byte[0]);
            response.headers.put("x-amz-bucket-region", REGION);
            return response;
        }
        if (key.isEmpty()) return error(400, "InvalidRequest", "An object key is required");

        Map<String, String> params = r.params();
        if (params.containsKey("uploads") || params.containsKey("uploadId")) return multipart(r, params, bucket, key);

        if ("PUT".equals(r.method)) {
            if (refuseUploads) return error(403, "AccessDenied", "Access Denied");
            byte[] md5 = md5(r.body);
            String contentMd5 = r.header("content-md5");
            if (contentMd5 != null && !contentMd5.equals(Base64.getEncoder().encodeToString(md5))) {
                return error(400, "BadDigest", "The Content-MD5 you specified did not match what we received");
            }
            objects.put(key, new StoredObject(bucket, key, r.header("content-type"), r.body));
            StubServer.Response response = new StubServer.Response(200, null, new byte[0]);
            response.headers.put("ETag", "\"" + hex(md5) + "\"");
            return response;
        }
        if ("GET".equals(r.method)) {
            StoredObject object = objects.get(key);
            if (object == null) return error(404, "NoSuchKey", "The specified key does not exist");
            StubServer.Response response = new StubServer.Response(200, object.contentType, object.bytes);
            response.headers.put("ETag", "\"" + hex(md5(object.bytes)) + "\"");
            return response;
        }
        return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource");
    }

    /** Multipart upload: POST ?uploads starts one, PUT ?partNumber&uploadId stores a part, POST ?uploadId joins the
     * listed parts into the object, DELETE ?uploadId drops the upload. */
    private StubServer.Response multipart(StubServer.Request r, Map<String, String> params, String bucket, String key) {
        if ("POST".equals(r.method) && params.containsKey("uploads")) {
            if (refuseUploads) return error(403, "AccessDenied", "Access Denied");
            String uploadId = "upload-" + nextUploadId++;
            uploads.put(uploadId, new Upload(bucket, key, r.header("content-type")));
            return xml("<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><UploadId>"
                    + uploadId + "</UploadId></InitiateMultipartUploadResult>");
        }
        Upload upload = uploads.get(params.get("uploadId"));
        if (upload == null || !upload.bucket.equals(bucket) || !upload.key.equals(key)) {
            return error(404, "NoSuchUpload", "The specified upload does not exist");
        }
        if ("PUT".equals(r.method) && params.containsKey("partNumber")) {
            if (refuseUploads) return error(403, "AccessDenied", "Access Denied");
            byte[] md5 = md5(r.body);
            upload.parts.put(Integer.valueOf(params.get("partNumber")), r.body);
            StubServer.Response response = new StubServer.Response(200, null, new byte[0]);
            response.headers.put("ETag", "\"" + hex(md5) + "\"");
            return response;
        }
        if ("POST".equals(r.method)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ByteArrayOutputStream partMd5s = new ByteArrayOutputStream();
            Matcher part = Pattern.compile("<PartNumber>(\\d+)</PartNumber>").matcher(r.bodyText());
            int count = 0;
            while (part.find()) {
                byte[] partBytes = upload.parts.get(Integer.valueOf(part.group(1)));
                if (partBytes == null) return error(400, "InvalidPart", "One or more of the specified parts could not be found");
                bytes.write(partBytes, 0, partBytes.length);
                byte[] md5 = md5(partBytes);
                partMd5s.write(md5, 0, md5.length);
                count++;
            }
            uploads.remove(params.get("uploadId"));
            buckets.get(bucket).put(key, new StoredObject(bucket, key, upload.contentType, bytes.toByteArray()));
            return xml("<CompleteMultipartUploadResult><Location>https://" + bucket + "." + HOST + "/" + key + "</Location><Bucket>"
                    + bucket + "</Bucket><Key>" + key + "</Key><ETag>\"" + hex(md5(partMd5s.toByteArray())) + "-" + count
                    + "\"</ETag></CompleteMultipartUploadResult>");
        }
        if ("DELETE".equals(r.method)) {
            uploads.remove(params.get("uploadId"));
            return new StubServer.Response(204, null, new byte[0]);
        }
        return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource");
    }

    private static StubServer.Response xml(String body) {
        return new StubServer.Response(200, "application/xml",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static StubServer.Response error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>stub</RequestId><HostId>stub</HostId></Error>";
        return new StubServer.Response(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
