// Stand-in for the app's backend: the routes of the older screens' part "oldorder" (see README).
package server;

final class OldOrderRoutes {
    private OldOrderRoutes() {
    }

    static void register(StandInServer s) {
    }
}
