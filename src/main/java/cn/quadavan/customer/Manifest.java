/*
 * Holds the app's own permission name for push messages as a constant.
 */
package cn.quadavan.customer;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="cn.quadavan.customer.permission.JPUSH_MESSAGE";
    }
}
