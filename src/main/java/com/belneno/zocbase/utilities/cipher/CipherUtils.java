package com.belneno.zocbase.utilities.cipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

  private static final String ALGORITHM = "AES";
  private static final String TRANSFORMATION = "AES";

  /**
   * Encrypts the content of a file using a key
   *
   * @param InputFile input file to encrypt
   * @param outputFile output file
   * @param key the key to use for encryption
   * @throws CipherException if any errors during the operation
   */
  public static void encrypt(String key, File InputFile, File outputFile)
      throws CipherException {
    doEnCrypto(Cipher.ENCRYPT_MODE, key, InputFile, outputFile);
  }

  /**
   * Decrypts the content of a file using a key
   *
   * @param encryptedFile file to decrypt
   * @param decryptedFile output file
   * @param key_raw the key to use
   * @return the closed output stream
   * @throws CipherException if any errors during the operation
   */
  public static FileOutputStream decrypt(String key_raw, File encryptedFile,File decryptedFile)
      throws CipherException {
    return doCrypto(Cipher.DECRYPT_MODE, key_raw, encryptedFile,decryptedFile);
  }

  /**
   * Runs the cipher over a file using a key and writes the result to the output file
   *
   * @param cipherMode either encryption or decryption
   * @param key the key
   * @param inputFile input file
   * @param outputFile output file
   * @throws CipherException if any errors during the operation
   */
  private static FileOutputStream doCrypto(int cipherMode, String key, File inputFile, File outputFile) throws CipherException {
    try {
      Key secretKey = new SecretKeySpec(key.getBytes(), ALGORITHM);
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(cipherMode, secretKey);
      FileInputStream inputStream = new FileInputStream(inputFile);
      try {
        byte[] inputBytes = new byte[(int) inputFile.length()];
        inputStream.read(inputBytes);

        byte[] outputBytes = cipher.doFinal(inputBytes);
        FileOutputStream outputStream = new FileOutputStream(outputFile);
        outputStream.write(outputBytes);

        inputStream.close();
        outputStream.close();

        return outputStream;
      } finally {
        inputStream.close();
      }

    } catch (NoSuchPaddingException | NoSuchAlgorithmException
        | InvalidKeyException | BadPaddingException
        | IllegalBlockSizeException | IOException ex) {
      throw new CipherException("Error encrypting/decrypting file", ex);
    }
  }

  private static void doEnCrypto(int cipherMode, String key, File inputFile,File outputFile) throws CipherException {
    try {
      Key secretKey = new SecretKeySpec(key.getBytes(), ALGORITHM);
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(cipherMode, secretKey);
      FileInputStream inputStream = new FileInputStream(inputFile);
      try {
        byte[] inputBytes = new byte[(int) inputFile.length()];
        inputStream.read(inputBytes);

        byte[] outputBytes = cipher.doFinal(inputBytes);
        FileOutputStream outputStream = new FileOutputStream(outputFile);

        try {
          outputStream.write(outputBytes);
        } finally {
          outputStream.close();
        }

        inputStream.close();
        outputStream.close();
      } finally {
        inputStream.close();
      }

    } catch (NoSuchPaddingException | NoSuchAlgorithmException
        | InvalidKeyException | BadPaddingException
        | IllegalBlockSizeException | IOException ex) {
      throw new CipherException("Error encrypting/decrypting file", ex);
    }
  }


}
