package stubserver;

/**
 * The stub server's paths for points, profit and withdrawal.
 */
class PointsRoutes {

    static void register(StubServer s) {
    }
}
