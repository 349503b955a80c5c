/*
 * Callback interface whose implementers supply two no-argument actions, retryApi and closeApi.
 */
package com.belneno.zocbase.utilities;

public interface ChecknetServices {
    void retryApi();

    void closeApi();
}
