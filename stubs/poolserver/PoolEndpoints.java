/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the pool screens, each
 * computing its answer from the server's state and the request. Sub-accounts, their workers and
 * groups, their daily income and payments live under "subaccounts", "workers", "workerGroups",
 * "income", "payments"; watcher links under "watchers"; the regions a sub-account can be made
 * in under "miningRegions". */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PoolEndpoints {

    private PoolEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/subaccount/info", PoolEndpoints::subaccountInfo);
        s.route("GET", "/api/subaccount/list", PoolEndpoints::subaccountList);
        s.route("POST", "/api/subaccount/hashrate", PoolEndpoints::subaccountHashrate);
        s.route("GET", "/api/subaccount/createInit", PoolEndpoints::createInit);
        s.route("POST", "/api/subaccount/create", PoolEndpoints::create);
        s.route("POST", "/api/subaccount/changeHashrate", PoolEndpoints::changeHashrate);
        s.route("POST", "/api/subaccount/setHiddenStatus", PoolEndpoints::setHiddenStatus);
        s.route("POST", "/api/subaccount/delete", PoolEndpoints::delete);
        s.route("POST", "/api/v1/public/set/subaccount/sort", PoolEndpoints::sortTop);
        s.route("POST", "/api/subaccount/watcherHashRateList", PoolEndpoints::watcherHashrateList);
        s.route("GET", "/api/watcher/authority", PoolEndpoints::watcherAuthority);
        s.route("GET", "/api/dashboard/home", PoolEndpoints::dashboard);
        s.route("GET", "/api/dashboard/workerChart", PoolEndpoints::workerChart);
        s.route("GET", "/api/mining/worker/list", PoolEndpoints::workerList);
        s.route("GET", "/api/mining/worker/groups", PoolEndpoints::workerGroups);
        s.route("GET", "/api/v2/mining/worker/hashrateChart", PoolEndpoints::workerChart);
        s.route("GET", "/api/dashboard/income/info", PoolEndpoints::incomeInfo);
        s.route("GET", "/api/dashboard/income/list", PoolEndpoints::incomeList);
        s.route("GET", "/api/dashboard/income/paidList", PoolEndpoints::paidList);
        s.route("GET", "/api/dashboard/income/paymentTxList", PoolEndpoints::paymentTxList);
    }

    // ---- accounts -------------------------------------------------------------------------

    static List<JsonObject> all(PoolServer server, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : PoolServer.array(server.state(), key)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> subaccountsOf(PoolServer server, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all(server, "subaccounts")) {
            if (a.get("uid").getAsInt() == user.get("uid").getAsInt()) out.add(a);
        }
        return out;
    }

    static JsonObject byPuid(PoolServer server, String puid) {
        for (JsonObject a : all(server, "subaccounts")) {
            if (a.get("puid").getAsString().equals(puid)) return a;
        }
        return null;
    }

    /** The sub-account a request may read: a watcher's link (puid and access key) or the signed-in
     * user's own sub-account. A wrong link gets the watcher errors 10010 / 10020. */
    static JsonObject readable(PoolServer server, PoolServer.Request r, String authority) {
        String puid = r.param("puid"), key = r.param("accessKey");
        if (key != null && !key.isEmpty()) {
            JsonObject account = byPuid(server, puid);
            if (account == null) throw new PoolServer.ApiError(10010, "invalid puid");
            for (JsonObject w : all(server, "watchers")) {
                if (w.get("puid").getAsString().equals(puid) && w.get("watcher_key").getAsString().equals(key)) {
                    if (authority != null && !Endpoints.contains(w.getAsJsonArray("authorities"), WatcherPageEndpoints.AUTHORITIES.get(authority))) {
                        throw new PoolServer.ApiError(10020, "this watcher link may not see " + authority);
                    }
                    return account;
                }
            }
            throw new PoolServer.ApiError(10020, "invalid access key");
        }
        JsonObject user = server.requireUser(r);
        JsonObject account = byPuid(server, puid);
        if (account == null || account.get("uid").getAsInt() != user.get("uid").getAsInt()) {
            throw new PoolServer.ApiError(10010, "invalid puid");
        }
        return account;
    }

    /** The sub-accounts of one name and algorithm: the coins its hash rate can be switched between. */
    private static List<JsonObject> siblings(PoolServer server, JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all(server, "subaccounts")) {
            if (a.get("uid").equals(account.get("uid")) && a.get("name").equals(account.get("name"))
                    && algorithm(server, a).equals(algorithm(server, account))) out.add(a);
        }
        return out;
    }

    private static String algorithm(PoolServer server, JsonObject account) {
        return server.state().getAsJsonObject("coinAlgorithms").get(account.get("coinType").getAsString()).getAsString();
    }

    private static String title(JsonObject account) {
        return account.get("name").getAsString() + " (" + account.get("coinType").getAsString().toUpperCase(Locale.US) + ")";
    }

    private static JsonObject subaccountData(PoolServer server, JsonObject a) {
        JsonObject out = new JsonObject();
        out.add("puid", a.get("puid"));
        out.add("coinType", a.get("coinType"));
        out.add("name", a.get("name"));
        out.add("regionId", a.get("regionId"));
        out.addProperty("regionText", region(server, a.get("regionId").getAsString()).get("name").getAsString());
        out.addProperty("coinPic", "");
        out.addProperty("coinNotEnablePic", "");
        out.add("title", a.get("name"));
        out.addProperty("titleFull", title(a));
        JsonArray coins = new JsonArray();
        for (JsonObject s : siblings(server, a)) {
            JsonObject c = new JsonObject();
            c.add("coinType", s.get("coinType"));
            c.add("puid", s.get("puid"));
            c.addProperty("isCurrent", mining(s) ? 1 : 0);
            coins.add(c);
        }
        JsonArray support = new JsonArray();
        if (coins.size() > 1) {
            JsonObject group = new JsonObject();
            group.add("coins", coins);
            group.addProperty("algorithm", algorithm(server, a));
            support.add(group);
        }
        out.add("supportCoins", support);
        out.addProperty("isMergeMiningCoins", 0);
        out.addProperty("hasSubaccounts", true);
        out.addProperty("haveMergeMiningCoin", false);
        out.addProperty("isCurrent", mining(a) ? 1 : 0);
        return out;
    }

    private static boolean mining(JsonObject a) {
        return !a.has("mining") || a.get("mining").getAsBoolean();
    }

    /** One sub-account: the one asked for, else the user's first visible one, else that there is none. */
    private static Object subaccountInfo(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        String puid = r.param("puid");
        for (JsonObject a : subaccountsOf(server, user)) {
            if (puid == null || puid.isEmpty() ? !a.get("hidden").getAsBoolean() : a.get("puid").getAsString().equals(puid)) {
                return subaccountData(server, a);
            }
        }
        if (puid != null && !puid.isEmpty()) throw new PoolServer.ApiError(10010, "no such sub-account");
        // A user with no visible sub-account: the app offers to create one and, once one is made,
        // asks again for a sub-account that is not current.
        JsonObject none = new JsonObject();
        none.addProperty("hasSubaccounts", false);
        none.addProperty("isCurrent", 0);
        return none;
    }

    /** The user's sub-accounts (hidden or visible), one entry per name with its coin accounts;
     * the hash rates are asked for afterwards (subaccount/hashrate) with the query given here. */
    private static Object subaccountList(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        boolean hidden = "1".equals(r.param("isHidden"));
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        Map<String, List<String>> puidsByRegion = new LinkedHashMap<>();
        for (JsonObject a : subaccountsOf(server, user)) {
            if (a.get("hidden").getAsBoolean() != hidden) continue;
            String name = a.get("name").getAsString();
            JsonObject entry = byName.computeIfAbsent(name, n -> {
                JsonObject e = new JsonObject();
                e.addProperty("title", n);
                e.addProperty("name", n);
                e.addProperty("isSortTop", a.has("sortTop") && a.get("sortTop").getAsBoolean());
                e.addProperty("searchKey", n.toLowerCase(Locale.US));
                e.add("coinAccounts", new JsonArray());
                return e;
            });
            entry.getAsJsonArray("coinAccounts").add(subaccountData(server, a));
            puidsByRegion.computeIfAbsent(a.get("regionId").getAsString(), k -> new ArrayList<>()).add(a.get("puid").getAsString());
        }
        JsonArray list = new JsonArray();
        byName.values().stream().filter(e -> e.get("isSortTop").getAsBoolean()).forEach(list::add);
        byName.values().stream().filter(e -> !e.get("isSortTop").getAsBoolean()).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("query", hashrateQuery(puidsByRegion, 0));
        return out;
    }

    private static JsonObject hashrateQuery(Map<String, List<String>> puidsByRegion, int retryTimes) {
        JsonArray datas = new JsonArray();
        for (Map.Entry<String, List<String>> e : puidsByRegion.entrySet()) {
            JsonObject q = new JsonObject();
            q.addProperty("regionId", e.getKey());
            q.addProperty("puids", String.join(",", e.getValue()));
            datas.add(q);
        }
        JsonObject query = new JsonObject();
        query.addProperty("retryTimes", retryTimes);
        query.add("datas", datas);
        return query;
    }

    /** Hash rate and worker counts of the sub-accounts asked for, computed from their workers. */
    private static Object subaccountHashrate(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonArray success = new JsonArray();
        JsonElement datas = r.body.get("datas");
        if (datas != null && datas.isJsonArray()) {
            for (JsonElement d : datas.getAsJsonArray()) {
                for (String puid : d.getAsJsonObject().get("puids").getAsString().split(",")) {
                    JsonObject a = byPuid(server, puid.trim());
                    if (a == null || a.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
                    int[] counts = workerCounts(server, a.get("puid").getAsString(), null);
                    JsonObject h = new JsonObject();
                    h.add("puid", a.get("puid"));
                    h.addProperty("token", "");
                    h.addProperty("workersTotal", String.valueOf(counts[0] + counts[1] + counts[2]));
                    h.addProperty("workersActive", String.valueOf(counts[0]));
                    h.addProperty("workersInactive", String.valueOf(counts[1]));
                    h.addProperty("workersDead", String.valueOf(counts[2]));
                    h.addProperty("hashrate", plain(hashrate(server, a.get("puid").getAsString(), "shares15m", null)));
                    h.addProperty("hashrateUnitSuffix", unit(server, a) + "H/s");
                    success.add(h);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("success", success);
        out.add("failed", hashrateQuery(new LinkedHashMap<>(), 0));
        return out;
    }

    static JsonObject region(PoolServer server, String id) {
        for (JsonObject g : all(server, "miningRegions")) {
            if (g.get("regionId").getAsString().equals(id)) return g;
        }
        throw new PoolServer.ApiError(400, "no such region");
    }

    /** The coins a sub-account can be made for, each with the regions that mine it. */
    private static Object createInit(PoolServer server, PoolServer.Request r) {
        server.requireUser(r);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> coin : server.state().getAsJsonObject("coinAlgorithms").entrySet()) {
            JsonArray regions = new JsonArray();
            for (JsonObject g : all(server, "miningRegions")) {
                if (!Endpoints.contains(g.getAsJsonArray("coins"), coin.getKey())) continue;
                JsonObject reg = new JsonObject();
                reg.add("regionNode", g.get("regionNode"));
                reg.add("name", g.get("name"));
                reg.add("shortName", g.get("shortName"));
                regions.add(reg);
            }
            JsonObject c = new JsonObject();
            c.addProperty("coinType", coin.getKey());
            c.addProperty("coinIcon", "");
            c.add("region", regions);
            out.add(c);
        }
        return out;
    }

    /** A new sub-account: 3 to 20 letters or digits, a name the user hasn't got for that coin,
     * a coin and region that go together. */
    private static Object create(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        String name = r.param("workerName"), coin = r.param("coinType"), node = r.param("regionNode");
        if (name == null || !name.matches("[A-Za-z0-9]{3,20}")) throw new PoolServer.ApiError(20001, "the name must be 3 to 20 letters or digits");
        JsonObject region = null;
        for (JsonObject g : all(server, "miningRegions")) {
            if (g.get("regionNode").getAsString().equals(node) && Endpoints.contains(g.getAsJsonArray("coins"), coin)) region = g;
        }
        if (region == null) throw new PoolServer.ApiError(20002, "that coin is not mined in that region");
        for (JsonObject a : subaccountsOf(server, user)) {
            if (a.get("name").getAsString().equalsIgnoreCase(name) && a.get("coinType").getAsString().equals(coin)) {
                throw new PoolServer.ApiError(20003, "a sub-account of that name exists");
            }
        }
        int next = server.state().has("nextPuid") ? server.state().get("nextPuid").getAsInt() : 3000;
        server.state().addProperty("nextPuid", next + 1);
        JsonObject a = new JsonObject();
        a.add("uid", user.get("uid"));
        a.addProperty("puid", String.valueOf(next));
        a.addProperty("name", name);
        a.addProperty("coinType", coin);
        a.add("regionId", region.get("regionId"));
        a.addProperty("hidden", false);
        a.addProperty("mining", true);
        server.state().getAsJsonArray("subaccounts").add(a);
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("msg", "");
        out.addProperty("puid", String.valueOf(next));
        out.addProperty("regionId", region.get("regionId").getAsInt());
        return out;
    }

    /** The user's own sub-accounts among a comma-separated list of puids; another's is an error. */
    private static List<JsonObject> ownPuids(PoolServer server, JsonObject user, String puids) {
        List<JsonObject> out = new ArrayList<>();
        for (String puid : (puids == null ? "" : puids).split(",")) {
            if (puid.trim().isEmpty()) continue;
            JsonObject a = byPuid(server, puid.trim());
            if (a == null || a.get("uid").getAsInt() != user.get("uid").getAsInt()) throw new PoolServer.ApiError(10010, "invalid puid");
            out.add(a);
        }
        return out;
    }

    private static JsonObject status() {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("msg", "");
        return out;
    }

    /** Hides the sub-accounts listed (action setHidden) or shows them again (cancelHidden). */
    private static Object setHiddenStatus(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        String action = r.param("action");
        if (!"setHidden".equals(action) && !"cancelHidden".equals(action)) throw new PoolServer.ApiError(400, "unknown action");
        for (JsonObject a : ownPuids(server, user, r.param("puidstr"))) a.addProperty("hidden", "setHidden".equals(action));
        return status();
    }

    /** Deletes the sub-accounts listed, with their workers, groups and watcher links. */
    private static Object delete(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        for (JsonObject a : ownPuids(server, user, r.param("delPuid"))) {
            server.state().getAsJsonArray("subaccounts").remove(a);
            for (String key : new String[]{"workers", "workerGroups", "watchers"}) {
                JsonArray rows = PoolServer.array(server.state(), key);
                for (int i = rows.size() - 1; i >= 0; i--) if (rows.get(i).getAsJsonObject().get("puid").equals(a.get("puid"))) rows.remove(i);
            }
        }
        return status();
    }

    /** Pins the sub-accounts of one name to the top of the list (one name at a time). */
    private static Object sortTop(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        String name = r.param("topName");
        boolean found = false;
        for (JsonObject a : subaccountsOf(server, user)) found |= a.get("name").getAsString().equals(name);
        if (!found) throw new PoolServer.ApiError(10010, "no such sub-account");
        for (JsonObject a : subaccountsOf(server, user)) a.addProperty("sortTop", a.get("name").getAsString().equals(name));
        return status();
    }

    /** Hash rate and worker counts of the watcher links asked for (puid and watcher token), each
     * answered only for a link the server knows; no sign-in needed. */
    private static Object watcherHashrateList(PoolServer server, PoolServer.Request r) {
        JsonArray success = new JsonArray();
        JsonElement datas = r.body.get("datas");
        if (datas != null && datas.isJsonArray()) {
            for (JsonElement d : datas.getAsJsonArray()) {
                JsonElement tokens = d.getAsJsonObject().get("tokenList");
                if (tokens == null || !tokens.isJsonArray()) continue;
                for (JsonElement t : tokens.getAsJsonArray()) {
                    String puid = t.getAsJsonObject().get("puid").getAsString(), token = t.getAsJsonObject().get("watcherToken").getAsString();
                    JsonObject a = byPuid(server, puid);
                    boolean known = false;
                    for (JsonObject w : all(server, "watchers")) known |= w.get("puid").getAsString().equals(puid) && w.get("watcher_key").getAsString().equals(token);
                    if (a == null || !known) continue;
                    int[] counts = workerCounts(server, puid, null);
                    JsonObject h = new JsonObject();
                    h.addProperty("puid", puid);
                    h.addProperty("token", token);
                    h.addProperty("workersTotal", String.valueOf(counts[0] + counts[1] + counts[2]));
                    h.addProperty("workersActive", String.valueOf(counts[0]));
                    h.addProperty("workersInactive", String.valueOf(counts[1]));
                    h.addProperty("workersDead", String.valueOf(counts[2]));
                    h.addProperty("hashrate", plain(hashrate(server, puid, "shares15m", null)));
                    h.addProperty("hashrateUnitSuffix", unit(server, a) + "H/s");
                    success.add(h);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("success", success);
        out.add("failed", hashrateQuery(new LinkedHashMap<>(), 0));
        return out;
    }

    /** Sends the hash rate of a sub-account's name to another coin: its workers move, ungrouped, to
     * the sub-account of that coin, which becomes the mining one. */
    private static Object changeHashrate(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonObject from = byPuid(server, r.param("puid"));
        if (from == null || from.get("uid").getAsInt() != user.get("uid").getAsInt()) throw new PoolServer.ApiError(10010, "invalid puid");
        String dest = r.param("dest");
        JsonObject to = null;
        for (JsonObject s : siblings(server, from)) {
            if (s.get("coinType").getAsString().equalsIgnoreCase(dest)) to = s;
        }
        if (to == null) throw new PoolServer.ApiError(20004, "that coin can't be switched to");
        for (JsonObject s : siblings(server, from)) s.addProperty("mining", s == to);
        for (JsonObject w : all(server, "workers")) {
            for (JsonObject s : siblings(server, from)) {
                if (s != to && w.get("puid").equals(s.get("puid"))) {
                    // a group is a sub-account's own: moved workers land in Ungrouped
                    w.add("puid", to.get("puid"));
                    w.addProperty("gid", "0");
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("destPuid", to.get("puid"));
        out.add("destPuidName", to.get("name"));
        out.add("destRegionId", to.get("regionId"));
        out.addProperty("switchMode", "manual");
        out.addProperty("regionName", region(server, to.get("regionId").getAsString()).get("name").getAsString());
        out.addProperty("regionUrl", "");
        out.add("destCoinType", to.get("coinType"));
        out.addProperty("destAccountText", title(to));
        return out;
    }

    /** What a watcher link may see. */
    private static Object watcherAuthority(PoolServer server, PoolServer.Request r) {
        readable(server, r, null);
        for (JsonObject w : all(server, "watchers")) {
            if (w.get("puid").getAsString().equals(r.param("puid")) && w.get("watcher_key").getAsString().equals(r.param("accessKey"))) {
                JsonObject out = new JsonObject();
                out.add("authorities", w.get("authorities"));
                return out;
            }
        }
        throw new PoolServer.ApiError(10020, "invalid access key");
    }

    // ---- workers, hash rate ---------------------------------------------------------------

    static String unit(PoolServer server, JsonObject account) {
        return server.state().getAsJsonObject("workerUnits").get(account.get("coinType").getAsString()).getAsString();
    }

    static List<JsonObject> workersOf(PoolServer server, String puid, String group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : all(server, "workers")) {
            if (!w.get("puid").getAsString().equals(puid)) continue;
            if (group != null && !group.isEmpty() && !"-1".equals(group) && !w.get("gid").getAsString().equals(group)) continue;
            out.add(w);
        }
        return out;
    }

    /** Active, inactive and dead workers. */
    static int[] workerCounts(PoolServer server, String puid, String group) {
        int[] counts = new int[3];
        for (JsonObject w : workersOf(server, puid, group)) {
            switch (w.get("status").getAsString()) {
                case "ACTIVE": counts[0]++; break;
                case "INACTIVE": counts[1]++; break;
                default: counts[2]++;
            }
        }
        return counts;
    }

    static BigDecimal hashrate(PoolServer server, String puid, String field, String group) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : workersOf(server, puid, group)) sum = sum.add(w.get(field).getAsBigDecimal());
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    private static String plain(BigDecimal d) {
        return d.toPlainString();
    }

    private static Object dashboard(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "dashboard");
        String puid = a.get("puid").getAsString(), coin = a.get("coinType").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("hasIncome", true);
        out.addProperty("coinType", coin);
        out.add("dataDeclaration", server.state().get("dataDeclaration"));
        out.add("income", incomeSummary(server, a));
        int[] counts = workerCounts(server, puid, null);
        JsonObject status = new JsonObject();
        status.addProperty("workerActive", String.valueOf(counts[0]));
        status.addProperty("workerInactive", String.valueOf(counts[1]));
        status.addProperty("workerDead", String.valueOf(counts[2]));
        out.add("workerStatus", status);
        for (JsonElement c : server.state().getAsJsonObject("home").getAsJsonArray("coin")) {
            if (c.getAsJsonObject().get("coin").getAsString().equals(coin)) {
                out.add("coinGlobalNetStatus", Endpoints.coinFigures(c.getAsJsonObject()));
            }
        }
        out.addProperty("showCoinGlobalNetStatus", out.has("coinGlobalNetStatus"));
        JsonObject real = new JsonObject();
        real.addProperty("shares15m", plain(hashrate(server, puid, "shares15m", null)));
        real.addProperty("shares15mUnit", unit(server, a));
        real.addProperty("shares1d", plain(hashrate(server, puid, "shares1d", null)));
        real.addProperty("shares1dUnit", unit(server, a));
        real.addProperty("suffix", "H/s");
        out.add("realHashrate", real);
        JsonObject region = region(server, a.get("regionId").getAsString());
        JsonObject regions = new JsonObject();
        regions.add("id", region.get("regionId"));
        regions.add("text", region.get("name"));
        JsonArray addresses = new JsonArray();
        JsonObject address = new JsonObject();
        address.addProperty("tip", coin.toUpperCase(Locale.US));
        address.add("urls", region.get("stratum"));
        addresses.add(address);
        regions.add("address", addresses);
        out.add("miningRegions", regions);
        out.addProperty("poolToolLink", "");
        out.addProperty("miningTutorialLink", "");
        out.addProperty("showMiningTutorialLink", false);
        out.addProperty("miningWorkerName", a.get("name").getAsString() + ".001");
        return out;
    }

    /** The hash rate history of a sub-account (or one worker): one point an hour over a day ("1h")
     * or one a day over a month ("1d"), from each worker's current rates. */
    private static Object workerChart(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "dashboard");
        String workerId = r.param("workerId");
        boolean daily = "1d".equals(r.param("dimension"));
        BigDecimal rate = BigDecimal.ZERO, reject = BigDecimal.ZERO;
        for (JsonObject w : workersOf(server, a.get("puid").getAsString(), null)) {
            if (workerId != null && !workerId.isEmpty() && !w.get("workerId").getAsString().equals(workerId)) continue;
            rate = rate.add(w.get(daily ? "shares1d" : "shares15m").getAsBigDecimal());
            reject = reject.max(w.get("rejectPercent").getAsBigDecimal());
        }
        long step = daily ? 86400 : 3600, now = System.currentTimeMillis() / 1000 / step * step;
        JsonArray list = new JsonArray();
        for (int i = daily ? 29 : 23; i >= 0; i--) {
            JsonObject p = new JsonObject();
            p.addProperty("hashrate", plain(rate.setScale(2, RoundingMode.HALF_UP)));
            p.addProperty("reject", plain(reject.divide(BigDecimal.valueOf(100), 5, RoundingMode.HALF_UP)));
            p.addProperty("timestamp", String.valueOf(now - i * step));
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.addProperty("unit", unit(server, a));
        out.addProperty("suffix", "H/s");
        out.add("list", list);
        return out;
    }

    static JsonObject minerData(PoolServer server, JsonObject a, JsonObject w) {
        JsonObject m = new JsonObject();
        m.add("gid", w.get("gid"));
        m.addProperty("groupName", groupName(server, a.get("puid").getAsString(), w.get("gid").getAsString()));
        for (String k : new String[]{"workerId", "workerName", "shares15m", "shares1d", "rejectPercent", "acceptCount", "lastShareTime", "lastShareIp", "status"}) {
            m.add(k, w.get(k));
        }
        m.addProperty("isTop", false);
        m.addProperty("acceptPercent", plain(BigDecimal.valueOf(100).subtract(w.get("rejectPercent").getAsBigDecimal())));
        m.addProperty("ip2location", "");
        m.addProperty("rejectPercentRisk", w.get("rejectPercent").getAsDouble() >= 1);
        m.addProperty("firstShareTime", w.get("lastShareTime").getAsString());
        m.addProperty("sharesUnit", unit(server, a));
        m.addProperty("shares1dUnit", unit(server, a));
        return m;
    }

    private static String groupName(PoolServer server, String puid, String gid) {
        if ("0".equals(gid)) return "Ungrouped";
        for (JsonObject g : all(server, "workerGroups")) {
            if (g.get("puid").getAsString().equals(puid) && g.get("gid").getAsString().equals(gid)) return g.get("name").getAsString();
        }
        return "";
    }

    /** One page of a sub-account's workers, of a group and status, sorted as asked. */
    private static Object workerList(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "miner");
        String puid = a.get("puid").getAsString(), group = r.param("group"), status = r.param("status"), filter = r.param("filter");
        List<JsonObject> workers = new ArrayList<>();
        for (JsonObject w : workersOf(server, puid, group)) {
            if (filter != null && !w.get("workerName").getAsString().contains(filter)) continue;
            if (status == null || status.isEmpty() || "all".equalsIgnoreCase(status) || w.get("status").getAsString().equalsIgnoreCase(status)) workers.add(w);
        }
        String orderBy = r.param("orderBy");
        Comparator<JsonObject> order = Comparator.comparing(w -> w.get("workerName").getAsString());
        if ("shares_15m".equals(orderBy)) order = Comparator.comparing(w -> w.get("shares15m").getAsBigDecimal());
        if ("shares_1d".equals(orderBy)) order = Comparator.comparing(w -> w.get("shares1d").getAsBigDecimal());
        if ("reject_percent".equals(orderBy)) order = Comparator.comparing(w -> w.get("rejectPercent").getAsBigDecimal());
        if ("last_share_time".equals(orderBy)) order = Comparator.comparing(w -> w.get("lastShareTime").getAsLong());
        if ("0".equals(r.param("asc"))) order = order.reversed();
        workers.sort(order);
        int page = intParam(r, "page", 1), size = intParam(r, "pageSize", 15);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(workers.size(), page * size); i++) data.add(minerData(server, a, workers.get(i)));
        int[] counts = workerCounts(server, puid, group);
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("pageSize", String.valueOf(size));
        out.addProperty("pageCount", Math.max(1, (workers.size() + size - 1) / size));
        out.addProperty("totalCount", workers.size());
        out.add("data", data);
        out.addProperty("activeNums", counts[0]);
        out.addProperty("inactiveNums", counts[1]);
        out.addProperty("deadNums", counts[2]);
        out.addProperty("allNums", counts[0] + counts[1] + counts[2]);
        out.addProperty("sharesUnitSuffix", unit(server, a) + "H/s");
        return out;
    }

    private static int intParam(PoolServer.Request r, String name, int otherwise) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    static JsonObject group(PoolServer server, JsonObject a, String gid, String name, boolean lock) {
        String puid = a.get("puid").getAsString();
        int[] counts = workerCounts(server, puid, gid);
        JsonObject g = new JsonObject();
        g.addProperty("gid", gid);
        g.addProperty("name", name);
        g.addProperty("workersActive", String.valueOf(counts[0]));
        g.addProperty("workersInactive", String.valueOf(counts[1]));
        g.addProperty("workersDead", String.valueOf(counts[2]));
        g.addProperty("workersTotal", String.valueOf(counts[0] + counts[1] + counts[2]));
        g.addProperty("shares15m", plain(hashrate(server, puid, "shares15m", gid)));
        g.addProperty("sharesUnit", unit(server, a) + "H/s");
        g.addProperty("lock", lock);
        return g;
    }

    /** "All", "Ungrouped" and the sub-account's own groups, with their worker counts. */
    private static Object workerGroups(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "miner");
        JsonArray out = new JsonArray();
        out.add(group(server, a, "-1", "All", true));
        out.add(group(server, a, "0", "Ungrouped", true));
        for (JsonObject g : all(server, "workerGroups")) {
            if (g.get("puid").equals(a.get("puid"))) out.add(group(server, a, g.get("gid").getAsString(), g.get("name").getAsString(), false));
        }
        return out;
    }

    // ---- income ---------------------------------------------------------------------------

    static List<JsonObject> incomeOf(PoolServer server, String puid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : all(server, "income")) {
            // Seeded days count back from today, so "yesterday" is always there.
            if (i.get("puid").getAsString().equals(puid)) {
                JsonObject copy = i.deepCopy();
                if (i.has("daysAgo")) copy.addProperty("date", LocalDate.now(ZoneOffset.UTC).minusDays(i.get("daysAgo").getAsInt()).toString());
                out.add(copy);
            }
        }
        out.sort((x, y) -> y.get("date").getAsString().compareTo(x.get("date").getAsString()));
        return out;
    }

    private static JsonObject incomeItem(BigDecimal value, String coin, String address) {
        JsonObject item = new JsonObject();
        item.addProperty("value", plain(value.setScale(8, RoundingMode.HALF_UP)));
        item.addProperty("coin", coin.toUpperCase(Locale.US));
        JsonArray addresses = new JsonArray();
        JsonObject ad = new JsonObject();
        ad.addProperty("address", address);
        ad.addProperty("value", plain(value.setScale(8, RoundingMode.HALF_UP)));
        addresses.add(ad);
        item.add("address", addresses);
        return item;
    }

    /** Paid and unpaid totals, today's (the estimate of the day running, from the 24 h hash rate)
     * and yesterday's income: all from the income records and the clock. */
    static JsonObject incomeSummary(PoolServer server, JsonObject a) {
        String puid = a.get("puid").getAsString(), coin = a.get("coinType").getAsString(), address = payoutAddress(a);
        String yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString();
        BigDecimal paid = BigDecimal.ZERO, unpaid = BigDecimal.ZERO, last = BigDecimal.ZERO;
        for (JsonObject i : incomeOf(server, puid)) {
            BigDecimal e = i.get("earnings").getAsBigDecimal();
            if (i.get("paid").getAsBoolean()) paid = paid.add(e); else unpaid = unpaid.add(e);
            if (i.get("date").getAsString().equals(yesterday)) last = e;
        }
        BigDecimal perUnit = server.state().getAsJsonObject("incomePerUnit").get(coin).getAsBigDecimal();
        BigDecimal today = hashrate(server, puid, "shares1d", null).multiply(perUnit);
        JsonObject income = new JsonObject();
        income.add("incomePaid", incomeItem(paid, coin, address));
        income.add("incomeUnpaid", incomeItem(unpaid, coin, address));
        income.add("incomeToday", incomeItem(today, coin, address));
        income.add("incomeYesterday", incomeItem(last, coin, address));
        return income;
    }

    static String payoutAddress(JsonObject a) {
        return a.has("address") ? a.get("address").getAsString() : "";
    }

    private static Object incomeInfo(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "income");
        JsonObject out = new JsonObject();
        out.addProperty("hasIncome", !incomeOf(server, a.get("puid").getAsString()).isEmpty());
        out.add("coinType", a.get("coinType"));
        out.add("dataDeclaration", server.state().get("dataDeclaration"));
        out.add("income", incomeSummary(server, a));
        JsonArray coins = new JsonArray();
        JsonObject c = new JsonObject();
        c.add("coinType", a.get("coinType"));
        c.addProperty("address", payoutAddress(a));
        coins.add(c);
        out.add("coinTypeList", coins);
        return out;
    }

    private static JsonObject page(PoolServer.Request r, JsonArray rows) {
        int page = intParam(r, "page", 1), size = intParam(r, "pageSize", 20);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) data.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("pageSize", String.valueOf(size));
        out.addProperty("pageCount", Math.max(1, (rows.size() + size - 1) / size));
        out.addProperty("totalCount", rows.size());
        out.add("data", data);
        // The income and payment pages read their rows from "list".
        out.add("list", data);
        return out;
    }

    /** The daily income of a sub-account, newest first. */
    private static Object incomeList(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "income");
        String unit = unit(server, a);
        JsonArray rows = new JsonArray();
        for (JsonObject i : incomeOf(server, a.get("puid").getAsString())) {
            String status = i.get("paid").getAsBoolean() ? "Paid" : "Unpaid";
            JsonObject row = new JsonObject();
            row.add("date", i.get("date"));
            row.add("diff", i.get("diff"));
            row.addProperty("diffUnit", "T");
            row.addProperty("diffRate", "0");
            row.add("earnings", i.get("earnings"));
            row.add("hashRate", i.get("hashrate"));
            row.addProperty("hashRateUnit", unit + "H/s");
            row.addProperty("moreThanPps", "0");
            row.addProperty("moreThanPpsRate", "0");
            row.addProperty("moreThanPpsDesc", "");
            row.addProperty("paymentMode", "FPPS");
            row.add("ppsEarn", i.get("earnings"));
            row.addProperty("recordAddressDesc", payoutAddress(a));
            row.addProperty("recordPaymentDesc", status);
            row.addProperty("recordPaymentStatus", status);
            row.add("shareAccept", i.get("hashrate"));
            row.addProperty("shareReject", "0");
            row.addProperty("showMore", false);
            JsonArray addrs = new JsonArray();
            JsonObject ad = new JsonObject();
            ad.addProperty("address", payoutAddress(a));
            ad.add("earnings", i.get("earnings"));
            ad.add("payable", i.get("earnings"));
            ad.addProperty("paymentDesc", status);
            ad.addProperty("paymentStatus", status.toUpperCase(Locale.US));
            ad.addProperty("ratio", "100");
            ad.addProperty("unpaidReason", "");
            ad.addProperty("isOtc", 0);
            addrs.add(ad);
            row.add("addrs", addrs);
            rows.add(row);
        }
        return page(r, rows);
    }

    static List<JsonObject> paymentsOf(PoolServer server, String puid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : all(server, "payments")) {
            if (p.get("puid").getAsString().equals(puid)) {
                JsonObject copy = p.deepCopy();
                if (p.has("daysAgo")) copy.addProperty("payTimestamp", LocalDate.now(ZoneOffset.UTC).minusDays(p.get("daysAgo").getAsInt())
                        .atStartOfDay(ZoneOffset.UTC).toEpochSecond() + 7200);
                out.add(copy);
            }
        }
        out.sort((x, y) -> Long.compare(y.get("payTimestamp").getAsLong(), x.get("payTimestamp").getAsLong()));
        return out;
    }

    /** The payments made to a sub-account's address, newest first. */
    private static Object paidList(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "income");
        JsonArray rows = new JsonArray();
        for (JsonObject p : paymentsOf(server, a.get("puid").getAsString())) {
            String address = payoutAddress(a);
            JsonObject row = new JsonObject();
            row.add("hash", p.get("hash"));
            row.addProperty("paymentAddress", address.length() > 16 ? address.substring(0, 10) + "..." + address.substring(address.length() - 6) : address);
            row.addProperty("fullPaymentAddress", address);
            row.add("payTimestamp", p.get("payTimestamp"));
            row.addProperty("payTime", java.time.Instant.ofEpochSecond(p.get("payTimestamp").getAsLong()).atZone(ZoneOffset.UTC)
                    .toLocalDateTime().toString().replace('T', ' '));
            row.add("payIncome", p.get("amount"));
            row.add("payIncomeUnit", a.get("coinType"));
            row.addProperty("hashRateUnit", unit(server, a) + "H/s");
            row.addProperty("hashUrl", server.host() + "/explorer/tx/" + p.get("hash").getAsString());
            rows.add(row);
        }
        return page(r, rows);
    }

    /** The days one payment paid for: the paid income records up to the payment's date not
     * paid by an earlier payment. */
    private static Object paymentTxList(PoolServer server, PoolServer.Request r) {
        JsonObject a = readable(server, r, "income");
        List<JsonObject> payments = paymentsOf(server, a.get("puid").getAsString());
        JsonObject payment = null;
        long previous = 0;
        for (int i = 0; i < payments.size(); i++) {
            if (payments.get(i).get("hash").getAsString().equals(r.param("hash"))) {
                payment = payments.get(i);
                previous = i + 1 < payments.size() ? payments.get(i + 1).get("payTimestamp").getAsLong() : 0;
            }
        }
        if (payment == null) throw new PoolServer.ApiError(404, "no such payment");
        JsonArray out = new JsonArray();
        for (JsonObject i : incomeOf(server, a.get("puid").getAsString())) {
            long day = LocalDate.parse(i.get("date").getAsString()).plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
            if (!i.get("paid").getAsBoolean() || day > payment.get("payTimestamp").getAsLong() || day <= previous) continue;
            JsonObject row = new JsonObject();
            row.add("puid", a.get("puid"));
            row.add("amount", i.get("earnings"));
            row.add("unit", a.get("coinType"));
            row.add("paymentTx", payment.get("hash"));
            row.addProperty("payAt", String.valueOf(payment.get("payTimestamp").getAsLong()));
            row.add("billingDate", i.get("date"));
            row.addProperty("paymentAddress", payoutAddress(a));
            out.add(row);
        }
        return out;
    }
}
