/* Stand-in for the pool's HTTP API (see PoolServer): the older endpoints of the worker-management
 * screens (/dashboard/workerManagment, /dashboard/workerDetail, /dashboard/moveWorkers), each
 * computing its answer from the server's state ("subaccounts", "workers", "workerGroups",
 * "watchers") and the request: one page of a sub-account's workers, a worker's hash-rate
 * history, moving or deleting workers and deleting a group (the groups' list is WatcherPageEndpoints'). A watcher
 * reads with its access key (a parameter, or in the app's observer mode the token it sends); only
 * the signed-in owner moves. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class WorkerManagementEndpoints {

    private WorkerManagementEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/worker", WorkerManagementEndpoints::workers);
        s.route("POST", "/api/worker/update", WorkerManagementEndpoints::move);
        s.route("POST", "/api/groups/delete/{}", WorkerManagementEndpoints::deleteGroup);
        s.route("GET", "/api/mining/worker/hashrateChart", WorkerManagementEndpoints::hashrateChart);
    }

    private static int intParam(PoolServer.Request r, String name, int otherwise) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    /** One page of rows, under listKey, with the page figures. */
    static JsonObject page(PoolServer.Request r, List<JsonObject> rows, String listKey) {
        int page = intParam(r, "page", 1), size = intParam(r, "page_size", 20);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("page_size", String.valueOf(size));
        out.addProperty("page_count", Math.max(1, (rows.size() + size - 1) / size));
        out.addProperty("total_count", rows.size());
        out.add(listKey, list);
        return out;
    }

    private static JsonObject ownGroup(PoolServer server, String puid, String gid) {
        for (JsonObject g : PoolEndpoints.all(server, "workerGroups")) {
            if (g.get("puid").getAsString().equals(puid) && g.get("gid").getAsString().equals(gid)) return g;
        }
        return null;
    }

    /** A worker as the app's MinerEntity reads it; the reject rate as a fraction. */
    private static JsonObject worker(PoolServer server, JsonObject a, JsonObject w) {
        String unit = PoolEndpoints.unit(server, a);
        JsonObject m = new JsonObject();
        m.add("gid", w.get("gid"));
        JsonObject g = ownGroup(server, a.get("puid").getAsString(), w.get("gid").getAsString());
        m.addProperty("group_name", g == null ? "Ungrouped" : g.get("name").getAsString());
        m.add("worker_id", w.get("workerId"));
        m.add("worker_name", w.get("workerName"));
        m.add("shares_15m", w.get("shares15m"));
        m.addProperty("shares_unit", unit);
        m.add("shares_1d", w.get("shares1d"));
        m.addProperty("shares_1d_unit", unit);
        m.add("accept_count", w.get("acceptCount"));
        m.addProperty("reject_percent", w.get("rejectPercent").getAsBigDecimal().movePointLeft(2).toPlainString());
        m.add("last_share_time", w.get("lastShareTime"));
        m.add("last_share_ip", w.get("lastShareIp"));
        m.add("status", w.get("status"));
        return m;
    }

    /** One page of the sub-account's workers of a group and status, whose names hold the filter,
     * sorted as asked (by name when no order is given). */
    private static Object workers(PoolServer server, PoolServer.Request r) {
        JsonObject a = WatcherPageEndpoints.account(server, r, "miner");
        String status = r.param("status"), filter = r.param("filter"), orderBy = r.param("order_by");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : PoolEndpoints.workersOf(server, a.get("puid").getAsString(), r.param("group"))) {
            if (filter != null && !w.get("workerName").getAsString().contains(filter)) continue;
            if (status == null || "all".equals(status) || w.get("status").getAsString().equalsIgnoreCase(status)) rows.add(w);
        }
        Comparator<JsonObject> order = Comparator.comparing(w -> w.get("workerName").getAsString());
        if ("shares_15m".equals(orderBy)) order = Comparator.comparing(w -> w.get("shares15m").getAsBigDecimal());
        if ("shares_1d".equals(orderBy)) order = Comparator.comparing(w -> w.get("shares1d").getAsBigDecimal());
        if ("accept_count".equals(orderBy)) order = Comparator.comparing(w -> w.get("acceptCount").getAsLong());
        if ("reject_percent".equals(orderBy)) order = Comparator.comparing(w -> w.get("rejectPercent").getAsBigDecimal());
        if ("last_share_time".equals(orderBy)) order = Comparator.comparing(w -> w.get("lastShareTime").getAsLong());
        if ("0".equals(r.param("asc"))) order = order.reversed();
        rows.sort(order);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : rows) out.add(worker(server, a, w));
        return page(r, out, "data");
    }

    /** Moves the signed-in user's workers of "worker_id" (ids joined by commas) to the group
     * "group_id" of their sub-account; "0", which the move screen never offers, deletes them. */
    private static Object move(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        String gid = r.param("group_id");
        List<String> ids = Arrays.asList(String.valueOf(r.param("worker_id")).split(","));
        List<JsonObject> moved = new ArrayList<>();
        String problem = null;
        for (JsonObject w : PoolEndpoints.all(server, "workers")) {
            JsonObject a = PoolEndpoints.byPuid(server, w.get("puid").getAsString());
            if (!ids.contains(w.get("workerId").getAsString()) || a.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
            if (!"0".equals(gid) && ownGroup(server, a.get("puid").getAsString(), gid) == null) problem = "no such group";
            moved.add(w);
        }
        if (moved.isEmpty()) problem = "no such worker";
        if (problem == null) {
            for (JsonObject w : moved) {
                if ("0".equals(gid)) PoolServer.array(server.state(), "workers").remove(w);
                else w.addProperty("gid", gid);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", problem == null);
        out.addProperty("msg", problem == null ? "" : problem);
        return out;
    }

    /** Deletes the signed-in user's group of the path (named again as "group_id"); its workers become
     * ungrouped. */
    private static Object deleteGroup(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        for (JsonObject g : PoolEndpoints.all(server, "workerGroups")) {
            JsonObject a = PoolEndpoints.byPuid(server, g.get("puid").getAsString());
            if (!g.get("gid").getAsString().equals(r.param("group_id")) || a.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
            PoolServer.array(server.state(), "workerGroups").remove(g);
            for (JsonObject w : PoolEndpoints.workersOf(server, a.get("puid").getAsString(), g.get("gid").getAsString())) w.addProperty("gid", "0");
            JsonObject out = new JsonObject();
            out.addProperty("status", true);
            return out;
        }
        throw new PoolServer.ApiError(404, "no such group");
    }

    /** A worker's hash rate and reject rate history: one point an hour over a day ("1h") or one a
     * day over a month ("1d"), from its current rates. */
    private static Object hashrateChart(PoolServer server, PoolServer.Request r) {
        JsonObject a = PoolEndpoints.readable(server, r, "miner");
        boolean daily = "1d".equals(r.param("dimension"));
        JsonArray tickers = new JsonArray();
        for (JsonObject w : PoolEndpoints.workersOf(server, a.get("puid").getAsString(), null)) {
            if (!w.get("workerId").getAsString().equals(r.param("workerId"))) continue;
            long step = daily ? 86400 : 3600, now = System.currentTimeMillis() / 1000 / step * step;
            for (int i = daily ? 29 : 23; i >= 0; i--) {
                JsonArray t = new JsonArray();
                t.add(String.valueOf(now - i * step));
                t.add(w.get(daily ? "shares1d" : "shares15m").getAsString());
                t.add(w.get("rejectPercent").getAsBigDecimal().divide(BigDecimal.valueOf(100), 5, RoundingMode.HALF_UP).toPlainString());
                tickers.add(t);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("sharesUnit", PoolEndpoints.unit(server, a));
        out.add("tickers", tickers);
        return out;
    }
}
