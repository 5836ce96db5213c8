/* Stand-in for the pool's HTTP API (see PoolServer): the older income history that a watcher's page
 * opens (account/earn-history, account/earn-stats), each answer computed from the server's state and
 * the request: the sub-account that a watcher key of "watcherKeys" names, its "income" records and
 * the "payments" made to it. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

final class IncomeHistoryEndpoints {

    private static final int PAGE_SIZE = 20;

    private IncomeHistoryEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/account/earn-history", IncomeHistoryEndpoints::earnHistory);
        s.route("GET", "/api/account/earn-stats", IncomeHistoryEndpoints::earnStats);
    }

    /** The sub-account whose income a watcher key may see (the key's puid, or the one asked for). A key
     * that the state doesn't hold, or that lacks the income authority, gets 10020. */
    private static JsonObject watched(PoolServer server, String key, String puid) {
        for (JsonObject w : PoolEndpoints.all(server, "watcherKeys")) {
            if (!w.get("accessKey").getAsString().equals(key) || puid != null && !w.get("puid").getAsString().equals(puid)) continue;
            if (!Endpoints.contains(w.getAsJsonArray("authorities"), "income")) {
                throw new PoolServer.ApiError(10020, "this watcher link may not see income");
            }
            JsonObject account = PoolEndpoints.byPuid(server, w.get("puid").getAsString());
            if (account == null) throw new PoolServer.ApiError(10010, "invalid puid");
            return account;
        }
        throw new PoolServer.ApiError(10020, "invalid access key");
    }

    /** One page of the daily income of the sub-account that the watcher key (sent as the token) names,
     * newest first: each day's earnings, hash rate and difficulty, its change on the day before, and the
     * payment that paid it (the first one made after the day ended). */
    private static Object earnHistory(PoolServer server, PoolServer.Request r) {
        JsonObject a = watched(server, r.token, null);
        String puid = a.get("puid").getAsString();
        List<JsonObject> income = PoolEndpoints.incomeOf(server, puid);
        List<JsonObject> payments = PoolEndpoints.paymentsOf(server, puid);
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        JsonArray list = new JsonArray();
        for (int n = (page - 1) * PAGE_SIZE; n < Math.min(income.size(), page * PAGE_SIZE); n++) {
            JsonObject i = income.get(n);
            BigDecimal earnings = i.get("earnings").getAsBigDecimal();
            String rate = "";
            if (n + 1 < income.size() && income.get(n + 1).get("earnings").getAsBigDecimal().signum() != 0) {
                BigDecimal before = income.get(n + 1).get("earnings").getAsBigDecimal();
                rate = earnings.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP).toPlainString();
            }
            JsonObject payment = null;
            long dayEnd = LocalDate.parse(i.get("date").getAsString()).plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
            for (JsonObject p : payments) {
                if (i.get("paid").getAsBoolean() && p.get("payTimestamp").getAsLong() >= dayEnd) payment = p;
            }
            JsonObject row = new JsonObject();
            row.addProperty("date", i.get("date").getAsString().replace("-", ""));
            row.add("earnings", i.get("earnings"));
            row.add("paid_amount", i.get("earnings"));
            row.addProperty("paid_amount_rate", rate);
            row.add("hash_rate", i.get("hashrate"));
            row.addProperty("hash_rate_unit", PoolEndpoints.unit(server, a) + "H/s");
            row.add("diff", i.get("diff"));
            row.addProperty("address", PoolEndpoints.payoutAddress(a));
            row.addProperty("is_otc", 0);
            row.addProperty("show_more", false);
            row.addProperty("payment_time", payment == null ? "" : Instant.ofEpochSecond(payment.get("payTimestamp").getAsLong())
                    .atZone(ZoneOffset.UTC).toLocalDateTime().toString().replace('T', ' '));
            row.addProperty("payment_tx", payment == null ? "" : payment.get("hash").getAsString());
            row.addProperty("payment_redirect", payment == null ? "" : server.host() + "/explorer/tx/" + payment.get("hash").getAsString());
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("page_size", String.valueOf(PAGE_SIZE));
        out.addProperty("page_count", Math.max(1, (income.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.addProperty("total_count", income.size());
        out.add("list", list);
        return out;
    }

    /** The income summary of a sub-account (a watcher's by its access key and puid, else the signed-in
     * user's own): paid and unpaid totals with the payout address they go to, yesterday's income and
     * today's estimate from the 24 h hash rate. */
    private static Object earnStats(PoolServer server, PoolServer.Request r) {
        String key = r.param("access_key"), puid = r.param("puid");
        JsonObject a;
        if (key != null && !key.isEmpty()) {
            a = watched(server, key, puid);
        } else {
            a = PoolEndpoints.byPuid(server, puid);
            if (a == null || a.get("uid").getAsInt() != server.requireUser(r).get("uid").getAsInt()) {
                throw new PoolServer.ApiError(10010, "invalid puid");
            }
        }
        String coin = a.get("coinType").getAsString(), yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString();
        BigDecimal paid = BigDecimal.ZERO, unpaid = BigDecimal.ZERO, last = BigDecimal.ZERO;
        for (JsonObject i : PoolEndpoints.incomeOf(server, a.get("puid").getAsString())) {
            BigDecimal e = i.get("earnings").getAsBigDecimal();
            if (i.get("paid").getAsBoolean()) paid = paid.add(e); else unpaid = unpaid.add(e);
            if (i.get("date").getAsString().equals(yesterday)) last = e;
        }
        BigDecimal perUnit = server.state().getAsJsonObject("incomePerUnit").get(coin).getAsBigDecimal();
        BigDecimal today = PoolEndpoints.hashrate(server, a.get("puid").getAsString(), "shares1d", null).multiply(perUnit);
        JsonObject out = new JsonObject();
        out.add("coin_type", a.get("coinType"));
        out.addProperty("payment_mode", "btc".equals(coin) ? "FPPS" : "PPS");
        out.addProperty("total_paid", paid.setScale(8, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("unpaid", unpaid.setScale(8, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("earnings_yesterday", last.setScale(8, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("earnings_today", today.setScale(8, RoundingMode.HALF_UP).toPlainString());
        out.add("address_paid", addresses(a, paid));
        out.add("address_unpaid", addresses(a, unpaid));
        return out;
    }

    /** The payout address with the amount that went (or goes) to it; none for no amount. */
    private static JsonArray addresses(JsonObject account, BigDecimal amount) {
        JsonArray out = new JsonArray();
        if (amount.signum() == 0) return out;
        JsonObject ad = new JsonObject();
        ad.addProperty("address", PoolEndpoints.payoutAddress(account));
        ad.addProperty("value", amount.setScale(8, RoundingMode.HALF_UP).toPlainString());
        out.add(ad);
        return out;
    }
}
