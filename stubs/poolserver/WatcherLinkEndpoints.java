/* Stand-in for the pool's HTTP API (see PoolServer): the check of watcher links (a sub-account's
 * dashboard link with its watcher's access key), which the scanner, the watcher add and the app's
 * stored watchers call; each answer is computed from the server's state and the request. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class WatcherLinkEndpoints {

    private WatcherLinkEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("POST", "/api/watcher/link/validate", WatcherLinkEndpoints::validate);
    }

    /** The watchers that the links name (access_key and puid of a watcher of the state), with their sub-account's
     * coin, region and title; links that name none are left out. Each watcher key counts how often it was linked. */
    private static Object validate(PoolServer server, PoolServer.Request r) {
        JsonArray out = new JsonArray();
        JsonArray links = r.body.getAsJsonArray("links");
        for (JsonElement link : links == null ? new JsonArray() : links) {
            String key = null, puid = null;
            String query = URI.create(link.getAsString().trim()).getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                if (kv[0].equals("access_key")) key = value;
                if (kv[0].equals("puid")) puid = value;
            }
            for (JsonObject w : PoolEndpoints.all(server, "watchers")) {
                JsonObject account = PoolEndpoints.byPuid(server, w.get("puid").getAsString());
                if (account == null || !w.get("watcher_key").getAsString().equals(key) || !w.get("puid").getAsString().equals(puid)) continue;
                w.addProperty("linked", w.has("linked") ? w.get("linked").getAsInt() + 1 : 1);
                String coin = account.get("coinType").getAsString();
                JsonObject title = new JsonObject();
                title.addProperty("titleFull", account.get("name").getAsString() + "-" + coin.toUpperCase());
                title.addProperty("titleShort", coin.toUpperCase());
                JsonObject names = new JsonObject();
                for (String lang : new String[]{"en", "zh-cn", "zh-hk", "ru"}) names.add(lang, title);
                JsonObject e = new JsonObject();
                e.addProperty("puid", puid);
                e.add("regionId", account.get("regionId"));
                e.addProperty("accessKey", key);
                e.addProperty("coinType", coin);
                e.addProperty("coinIcon", server.host() + "/images/" + coin + ".png");
                e.add("searchKey", account.get("name"));
                e.add("regionLangConf", names);
                out.add(e);
            }
        }
        return out;
    }
}
