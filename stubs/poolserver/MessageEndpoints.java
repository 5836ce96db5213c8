/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the message screens, each
 * computing its answer from the server's state and the request. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/message/push/list", MessageEndpoints::pushList);
        s.route("POST", "/api/message/push/read", MessageEndpoints::pushRead);
        s.route("GET", "/api/message/alert/merge", MessageEndpoints::alertMerge);
        s.route("GET", "/api/message/alert/puid", MessageEndpoints::alertsOfPuid);
        s.route("POST", "/api/message/alert/read/puid", MessageEndpoints::alertReadPuid);
        s.route("POST", "/api/message/read/all", MessageEndpoints::readAll);
        s.route("GET", "/api/home/pool/data", MessageEndpoints::poolData);
        s.route("GET", "/api/home/pool/hashrates", MessageEndpoints::poolHashrates);
        s.route("GET", "/api/home/linkData", MessageEndpoints::linkData);
        s.route("POST", "/api/alert/read", MessageEndpoints::alertRead);
    }

    /** The signed-in user's messages of one kind, newest first. */
    private static List<JsonObject> messages(PoolServer server, PoolServer.Request r, String kind) {
        int uid = server.requireUser(r).get("uid").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : PoolServer.array(server.state(), "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("uid").getAsInt() == uid && kind.equals(m.get("kind").getAsString())) out.add(m);
        }
        out.sort((a, b) -> b.get("createdAt").getAsString().compareTo(a.get("createdAt").getAsString()));
        return out;
    }

    private static int intParam(PoolServer.Request r, String name, int fallback) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new PoolServer.ApiError(400, "bad " + name + ": " + v);
        }
    }

    /** One page (page from 1) of rows, in the app's page envelope. */
    private static JsonObject page(PoolServer.Request r, List<JsonObject> rows, int unread) {
        int page = Math.max(1, intParam(r, "page", 1)), size = Math.max(1, intParam(r, "pageSize", 15));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("pageSize", String.valueOf(size));
        out.addProperty("pageCount", (rows.size() + size - 1) / size);
        out.addProperty("totalCount", rows.size());
        out.addProperty("unreadNum", unread);
        out.add("list", list);
        return out;
    }

    private static int unread(List<JsonObject> messages) {
        int n = 0;
        for (JsonObject m : messages) if (!m.get("read").getAsBoolean()) n++;
        return n;
    }

    private static Object pushList(PoolServer server, PoolServer.Request r) {
        List<JsonObject> pushes = messages(server, r, "push");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : pushes) {
            JsonObject row = new JsonObject();
            row.addProperty("pushid", m.get("id").getAsString());
            row.addProperty("type", "0");
            row.add("title", m.get("title"));
            row.add("content", m.get("content"));
            row.add("sentAt", m.get("createdAt"));
            row.addProperty("url", m.has("url") ? server.host() + m.get("url").getAsString() : "");
            row.addProperty("isRead", m.get("read").getAsBoolean() ? 1 : 0);
            rows.add(row);
        }
        return page(r, rows, unread(pushes));
    }

    private static JsonObject status() {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        return out;
    }

    private static Object pushRead(PoolServer server, PoolServer.Request r) {
        String id = r.param("pushid");
        for (JsonObject m : messages(server, r, "push")) {
            if (m.get("id").getAsString().equals(id)) {
                m.addProperty("read", true);
                return status();
            }
        }
        throw new PoolServer.ApiError(404, "no such message: " + id);
    }

    /** The alerts merged by sub-account: one row a puid, its newest alert, read only when all are. */
    private static Object alertMerge(PoolServer server, PoolServer.Request r) {
        List<JsonObject> alerts = messages(server, r, "alert");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : alerts) {
            String puid = m.get("puid").getAsString();
            JsonObject row = rows.get(puid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("puid", puid);
                row.add("title", m.get("title"));
                row.add("content", m.get("content"));
                row.add("createdAt", m.get("createdAt"));
                row.addProperty("unreadNum", 0);
                rows.put(puid, row);
            }
            if (!m.get("read").getAsBoolean()) row.addProperty("unreadNum", row.get("unreadNum").getAsInt() + 1);
        }
        for (JsonObject row : rows.values()) row.addProperty("isRead", row.get("unreadNum").getAsInt() == 0 ? 1 : 0);
        return page(r, new ArrayList<>(rows.values()), unread(alerts));
    }

    private static Object alertsOfPuid(PoolServer server, PoolServer.Request r) {
        String puid = r.param("puid");
        List<JsonObject> rows = new ArrayList<>();
        int unread = 0;
        for (JsonObject m : messages(server, r, "alert")) {
            if (!m.get("puid").getAsString().equals(puid)) continue;
            JsonObject row = new JsonObject();
            row.add("content", m.get("content"));
            row.add("createdAt", m.get("createdAt"));
            rows.add(row);
            if (!m.get("read").getAsBoolean()) unread++;
        }
        return page(r, rows, unread);
    }

    private static Object alertReadPuid(PoolServer server, PoolServer.Request r) {
        String puid = r.param("puid");
        for (JsonObject m : messages(server, r, "alert")) {
            if (m.get("puid").getAsString().equals(puid)) m.addProperty("read", true);
        }
        return status();
    }

    private static Object readAll(PoolServer server, PoolServer.Request r) {
        for (String kind : new String[]{"alert", "push"}) {
            for (JsonObject m : messages(server, r, kind)) m.addProperty("read", true);
        }
        return status();
    }

    private static String coin(PoolServer.Request r) {
        String coin = r.param("coinType");
        if (coin == null || coin.isEmpty()) throw new PoolServer.ApiError(400, "coinType is missing");
        return coin.toLowerCase(Locale.US);
    }

    private static JsonObject poolInfo(PoolServer server, String coin) {
        JsonObject info = server.state().getAsJsonObject("poolInfo").getAsJsonObject(coin);
        if (info == null) throw new PoolServer.ApiError(404, "no pool for " + coin);
        return info;
    }

    /** The pool's base figures of a coin; the pay limit is the one the home page shows for it. */
    private static Object poolData(PoolServer server, PoolServer.Request r) {
        String coin = coin(r);
        JsonObject base = poolInfo(server, coin).deepCopy();
        JsonObject homeCoin = homeCoin(server, coin);
        if (homeCoin != null) {
            base.add("payLimit", homeCoin.get("payLimit"));
            base.add("payMode", homeCoin.get("payMode"));
        }
        base.addProperty("miningTutorialLink", Endpoints.link(server, base.get("miningTutorialLink").getAsString()));
        JsonObject out = new JsonObject();
        out.add("baseInfo", base);
        return out;
    }

    /** The pool's hash rate of a coin: one point an hour for "1h", one a day for "1d", ending now with the
     * pool's current hash rate; earlier points from the state's relative shape. */
    private static Object poolHashrates(PoolServer server, PoolServer.Request r) {
        String coin = coin(r);
        String dimension = r.param("dimension");
        long step;
        if ("1h".equals(dimension)) step = 3600;
        else if ("1d".equals(dimension)) step = 86400;
        else throw new PoolServer.ApiError(400, "bad dimension: " + dimension);
        JsonArray shape = poolInfo(server, coin).getAsJsonObject("shape").getAsJsonArray(dimension);
        double now = ownPool(server, coin).get("hashrate").getAsDouble();
        long last = System.currentTimeMillis() / 1000 / step * step;
        JsonArray histories = new JsonArray();
        for (int i = 0; i < shape.size(); i++) {
            JsonObject point = new JsonObject();
            point.addProperty("timestamp", String.valueOf(last - (shape.size() - 1 - i) * step));
            point.addProperty("hashrate", String.format(Locale.US, "%.2f", now * shape.get(i).getAsDouble()));
            histories.add(point);
        }
        JsonObject out = new JsonObject();
        out.add("unit", server.state().getAsJsonObject("poolUnits").get(coin));
        out.add("histories", histories);
        return out;
    }

    private static JsonObject ownPool(PoolServer server, String coin) {
        JsonArray pools = server.state().getAsJsonObject("pools").getAsJsonArray(coin);
        if (pools == null) throw new PoolServer.ApiError(404, "no pool for " + coin);
        String own = server.state().getAsJsonObject("poolInfo").get("ownPool").getAsString();
        for (JsonElement p : pools) if (own.equals(p.getAsJsonObject().get("name").getAsString())) return p.getAsJsonObject();
        throw new PoolServer.ApiError(404, "no pool for " + coin);
    }

    private static JsonObject homeCoin(PoolServer server, String coin) {
        for (JsonElement e : server.state().getAsJsonObject("home").getAsJsonArray("coin")) {
            if (coin.equals(e.getAsJsonObject().get("coin").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A coin's chain data: its figures, its recent blocks (newest first) and the pools ranked by hash rate. */
    private static Object linkData(PoolServer server, PoolServer.Request r) {
        String coin = coin(r);
        JsonObject homeCoin = homeCoin(server, coin);
        JsonArray seedBlocks = server.state().getAsJsonObject("chainBlocks").getAsJsonArray(coin);
        if (homeCoin == null || seedBlocks == null) throw new PoolServer.ApiError(404, "no chain data for " + coin);
        long nowSeconds = System.currentTimeMillis() / 1000;
        JsonObject coinInfo = Endpoints.coinFigures(homeCoin);
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonElement e : seedBlocks) blocks.add(e.getAsJsonObject());
        blocks.sort((a, b) -> Long.compare(b.get("height").getAsLong(), a.get("height").getAsLong()));
        JsonArray blockRows = new JsonArray();
        for (JsonObject b : blocks) {
            JsonObject row = new JsonObject();
            row.addProperty("height", b.get("height").getAsString());
            // The app shows the block's time as it comes: a UTC date and time.
            row.addProperty("timestamp", java.time.Instant.ofEpochSecond(nowSeconds - b.get("secondsAgo").getAsLong())
                    .atZone(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            row.add("poolName", b.get("poolName"));
            row.addProperty("hashUrl", server.host() + "/explorer/" + coin + "/block/" + b.get("height").getAsString());
            row.add("size", b.get("size"));
            row.add("sizeUnit", b.get("sizeUnit"));
            blockRows.add(row);
        }
        List<JsonObject> pools = new ArrayList<>();
        double total = 0;
        for (JsonElement p : server.state().getAsJsonObject("pools").getAsJsonArray(coin)) {
            pools.add(p.getAsJsonObject());
            total += p.getAsJsonObject().get("hashrate").getAsDouble();
        }
        pools.sort((a, b) -> Double.compare(b.get("hashrate").getAsDouble(), a.get("hashrate").getAsDouble()));
        JsonArray rank = new JsonArray();
        for (JsonObject p : pools) {
            double now = p.get("hashrate").getAsDouble(), before = p.get("hashrate24hAgo").getAsDouble();
            JsonObject row = new JsonObject();
            row.addProperty("index", String.valueOf(rank.size() + 1));
            row.addProperty("icon", "");
            row.add("name", p.get("name"));
            row.addProperty("hashratePercent", String.format(Locale.US, "%.2f", now * 100 / total));
            row.addProperty("hashrate", String.format(Locale.US, "%.2f", now));
            row.add("hashrateUnit", server.state().getAsJsonObject("poolUnits").get(coin));
            row.addProperty("hashrateChangePercent", before == 0 ? "-" : String.format(Locale.US, "%.2f", (now - before) * 100 / before));
            row.add("lucy7Day", p.get("luck7d"));
            rank.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("coinInfo", coinInfo);
        out.add("blocks", blockRows);
        out.add("poolRank", rank);
        out.add("poolRank24Show", server.state().getAsJsonObject("home").get("poolRank24Show"));
        return out;
    }

    /** An alert the user has seen leaves the waiting list (state "alerts") for "readAlerts". */
    private static Object alertRead(PoolServer server, PoolServer.Request r) {
        String uid = server.requireUser(r).get("uid").getAsString();
        String id = r.param("log_id"), puid = r.param("puid");
        JsonArray waiting = PoolServer.array(server.state(), "alerts");
        for (int i = 0; i < waiting.size(); i++) {
            JsonObject a = waiting.get(i).getAsJsonObject();
            if (a.get("id").getAsString().equals(id) && a.get("uid").getAsString().equals(uid)
                    && a.get("puid").getAsString().equals(puid)) {
                waiting.remove(i);
                a.addProperty("is_read", 1);
                PoolServer.array(server.state(), "readAlerts").add(a);
                return status();
            }
        }
        throw new PoolServer.ApiError(404, "no such alert: " + id);
    }
}
