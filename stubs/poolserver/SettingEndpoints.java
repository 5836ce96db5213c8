/* Stand-in for the pool's HTTP API (see PoolServer): a sub-account's payout addresses
 * (multi-addr/...) with the verification codes that confirm an address change: the code sent by
 * mail or SMS is kept in the state (verifyCodes), and an account with a Google authenticator
 * (otpEnabled) must also give the current code of its otpSecret. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SettingEndpoints {

    private static final Random RANDOM = new Random();

    private SettingEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/multi-addr/list", SettingEndpoints::list);
        s.route("POST", "/api/multi-addr/validate", (server, r) -> {
            validateList(server, r, ownSubaccount(server, r));
            return status();
        });
        s.route("GET", "/api/multi-addr/send-verify-code/mail", (server, r) -> sendCode(server, r, "mail"));
        s.route("GET", "/api/multi-addr/send-verify-code/sms", (server, r) -> sendCode(server, r, "sms"));
        s.route("POST", "/api/multi-addr/create", SettingEndpoints::create);
        s.route("POST", "/api/multi-addr/update/scale", SettingEndpoints::updateScale);
        s.route("POST", "/api/multi-addr/update/limit", SettingEndpoints::updateLimit);
        s.route("POST", "/api/multi-addr/update-remark", SettingEndpoints::updateRemark);
        s.route("POST", "/api/multi-addr/change", SettingEndpoints::change);
        s.route("POST", "/api/multi-addr/delete-validate", SettingEndpoints::deleteValidate);
        s.route("POST", "/api/multi-addr/delete", SettingEndpoints::delete);
    }

    /** The current six-digit Google authenticator code of a secret (TOTP, 30 s steps, HMAC-SHA1). */
    public static String googleCode(String secret, long epochSeconds) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The HMAC key is the secret's raw UTF-8 bytes, whereas authenticator apps decode the
            // secret from base32, so a code that an app shows for the same secret string will not
            // match the code computed here.
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / 30).array());
            int o = h[h.length - 1] & 0xf;
            int n = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format(Locale.US, "%06d", n % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the code sent for an action (verify_id, verify_code) and, where the call sends one and
     * the user has a Google authenticator, its current code (totp_verify_code); a sent code holds once. */
    static void checkCodes(PoolServer server, JsonObject user, PoolServer.Request r, String action, boolean sendsGoogleCode) {
        JsonObject sent = null;
        for (JsonElement e : PoolServer.array(server.state(), "verifyCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uuid").getAsString().equals(r.param("verify_id"))) sent = c;
        }
        if (sent == null || sent.get("used").getAsBoolean() || sent.get("uid").getAsInt() != user.get("uid").getAsInt()
                || !sent.get("action").getAsString().equals(action) || !sent.get("code").getAsString().equals(r.param("verify_code"))) {
            throw new PoolServer.ApiError(2010, "wrong verification code");
        }
        if (sendsGoogleCode && user.has("otpEnabled") && user.get("otpEnabled").getAsBoolean()) {
            long now = System.currentTimeMillis() / 1000;
            String given = r.param("totp_verify_code");
            String secret = user.get("otpSecret").getAsString();
            if (given == null || !(given.equals(googleCode(secret, now)) || given.equals(googleCode(secret, now - 30)))) {
                throw new PoolServer.ApiError(2011, "wrong Google authenticator code");
            }
        }
        sent.addProperty("used", true);
    }

    private static JsonObject status() {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        return out;
    }

    private static JsonObject ownSubaccount(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonObject a = PoolEndpoints.byPuid(server, r.param("puid"));
        if (a == null || a.get("uid").getAsInt() != user.get("uid").getAsInt()) throw new PoolServer.ApiError(10010, "invalid puid");
        return a;
    }

    /** The payout addresses of a sub-account, in their order. */
    private static List<JsonObject> addresses(PoolServer server, String puid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : PoolEndpoints.all(server, "payoutAddresses")) {
            if (e.get("puid").getAsString().equals(puid)) out.add(e);
        }
        out.sort((x, y) -> Integer.compare(x.get("multi_address_group_num").getAsInt(), y.get("multi_address_group_num").getAsInt()));
        return out;
    }

    private static JsonObject address(PoolServer server, String puid, String subAddress) {
        for (JsonObject e : addresses(server, puid)) {
            if (e.get("sub_address").getAsString().equals(subAddress)) return e;
        }
        throw new PoolServer.ApiError(2020, "no such address: " + subAddress);
    }

    /** account/info's payout part: the limit of the first payout address, the unpaid income and
     * whether the sub-account pays out to several addresses. */
    static void addPayoutInfo(PoolServer server, JsonObject a, JsonObject out) {
        List<JsonObject> list = addresses(server, a.get("puid").getAsString());
        BigDecimal unpaid = BigDecimal.ZERO;
        for (JsonObject i : PoolEndpoints.all(server, "income")) {
            if (i.get("puid").getAsString().equals(a.get("puid").getAsString()) && !i.get("paid").getAsBoolean()) {
                unpaid = unpaid.add(new BigDecimal(i.get("earnings").getAsString()));
            }
        }
        out.addProperty("pay_amount_limit", list.isEmpty() ? "0.005" : list.get(0).get("pay_limit").getAsString());
        out.addProperty("unpaid", unpaid.doubleValue());
        out.addProperty("is_support_multi_address", a.has("multiAddress") && a.get("multiAddress").getAsBoolean() ? "1" : "0");
    }

    private static Object list(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        JsonArray items = new JsonArray();
        for (JsonObject e : addresses(server, a.get("puid").getAsString())) {
            JsonObject item = e.deepCopy();
            item.remove("balance");
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", 1);
        out.addProperty("page_size", r.param("page_size"));
        out.addProperty("page_count", 1);
        out.addProperty("total_count", items.size());
        out.add("list", items);
        return out;
    }

    /** An address list as the add and split screens send it: 1 to 20 distinct addresses of the
     * sub-account's coin whose shares make 100. */
    private static JsonArray validateList(PoolServer server, PoolServer.Request r, JsonObject a) {
        JsonArray list = r.body.getAsJsonArray("address_list");
        if (list == null || list.size() == 0 || list.size() > 20) throw new PoolServer.ApiError(2001, "1 to 20 addresses");
        String prefix = a.get("coinType").getAsString().equals("btc") ? "bc1" : a.get("coinType").getAsString().equals("ltc") ? "ltc1" : "q";
        Set<String> seen = new HashSet<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : list) {
            String address = e.getAsJsonObject().get("sub_address").getAsString();
            if (!address.startsWith(prefix) || address.length() < 26) throw new PoolServer.ApiError(2002, "not a " + a.get("coinType").getAsString().toUpperCase(Locale.US) + " address: " + address);
            if (!seen.add(address)) throw new PoolServer.ApiError(2003, "address entered twice: " + address);
            total = total.add(new BigDecimal(e.getAsJsonObject().get("divide_value").getAsString()));
        }
        if (total.compareTo(new BigDecimal(100)) != 0) throw new PoolServer.ApiError(2004, "the shares make " + total.stripTrailingZeros().toPlainString() + "%, not 100%");
        return list;
    }

    /** Sends a code for an address action to the user's mail or phone; the code is kept in the state. */
    private static Object sendCode(PoolServer server, PoolServer.Request r, String mode) {
        JsonObject user = server.requireUser(r);
        String to = "mail".equals(mode) ? "email" : "phoneNumber";
        if (!user.has(to)) throw new PoolServer.ApiError(2012, "no " + to + " bound");
        JsonObject code = new JsonObject();
        code.addProperty("uuid", UUID.randomUUID().toString());
        code.addProperty("uid", user.get("uid").getAsInt());
        code.addProperty("mode", mode);
        code.addProperty("to", user.get(to).getAsString());
        code.addProperty("action", r.param("action"));
        code.addProperty("puid", r.param("puid"));
        code.addProperty("code", String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000)));
        code.addProperty("used", false);
        PoolServer.array(server.state(), "verifyCodes").add(code);
        JsonObject out = new JsonObject();
        out.add("uuid", code.get("uuid"));
        out.addProperty("retries_left", 5);
        out.addProperty("success", true);
        out.addProperty("status", "");
        return out;
    }

    /** Replaces the sub-account's addresses with the list sent (the kept ones and the new ones). */
    private static Object create(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        JsonArray list = validateList(server, r, a);
        checkCodes(server, server.requireUser(r), r, "create_address", true);
        String puid = a.get("puid").getAsString();
        List<JsonObject> old = addresses(server, puid);
        JsonArray all = PoolServer.array(server.state(), "payoutAddresses");
        for (JsonObject e : old) all.remove(e);
        int num = 0;
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            String sub = item.get("sub_address").getAsString();
            JsonObject kept = null;
            for (JsonObject o : old) if (o.get("sub_address").getAsString().equals(sub)) kept = o;
            JsonObject row = kept != null ? kept : new JsonObject();
            row.addProperty("multi_address_group_num", ++num);
            row.add("region_id", a.get("regionId"));
            row.addProperty("puid", puid);
            row.addProperty("sub_address", sub);
            row.addProperty("divide_mod", 1);
            row.addProperty("divide_value", item.get("divide_value").getAsString());
            row.addProperty("remark", item.has("remark") && !item.get("remark").isJsonNull() ? item.get("remark").getAsString() : "");
            row.addProperty("pay_limit", item.has("pay_limit") && !item.get("pay_limit").isJsonNull() ? item.get("pay_limit").getAsString() : "0.005");
            row.addProperty("status", 1);
            if (kept == null) {
                row.addProperty("create_at", String.valueOf(System.currentTimeMillis() / 1000));
                row.addProperty("balance", "0");
            }
            row.addProperty("updated_time", System.currentTimeMillis() / 1000);
            all.add(row);
        }
        return status();
    }

    /** New shares for the sub-account's addresses. */
    private static Object updateScale(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        JsonArray list = validateList(server, r, a);
        checkCodes(server, server.requireUser(r), r, "change_proportion", true);
        for (JsonElement e : list) {
            JsonObject row = address(server, a.get("puid").getAsString(), e.getAsJsonObject().get("sub_address").getAsString());
            row.addProperty("divide_value", e.getAsJsonObject().get("divide_value").getAsString());
            row.addProperty("updated_time", System.currentTimeMillis() / 1000);
        }
        return status();
    }

    /** New payout limits for the sub-account's addresses. */
    private static Object updateLimit(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        for (JsonElement e : r.body.getAsJsonArray("address_list")) {
            JsonObject row = address(server, a.get("puid").getAsString(), e.getAsJsonObject().get("sub_address").getAsString());
            row.addProperty("pay_limit", e.getAsJsonObject().get("pay_limit").getAsString());
            row.addProperty("updated_time", System.currentTimeMillis() / 1000);
        }
        return status();
    }

    private static Object updateRemark(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        String remark = r.param("remark");
        if (remark != null && remark.length() > 20) throw new PoolServer.ApiError(2005, "a note has at most 20 characters");
        address(server, a.get("puid").getAsString(), r.param("sub_address")).addProperty("remark", remark == null ? "" : remark);
        return status();
    }

    /** Changes one address of the sub-account to another. */
    private static Object change(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        String puid = a.get("puid").getAsString(), to = r.param("to_address");
        JsonObject row = address(server, puid, r.param("from_address"));
        for (JsonObject e : addresses(server, puid)) {
            if (e.get("sub_address").getAsString().equals(to)) throw new PoolServer.ApiError(2003, "address entered twice: " + to);
        }
        checkCodes(server, server.requireUser(r), r, "change_address", true);
        row.addProperty("sub_address", to);
        row.addProperty("updated_time", System.currentTimeMillis() / 1000);
        return status();
    }

    /** Whether an address may be deleted (not the last one), with what it still holds. */
    private static Object deleteValidate(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        String puid = a.get("puid").getAsString();
        JsonObject row = address(server, puid, r.param("sub_address"));
        boolean last = addresses(server, puid).size() == 1;
        JsonObject out = new JsonObject();
        out.addProperty("status", !last);
        out.addProperty("reason", last ? 1 : 0);
        out.add("address_balance", row.get("balance"));
        out.addProperty("balance_unit", a.get("coinType").getAsString().toUpperCase(Locale.US));
        out.addProperty("msg", last ? "The only payout address of a sub-account cannot be deleted." : "");
        return out;
    }

    /** Deletes an address; its share and balance go to the address chosen to inherit them. */
    private static Object delete(PoolServer server, PoolServer.Request r) {
        JsonObject a = ownSubaccount(server, r);
        String puid = a.get("puid").getAsString();
        JsonObject row = address(server, puid, r.param("sub_address"));
        if (addresses(server, puid).size() == 1) throw new PoolServer.ApiError(2006, "the only address cannot be deleted");
        String in = r.param("in_address");
        JsonObject heir = in == null || in.isEmpty() ? null : address(server, puid, in);
        boolean holds = new BigDecimal(row.get("balance").getAsString()).signum() > 0;
        if (heir == null && holds) throw new PoolServer.ApiError(2007, "choose the address that takes over the balance");
        checkCodes(server, server.requireUser(r), r, "delete_address", true);
        if (heir == null) {
            for (JsonObject e : addresses(server, puid)) if (e != row) { heir = e; break; }
        }
        heir.addProperty("divide_value", new BigDecimal(heir.get("divide_value").getAsString())
                .add(new BigDecimal(row.get("divide_value").getAsString())).setScale(2).toPlainString());
        heir.addProperty("balance", new BigDecimal(heir.get("balance").getAsString())
                .add(new BigDecimal(row.get("balance").getAsString())).toPlainString());
        PoolServer.array(server.state(), "payoutAddresses").remove(row);
        return status();
    }
}
