/*
 * Declares a public class with no fields or methods.
 */
package cn.quadavan.customer;

public class DataBindingTriggerClass {

}
