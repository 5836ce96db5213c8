/* Stand-in for the pool's HTTP API (see PoolServer): the endpoints of the message screens, each
 * computing its answer from the server's state and the request. */
package poolserver;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(PoolServer s) {
    }
}
