/*
 * Gives each binding variable name a distinct integer id, from 0 through 14, so code can refer to
 * a bound variable by one of these constants.
 */
package cn.quadavan.customer;

public class BR {
  /**
   * Zero is held by _all rather than by a named variable.
   */
  public static final int _all = 0;

  public static final int arrangeMap = 1;

  public static final int click = 2;

  public static final int controlMap = 3;

  public static final int dataMap = 4;

  public static final int detailMap = 5;

  public static final int filterMap = 6;

  public static final int flowFeeMap = 7;

  public static final int itemMap = 8;

  public static final int mainFeeMap = 9;

  public static final int memberInfo = 10;

  public static final int receiverMap = 11;

  public static final int senderMap = 12;

  public static final int taxiData = 13;

  public static final int type = 14;
}
