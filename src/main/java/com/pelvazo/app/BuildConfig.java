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
  public static final String ChavaraBase = "https://api.backend.example/";
}
