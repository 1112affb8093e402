package stubserver;

/**
 * The stub server's paths for the user: profile and settings.
 */
class UserRoutes {

    static void register(StubServer s) {
        s.route("/api/user/info", p -> s.map("user"));
    }
}
