/*
 * Backend stand-in for the app's server: one parsed request. Query, form fields
 * (application/x-www-form-urlencoded), a JSON body or a multipart body (uploads) all end up as
 * named fields; files of a multipart body are kept apart.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {

    /** One file of a multipart body. */
    record Part(String name, String contentType, byte[] bytes) {
    }

    final Map<String, String> fields = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    /** The JSON body, or an empty object. */
    JsonObject json = new JsonObject();
    /** Message of a successful answer, set by the handler. */
    String msg = "请求成功";

    Req(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : json.entrySet()) {
                    if (f.getValue().isJsonPrimitive()) fields.put(f.getKey(), f.getValue().getAsString());
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void form(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body at its boundary; bytes pass through ISO-8859-1 unchanged. */
    private void multipart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String content = chunk.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            if (name == null) continue;
            String filename = attr(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename == null) {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String ct = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                }
                files.put(name, new Part(new String(filename.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8), ct, bytes));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The field's value, trimmed, or "" when absent. */
    String str(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    /** The first of the names that is present and not empty, or "". */
    String any(String... names) {
        for (String n : names) {
            if (!str(n).isEmpty()) return str(n);
        }
        return "";
    }

    int num(String name, int def) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
