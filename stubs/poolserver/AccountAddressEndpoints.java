/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of a sub-account's payout mode and
 * payout addresses (settle type, payout limit, mail / SMS codes and the address change), of the hidden
 * sub-accounts (list with algorithms, their hash rates, restore and delete) and of the merged-mining
 * reward addresses, each computing its answer from the server's state and the request; writes change
 * the state. The codes sent are kept with the address actions' codes under "verifyCodes" (a test reads
 * them there); the help links and the parent coins of each merged-mining coin under "mergeMining". */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class AccountAddressEndpoints {

    private static final Random RANDOM = new Random();
    /** The action of the codes sent for account/address/update. */
    private static final String ACCOUNT_ADDRESS = "account_address";

    private AccountAddressEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/account/address/getsettletype", AccountAddressEndpoints::settleType);
        s.route("POST", "/api/account/address/setsettletype", AccountAddressEndpoints::setSettleType);
        s.route("POST", "/api/account/pay/limit", AccountAddressEndpoints::payLimit);
        s.route("GET", "/api/account/verify-code/mail", (server, r) -> sendCode(server, r, "mail"));
        s.route("GET", "/api/account/verify-code/sms", (server, r) -> sendCode(server, r, "sms"));
        s.route("POST", "/api/account/address/update", AccountAddressEndpoints::updateAddress);
        s.route("GET", "/api/account/sub-account/algorithms/morelist", AccountAddressEndpoints::algorithmList);
        s.route("GET", "/api/account/sub-account/hashrate-miners", AccountAddressEndpoints::hashrates);
        s.route("GET", "/api/account/hidden/cancle", AccountAddressEndpoints::cancelHidden);
        s.route("POST", "/api/account/sub-account/checkDelete", AccountAddressEndpoints::checkDelete);
        s.route("POST", "/api/account/sub-account/delete", AccountAddressEndpoints::delete);
        JsonObject merge = s.state().getAsJsonObject("mergeMining");
        if (merge != null) {
            for (String coin : merge.keySet()) {
                s.route("POST", "/api/account/merged-mining/" + coin + "/address/update", (server, r) -> updateMergeAddress(server, r, coin));
            }
        }
    }

    private static JsonObject status(boolean status) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        return out;
    }

    /** The signed-in user's sub-account named by puid (another's gets 10010). */
    private static JsonObject own(PoolServer server, JsonObject user, String puid) {
        JsonObject a = PoolEndpoints.byPuid(server, puid == null ? "" : puid);
        if (a == null || a.get("uid").getAsInt() != user.get("uid").getAsInt()) throw new PoolServer.ApiError(10010, "invalid puid");
        return a;
    }

    // ---- payout mode and addresses --------------------------------------------------------

    private static JsonObject coin(JsonObject a, String coin) {
        JsonObject c = new JsonObject();
        c.addProperty("coin", coin);
        c.add("address", a.get("address"));
        c.add("address_updated_at", a.get("addressUpdatedAt"));
        c.add("paylimit", a.get("paylimit"));
        c.add("puid", a.get("puid"));
        return c;
    }

    /** The user's payout mode: "origin" pays each visible sub-account in its own coin to its address;
     * "otc" pays everything in the quote coin, to the sub-accounts of that coin. */
    private static Object settleType(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        String quote = user.has("quoteCoinAll") ? user.get("quoteCoinAll").getAsString() : "btc";
        JsonArray origin = new JsonArray(), otc = new JsonArray();
        for (JsonObject a : PoolEndpoints.subaccountsOf(server, user)) {
            if (a.get("hidden").getAsBoolean() || !a.has("address")) continue;
            String coinType = a.get("coinType").getAsString();
            origin.add(coin(a, coinType));
            if (coinType.equals(quote)) otc.add(coin(a, quote));
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", user.has("settleType") ? user.get("settleType").getAsString() : "origin");
        JsonObject o = new JsonObject();
        o.add("coins", origin);
        out.add("origin", o);
        JsonObject t = new JsonObject();
        t.addProperty("quote_coin_all", quote);
        t.add("coins", otc);
        out.add("otc", t);
        out.addProperty("status", 1);
        return out;
    }

    private static Object setSettleType(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        String type = r.param("type");
        if (!"origin".equals(type) && !"otc".equals(type)) throw new PoolServer.ApiError(10001, "unknown payout mode");
        user.addProperty("settleType", type);
        JsonElement otc = r.body.get("otc");
        if ("otc".equals(type) && otc != null && otc.isJsonObject() && otc.getAsJsonObject().has("quote_coin_all")) {
            user.add("quoteCoinAll", otc.getAsJsonObject().get("quote_coin_all"));
        }
        return status(true);
    }

    /** A sub-account's payout limit, or that of all the user's sub-accounts of the coin. */
    private static Object payLimit(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonObject a = own(server, user, r.param("puid"));
        String amount = r.param("amount");
        try {
            if (amount == null || new BigDecimal(amount).signum() <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new PoolServer.ApiError(10001, "invalid amount");
        }
        boolean all = "1".equals(r.param("all_sub_account_limit"));
        String coin = r.param("coin_type");
        for (JsonObject s : PoolEndpoints.subaccountsOf(server, user)) {
            if (s == a || all && s.get("coinType").getAsString().equalsIgnoreCase(coin)) s.addProperty("paylimit", amount);
        }
        return status(true);
    }

    /** Sends a code for a payout address change to the user's mail or phone: it is kept with the
     * address actions' codes (SettingEndpoints), which checks it. */
    private static Object sendCode(PoolServer server, PoolServer.Request r, String mode) {
        JsonObject user = server.requireUser(r);
        String to = "mail".equals(mode) ? "email" : "phoneNumber";
        JsonObject out = new JsonObject();
        if (!user.has(to) || user.get(to).getAsString().isEmpty()) {
            out.addProperty("success", false);
            out.addProperty("status", "mail".equals(mode) ? "No mail address is bound" : "No phone is bound");
            return out;
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("uuid", UUID.randomUUID().toString());
        sent.add("uid", user.get("uid"));
        sent.addProperty("mode", mode);
        sent.addProperty("to", user.get(to).getAsString());
        sent.addProperty("action", ACCOUNT_ADDRESS);
        sent.addProperty("code", String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
        sent.addProperty("used", false);
        PoolServer.array(server.state(), "verifyCodes").add(sent);
        out.add("uuid", sent.get("uuid"));
        out.addProperty("retries_left", 5);
        out.addProperty("success", true);
        out.addProperty("status", "");
        return out;
    }

    /** Changes a sub-account's payout address, confirmed by a code sent to the user. */
    private static Object updateAddress(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonObject a = own(server, user, r.param("puid"));
        String address = r.param("new_address");
        if (address == null || address.trim().isEmpty()) throw new PoolServer.ApiError(10001, "no address");
        // this call sends the mail or SMS code only
        SettingEndpoints.checkCodes(server, user, r, ACCOUNT_ADDRESS, false);
        a.addProperty("address", address.trim());
        a.addProperty("addressUpdatedAt", System.currentTimeMillis() / 1000);
        return status(true);
    }

    // ---- hidden sub-accounts --------------------------------------------------------------

    /** The user's sub-accounts (hidden or not, as asked) by name and region, then by algorithm. */
    private static Object algorithmList(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        boolean hidden = "1".equals(r.param("is_hidden"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : PoolEndpoints.subaccountsOf(server, user)) {
            if (a.get("hidden").getAsBoolean() != hidden) continue;
            String regionText = PoolEndpoints.region(server, a.get("regionId").getAsString()).get("name").getAsString();
            JsonObject group = groups.computeIfAbsent(a.get("name").getAsString() + "\n" + regionText, k -> {
                JsonObject g = new JsonObject();
                g.add("name", a.get("name"));
                g.addProperty("region_text", regionText);
                g.add("algorithms", new JsonArray());
                return g;
            });
            String algorithm = server.state().getAsJsonObject("coinAlgorithms").get(a.get("coinType").getAsString()).getAsString();
            JsonObject wrapper = null;
            for (JsonElement w : group.getAsJsonArray("algorithms")) {
                if (w.getAsJsonObject().get("algorithm_name").getAsString().equals(algorithm)) wrapper = w.getAsJsonObject();
            }
            if (wrapper == null) {
                wrapper = new JsonObject();
                wrapper.addProperty("algorithm_name", algorithm);
                wrapper.addProperty("algorithm_text", algorithm);
                wrapper.add("coin_accounts", new JsonArray());
                group.getAsJsonArray("algorithms").add(wrapper);
            }
            JsonObject c = new JsonObject();
            c.add("key", a.get("regionId"));
            c.add("puid", a.get("puid"));
            c.add("uid", a.get("uid"));
            c.add("name", a.get("name"));
            c.add("coin_type", a.get("coinType"));
            c.addProperty("coin_type_str", a.get("coinType").getAsString().toUpperCase(Locale.US));
            c.addProperty("region_text", regionText);
            c.addProperty("is_hidden", hidden ? 1 : 0);
            wrapper.getAsJsonArray("coin_accounts").add(c);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("have_default", true);
        out.add("account", user.get("name"));
        out.add("subaccounts", list);
        return out;
    }

    /** The workers and the day's hash rate of each of the user's sub-accounts asked for, by puid. */
    private static Object hashrates(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonObject out = new JsonObject();
        for (String puid : (r.param("puids") == null ? "" : r.param("puids")).split(",")) {
            JsonObject a = PoolEndpoints.byPuid(server, puid.trim());
            if (a == null || a.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
            int[] counts = PoolEndpoints.workerCounts(server, puid.trim(), null);
            JsonObject h = new JsonObject();
            h.add("puid", a.get("puid"));
            h.addProperty("workers", counts[0] + counts[1] + counts[2]);
            h.addProperty("workers_active", counts[0]);
            h.addProperty("workers_inactive", counts[1]);
            h.addProperty("workers_dead", counts[2]);
            h.addProperty("shares_1d", PoolEndpoints.hashrate(server, puid.trim(), "shares1d", null).toPlainString());
            h.addProperty("shares_1d_unit", PoolEndpoints.unit(server, a));
            h.addProperty("hashrate_suffix", "H/s");
            h.add("name", a.get("name"));
            h.addProperty("region_id", a.get("regionId").getAsInt());
            out.add(puid.trim(), h);
        }
        return out;
    }

    private static Object cancelHidden(PoolServer server, PoolServer.Request r) {
        JsonObject a = own(server, server.requireUser(r), r.param("cancle_hidden_puid"));
        a.addProperty("hidden", false);
        return status(true);
    }

    /** A sub-account may be deleted while none of its workers is active. */
    private static Object checkDelete(PoolServer server, PoolServer.Request r) {
        JsonObject a = own(server, server.requireUser(r), r.param("del_puid"));
        return status(PoolEndpoints.workerCounts(server, a.get("puid").getAsString(), null)[0] == 0);
    }

    private static Object delete(PoolServer server, PoolServer.Request r) {
        JsonObject a = own(server, server.requireUser(r), r.param("del_puid"));
        if (PoolEndpoints.workerCounts(server, a.get("puid").getAsString(), null)[0] > 0) {
            throw new PoolServer.ApiError(10040, "the sub-account still has active workers");
        }
        server.state().getAsJsonArray("subaccounts").remove(a);
        return status(true);
    }

    // ---- merged mining --------------------------------------------------------------------

    /** The sub-account asked for, else the user's first visible one (as account/info picks it). */
    private static JsonObject current(PoolServer server, JsonObject user, String puid) {
        if (puid != null && !puid.isEmpty()) return own(server, user, puid);
        for (JsonObject a : PoolEndpoints.subaccountsOf(server, user)) {
            if (!a.get("hidden").getAsBoolean()) return a;
        }
        throw new PoolServer.ApiError(10010, "invalid puid");
    }

    /** account/info's merged-mining part: the sub-account's reward address of each coin merged with
     * its own ("" where none is set) and the help link of every merged-mining coin. */
    static void addMergeMining(PoolServer server, JsonObject account, JsonObject out) {
        JsonObject merge = server.state().getAsJsonObject("mergeMining");
        JsonObject addresses = new JsonObject(), config = new JsonObject();
        JsonObject own = account.has("mergeMining") ? account.getAsJsonObject("mergeMining") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : merge.entrySet()) {
            JsonObject coin = e.getValue().getAsJsonObject();
            if (Endpoints.contains(coin.getAsJsonArray("coins"), account.get("coinType").getAsString())) {
                addresses.addProperty(e.getKey(), own.has(e.getKey()) ? own.get(e.getKey()).getAsString() : "");
            }
            JsonObject link = new JsonObject();
            link.addProperty("helper_link", Endpoints.link(server, coin.get("helpLink").getAsString()));
            config.add(e.getKey(), link);
        }
        out.add("merge_mining_addresses", addresses);
        out.add("merge_mining_coins_config", config);
    }

    private static Object updateMergeAddress(PoolServer server, PoolServer.Request r, String coin) {
        JsonObject user = server.requireUser(r);
        JsonObject a = current(server, user, r.param("puid"));
        JsonObject merge = server.state().getAsJsonObject("mergeMining").getAsJsonObject(coin);
        if (!Endpoints.contains(merge.getAsJsonArray("coins"), a.get("coinType").getAsString())) {
            throw new PoolServer.ApiError(10030, coin.toUpperCase(Locale.US) + " is not merged with " + a.get("coinType").getAsString().toUpperCase(Locale.US));
        }
        String address = r.param("new_address");
        if (address == null || address.trim().isEmpty()) throw new PoolServer.ApiError(10001, "no address");
        // the validate sheet sends the code it had sent for the change
        if (r.param("verify_id") != null) SettingEndpoints.checkCodes(server, user, r, "change_address", true);
        if (!a.has("mergeMining")) a.add("mergeMining", new JsonObject());
        a.getAsJsonObject("mergeMining").addProperty(coin, address.trim());
        return status(true);
    }
}
