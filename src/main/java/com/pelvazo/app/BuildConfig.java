package com.pelvazo.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "appn.pelvazo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "TEST";
  public static final int VERSION_CODE = 263;
  public static final String VERSION_NAME = "2.2.18";
  // Fields from product flavor: TEST
  public static final String ChavaraBase = "http://127.0.0.1:8089/";
  // Key of the fields that the server sends encrypted (HelperClass.decryptMsg)
  public static final String CryptKey = "k3Zp8QvT2mW9xR4c";
}
