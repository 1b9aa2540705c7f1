/*
 * Declares an empty public class that has no fields or methods.
 */
package cn.quadavan.customer;

public class DataBindingInfo {

}
