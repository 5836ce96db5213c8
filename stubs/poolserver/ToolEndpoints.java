/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the Mine tab's tools (the income
 * calculator, the watchers), each computing its answer from the server's state and the request. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class ToolEndpoints {

    private ToolEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/coins-income", ToolEndpoints::coinsIncome);
        s.route("GET", "/api/public/watcher/others-list/merge", ToolEndpoints::othersWatcherList);
        s.route("POST", "/api/watcher/link/invalid", ToolEndpoints::invalidWatcherLinks);
    }

    /** Each coin's daily income for one unit of hash rate: the income per unit (PPS), that plus the share of
     * transaction fees (FPPS), and its value at the coin's price in USD and CNY. */
    private static Object coinsIncome(PoolServer server, PoolServer.Request r) {
        JsonObject market = server.state().getAsJsonObject("coinMarket");
        BigDecimal usdCny = market.get("usdCny").getAsBigDecimal();
        BigDecimal fpps = BigDecimal.ONE.add(market.get("fppsTxShare").getAsBigDecimal());
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : server.state().getAsJsonObject("incomePerUnit").entrySet()) {
            String coin = e.getKey();
            BigDecimal perUnit = e.getValue().getAsBigDecimal();
            BigDecimal optimized = perUnit.multiply(fpps);
            BigDecimal usd = market.getAsJsonObject("priceUsd").get(coin).getAsBigDecimal();
            BigDecimal cny = usd.multiply(usdCny);
            JsonObject c = new JsonObject();
            c.addProperty("income_hashrate_unit", server.state().getAsJsonObject("workerUnits").get(coin).getAsString());
            c.addProperty("income_hashrate_unit_suffix", "H/s");
            c.addProperty("income_coin", plain(perUnit, 12));
            c.addProperty("income_usd", plain(perUnit.multiply(usd), 12));
            c.addProperty("income_cny", plain(perUnit.multiply(cny), 12));
            c.addProperty("income_real_coin", plain(perUnit, 12));
            c.addProperty("income_real_usd", plain(perUnit.multiply(usd), 12));
            c.addProperty("income_real_cny", plain(perUnit.multiply(cny), 12));
            c.addProperty("income_optimize_coin", plain(optimized, 12));
            c.addProperty("income_optimize_usd", plain(optimized.multiply(usd), 12));
            c.addProperty("income_optimize_cny", plain(optimized.multiply(cny), 12));
            c.addProperty("payment_mode", "btc".equals(coin) ? "FPPS" : "PPS");
            c.addProperty("price_usd", plain(usd, 2));
            c.addProperty("price_cny", plain(cny, 2));
            out.add(coin, c);
        }
        return out;
    }

    private static String plain(BigDecimal v, int scale) {
        return v.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** The watcher links asked for (watcher tokens and puids, comma-separated) that the server knows: each with
     * its sub-account's name, region, coin, workers and 15-minute hash rate. Each link counts how often it was
     * checked; no sign-in needed. */
    private static Object othersWatcherList(PoolServer server, PoolServer.Request r) {
        List<String> tokens = Arrays.asList(String.valueOf(r.param("watcher_token")).split(","));
        List<String> puids = Arrays.asList(String.valueOf(r.param("puids")).split(","));
        JsonArray out = new JsonArray();
        for (JsonObject w : PoolEndpoints.all(server, "watchers")) {
            String puid = w.get("puid").getAsString(), token = w.get("watcher_key").getAsString();
            JsonObject a = PoolEndpoints.byPuid(server, puid);
            if (a == null || !tokens.contains(token) || !puids.contains(puid)) continue;
            w.addProperty("checked", w.has("checked") ? w.get("checked").getAsInt() + 1 : 1);
            int[] counts = PoolEndpoints.workerCounts(server, puid, null);
            JsonObject e = new JsonObject();
            e.addProperty("token", token);
            e.addProperty("puid", puid);
            e.addProperty("region_id", a.get("regionId").getAsInt());
            JsonObject conf = new JsonObject();
            for (JsonObject g : PoolEndpoints.all(server, "miningRegions")) {
                if (g.get("regionId").equals(a.get("regionId"))) {
                    e.add("region_name", g.get("name"));
                    conf.add("text_en", g.get("name"));
                }
            }
            e.addProperty("conf_json", conf.toString());
            e.add("name", a.get("name"));
            e.addProperty("miners", counts[0] + counts[1] + counts[2]);
            e.addProperty("miners_active", counts[0]);
            e.addProperty("hashrate_value", PoolEndpoints.hashrate(server, puid, "shares15m", null).toPlainString());
            e.addProperty("hashrate_unit", server.state().getAsJsonObject("workerUnits").get(a.get("coinType").getAsString()).getAsString());
            e.addProperty("hashrate_suffix", "H/s");
            e.add("coin_type", a.get("coinType"));
            out.add(e);
        }
        return out;
    }

    /** Of the watcher links sent (puid and access key), those the server doesn't know (any more). */
    private static Object invalidWatcherLinks(PoolServer server, PoolServer.Request r) {
        JsonArray out = new JsonArray();
        JsonElement links = r.body.get("accessKeys");
        if (links == null || !links.isJsonArray()) return out;
        for (JsonElement l : links.getAsJsonArray()) {
            JsonObject link = l.getAsJsonObject();
            boolean known = false;
            for (JsonObject w : PoolEndpoints.all(server, "watchers")) {
                known |= w.get("puid").equals(link.get("puid")) && w.get("watcher_key").equals(link.get("accessKey"));
            }
            if (!known) out.add(link);
        }
        return out;
    }
}
