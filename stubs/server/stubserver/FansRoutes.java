package stubserver;

/**
 * The stub server's paths for fans.
 */
class FansRoutes {

    static void register(StubServer s) {
    }
}
