/*
 * Holds one global, mutable static flag that any code can read or set.
 */
package com.belneno.zocbase.app;

public class FragmentUtils {
  public static boolean sDisableFragmentAnimations = false;
}
