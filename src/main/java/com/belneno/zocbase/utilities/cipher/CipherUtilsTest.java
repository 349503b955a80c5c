/*
 * Command-line run that encrypts document.txt with CipherUtils and then decrypts the result with
 * the same key into document.decrypted. All paths are relative to the working directory, and any
 * CipherException is printed rather than rethrown.
 */
package com.belneno.zocbase.utilities.cipher;

import java.io.File;

public class CipherUtilsTest {

  public static void main(String[] args) {
    File inputFile = new File("document.txt");
    File encryptedFile = new File("document.encrypted");
    File decryptedFile = new File("document.decrypted");

    try {
      CipherUtils.encrypt("Mary has one cat", inputFile, encryptedFile);
      CipherUtils.decrypt("Mary has one cat", encryptedFile, decryptedFile);
    } catch (CipherException ex) {
      System.out.println(ex.getMessage());
      ex.printStackTrace();
    }
  }
}
