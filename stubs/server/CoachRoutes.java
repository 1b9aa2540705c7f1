// Stand-in for the app's backend: the routes of the older screens' part "coach" (see README).
package server;

final class CoachRoutes {
    private CoachRoutes() {
    }

    static void register(StandInServer s) {
    }
}
