package stubserver;

/**
 * For the tests alone: reads the stand-in server's state, and pays an order, which no run of the app can do (its
 * payments always stay unpaid).
 */
public final class TestAccess {
    private TestAccess() {
    }

    /** Links a paid payment to the electronic order. */
    public static void pay(StubServer server, int orderId) {
        Store.Payment p = new Store.Payment();
        p.outTradeNo = "TEST" + orderId;
        p.paid = true;
        server.store.payments.put(p.outTradeNo, p);
        server.store.orders.get(orderId).orderNo = p.outTradeNo;
    }

    /** The payment (outTradeNo) linked to the print order, if any. */
    public static String printPayment(StubServer server, String orderSn) {
        return server.store.prints.get(orderSn).orderNo;
    }
}
