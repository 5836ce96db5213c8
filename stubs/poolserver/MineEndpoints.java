/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the mine screens, each
 * computing its answer from the server's state and the request. */
package poolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/api/contact/list", MineEndpoints::contacts);
    }

    /** The contact list per language ("cn", "en", "hk", "ru"); each list counts how often it was asked. */
    private static Object contacts(PoolServer server, PoolServer.Request r) {
        JsonObject contacts = server.state().getAsJsonObject("contacts");
        contacts.addProperty("asked", contacts.has("asked") ? contacts.get("asked").getAsInt() + 1 : 1);
        JsonObject out = new JsonObject();
        for (String lang : new String[]{"cn", "en", "hk", "ru"}) {
            JsonArray items = new JsonArray();
            JsonArray kept = contacts.getAsJsonArray(lang);
            if (kept != null) {
                for (JsonElement e : kept) items.add(e.deepCopy());
            }
            out.add(lang, items);
        }
        return out;
    }
}
