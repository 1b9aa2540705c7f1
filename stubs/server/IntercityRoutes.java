// Stand-in for the app's backend: the routes of the older screens' part "i2data" (see README).
package server;

final class IntercityRoutes {
    private IntercityRoutes() {
    }

    static void register(StandInServer s) {
    }
}
