/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the mine screens, each
 * computing its answer from the server's state and the request. */
package poolserver;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(PoolServer s) {
    }
}
