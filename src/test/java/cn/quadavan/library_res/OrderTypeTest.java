package cn.quadavan.library_res;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.quadavan.library_res.bean.OrderType;

/** Order type codes: the pay screens offer the wallet only to orders that are not supplements. */
public class OrderTypeTest {

    @Test
    public void supplementOrdersAreTheBuDanCodes() {
        assertTrue(OrderType.getOrderType(101).isSupplementTypeOrder());
        assertTrue(OrderType.getOrderType(601).isSupplementTypeOrder());
        assertFalse(OrderType.getOrderType(100).isSupplementTypeOrder());
        assertFalse(OrderType.getOrderType(402).isSupplementTypeOrder());
        assertNull(OrderType.getOrderType(999));
    }
}
