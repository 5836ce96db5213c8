/* Stand-in for the pool's HTTP API (see PoolServer): the older income history that a watcher's page
 * opens (account/earn-history; its summary, account/earn-stats, is WatcherPageEndpoints'), each answer
 * computed from the server's state and the request: the sub-account that a watcher key of "watchers"
 * names, its "income" records and the "payments" made to it. */
package poolserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

final class IncomeHistoryEndpoints {

    private IncomeHistoryEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/account/earn-history", IncomeHistoryEndpoints::earnHistory);
    }

    /** One page of the daily income of the sub-account that the watcher key (sent as the token) names,
     * newest first: each day's earnings, hash rate and difficulty, its change on the day before, and the
     * payment that paid it (the first one made after the day ended). */
    private static Object earnHistory(PoolServer server, PoolServer.Request r) {
        JsonObject a = WatcherPageEndpoints.account(server, r, "income");
        String puid = a.get("puid").getAsString();
        List<JsonObject> income = PoolEndpoints.incomeOf(server, puid);
        List<JsonObject> payments = PoolEndpoints.paymentsOf(server, puid);
        List<JsonObject> rows = new ArrayList<>();
        for (int n = 0; n < income.size(); n++) {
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
            rows.add(row);
        }
        return WorkerManagementEndpoints.page(r, rows, "list");
    }
}
