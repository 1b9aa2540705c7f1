// Stand-in for the app's backend: the routes of the start (P2): the app config, the home page
// data, the order list and the mine page.
package server;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInServer s) {
    }
}
