/* Stand-in for the pool's web sign-in page (see PoolServer), which can't be had here: a plain form on
 * the API host; its post checks the name and password against the server's users and answers with a
 * page that hands the new tokens to the app through the "android" bridge of the sign-in screen. */
package poolserver;

import com.google.gson.JsonPrimitive;

final class SignInEndpoints {

    private SignInEndpoints() {
    }

    static void register(PoolServer s) {
        s.route("GET", "/signin", (server, r) -> page(""));
        s.route("POST", "/signin", SignInEndpoints::signIn);
    }

    /** Signs the user in and passes the tokens to the app, or shows the form again with a message. */
    private static Object signIn(PoolServer server, PoolServer.Request r) {
        String name = r.param("name"), password = r.param("password");
        String[] tokens = name == null || password == null ? null : server.signIn(name, password);
        if (tokens == null) return page("Wrong name or password");
        return new JsonPrimitive("<html><body><script>android.passToken(\"" + tokens[0] + "\", \"" + tokens[1] + "\");</script></body></html>");
    }

    private static JsonPrimitive page(String message) {
        return new JsonPrimitive("<html><body><p>" + message + "</p><form method=\"post\" action=\"/signin\">"
                + "<input name=\"name\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>");
    }
}
