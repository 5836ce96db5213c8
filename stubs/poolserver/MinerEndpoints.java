/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the miner screens, each
 * computing its answer from the server's state and the request: a worker's detail, deleting and
 * moving workers, creating, renaming and deleting worker groups ("workers", "workerGroups"). */
package poolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class MinerEndpoints {

    private MinerEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/mining/worker/detail", MinerEndpoints::workerDetail);
        s.route("POST", "/api/mining/worker/delete", MinerEndpoints::deleteWorkers);
        s.route("POST", "/api/mining/worker/move", MinerEndpoints::moveWorkers);
        s.route("POST", "/api/mining/worker/groups/create", MinerEndpoints::createGroup);
        s.route("POST", "/api/mining/worker/groups/update", MinerEndpoints::updateGroup);
        s.route("POST", "/api/mining/worker/groups/delete", MinerEndpoints::deleteGroup);
    }

    private static JsonObject status(boolean ok, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("status", ok);
        out.addProperty("msg", msg);
        return out;
    }

    private static List<String> ids(PoolServer.Request r) {
        String ids = r.param("workerIds");
        return ids == null || ids.isEmpty() ? List.of() : Arrays.asList(ids.split(","));
    }

    /** One worker, under "data", with its hash rates of the last minute and five minutes. */
    private static Object workerDetail(PoolServer server, PoolServer.Request r) {
        JsonObject a = PoolEndpoints.readable(server, r, "miner");
        for (JsonObject w : PoolEndpoints.workersOf(server, a.get("puid").getAsString(), null)) {
            if (!w.get("workerId").getAsString().equals(r.param("workerId"))) continue;
            JsonObject m = PoolEndpoints.minerData(server, a, w);
            m.add("workerStatus", w.get("status"));
            m.add("shares1m", w.get("shares15m"));
            m.add("shares5m", w.get("shares15m"));
            m.addProperty("sharesUnitSuffix", m.get("sharesUnit").getAsString() + "H/s");
            m.addProperty("rejectPercent", w.get("rejectPercent").getAsBigDecimal().movePointLeft(2).toPlainString());
            JsonObject out = new JsonObject();
            out.add("data", m);
            return out;
        }
        throw new PoolServer.ApiError(404, "no such worker");
    }

    private static Object deleteWorkers(PoolServer server, PoolServer.Request r) {
        String puid = PoolEndpoints.readable(server, r, "miner").get("puid").getAsString();
        List<String> ids = ids(r);
        Iterator<JsonElement> it = PoolServer.array(server.state(), "workers").iterator();
        while (it.hasNext()) {
            JsonObject w = it.next().getAsJsonObject();
            if (w.get("puid").getAsString().equals(puid) && ids.contains(w.get("workerId").getAsString())) it.remove();
        }
        return status(true, "");
    }

    private static JsonObject ownGroup(PoolServer server, String puid, String gid) {
        for (JsonObject g : PoolEndpoints.all(server, "workerGroups")) {
            if (g.get("puid").getAsString().equals(puid) && g.get("gid").getAsString().equals(gid)) return g;
        }
        return null;
    }

    private static Object moveWorkers(PoolServer server, PoolServer.Request r) {
        String puid = PoolEndpoints.readable(server, r, "miner").get("puid").getAsString(), gid = r.param("groupId");
        if (!"0".equals(gid) && ownGroup(server, puid, gid) == null) return status(false, "no such group");
        List<String> ids = ids(r);
        for (JsonObject w : PoolEndpoints.workersOf(server, puid, null)) {
            if (ids.contains(w.get("workerId").getAsString())) w.addProperty("gid", gid);
        }
        return status(true, "");
    }

    private static String nameProblem(PoolServer server, String puid, String name) {
        if (name == null || name.length() < 3 || name.length() > 20) return "a group name has 3 to 20 characters";
        for (JsonObject g : PoolEndpoints.all(server, "workerGroups")) {
            if (g.get("puid").getAsString().equals(puid) && g.get("name").getAsString().equals(name)) return "a group of this name exists";
        }
        return null;
    }

    /** A new group of the sub-account: the next free gid, no workers yet. */
    private static Object createGroup(PoolServer server, PoolServer.Request r) {
        JsonObject a = PoolEndpoints.readable(server, r, "miner");
        String puid = a.get("puid").getAsString(), name = r.param("groupName"), problem = nameProblem(server, puid, name);
        if (problem != null) return status(false, problem);
        int gid = 300;
        for (JsonObject g : PoolEndpoints.all(server, "workerGroups")) gid = Math.max(gid, g.get("gid").getAsInt());
        JsonObject g = new JsonObject();
        g.addProperty("puid", puid);
        g.addProperty("gid", String.valueOf(gid + 1));
        g.addProperty("name", name);
        PoolServer.array(server.state(), "workerGroups").add(g);
        JsonObject out = PoolEndpoints.group(server, a, String.valueOf(gid + 1), name, false);
        out.addProperty("status", true);
        out.addProperty("msg", "");
        return out;
    }

    private static Object updateGroup(PoolServer server, PoolServer.Request r) {
        String puid = PoolEndpoints.readable(server, r, "miner").get("puid").getAsString(), name = r.param("groupName");
        JsonObject g = ownGroup(server, puid, r.param("gid"));
        if (g == null) return status(false, "no such group");
        String problem = nameProblem(server, puid, name);
        if (problem != null) return status(false, problem);
        g.addProperty("name", name);
        return status(true, "");
    }

    /** Deletes a group; its workers become ungrouped. */
    private static Object deleteGroup(PoolServer server, PoolServer.Request r) {
        String puid = PoolEndpoints.readable(server, r, "miner").get("puid").getAsString(), gid = r.param("gid");
        JsonObject g = ownGroup(server, puid, gid);
        if (g == null) return status(false, "no such group");
        PoolServer.array(server.state(), "workerGroups").remove(g);
        for (JsonObject w : PoolEndpoints.workersOf(server, puid, gid)) w.addProperty("gid", "0");
        return status(true, "");
    }
}
