/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the pool screens, each
 * computing its answer from the server's state and the request. */
package poolserver;

final class PoolEndpoints {

    private PoolEndpoints() {
    }

    static void register(PoolServer s) {
    }
}
