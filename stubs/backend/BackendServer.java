// Stand-in for the freight platform's backend, written for this project: the HTTP server on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the endpoints that the app calls, with the envelope {code, msg, data} of BaseResponse:
 * code 200 is success, 401 a lost login. Start it with {@link #start(int)} or from main.
 */
public class BackendServer {
    public interface Handler {
        Object handle(Req r);
    }

    private static class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean auth;
        Handler handler;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        Accounts.register(s);
        Home.register(s);
        Goods.register(s);
        Waybills.register(s);
        Verification.register(s);
        Wallet.register(s);
        Recruiting.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.store.baseUrl = s.baseUrl();
        Seed.fill(s.store);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to a phone and not used yet, as the phone would receive it. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms(phone);
        }
    }

    /**
     * The platform publishes a new release of the app, its package served under /files/: later version
     * checks offer it, forced or optional, with that file's URL to download it from.
     */
    public void publishVersion(String name, String note, boolean forced, byte[] apk) {
        synchronized (store) {
            Req.Part p = new Req.Part();
            p.fileName = "transport-" + name + ".apk";
            p.contentType = "application/vnd.android.package-archive";
            p.bytes = apk;
            store.latestVersionUrl = keep(store, p).url;
            store.latestVersionCode = Accounts.versionCode(name);
            store.latestVersionName = name;
            store.latestVersionNote = note;
            store.latestVersionForced = forced;
            store.latestVersionTime = System.currentTimeMillis();
        }
    }

    /**
     * A shipper publishes a platform grab order in the hall (no deposit): two cargos loaded in Beijing and
     * unloaded in Langfang by a 9.6 m van, loading a day from now. Returns its bidding id.
     */
    public long publishGrabOrder() {
        synchronized (store) {
            long now = Store.now();
            Store.Bidding b = Seed.bidding(store, 10, "H01", "96", 450000, now, now + 2 * Seed.DAY, now + Seed.DAY,
                    Seed.template(store, "北京万达物流", new Object[][]{
                            {"北京市朝阳区十八里店乡物流园3号库", 39.8390, 116.5080, 110105L, "王经理", "13900000011"},
                            {"河北省廊坊市安次区光明西道50号", 39.5200, 116.6900, 131002L, "陈主任", "13900000051"}},
                            new Object[][]{{"电子产品", "3", 6000.0, 35.0, 300L, 0, 1}, {"办公用品", "1", 2000.0, 10.0, 120L, 0, 1}}));
            b.template.businessType = 20;
            return b.id;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    /** Registers a handler; {name} in the path matches one segment. auth: the call needs a token. */
    void route(String method, String path, boolean auth, Handler h) {
        Route r = new Route();
        r.method = method;
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            r.names.add(m.group(1));
            m.appendReplacement(sb, "([^/]+)");
        }
        m.appendTail(sb);
        r.pattern = Pattern.compile(sb.toString());
        r.auth = auth;
        r.handler = h;
        routes.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, Object> answer;
            try {
                answer = dispatch(ex, path);
            } catch (ApiError e) {
                answer = Store.m("code", e.code, "msg", e.getMessage(), "data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = Store.m("code", 500, "msg", "服务器内部错误：" + e, "data", null);
            }
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> dispatch(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            Req req = new Req();
            req.method = method;
            req.path = path;
            for (int i = 0; i < r.names.size(); i++) {
                req.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parseForm(q, req.query);
            readBody(ex, req);
            synchronized (store) {
                if (r.auth) {
                    String token = ex.getRequestHeaders().getFirst("authorization");
                    if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
                    Long uid = token == null ? null : store.tokens.get(token.trim());
                    if (uid == null || store.accounts.get(uid) == null || store.accounts.get(uid).closed) {
                        throw new ApiError(401, "登录信息已过期，请重新登录");
                    }
                    req.user = store.accounts.get(uid);
                }
                Object data = r.handler.handle(req);
                System.out.println("[api] " + method + " " + path + " -> 200");
                return Store.m("code", 200, "msg", "success", "data", data);
            }
        }
        throw new ApiError(404, (pathKnown ? "不支持的请求方法：" : "接口不存在：") + method + " " + path);
    }

    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!b.find()) throw new ApiError(400, "multipart 缺少 boundary");
            parseMultipart(body, b.group(1), req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.fields);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return;
            try {
                req.json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new ApiError(400, "请求体不是合法的 JSON");
            }
        }
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body; file parts go to req.parts, text parts to req.fields. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            Req.Part p = new Req.Part();
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(h);
                    if (n.find()) p.name = n.group(1);
                    Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                    if (f.find()) p.fileName = f.group(1);
                } else if (lower.startsWith("content-type")) {
                    p.contentType = h.substring(h.indexOf(':') + 1).trim();
                }
            }
            p.bytes = content;
            if (p.fileName != null) req.parts.add(p);
            else if (p.name != null) {
                String text = new String(content, StandardCharsets.UTF_8);
                // @PartMap values of type Object go through the JSON converter: "x.jpg" arrives quoted.
                if (p.contentType != null && p.contentType.contains("json") && text.startsWith("\"")) {
                    text = JsonParser.parseString(text).getAsString();
                }
                req.fields.put(p.name, text);
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Store.FileRec f;
        synchronized (store) {
            String idPart = path.substring("/files/".length());
            int slash = idPart.indexOf('/');
            if (slash >= 0) idPart = idPart.substring(0, slash);
            try {
                f = store.files.get(Long.parseLong(idPart));
            } catch (NumberFormatException e) {
                f = null;
            }
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.contentType == null ? "application/octet-stream" : f.contentType);
        ex.sendResponseHeaders(200, f.bytes.length == 0 ? -1 : f.bytes.length);
        if (f.bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(f.bytes);
            }
        }
    }

    /** Stores an uploaded part and returns its record, served back under /files/{id}/{name}. */
    static Store.FileRec keep(Store store, Req.Part p) {
        Store.FileRec f = new Store.FileRec();
        f.id = store.id();
        f.name = p.fileName == null || p.fileName.isEmpty() ? "file" + f.id : p.fileName;
        f.contentType = p.contentType;
        f.bytes = p.bytes;
        f.url = store.baseUrl + "files/" + f.id + "/" + f.name.replaceAll("[^\\w.\\-]", "_");
        store.files.put(f.id, f);
        return f;
    }

    static Map<String, Object> json(Object bean) {
        @SuppressWarnings("unchecked")
        Map<String, Object> m = GSON.fromJson(GSON.toJson(bean), LinkedHashMap.class);
        return m;
    }
}
