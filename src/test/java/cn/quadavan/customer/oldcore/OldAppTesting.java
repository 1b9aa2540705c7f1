package cn.quadavan.customer.oldcore;


import java.util.function.BooleanSupplier;

/** Waits for the older app's background calls to come back to the main thread. */
final class OldAppTesting {
    private OldAppTesting() {
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        cn.quadavan.customer.ui.order.OldOrderTesting.await(done);
    }
}
