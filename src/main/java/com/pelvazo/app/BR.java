/*
 * Constant table with a single id, _all, whose value is zero.
 */
package com.pelvazo.app;

public class BR {
  public static final int _all = 0;
}
