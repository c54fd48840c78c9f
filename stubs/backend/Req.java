// Stand-in for the freight platform's backend, written for this project: one parsed request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A request as the handlers see it: path variables, query, JSON (or form) body, parts, caller. */
public class Req {
    public String method;
    public String path;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public JsonElement json;
    public final Map<String, String> fields = new HashMap<>();
    public final List<Part> parts = new ArrayList<>();
    public Store.Account user;

    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] bytes;
    }

    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public JsonArray array() {
        if (json == null || !json.isJsonArray()) throw new ApiError(400, "请求体应为数组");
        return json.getAsJsonArray();
    }

    public String var(String name) {
        return vars.get(name);
    }

    public long varLong(String name) {
        try {
            return Long.parseLong(vars.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + name);
        }
    }

    /** A text field of the JSON body, or of the form or multipart fields; null when absent. */
    public String str(String name) {
        JsonObject b = body();
        if (b.has(name) && !b.get(name).isJsonNull()) {
            JsonElement e = b.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return fields.get(name);
    }

    public String need(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, name + "不能为空");
        return v.trim();
    }

    public Long lng(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return new java.math.BigDecimal(v.trim()).longValue();
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + name);
        }
    }

    public long needLong(String name) {
        Long v = lng(name);
        if (v == null) throw new ApiError(400, name + "不能为空");
        return v;
    }

    /** A number field of a nested object; null when absent. */
    public Long lng2(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) return null;
        try {
            return new java.math.BigDecimal(e.getAsString().trim()).longValue();
        } catch (NumberFormatException x) {
            throw new ApiError(400, "参数错误：" + name);
        }
    }

    public Double dbl(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + name);
        }
    }

    public JsonObject obj(String name) {
        JsonElement e = body().get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public List<String> list(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        }
        return out;
    }

    public List<String> list(String name) {
        return list(body(), name);
    }

    public int page() {
        Long p = lng("page");
        return p == null || p < 1 ? 1 : p.intValue();
    }

    public int pageSize() {
        Long p = lng("pageSize");
        return p == null || p < 1 ? 10 : p.intValue();
    }
}
