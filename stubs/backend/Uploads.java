// Part of the backend stand-in (see BackendServer): the server's file store. The MD5 check
// (.../resources/file/verifyObjectMd5ByPath and .../verifyByMd5Group) answers, for each file, either its stored
// address (empty action: the server has it) or a signed form post to /obs/ (the object storage) that stores it under
// <data>/files/<md5>.<suffix> (served by GET /files/<key>); .../resources/file/callbackResourceFile takes the files'
// activation.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class Uploads {

    private final File dir;
    private final String secret = Crypto.newAesPassword();

    Uploads(File dir) {
        this.dir = dir;
    }

    /** The reply to an upload path, or null when the path is not one. */
    JsonObject answer(String path, JsonObject params, String baseUrl) {
        if (path.endsWith("/resources/file/verifyObjectMd5ByPath") || path.endsWith("/resources/file/verifyByMd5Group")) {
            JsonArray list = new JsonArray();
            for (JsonElement element : params.getAsJsonArray("filesMd5List")) {
                list.add(describe(element.getAsJsonObject(), baseUrl));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return BackendServer.reply(BackendServer.OK, "成功", data);
        }
        if (path.endsWith("/resources/file/callbackResourceFile")) {
            return BackendServer.reply(BackendServer.OK, "成功", null);
        }
        return null;
    }

    private JsonObject describe(JsonObject file, String baseUrl) {
        String md5 = file.get("objectMd5").getAsString();
        String suffix = file.has("objectSuffix") ? file.get("objectSuffix").getAsString() : "jpg";
        String key = md5 + "." + suffix;
        JsonObject bean = new JsonObject();
        bean.addProperty("fileId", md5);
        bean.addProperty("objectMd5", md5);
        bean.addProperty("objectKey", key);
        bean.addProperty("objectName", file.has("objectName") ? file.get("objectName").getAsString() : key);
        bean.addProperty("objectUrl", baseUrl + "files/" + key);
        if (new File(dir, key).isFile()) {
            bean.addProperty("action", "");
        } else {
            JsonObject policy = new JsonObject();
            policy.addProperty("key", key);
            String encoded = java.util.Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            bean.addProperty("action", baseUrl + "obs/");
            bean.addProperty("contentType", "application/octet-stream");
            bean.addProperty("xobsAcl", "public-read");
            bean.addProperty("accessKey", "stand-in");
            bean.addProperty("policy", encoded);
            bean.addProperty("signature", Crypto.hmac(secret, encoded));
        }
        return bean;
    }

    /** Stores the file of a form post whose policy this server signed; the HTTP status of the answer. */
    int store(String contentType, byte[] body) throws IOException {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return 400;
        Map<String, String> fields = new HashMap<>();
        String file = null;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + contentType.substring(at + 9).replace("\"", ""))) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end < 0 || name < 0 || name > end) continue;
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(end + 4, part.length() - 2);
            if ("file".equals(field)) file = value;
            else fields.put(field, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        String policy = fields.get("policy");
        if (file == null || policy == null || !Crypto.hmac(secret, policy).equals(fields.get("signature"))) return 403;
        JsonObject signed = JsonParser.parseString(new String(Crypto.base64(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = signed.get("key").getAsString();
        if (!key.equals(fields.get("key"))) return 403;
        dir.mkdirs();
        Files.write(new File(dir, key).toPath(), file.getBytes(StandardCharsets.ISO_8859_1));
        return 204;
    }
}
