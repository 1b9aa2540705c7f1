// Stand-in for the app's backend: the routes of the older screens' part "i2act and i2ui" (see README).
package server;

final class IntercityScreenRoutes {
    private IntercityScreenRoutes() {
    }

    static void register(StandInServer s) {
    }
}
