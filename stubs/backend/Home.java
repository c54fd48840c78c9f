// Stand-in for the freight platform's backend, written for this project: dictionary, home and messages.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.m;

/** The dictionary tree, the home list and the push messages with their read state. */
class Home {
    static final int[] CLASSES = {0, 10, 11, 12, 13, 14};

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "/app/oauth/dictionary", false, r -> {
            Long known = r.lng("version");
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            if (known != null && known == st.dictionaryVersion) return out; // the caller is up to date
            out.putAll(st.dictionary);
            return out;
        });

        s.route("GET", "/app/home", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Shipment sh : st.shipments.values()) {
                if (sh.driverId == r.user.id && (sh.status == 0 || sh.status == 10)) rows.add(Waybills.row(st, sh));
            }
            return rows;
        });

        s.route("POST", "/app/msgPush/stat", true, r -> {
            Map<String, Object> out = m();
            int total = 0;
            for (int c : CLASSES) {
                int n = 0;
                for (Map<String, Object> msg : r.user.messages) {
                    if (((Number) msg.get("msgClassify")).intValue() == c && ((Number) msg.get("msgStatus")).intValue() == 0) n++;
                }
                out.put(String.valueOf(c), n);  // GetUnReadMsgCountBean maps key "10" to msgCount10
                total += n;
            }
            out.put("unReadCount", total);
            return out;
        });

        s.route("POST", "/app/msgPush/search", true, r -> {
            Long classify = r.lng2(r.obj("query"), "msgClassify");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> msg : r.user.messages) {
                if (classify == null || ((Number) msg.get("msgClassify")).longValue() == classify) rows.add(msg);
            }
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("PUT", "/app/msgPush", true, r -> {
            List<String> ids = r.list("ids");
            if (r.str("id") != null) ids.add(r.str("id"));
            Long classify = r.lng("msgClassify");
            if (ids.isEmpty() && classify == null) throw new ApiError(400, "id不能为空");
            long status = r.lng("msgStatus") == null ? 1 : r.lng("msgStatus");
            int changed = 0;
            for (Map<String, Object> msg : r.user.messages) {
                boolean hit = ids.contains(String.valueOf(msg.get("id")))
                        || (ids.isEmpty() && ((Number) msg.get("msgClassify")).longValue() == classify);
                if (hit) {
                    msg.put("msgStatus", status);
                    changed++;
                }
            }
            if (changed == 0) throw new ApiError(400, "消息不存在");
            return changed;
        });
    }

    static List<Map<String, Object>> dict(Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i + 1 < kv.length; i += 2) out.add(m("key", kv[i], "value", kv[i + 1]));
        return out;
    }
}
