package com.belneno.zocbase.utilities.cipher;

public class CipherException extends Exception {

  /**
   * Constructs a <code>CipherException</code> with the specified detail
   * message and root exception
   *
   * @param message the detail message
   * @param throwable the root exception
   */
  public CipherException(String message, Throwable throwable) {
    super(message, throwable);
  }

}
