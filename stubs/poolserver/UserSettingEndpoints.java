/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of a sub-account's settings
 * (account info with its alert settings, the stratum addresses, the alarm contacts, the alert
 * settings and the watcher links), each computing its answer from the server's state and the
 * request; writes change the state. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

final class UserSettingEndpoints {

    private UserSettingEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/account/info", UserSettingEndpoints::accountInfo);
        s.route("GET", "/api/account/sub-account/info", UserSettingEndpoints::subaccountInfo);
        s.route("GET", "/api/alert/contacts/my", UserSettingEndpoints::contacts);
        s.route("POST", "/api/alert/contacts/create", UserSettingEndpoints::createContact);
        s.route("POST", "/api/alert/contacts/update", UserSettingEndpoints::updateContact);
        s.route("POST", "/api/alert/contacts/delete", UserSettingEndpoints::deleteContact);
        s.route("POST", "/api/alert/setting/hashrate", UserSettingEndpoints::hashrateAlert);
        s.route("POST", "/api/alert/setting/miners", UserSettingEndpoints::minerAlert);
        s.route("POST", "/api/alert/setting/interval", UserSettingEndpoints::interval);
        s.route("GET", "/api/account/watcher/list", UserSettingEndpoints::watchers);
        s.route("POST", "/api/account/watcher/create", UserSettingEndpoints::createWatcher);
        s.route("POST", "/api/account/watcher/update", UserSettingEndpoints::updateWatcher);
        s.route("POST", "/api/account/watcher/delete", UserSettingEndpoints::deleteWatcher);
    }

    /** The signed-in user's sub-account that the request names by puid; another's gets 10010. */
    private static JsonObject own(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        for (JsonObject a : PoolEndpoints.all(server, "subaccounts")) {
            if (a.get("puid").getAsString().equals(r.param("puid")) && a.get("uid").getAsInt() == user.get("uid").getAsInt()) {
                return a;
            }
        }
        throw new PoolServer.ApiError(10010, "invalid puid");
    }

    /** The alert settings of a sub-account, kept in the state by puid; a new sub-account starts with
     * its alerts off. */
    private static JsonObject alertOf(PoolServer server, JsonObject account) {
        JsonObject all = server.state().getAsJsonObject("alertSettings");
        if (!all.has(account.get("puid").getAsString())) {
            all.add(account.get("puid").getAsString(), JsonParser.parseString("{\"hashrate_value\": \"0\", \"hashrate_unit\": \"T\", "
                    + "\"hashrate_suffix\": \"H/s\", \"hashrate_alert\": 0, \"miner_value\": \"0\", \"miner_alert\": 0, \"alert_interval\": 30}"));
        }
        return all.getAsJsonObject(account.get("puid").getAsString());
    }

    private static JsonObject status() {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        return out;
    }

    private static int number(PoolServer.Request r, String name) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException | NullPointerException e) {
            throw new PoolServer.ApiError(400, name + " must be a number");
        }
    }

    // ---- account info, stratum ----------------------------------------------------------------

    /** The user with the sub-account asked for (else the first visible one) and its alert settings. */
    private static Object accountInfo(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonObject a = null;
        String puid = r.param("puid");
        for (JsonObject s : PoolEndpoints.all(server, "subaccounts")) {
            if (a == null && s.get("uid").getAsInt() == user.get("uid").getAsInt()
                    && (puid == null || puid.isEmpty() ? !s.get("hidden").getAsBoolean() : s.get("puid").getAsString().equals(puid))) a = s;
        }
        if (a == null) throw new PoolServer.ApiError(10010, "invalid puid");
        JsonObject out = new JsonObject();
        out.add("user_id", user.get("uid"));
        out.add("user_name", a.get("name"));
        out.add("current_puid", a.get("puid"));
        out.addProperty("current_coin", a.get("coinType").getAsString().toUpperCase(Locale.US));
        out.add("coin_type", a.get("coinType"));
        out.add("address", a.get("address"));
        out.add("alert", alertOf(server, a).deepCopy());
        AccountAddressEndpoints.addMergeMining(server, a, out);
        SettingEndpoints.addPayoutInfo(server, a, out);
        return out;
    }

    /** The sub-account (a watcher's or the signed-in user's own) with the stratum addresses and the names of its mining region. */
    private static Object subaccountInfo(PoolServer server, PoolServer.Request r) {
        JsonObject a = WatcherPageEndpoints.watched(server, r, null);
        if (a == null) a = own(server, r);
        JsonArray urls = new JsonArray();
        JsonObject region = new JsonObject();
        for (JsonObject g : PoolEndpoints.all(server, "miningRegions")) {
            if (g.get("regionId").equals(a.get("regionId"))) {
                urls = g.getAsJsonArray("stratum").deepCopy();
                for (String lang : new String[]{"en", "zh-cn"}) region.add(lang, g.get("name"));
            }
        }
        JsonObject stratum = new JsonObject();
        stratum.add("url", urls);
        stratum.addProperty("text", "");
        JsonArray strata = new JsonArray();
        strata.add(stratum);
        JsonObject out = new JsonObject();
        out.add("uid", a.get("uid"));
        out.add("puid", a.get("puid"));
        out.add("name", a.get("name"));
        out.add("coin_type", a.get("coinType"));
        out.add("stratum_url_conf", urls);
        out.add("stratum_url_conf_new", strata);
        JsonObject conf = new JsonObject();
        conf.add("text", region);
        out.add("region_conf", conf);
        return out;
    }

    // ---- alarm contacts -----------------------------------------------------------------------

    private static JsonArray contactsOf(PoolServer server, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : PoolServer.array(server.state(), "alarmContacts")) {
            if (e.getAsJsonObject().get("puid").getAsString().equals(account.get("puid").getAsString())) out.add(e);
        }
        return out;
    }

    private static Object contacts(PoolServer server, PoolServer.Request r) {
        return contactsOf(server, own(server, r)).deepCopy();
    }

    private static JsonObject contact(PoolServer server, JsonObject account, String id) {
        for (JsonElement e : contactsOf(server, account)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new PoolServer.ApiError(404, "no such contact");
    }

    /** Note, email, region code and phone from the request; a contact needs a note and a phone or an email. */
    private static void fill(JsonObject c, PoolServer.Request r) {
        String note = r.param("note"), phone = r.param("phone"), email = r.param("email");
        if (note == null || note.isEmpty()) throw new PoolServer.ApiError(400, "the note is missing");
        if ((phone == null || phone.isEmpty()) && (email == null || email.isEmpty())) {
            throw new PoolServer.ApiError(400, "a phone or an email is needed");
        }
        c.addProperty("note", note);
        c.addProperty("email", email);
        c.addProperty("region_code", r.param("region_code"));
        c.addProperty("country", r.param("country"));
        c.addProperty("phone", phone);
        c.addProperty("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private static Object createContact(PoolServer server, PoolServer.Request r) {
        JsonObject a = own(server, r);
        JsonObject state = server.state();
        int id = state.has("alarmContactSerial") ? state.get("alarmContactSerial").getAsInt() + 1 : 1;
        state.addProperty("alarmContactSerial", id);
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(id));
        c.add("uid", a.get("uid"));
        c.addProperty("puid", a.get("puid").getAsInt());
        c.addProperty("is_default", 0);
        c.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        fill(c, r);
        PoolServer.array(state, "alarmContacts").add(c);
        return status();
    }

    private static Object updateContact(PoolServer server, PoolServer.Request r) {
        fill(contact(server, own(server, r), r.param("id")), r);
        return status();
    }

    private static Object deleteContact(PoolServer server, PoolServer.Request r) {
        JsonObject c = contact(server, own(server, r), r.param("id"));
        PoolServer.array(server.state(), "alarmContacts").remove(c);
        return status();
    }

    // ---- alert settings -----------------------------------------------------------------------

    private static Object hashrateAlert(PoolServer server, PoolServer.Request r) {
        JsonObject alert = alertOf(server, own(server, r));
        alert.addProperty("hashrate_value", String.valueOf(number(r, "hashrate")));
        alert.addProperty("hashrate_unit", r.param("unit"));
        alert.addProperty("hashrate_alert", Boolean.parseBoolean(r.param("enabled")) ? 1 : 0);
        return status();
    }

    private static Object minerAlert(PoolServer server, PoolServer.Request r) {
        JsonObject alert = alertOf(server, own(server, r));
        alert.addProperty("miner_value", String.valueOf(number(r, "miners")));
        alert.addProperty("miner_alert", Boolean.parseBoolean(r.param("enabled")) ? 1 : 0);
        return status();
    }

    private static Object interval(PoolServer server, PoolServer.Request r) {
        JsonObject alert = alertOf(server, own(server, r));
        alert.addProperty("alert_interval", number(r, "interval"));
        return status();
    }

    // ---- watcher links ------------------------------------------------------------------------

    /** A watcher's link, in the form that the app reads (its access key and puid). */
    private static String link(PoolServer server, JsonObject w) {
        return server.host() + "/dashboard?access_key=" + w.get("watcher_key").getAsString() + "&puid=" + w.get("puid").getAsString();
    }

    private static Object watchers(PoolServer server, PoolServer.Request r) {
        JsonObject a = own(server, r);
        JsonArray out = new JsonArray();
        for (JsonElement e : PoolServer.array(server.state(), "watchers")) {
            if (!e.getAsJsonObject().get("puid").getAsString().equals(a.get("puid").getAsString())) continue;
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("default_url", link(server, w));
            w.addProperty("redirect", link(server, w));
            out.add(w);
        }
        return out;
    }

    private static JsonObject watcher(PoolServer server, JsonObject account, String id) {
        for (JsonElement e : PoolServer.array(server.state(), "watchers")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("id").getAsString().equals(id) && w.get("puid").getAsString().equals(account.get("puid").getAsString())) return w;
        }
        throw new PoolServer.ApiError(404, "no such watcher");
    }

    /** The authorities sent as one comma-joined string; the dashboard is always among them. */
    private static JsonArray authorities(PoolServer.Request r) {
        JsonArray out = new JsonArray();
        out.add("Dashboard");
        String joined = r.param("authorities");
        for (String auth : joined == null ? new String[0] : joined.split(",")) {
            if (!auth.isEmpty() && !Endpoints.contains(out, auth)) out.add(auth);
        }
        return out;
    }

    private static Object createWatcher(PoolServer server, PoolServer.Request r) {
        JsonObject a = own(server, r);
        String note = r.param("note");
        if (note == null || note.isEmpty() || note.length() > 20) {
            throw new PoolServer.ApiError(400, "the note must have 1 to 20 characters");
        }
        JsonObject state = server.state();
        int id = state.has("watcherSerial") ? state.get("watcherSerial").getAsInt() + 1 : 1;
        state.addProperty("watcherSerial", id);
        JsonObject w = new JsonObject();
        w.addProperty("id", String.valueOf(id));
        w.addProperty("uid", a.get("uid").getAsString());
        w.add("puid", a.get("puid"));
        w.addProperty("watcher_key", "w" + a.get("puid").getAsString() + "k" + id);
        w.addProperty("note", note);
        w.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        w.add("region_id", a.get("regionId"));
        w.add("authorities", authorities(r));
        PoolServer.array(state, "watchers").add(w);
        JsonObject out = status();
        out.addProperty("watcher", link(server, w));
        return out;
    }

    private static Object updateWatcher(PoolServer server, PoolServer.Request r) {
        JsonObject w = watcher(server, own(server, r), r.param("watcher_id"));
        w.add("authorities", authorities(r));
        w.addProperty("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
        return status();
    }

    private static Object deleteWatcher(PoolServer server, PoolServer.Request r) {
        JsonObject w = watcher(server, own(server, r), r.param("watcher_id"));
        PoolServer.array(server.state(), "watchers").remove(w);
        return status();
    }
}
