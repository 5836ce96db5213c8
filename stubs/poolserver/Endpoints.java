/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints, each computing its answer from
 * the server's state and the request. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Endpoints {

    private Endpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/v1/versioncheck", Endpoints::versionCheck);
        s.route("GET", "/api/v1/public/popup/compel/limit", (server, r) -> server.state().getAsJsonObject("popup"));
        s.route("GET", "/app/pool/iplookup", Endpoints::ipLookup);
        s.route("GET", "/api/v1/language", Endpoints::language);
        s.route("POST", "/api/cas/jwt/refresh-user-token", Endpoints::refreshToken);
        s.route("GET", "/api/home/info", Endpoints::homeInfo);
        s.route("GET", "/download/app.apk", Endpoints::download);
        s.route("GET", "/api/message/unread/count", Endpoints::unreadCount);
        s.route("GET", "/api/uc/user/info", Endpoints::userInfo);
        s.route("GET", "/api/alert/list/merge", Endpoints::alerts);
        // the plain pages that the home page's banners and notices link to, on this host
        JsonObject home = s.state().getAsJsonObject("home");
        s.route("GET", home.get("noticeMoreUrl").getAsString(), Endpoints::page);
        for (String list : new String[]{"banner", "notice"}) {
            for (JsonElement e : home.getAsJsonArray(list)) s.route("GET", e.getAsJsonObject().get("url").getAsString(), Endpoints::page);
        }
        // and the help pages that the home page's modules and the merged-mining coins link to
        for (String path : s.state().getAsJsonObject("helpPages").keySet()) s.route("GET", path, Endpoints::page);
    }

    /** A link as the app gets it: a help page's path as a full address on this host, any other as it is. */
    static String link(PoolServer server, String url) {
        return server.state().getAsJsonObject("helpPages").has(url) ? server.host() + url : url;
    }

    /** A banner's or notice's page: its title or text; the notices' own page lists them all; a help page's text. */
    private static Object page(PoolServer server, PoolServer.Request r) {
        JsonObject home = server.state().getAsJsonObject("home");
        StringBuilder body = new StringBuilder();
        for (String list : new String[]{"banner", "notice"}) {
            for (JsonElement e : home.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("url").getAsString().equals(r.path) || list.equals("notice") && home.get("noticeMoreUrl").getAsString().equals(r.path)) {
                    body.append("<p>").append(item.get(list.equals("notice") ? "content" : "title").getAsString()).append("</p>");
                }
            }
        }
        JsonObject help = server.state().getAsJsonObject("helpPages");
        if (help.has(r.path)) body.append("<p>").append(help.get(r.path).getAsString()).append("</p>");
        return new JsonPrimitive("<html><body>" + body + "</body></html>");
    }

    /** Compares dotted versions: negative when a is older than b. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static Object versionCheck(PoolServer server, PoolServer.Request r) {
        JsonObject app = server.state().getAsJsonObject("app");
        String version = r.param("version");
        String latest = app.get("latestVersion").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("check", version != null && compareVersions(version, latest) < 0);
        out.addProperty("mandatoryUpdate", version != null && compareVersions(version, app.get("minVersion").getAsString()) < 0);
        out.addProperty("currentVersion", latest);
        out.addProperty("downloadUrl", server.host() + "/download/app.apk?version=" + latest);
        out.add("upgradeTips", app.get("upgradeTips"));
        out.add("size", app.get("size"));
        return out;
    }

    /** The app's package of the given version; each download is counted in the state. */
    private static Object download(PoolServer server, PoolServer.Request r) {
        JsonObject app = server.state().getAsJsonObject("app");
        app.addProperty("downloads", app.has("downloads") ? app.get("downloads").getAsInt() + 1 : 1);
        return new JsonPrimitive("PK\u0003\u0004 app " + r.param("version"));
    }

    /** Where a request comes from: this machine's address is given a country in the state. */
    private static Object ipLookup(PoolServer server, PoolServer.Request r) {
        JsonObject region = server.state().getAsJsonObject("region");
        String iso = region.get("clientIsoCode").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("ip", "127.0.0.1");
        out.addProperty("iso_code", iso);
        out.addProperty("is_limit", contains(region.getAsJsonArray("limited"), iso));
        out.addProperty("need_statement", contains(region.getAsJsonArray("statement"), iso));
        out.addProperty("url", server.host() + "/limit?country=" + iso);
        out.add("statement_1", region.get("statementAll"));
        out.add("statement_2", region.get("statementBold"));
        out.add("statement_3", region.get("statementAgree"));
        return out;
    }

    /** Keeps the signed-in user's language, which the app sends in its Accept-Language header. */
    private static Object language(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        user.addProperty("language", r.language == null ? "" : r.language);
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        return out;
    }

    /** Swaps a valid refresh token for a new pair of tokens, sent back as cookies. */
    private static Object refreshToken(PoolServer server, PoolServer.Request r) {
        String refresh = r.param("user-refresh-token");
        for (JsonElement e : server.state().getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (refresh != null && refresh.equals(user.get("refreshToken").getAsString())) {
                String[] tokens = issueTokens(server, user);
                r.answerHeaders.put("Set-Cookie#jwt", "user-jwt-token=" + tokens[0] + "; Path=/");
                r.answerHeaders.put("Set-Cookie#refresh", "user-refresh-token=" + tokens[1] + "; Path=/");
                JsonObject out = new JsonObject();
                out.addProperty("status", true);
                return out;
            }
        }
        throw new PoolServer.ApiError(1016, "refresh token expired");
    }

    /** New JWT (valid for the state's tokenLifetime seconds) and refresh token for a user. */
    static String[] issueTokens(PoolServer server, JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        int serial = server.state().get("tokenSerial").getAsInt() + 1;
        server.state().addProperty("tokenSerial", serial);
        String payload = "{\"uid\":" + user.get("uid").getAsInt() + ",\"exp\":" + (now + server.state().get("tokenLifetime").getAsLong()) + ",\"n\":" + serial + "}";
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String jwt = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".s" + serial;
        String refresh = "r" + user.get("uid").getAsInt() + "-" + serial;
        user.addProperty("token", jwt);
        PoolServer.array(user, "issuedTokens").add(jwt);
        user.addProperty("refreshToken", refresh);
        return new String[]{jwt, refresh};
    }

    /** The home page: its content from the state, each coin's next difficulty adjustment as a time, and each coin's
     * pool ranking computed from the pools' hash rates. */
    private static Object homeInfo(PoolServer server, PoolServer.Request r) {
        JsonObject out = server.state().getAsJsonObject("home").deepCopy();
        // banners and notices link to their pages on this host, as full addresses
        for (String list : new String[]{"banner", "notice"}) {
            for (JsonElement e : out.getAsJsonArray(list)) e.getAsJsonObject().addProperty("url", server.host() + e.getAsJsonObject().get("url").getAsString());
        }
        out.addProperty("noticeMoreUrl", server.host() + out.get("noticeMoreUrl").getAsString());
        for (JsonElement e : out.getAsJsonArray("module")) e.getAsJsonObject().addProperty("url", link(server, e.getAsJsonObject().get("url").getAsString()));
        JsonArray homeCoins = new JsonArray();
        for (JsonElement coin : out.getAsJsonArray("coin")) homeCoins.add(coinFigures(coin.getAsJsonObject()));
        out.add("coin", homeCoins);
        JsonObject ranks = new JsonObject();
        JsonArray coins = new JsonArray();
        for (Map.Entry<String, JsonElement> e : server.state().getAsJsonObject("pools").entrySet()) {
            List<JsonObject> pools = new ArrayList<>();
            double total = 0;
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                pools.add(p.getAsJsonObject());
                total += p.getAsJsonObject().get("hashrate").getAsDouble();
            }
            pools.sort((a, b) -> Double.compare(b.get("hashrate").getAsDouble(), a.get("hashrate").getAsDouble()));
            JsonArray rank = new JsonArray();
            for (JsonObject p : pools) {
                double now = p.get("hashrate").getAsDouble(), before = p.get("hashrate24hAgo").getAsDouble();
                JsonObject row = new JsonObject();
                row.addProperty("index", String.valueOf(rank.size() + 1));
                row.addProperty("icon", "");
                row.addProperty("name", p.get("name").getAsString());
                row.addProperty("hashratePercent", String.format(Locale.US, "%.2f", now * 100 / total));
                row.addProperty("hashrate", String.format(Locale.US, "%.2f", now));
                row.addProperty("hashrateUnit", server.state().getAsJsonObject("poolUnits").get(e.getKey()).getAsString());
                row.addProperty("hashrateChangePercent", before == 0 ? "-" : String.format(Locale.US, "%.2f", (now - before) * 100 / before));
                row.add("lucy7Day", p.get("luck7d"));
                rank.add(row);
            }
            ranks.add(e.getKey(), rank);
            coins.add(e.getKey());
        }
        out.add("allCoinPoolRank", ranks);
        out.add("poolRankCoins", coins);
        out.add("poolRank", ranks.get(coins.get(0).getAsString()));
        return out;
    }

    /** A copy of a coin of the home page's state, with its next difficulty adjustment as a time. */
    static JsonObject coinFigures(JsonObject seed) {
        JsonObject c = seed.deepCopy();
        c.addProperty("nextAdjustTime", String.valueOf(System.currentTimeMillis() / 1000 + c.remove("nextAdjustIn").getAsLong()));
        return c;
    }

    /** The signed-in user's account. */
    private static Object userInfo(PoolServer server, PoolServer.Request r) {
        JsonObject user = server.requireUser(r);
        JsonObject out = new JsonObject();
        out.addProperty("uid", user.get("uid").getAsString());
        out.addProperty("userName", user.get("name").getAsString());
        out.add("email", user.get("email"));
        out.addProperty("otpEnabled", user.has("otpEnabled") && user.get("otpEnabled").getAsBoolean());
        return out;
    }

    /** The alerts waiting for the signed-in user. */
    private static Object alerts(PoolServer server, PoolServer.Request r) {
        String uid = server.requireUser(r).get("uid").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : PoolServer.array(server.state(), "alerts")) {
            if (uid.equals(e.getAsJsonObject().get("uid").getAsString())) out.add(e);
        }
        return out;
    }

    /** The signed-in user's unread alerts and push messages. */
    private static Object unreadCount(PoolServer server, PoolServer.Request r) {
        int uid = server.requireUser(r).get("uid").getAsInt();
        int alerts = 0, pushes = 0;
        for (JsonElement e : server.state().getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("uid").getAsInt() != uid || m.get("read").getAsBoolean()) continue;
            if ("alert".equals(m.get("kind").getAsString())) alerts++; else pushes++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("alertUnreadNum", alerts);
        out.addProperty("pushdUnreadNum", pushes);
        return out;
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }
}
