// Stand-in for the app's backend: the routes of the older screens' part "account" (see README).
package server;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer s) {
    }
}
