/* Stand-in for the pool's HTTP API (see PoolServer): the older endpoints of the mining-pool page
 * (the own account's and a watcher's: its authorities, income, worker stats, hash rate history,
 * groups, the pool's coins and the banners), each computing its answer from the server's state and
 * the request. A watcher is named by its access key (the access_key parameter, or the token that
 * the app sends for a watcher) and reads its sub-account only as far as the key's authorities go. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WatcherPageEndpoints {

    private WatcherPageEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/account/getUserAuthority", WatcherPageEndpoints::authority);
        s.route("GET", "/api/account/earn-stats", WatcherPageEndpoints::earnStats);
        s.route("GET", "/api/worker/stats", WatcherPageEndpoints::workerStats);
        s.route("GET", "/api/worker/share-history", WatcherPageEndpoints::shareHistory);
        s.route("GET", "/api/worker/groups", WatcherPageEndpoints::workerGroups);
        s.route("GET", "/api/pool/multi-coin-stats", WatcherPageEndpoints::coins);
        s.route("GET", "/api/getappbanner", WatcherPageEndpoints::banners);
    }

    /** The app's names, which a watcher of the state holds, of the authorities that the endpoints ask for. */
    static final Map<String, String> AUTHORITIES = Map.of("dashboard", "Dashboard", "miner", "Miners", "income", "Earnings");

    /** The watcher key that the request names (with its puid, where it names one), or null when it names none. */
    private static JsonObject watcherKey(PoolServer server, PoolServer.Request r) {
        String key = r.param("access_key");
        if (key == null || key.isEmpty()) key = r.token;
        // a JWT (the signed-in user's token) names no watcher
        if (key == null || key.isEmpty() || key.contains(".")) return null;
        String puid = r.param("puid");
        for (JsonObject w : PoolEndpoints.all(server, "watchers")) {
            if (w.get("watcher_key").getAsString().equals(key) && (puid == null || puid.isEmpty() || w.get("puid").getAsString().equals(puid))) return w;
        }
        throw new PoolServer.ApiError(10020, "invalid access key");
    }

    /** The sub-account that a watcher key reads when it grants the authority (if one is named; else 10020),
     * or null without a key. */
    static JsonObject watched(PoolServer server, PoolServer.Request r, String authority) {
        JsonObject w = watcherKey(server, r);
        if (w == null) return null;
        if (authority != null && !Endpoints.contains(w.getAsJsonArray("authorities"), AUTHORITIES.get(authority))) {
            throw new PoolServer.ApiError(10020, "this watcher link may not see " + authority);
        }
        return PoolEndpoints.byPuid(server, w.get("puid").getAsString());
    }

    /** A watcher's sub-account, else the signed-in user's own one that the request names. */
    static JsonObject account(PoolServer server, PoolServer.Request r, String authority) {
        JsonObject a = watched(server, r, authority);
        if (a != null) return a;
        JsonObject user = server.requireUser(r);
        a = PoolEndpoints.byPuid(server, r.param("puid"));
        if (a == null || a.get("uid").getAsInt() != user.get("uid").getAsInt()) throw new PoolServer.ApiError(10010, "invalid puid");
        return a;
    }

    private static Object authority(PoolServer server, PoolServer.Request r) {
        JsonObject w = watcherKey(server, r);
        if (w == null) throw new PoolServer.ApiError(10020, "invalid access key");
        JsonObject o = new JsonObject();
        o.add("page_authorities", w.get("authorities").deepCopy());
        return o;
    }

    /** Paid, unpaid, today's and yesterday's income, as the Pool tab's income summary counts them. */
    private static Object earnStats(PoolServer server, PoolServer.Request r) {
        JsonObject a = account(server, r, "income"), income = PoolEndpoints.incomeSummary(server, a);
        String coin = a.get("coinType").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("coin_type", coin);
        out.add("total_paid", income.getAsJsonObject("incomePaid").get("value"));
        out.add("unpaid", income.getAsJsonObject("incomeUnpaid").get("value"));
        out.add("earnings_today", income.getAsJsonObject("incomeToday").get("value"));
        out.add("earnings_yesterday", income.getAsJsonObject("incomeYesterday").get("value"));
        out.add("address_paid", income.getAsJsonObject("incomePaid").get("address"));
        out.add("address_unpaid", income.getAsJsonObject("incomeUnpaid").get("address"));
        out.add("address_earn_today", income.getAsJsonObject("incomeToday").get("address"));
        JsonObject pool = server.state().getAsJsonObject("poolInfo").getAsJsonObject(coin);
        out.addProperty("payment_mode", pool == null ? "PPS" : pool.get("payMode").getAsString());
        boolean before = false;
        for (JsonObject i : PoolEndpoints.all(server, "income")) before |= i.get("puid").equals(a.get("puid"));
        out.addProperty("earnings_before", before);
        return out;
    }

    /** A group's figures (or the whole sub-account's, the group "All"), old style. */
    private static JsonObject group(PoolServer server, JsonObject a, String gid, String name, int sort) {
        JsonObject g = PoolEndpoints.group(server, a, gid, name, true);
        g.addProperty("sharesUnit", PoolEndpoints.unit(server, a));
        g.addProperty("shares1d", PoolEndpoints.hashrate(server, a.get("puid").getAsString(), "shares1d", gid).toPlainString());
        g.addProperty("sortId", String.valueOf(sort));
        return g;
    }

    private static Object workerStats(PoolServer server, PoolServer.Request r) {
        return group(server, account(server, r, "dashboard"), "-1", "All", 0);
    }

    /** The sub-account's groups, "All" and "Ungrouped" first, one page of them. */
    private static Object workerGroups(PoolServer server, PoolServer.Request r) {
        JsonObject a = account(server, r, "miner");
        List<JsonObject> all = new ArrayList<>();
        all.add(group(server, a, "-1", "All", 0));
        all.add(group(server, a, "0", "Ungrouped", 1));
        for (JsonObject g : PoolEndpoints.all(server, "workerGroups")) {
            if (g.get("puid").equals(a.get("puid"))) all.add(group(server, a, g.get("gid").getAsString(), g.get("name").getAsString(), all.size()));
        }
        return WorkerManagementEndpoints.page(r, all, "list");
    }

    /** count points from start_ts, one an hour ("1h") or a day ("1d"), from the workers' current rates:
     * time, hash rate and reject rate. */
    private static Object shareHistory(PoolServer server, PoolServer.Request r) {
        JsonObject a = account(server, r, "dashboard");
        String puid = a.get("puid").getAsString();
        boolean daily = "1d".equals(r.param("dimension"));
        BigDecimal rate = PoolEndpoints.hashrate(server, puid, daily ? "shares1d" : "shares15m", null), reject = BigDecimal.ZERO;
        for (JsonObject w : PoolEndpoints.workersOf(server, puid, null)) reject = reject.max(w.get("rejectPercent").getAsBigDecimal());
        long step = daily ? 86400 : 3600, start = Long.parseLong(r.param("start_ts")) / step * step;
        JsonArray tickers = new JsonArray();
        for (int i = 0; i < Integer.parseInt(r.param("count")); i++) {
            JsonArray t = new JsonArray();
            t.add(String.valueOf(start + (i + 1) * step));
            t.add(rate.toPlainString());
            t.add(reject.divide(BigDecimal.valueOf(100), 5, RoundingMode.HALF_UP).toPlainString());
            tickers.add(t);
        }
        JsonObject out = new JsonObject();
        out.addProperty("sharesUnit", PoolEndpoints.unit(server, a));
        out.add("tickers", tickers);
        return out;
    }

    /** The pool's coins by coin type, with the suffix of their hash rate. */
    private static Object coins(PoolServer server, PoolServer.Request r) {
        JsonObject out = new JsonObject();
        for (String coin : server.state().getAsJsonObject("coinAlgorithms").keySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("coin_type", coin);
            c.addProperty("coin_suffix", "H/s");
            out.add(coin, c);
        }
        return out;
    }

    /** The home banners, for the language the request asks in (i18n 1 Chinese, 2 the others). */
    private static Object banners(PoolServer server, PoolServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.state().getAsJsonObject("home").getAsJsonArray("banner")) {
            JsonObject b = new JsonObject();
            b.addProperty("id", out.size() + 1);
            b.add("pic", e.getAsJsonObject().get("imgUrl"));
            b.add("link", e.getAsJsonObject().get("url"));
            b.addProperty("i18n", r.language != null && r.language.startsWith("zh") ? 1 : 2);
            out.add(b);
        }
        return out;
    }
}
