// Stand-in for the app's backend: the routes of the bus, car-share, combine, special, section and
// campus screens (P6). Bus suppliers come from seed "busSuppliers" (stubs/server/seed_p6.json).
package server;

final class TravelBusRoutes {
    private TravelBusRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // The bus suppliers with their phone and certificates.
        s.on("GET", "bus/suppliers", r -> Reply.ok(db.list("busSuppliers")));
    }
}
