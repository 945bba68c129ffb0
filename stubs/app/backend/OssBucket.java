// Stands in for Alibaba Cloud OSS, the bucket the app uploads a real-person order's music and video to (the OSS SDK sends
// path-style requests, /bucket/key, to the endpoint the bootup answer names): keeps the objects in memory, stores a PUT only
// when its "Authorization: OSS keyId:signature" is the backend's signature of the request (403 otherwise), serves a GET.
package app.backend;

import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class OssBucket {
    final String name;
    // object path (/bucket/key) to its bytes and its content type
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    OssBucket(String name) {
        this.name = name;
    }

    synchronized BackendApi.Reply handle(String method, String path, Headers headers, byte[] body) throws Exception {
        if ("GET".equals(method)) {
            return objects.containsKey(path) ? BackendApi.Reply.raw(types.get(path), objects.get(path)) : null;
        }
        if (!"PUT".equals(method)) {
            return null;
        }
        if (!BackendApi.ossSignature(stringToSign(method, path, headers)).equals(headers.getFirst("Authorization"))) {
            String error = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>SignatureDoesNotMatch</Code>"
                    + "<Message>The request signature we calculated does not match the signature you provided.</Message></Error>";
            BackendApi.Reply refused = BackendApi.Reply.raw("application/xml", error.getBytes(StandardCharsets.UTF_8));
            refused.status = 403;
            return refused;
        }
        objects.put(path, body);
        types.put(path, headers.getFirst("Content-Type") == null ? "application/octet-stream" : headers.getFirst("Content-Type"));
        return BackendApi.Reply.raw("text/plain", new byte[0]);
    }

    // OSS's string to sign: verb, Content-MD5, Content-Type, Date, the x-oss- headers in order, then the resource /bucket/key
    static String stringToSign(String method, String path, Headers headers) {
        StringBuilder s = new StringBuilder(method).append('\n');
        for (String name : new String[] {"Content-MD5", "Content-Type", "Date"}) {
            s.append(headers.getFirst(name) == null ? "" : headers.getFirst(name)).append('\n');
        }
        Map<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, java.util.List<String>> h : headers.entrySet()) {
            if (h.getKey().toLowerCase().startsWith("x-oss-")) {
                oss.put(h.getKey().toLowerCase(), h.getValue().get(0).trim());
            }
        }
        oss.forEach((k, v) -> s.append(k).append(':').append(v).append('\n'));
        return s.append(path).toString();
    }
}
