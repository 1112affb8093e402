package stubserver;

/**
 * The stub server's paths for about, agreements, versions and customer service.
 */
class AboutRoutes {

    static void register(StubServer s) {
    }
}
